/*
 * Handles JPush broadcasts, choosing the work by intent action. Registration IDs are only logged.
 * Custom messages have their JSON extras parsed, and their numeric content type chooses between a
 * swipe notification and a level-up dialog on the current FragmentActivity. Received and opened
 * notifications send an analytics event with their title. An opened notification's "url" extra is
 * passed to UrlRouter. Errors from parsing or from showing UI are caught and printed, so they
 * never leave onReceive.
 */
package fennonex.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.api.GsonHelper
import app.common.UrlRouter
import app.binding.CurrentActivity
import app.levelup.LevelUpDialog
import app.direction.mapping.SwipeNotificationManager
import cn.jpush.android.api.JPushInterface
import com.umeng.analytics.MobclickAgent
import logging.core.Logger

class MyBroadcastReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // An intent without an extras bundle or an action is ignored entirely, including the
        // registration action.
        val extras = intent.extras ?: return
        val action = intent.action ?: return
        when (action) {
            JPushInterface.ACTION_REGISTRATION_ID -> {
                val registrationId = extras.getString(JPushInterface.EXTRA_REGISTRATION_ID)
                Logger.d("onRegistrationId:$registrationId")
                return
            }

            JPushInterface.ACTION_MESSAGE_RECEIVED->{
                val title = extras.getString(JPushInterface.EXTRA_TITLE)
                val message = extras.getString(JPushInterface.EXTRA_MESSAGE)
                val extraMessage = extras.getString(JPushInterface.EXTRA_EXTRA)
                // A missing or non-numeric content type becomes 0, which matches neither branch
                // below, so nothing is shown: "2" opens the level-up dialog, while "abc" becomes 0
                // and shows nothing.
                val type = extras.getString(JPushInterface.EXTRA_CONTENT_TYPE)?.toIntOrNull()?:0
                Logger.d("onMessageReceived:type=$type,title=$title,message=$message,extras=$extraMessage")
                try{
                    // Malformed extras JSON throws here and goes to the catch below, so no UI
                    // appears for that message.
                    val messageExtras: Map<String?, String?> =
                        GsonHelper.createGson().fromJson<Map<String?, String?>>(extraMessage, MessageExtrasType().type)

                    // The content type selects the in-app UI shown on the current screen
                    (CurrentActivity.getActivity() as? FragmentActivity)?.run {
                        // Reached only when the current activity is a FragmentActivity; otherwise
                        // the message is only logged.
                        if(type==1){
                            // "subtitle" and "url" may be null, and an absent or non-numeric
                            // "icon" becomes 0.
                            SwipeNotificationManager.show(this,
                                message,
                                messageExtras["subtitle"],
                                messageExtras["icon"]?.toIntOrNull()?:0,
                                messageExtras["url"]
                            )
                        }else if(type==2){
                            // Both values fall back to 0 when absent or not numeric, e.g.
                            // {"level":"5"} shows level 5 with 0 scores to the next level.
                            LevelUpDialog.show(this,
                                messageExtras["level"]?.toIntOrNull()?:0,
                                messageExtras["distance_next_level_scores"]?.toIntOrNull()?:0)
                        }
                    }


                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            JPushInterface.ACTION_NOTIFICATION_RECEIVED -> {
                val title = extras.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE)
                title?.run {
                    // The analytics event is sent only when the notification has a title.
                    MobclickAgent.onEvent(
                        context, "onNotificationReceived", mapOf("title" to this)
                    )
                }
                Logger.d("onNotificationReceived:title=$title,extras=${extras.getString(JPushInterface.EXTRA_EXTRA)}")
                return
            }
            JPushInterface.ACTION_NOTIFICATION_OPENED -> {
                val title = extras.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE)
                title?.run {
                    MobclickAgent.onEvent(
                        context, "onNotificationOpened", mapOf("title" to this)
                    )
                }
                // A notification without extras stops here, after the analytics event has been
                // sent.
                val extraMessage = extras.getString(JPushInterface.EXTRA_EXTRA) ?: return
                try {
                    val map: Map<String?, String?> =
                        GsonHelper.createGson().fromJson<Map<String?, String?>>(
                            extraMessage,
                            NotificationExtrasType().type
                        )
                    // Without a "url" key, opening the notification only sends the analytics
                    // event, with no navigation.
                    val url = map["url"] ?: return
                    Logger.d("onNotificationOpened:title=$title,url=$url")
                    // Routing uses the receiver's context, not an activity.
                    UrlRouter.instance.handleUrl(context, url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
