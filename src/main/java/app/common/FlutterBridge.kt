/*
 * Connects the native app to FlutterBoost-hosted Flutter pages in both directions. init registers
 * FlutterRouteOpener, so requests from Flutter to open native pages go through UrlRouter, and
 * registers UserInfoChannelPlugin as the engine lifecycle listener. When the engine is created,
 * the plugin opens the "event_channel_method" channel and installs FlutterMethodHandler to answer
 * Dart calls for URL routing, startup params, user info and analytics events. It also observes the
 * account's user-info LiveData and pushes each change to Dart as "updateUserInfo". Engine
 * destruction undoes these steps, so init has to run before the engine starts.
 */
package app.common

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.Observer
import app.auth.AuthAccount
import app.binding.CurrentActivity
import app.common.PreferenceProvider as AppConfig
import fennonex.app.AppApplication
import fennonex.network.bean.UserInfoBean
import com.umeng.analytics.MobclickAgent
import java.util.Locale
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.Platform
import com.idlefish.flutterboost.Utils
import com.idlefish.flutterboost.interfaces.INativeRouter
import io.flutter.embedding.android.FlutterView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/*
    flutter 和 native 转换
    native 处理 flutter uri跳转 和 flutter methodChannel跳转
    native 向flutter传递参数
 */
object FlutterBridge {

    //flutter 调用 native功能
    private val methodHandler: MethodChannel.MethodCallHandler = FlutterMethodHandler

    object FlutterMethodHandler : MethodChannel.MethodCallHandler {

        /**
         * Dispatches on the method name; only unlisted names set invokeFailed, so unknown calls
         * receive notImplemented while listed ones are handled inside their own branch.
         */
        override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
            var invokeFailed = false
            when (call.method) {
                // native处理flutter页面跳转
                "native-instruction" -> {
                    // The URL is routed only when a current activity exists and the call carries a
                    // "url" string argument; otherwise nothing happens.
                    CurrentActivity.getActivity()?.let {
                        call.argument<String>("url")?.let { url ->
                            UrlRouter.handleUrl(it, url)
                        }
                    }
                }
                // 获取native的参数
                "flutter-get-params" -> {
                    result.success(buildParams())
                }
                "flutter-get-userinfo" -> {
                    // With no user info loaded the reply is an empty map rather than null, so Dart
                    // always gets a map; the bean is converted through the Gson-based toMap.
                    result.success(AuthAccount.userInfoLiveData.value?.toMap() ?: mapOf<String, Any>())
                }
                "mob-analysis" -> {
                    val mobevent = call.argument<String>("mobevent")
                    //友盟埋点
                    val mobquery = call.argument<Map<String, String>>("mobquery")
                    logging.core.Logger.i("${mobquery?.toString()}")
                    // With a "mobquery" map the event is sent with those attributes, otherwise
                    // only the event name is sent; nothing is sent while appContext is null.
                    AppApplication.appContext?.let { context ->
                        mobquery?.let {
                            MobclickAgent.onEvent(context, mobevent, mobquery)
                        } ?: kotlin.run {
                            MobclickAgent.onEvent(context, mobevent)
                        }
                    }
                }
                else -> invokeFailed = true
            }
            if (invokeFailed) {//未处理的方法，返回 notImplemented
                result.notImplemented()
            }
        }
    }

    // 建立 event_channel_method 通道，并向 flutter 推送用户信息变化
    internal class UserInfoChannelPlugin : FlutterBoost.BoostLifecycleListener {
        private var channel: MethodChannel? = null

        override fun onEngineCreated() {
            // The channel rides on the shared FlutterBoost engine's DartExecutor, so it can only
            // be built once the engine exists; the same channel both receives Dart calls and
            // pushes user info.
            channel = MethodChannel(
                //native主动对flutter发起方法调用
                FlutterBoost.instance().engineProvider().dartExecutor, "event_channel_method"
            )
            channel?.setMethodCallHandler(methodHandler)
            // observeForever ignores lifecycles, so the observer stays registered until
            // onEngineDestroy removes it; LiveData also delivers the current value at once if one
            // is set, so Dart gets the present user info immediately.
            AuthAccount.userInfoLiveData.observeForever(userInfoObserver)
        }

        /**
         * Mirrors onEngineCreated in reverse so the LiveData no longer calls into a channel whose
         * engine is gone.
         */
        override fun onEngineDestroy() {
            AuthAccount.userInfoLiveData.removeObserver(userInfoObserver)
            channel?.setMethodCallHandler(null)
            channel = null
        }

        private val userInfoObserver: Observer<UserInfoBean?> =
            object : Observer<UserInfoBean?> {
                override fun onChanged(userInfoBean: UserInfoBean?) {
                    // A null user becomes an empty map, matching the reply of
                    // "flutter-get-userinfo".
                    channel?.invokeMethod("updateUserInfo", userInfoBean?.toMap() ?: mapOf<String, Any>())
                }
            }
    }

    /*
        获取初始参数，flutter native入口
        值均为 String
     */
    private fun buildParams(): Map<String, String> {
        val userInfo = AuthAccount.userInfoLiveData.value
        // Every value is a String; missing user fields become "", so a signed-out user yields
        // cg_uid "", uid "", service_key "" and so on; cg_uid goes through a string template so it
        // arrives as text whatever its type.
        return mapOf(
            "cg_uid" to "${userInfo?.cg_uid ?: ""}",
            "uid" to (userInfo?.uid ?: ""),
            "id" to (userInfo?.id ?: ""),
            "platform" to "android",
            "eqid" to DeviceUtils.getDeviceIdCached(),
            "service_type" to "ccgq",
            "service_key" to (userInfo?.service_key ?: ""),
            "service_uid" to (userInfo?.service_uid ?: ""),
            "language" to Locale.getDefault().language,
            "version" to "3.0.3",
            "build" to 3000300.toString(),
            "sdkversion" to "${Build.VERSION.SDK_INT}",
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "osversion" to Build.VERSION.RELEASE,
            "PHPSESSID" to (AuthAccount.sessionId ?: ""),
            "channel" to AppConfig.channel
        )
    }

    /* flutter 和 native init */
    fun init(application: Application) {
        //初始化
        val builder = FlutterBoost.ConfigBuilder(application, FlutterRouteOpener)
        builder.isDebug(false)
        // The engine starts as soon as any activity is created, so it is ready before the first
        // Flutter page opens.
        builder.whenEngineStart(FlutterBoost.ConfigBuilder.ANY_ACTIVITY_CREATED)
        builder.renderMode(FlutterView.RenderMode.texture)
        // This listener is what creates the channel and the user-info observer when the engine
        // starts.
        builder.lifecycleListener(UserInfoChannelPlugin())
        val manager: Platform = builder.build()
        FlutterBoost.instance().init(manager)
    }

    /*
    flutter 打开native页面，交给 UrlRouter 处理
     */
    object FlutterRouteOpener : INativeRouter {

        override fun openContainer(
            context: Context,
            url: String,
            urlParams: MutableMap<String, Any>?,
            requestCode: Int,
            exts: MutableMap<String, Any>?
        ) {
            // assembleUrl merges urlParams into the URL before routing; requestCode and exts are
            // not used.
            UrlRouter.handleUrl(context, Utils.assembleUrl(url, urlParams))
        }
    }
}
