/*
 * Initializes the TT ad SDK from a built config, then registers the BD app SID. Any exception is
 * printed and swallowed, so startup continues even when the SDK setup fails.
 */
package app.ads

import android.content.Context

import com.baidu.mobads.AdView
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.qq.e.R

/**
 * 广告SDK初始化提供者
 */
object AdSdkInitializer {

    // 穿山甲
    const val APP_ID = "YOUR_TT_APP_ID"
    // 百青藤
    const val APP_SID = "YOUR_BD_APP_SID"

    fun initAdSdk(context: Context) {
        try {
            TTAdSdk.init(context,
                TTAdConfig.Builder()
                    .appId(APP_ID)
                    .useTextureView(false)
                    .appName(context.resources.getString(R.string.app_name))
                    .titleBarTheme(0)
                    .allowShowNotify(true)
                    .allowShowPageWhenScreenLock(true)
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(false)
                    .build())
            // This runs only if TT initialization did not throw.
            AdView.setAppSid(context, APP_SID)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
}
