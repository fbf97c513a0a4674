/*
 * Sets up the app process. It gives non-main processes their own WebView data directory, loads
 * preferences and stores a static context. In the main process only, it then initializes crash
 * reporting, log filtering, analytics, the database, push and bridges. The ad SDK is set up in
 * every process. The steps in onCreate run in a fixed order because later ones read the
 * preferences and the static context stored earlier. initSdks also registers an activity counter
 * that sends the user back to the start screen after a long stay in the background.
 */
package fennonex.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex

import app.ads.AdSdkInitializer
import app.analytics.Analytics
import app.common.AppConfig
import app.common.FlutterBridge
import app.common.PreferenceProvider
import app.common.VersionMigrator
import app.database.RealmManager
import app.push.PushManager
import app.binding.CurrentActivity
import app.binding.AppConfig as RelaunchConfig
import app.auth.AuthAccount
import app.upgrade.UpgradeManager
import base.app.core.BaseApplication
import logging.core.Logger
import app.resources.ResultNavigator
import sdk.setup.core.SdkInitializer
import share.ShareUtil

import fennonex.ui.start.StartActivity

import com.baidu.mobstat.StatService
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class AppApplication : BaseApplication() {

    companion object {
        /**
         * Assigned in onCreate before initSdks runs, and initStatistics passes it to StatService,
         * so that order must hold; it is null until then.
         */
        var appContext: Context? = null
            private set

        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    class LogFilterTree(private val enabled: Boolean) : Logger.Tree() {
        override fun isLoggable(tag: String?, priority: Int): Boolean {
            // When logging is disabled only ERROR passes, so a WARN entry is dropped while an
            // ERROR entry is still written.
            return enabled || priority == Log.ERROR
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun initAdSdk() {
        // Skipped for the Jianpu and Huawei configurations; because onCreate calls this outside
        // the process check, it runs in every process of the app.
        if (!(AppConfig.instance.isJianpu || AppConfig.instance.isHuawei)) {
            AdSdkInitializer.initAdSdk(this)
        }
        Logger.d("step7")
    }

    fun getProcessName(context: Context): String? {
        val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns null when the system gives no process list, and also when no entry has this
        // process's pid or the matching name is null.
        for (appProcess in mActivityManager.runningAppProcesses ?: return null) {
            if (appProcess.pid == Process.myPid()) {
                appProcess.processName?.run { return this }
            }
        }
        return null
    }

    // 此方法初始化应用程序的各个组件，进行一次的配置，在整个应用程序生命周期中的组件都会使用这个配置
    fun initSdks() {
        Logger.d("step0")
        val channel = PreferenceProvider.instance.channel
        val debug = PreferenceProvider.instance.isDebug
        val logEnabled = PreferenceProvider.instance.isLogEnabled
        Logger.i("channel=$channel, debug=$debug, enableLog=$logEnabled")
        ShareUtil.instance.channel = "jianpu"
        AuthAccount.init(this)
        Logger.d("step0-1")
        UpgradeManager.instance.configureBeta(channel)
        Logger.d("step0-2")
        Bugly.init(this, AppConfig.instance.buglyAppId, logEnabled)
        Logger.d("step0-3")
        // Planted after Bugly is set up, so every log call from here on is filtered by the log
        // preference read above.
        Logger.plant(LogFilterTree(logEnabled))

        Logger.d("step1")
        if (!AppConfig.instance.isJianpu) {
            initStatistics()
        }
        UMConfigure.preInit(this, AppConfig.instance.umengKey, channel)
        UMConfigure.setLogEnabled(logEnabled)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        Analytics.instance.attachContext(this)

        RealmManager.init(this)
        VersionMigrator.checkVersionUpgrade(this)
        SdkInitializer.init(applicationContext)
        Logger.d("step2")

        Logger.d("step3")
        if (!AppConfig.instance.isJianpu) {
            PushManager.init(this, channel)
        }
        Logger.d("step4")
        ResultNavigator.init(this, AppConfig.instance.licenseUrl, AppConfig.instance.licenseKey)
        Logger.d("step5")
        FlutterBridge.init(this)
        Logger.d("step6")
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                // Counts started activities across the whole app; the count only falls to zero
                // when the last visible activity stops.
                activityCount++
                if (stoppedAt > 0) {
                    // 如果是从后台返回，并且时间超时，则跳到启动界面
                    if (System.currentTimeMillis() - stoppedAt > RelaunchConfig.backgroundTimeout) {
                        // Started from the application context, which has no task of its own, so
                        // FLAG_ACTIVITY_NEW_TASK is required; the extra tells the start screen it
                        // was reached from the background.
                        startActivity(
                            Intent(applicationContext, StartActivity::class.java)
                                .putExtra("fromBackground", true)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                    // Cleared on every return, relaunched or not, so later starts in the
                    // foreground do not compare against a stale time.
                    stoppedAt = 0L
                }
            }

            override fun onActivityResumed(activity: Activity) {
                CurrentActivity.setActivity(activity)
                Logger.d("currentActivity:${activity.componentName}")
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                activityCount--
                if (activityCount == 0) {
                    // Recorded only when no activity remains started, marking when the whole app
                    // went to the background.
                    stoppedAt = System.currentTimeMillis()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            private var activityCount = 0
            private var stoppedAt = 0L
        })
    }

    fun initStatistics() {
        StatService.setDebugOn(false)
        StatService.setAuthorizedState(this, true)
        StatService.start(appContext)
    }

    fun setWebViewSuffix(context: Context) {
        // From Android 9, processes may not share one WebView data directory, so each non-main
        // process gets a suffix of its own name while the main process keeps the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(context)
            if (processName != null && !TextUtils.equals(
                    AppConfig.instance.packageName, processName
                )
            ) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before anything in this process creates a WebView, since the suffix cannot be
        // set afterwards.
        setWebViewSuffix(this)
        // Loaded before initSdks, which reads the channel, debug and log flags from these
        // preferences.
        PreferenceProvider.instance.init(this)
        appContext = this

        val start = System.currentTimeMillis()
        val processName = getProcessName(this)
        Logger.i("current process: $processName")
        // SDKs are initialized only in the main process. Other processes skip them, but
        // initAdSdk below runs in every process.
        when (processName) {
            "com.fennonex.gqjianpu" -> {
                initSdks()
            }
        }
        initAdSdk()
        val end = System.currentTimeMillis()
        Logger.i("initialize duration:${end - start}")
    }
}
