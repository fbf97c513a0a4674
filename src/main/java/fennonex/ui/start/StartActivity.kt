/*
 * Runs the launch sequence, then hands off to the intro, the main screen or a wake-up link, or
 * simply closes. Two halves run side by side: a config fetch that sets configLoaded, and a chain
 * of privacy dialog, SDK init, permission request and splash ad that sets adClosed. Whichever half
 * finishes second calls navigateByIntent. That method first lets OpenInstall report a wake-up,
 * whose listener opens MainActivity with a decoded jump URL; otherwise navigateToNext picks the
 * next screen from the intent extras, the stored guide version and the login state.
 */
package fennonex.ui.start

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.ads.AdFlowListener
import app.ads.SplashAdHelper
import app.auth.AuthAccount
import app.auth.AuthOneLoginUtils
import app.binding.AppConfig as ConfigRepository
import privacy.consent.PrivacyPolicyHelper
import app.common.AppConfig
import app.common.PreferenceProvider
import app.common.logWithTag
import fennonex.network.bean.ConfigBean
import fennonex.ui.main.MainActivity
import com.fennonex.gqjianpu.R
import com.umeng.commonsdk.UMConfigure
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest
import org.json.JSONObject
import sheet.player.SheetPlayerUpdater
import java.net.URLDecoder

class StartActivity : AppCompatActivity() {
    // config data ready.
    var configLoaded = false

    // ad ready.
    var adClosed = false

    /**
     * Lazy so that findViewById runs only when loadSplashAd first needs it, after onCreate has set
     * the content view, and only on the branch that loads an ad.
     */
    private val splashAdHelper by lazy {
        SplashAdHelper(this, findViewById<RelativeLayout>(R.id.ad_container), object : AdFlowListener {
            // The helper's signal that the flow may move on, which completes the ad half of the
            // gate.
            override fun onGoNext() {
                markAdFinished()
            }

            override fun onAdShown() {
            }
        })
    }

    /**
     * Together with markConfigReady this forms an order-independent gate: if the config arrives
     * first, configLoaded is true but adClosed is false, so nothing happens until this call sets
     * adClosed and navigates.
     */
    private fun markAdFinished() {
        adClosed = true
        if (configLoaded) {
            navigateByIntent()
        }
    }

    private fun markConfigReady() {
        configLoaded = true
        if (adClosed) {
            navigateByIntent()
        }
    }

    private fun requestPermissions() {
        // 权限相关申请
        constructPermissionsRequest(permissions = arrayOf(), fun(request: PermissionRequest) {
            request.proceed()
        }, {
            logWithTag(this, "Permissions", "onPermissionDenied")
            navigateByIntent()
        }, {
            logWithTag(this, "Permissions", "permission not ask again")
            navigateByIntent()
        }, {
            logWithTag(this, "Permissions", "")
            loadSplashAd()
        }).launch()
    }

    // the splash ad runs outside the Jianpu and Huawei builds; without one the ad half is done at once
    private fun loadSplashAd() {
        if (AppConfig.instance.isJianpu || AppConfig.instance.isHuawei) {
            markAdFinished()
        } else {
            splashAdHelper.loadAd()
        }
    }

    private fun navigateByIntent() {
        if (OpenInstall.getWakeUp(intent, wakeUpListener)) {
            // 有唤醒,等待回调,由回调去做index跳转
        } else {
            navigateToNext()
        }
    }

