/*
 * Receives JPush operation callbacks. Alias results are forwarded to PushManager, with success
 * defined as error code 0. A command result with cmd 10000 has its token and numeric platform code
 * logged.
 */
package fennonex.push

import android.content.Context
import app.push.PushManager
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver
import logging.core.Logger

class PushMessageReceiver: JPushMessageReceiver() {

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        PushManager.onAliasResult(context,
                jPushMessage.sequence,
                jPushMessage.alias,
                jPushMessage.errorCode == 0);
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        Logger.d("[onCommandResult] $cmdMessage")
        // Only command 10000 is inspected; for it, the extra bundle supplies the "token" string
        // and the "platform" int.
        if(cmdMessage?.cmd==10000){
            cmdMessage.extra?.run {
                val token = getString("token")

                // Vendor push channel that delivered the token
                val platform = when(cmdMessage.extra.getInt("platform")){
                    // Each code maps to a label; 7 and any other unlisted code log as "unkown",
                    // while 8 logs as FCM.
                    1->"小米"
                    2->"华为"
                    3->"魅族"
                    4->"OPPO"
                    5->"VIVO"
                    6->"ASUS"
                    8->"FCM"
                    else->"unkown"
                }

                Logger.d("获取到 $platform 的token:$token")
            }


        }
    }
}