    private fun navigateToNext() {
        // A launch marked fromBackground only closes this screen and skips the intro, login and
        // main steps.
        val fromBg = intent.getBooleanExtra("fromBackground", false)
        if (fromBg) {
            supportFinishAfterTransition()
            return
        }

        // A missing key reads as 0, so a fresh install sees the intro whenever the resource is
        // above 0; IntroActivity stores the resource value once it finishes.
        if (PreferenceProvider.instance.getConfigPrefs().getInt("guideLastVersion", 0) < resources.getInteger(R.integer.guide_version)) {
            startActivity(Intent(this, IntroActivity::class.java))
            supportFinishAfterTransition()
            return
        }

        // Same split as IntroActivity.finishIntro: only a null or non-zero token result closes
        // with RESULT_OK, and a zero leaves this screen open and waiting.
        if (AuthAccount.requireLogin(this, true)) {
            // The jumpUrl extra may be absent, in which case openMain starts MainActivity without
            // it.
            openMain(intent.getStringExtra("jumpUrl"))
        } else {
            AuthOneLoginUtils.tokenResult.observe(this, Observer<Int?> { login ->
                logging.core.Logger.i("tokenResult=" + login)
                if (login == null || login != 0) {
                    setResult(RESULT_OK)
                    supportFinishAfterTransition()
                }
            })
        }
    }

    private val wakeUpListener = object : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            val sb = StringBuilder()
            sb.append("getWakeUp : wakeupData = ").append(appData)
            logging.core.Logger.d(sb.toString())
            appData.getChannel()
            val dataStr = appData.getData()
            logging.core.Logger.e(dataStr ?: "")
            // The callback can arrive after this screen is already finishing, and then nothing
            // more is opened.
            if (isFinishing) {
                return
            }
            try {
                // The data must be a JSON object with a URL-encoded string under "ccpiano"; null
                // data, malformed JSON or a missing key all throw and fall back to navigateToNext.
                val jsonObject = JSONObject(dataStr)
                val jumpUrl = URLDecoder.decode(jsonObject.getString("ccpiano"), "utf-8")
                openMain(jumpUrl)
            } catch (e: Exception) {
                e.printStackTrace()
                navigateToNext()
            }
        }
    }

    private fun initStartup() {
        // load onekey login preloading
        if (!AuthAccount.isLoggedIn()) {
            if (!intent.getBooleanExtra("fromBackground", false)) {
                AuthOneLoginUtils.prepareLoginPage(applicationContext)
            }
        }
        // 加载网络配置信息
        ConfigRepository.fetchConfig(Observer<ConfigBean?> {
            markConfigReady()
        })
        // 更新用户信息
        AuthAccount.refreshUserInfoIfExpired()
        try {
            // while the privacy dialog is shown, the SDKs are initialized once it is dismissed.
            if (!PrivacyPolicyHelper.showPrivacyDialog(this, DialogInterface.OnDismissListener { initSdks() })) {
                initSdks()
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }

        PreferenceProvider.instance.getConfigPrefs().edit().putBoolean("isStartUp", true).apply()
    }

    private fun openMain(jumpUrl: String?) {
        val intent = Intent(this, MainActivity::class.java)
        // The extra is added only for a non-null URL.
        jumpUrl?.also {
            intent.putExtra("jumpUrl", it)
        }
        startActivity(intent)
        supportFinishAfterTransition()
    }

    private fun initSdks() {
        // This runs before requestPermissions, and navigation is reached only after that request,
        // so OpenInstall is initialized before getWakeUp is called.
        OpenInstall.init(this)
        UMConfigure.init(this
                , AppConfig.instance.umengKey, PreferenceProvider.instance.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
        requestPermissions()
        logWithTag(this, "Permissions", "loadAd")
    }

    override fun onNewIntent(intent: Intent?) {
        // Restarts SDK init, the permission request and the ad half. super.onNewIntent does not
        // replace the activity's intent property, so later reads of intent still see the launch
        // intent.
        super.onNewIntent(intent)
        try {
            initSdks()
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that the layout inflates
        // with it.
        setTheme(if (AppConfig.instance.isHuawei()) R.style.AppTheme_Fullscreen_HuaWei else R.style.AppTheme_Fullscreen_Start)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        SheetPlayerUpdater.checkForUpdate(this)

        // launch init.
        initStartup()
    }
}
