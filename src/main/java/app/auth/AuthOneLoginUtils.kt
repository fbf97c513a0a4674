/*
 * Runs a one-tap phone login and phone-binding flow on top of PhoneNumberAuthHelper, with all
 * state held process-wide in a single object. startLogin or startBindLogin set the launchMain and
 * bindingPhone flags, reset tokenResult to 0, configure the auth page and request a token.
 * TokenListener receives the outcome and moves to the main thread. A success token goes to
 * loginWithToken or bindPhone, which call the backend and finish by quitting the page. Failures
 * fall back to the app's own login or bind activities. Social icons on the page start
 * AuthFakeActivity for a result, which ActivityResultHandler turns into onLoginOk once a user is
 * present.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.binding.CurrentActivity
import app.common.AppConfig
import app.common.PreferenceProvider
import app.common.UrlRouter
import app.databinding.AuthSocialBinding
import app.databinding.SocialOneLoginBinding
import app.paging.doRequestWithCallbacks
import fennonex.app.AppApplication
import fennonex.network.bean.AuthUserInfo
import fennonex.ui.auth.AuthBindPhoneActivity
import fennonex.ui.auth.AuthFakeActivity
import fennonex.ui.auth.AuthLoginActivity
import fennonex.ui.main.MainActivity
import com.alibaba.fastjson.JSON
import com.fennonex.gqjianpu.R
import com.mobile.auth.gatewayauth.ActivityResultListener
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.CustomInterface
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AuthOneLoginUtils {
    private val logTag = "AuthOneLoginUtils"
    /**
     * Request code shared by the three social login listeners and checked by
     * ActivityResultHandler, so all four places must agree on it.
     */
    private val activityRequestCode = 1
    /**
     * Created only by initAuthHelper; every other member reaches it through safe calls, so before
     * initialisation they silently do nothing.
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * Set by startLogin and cleared by startBindLogin. Read later by the token callbacks, both
     * page builders, onLoginOk and returnToMain, so it always reflects the most recently started
     * flow.
     */
    private var launchMain = false
    /**
     * True only from startBindLogin until the next startLogin; it decides whether token callbacks
     * bind the number or log in.
     */
    private var bindingPhone = false
    /**
     * Status of the current token request: 0 when a flow starts, 1 when the helper reports 600001,
     * and -1 for a failure code in 600002..699999. Writes use value, so the start methods must be
     * called on the main thread.
     */
    val tokenResult = MutableLiveData<Int>()

    /**
     * Used only by prepareLoginPage; both outcomes are only logged.
     */
    private val preLoginListener = PreLoginListener()
    private class PreLoginListener : PreLoginResultListener {
        override fun onTokenFailed(status: String?, errorMsg: String?) {
            Log.e(logTag, "PreLoginResultListener-onTokenFailed:$status,$errorMsg")
        }

        override fun onTokenSuccess(vendor: String) {
            Log.e(logTag, "PreLoginResultListener-onTokenSuccess:$vendor")
        }
    }

    /**
     * Registered once, when initAuthHelper creates the helper.
     */
    private val tokenListener = TokenListener()
    private class TokenListener : TokenResultListener {
        override fun onTokenFailed(status: String?) {
            Log.e(logTag, "TokenResultListener-onTokenFailed:$status")
            // The status arrives as a JSON string; a parse failure yields null, and the launched
            // block then does nothing.
            val tokenRet = try {
                JSON.parseObject(status, TokenRet::class.java)
            } catch (ex: Exception) {
                null
            }
            // The work moves to the main thread because it sets the LiveData value and starts
            // activities.
            GlobalScope.launch(Dispatchers.Main) {
                if (tokenRet != null) {
                    // A missing or non-numeric code becomes 0, which lies outside the range, so it
                    // is ignored. Example: "600011" gives 600011, which is inside 600002..699999,
                    // so tokenResult becomes -1 and the fallback page opens.
                    val code = tokenRet.code?.toIntOrNull() ?: 0
                    if (code in 600002..699999) {
                        Log.e(logTag, "setTokenResult: -1")
                        tokenResult.value = -1
                        // The fallback follows the current flow. The bind flow opens
                        // AuthBindPhoneActivity. The login flow opens AuthLoginActivity and hides
                        // its back button when launchMain is set.
                        if (bindingPhone) {
                            openBindPhonePage()
                        } else {
                            openLoginPage(launchMain)
                        }
                    }
                }
            }
        }

        override fun onTokenSuccess(status: String?) {
            Log.e(logTag, "TokenResultListener-onTokenSuccess:$status")
            val tokenRet = try {
                JSON.parseObject(status, TokenRet::class.java)
            } catch (ex: Exception) {
                null
            }
            // Unlike the failure path, a parse failure here skips the coroutine entirely.
            if (tokenRet != null) {
                GlobalScope.launch(Dispatchers.Main) {
                    // A null code or any code other than these two matches neither branch, and the
                    // callback is ignored.
                    if (tokenRet.code.equals("600000")) {
                        if (bindingPhone) {
                            bindPhone(tokenRet.token)
                        } else {
                            loginWithToken(tokenRet.token)
                        }
                    } else if (tokenRet.code.equals("600001")) {
                        Log.e(logTag, "setTokenResult: 1")
                        tokenResult.value = 1
                    }
                }
            }
        }
    }

    /**
     * Receives results of activities started from the auth page. onLoginOk runs only for the
     * social request code, and only if AuthAccount already holds a user, so a cancelled social
     * login leaves the page open.
     */
    private object ActivityResultHandler : ActivityResultListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == activityRequestCode && AuthAccount.userInfoLiveData.value != null) {
                onLoginOk()
            }
        }
    }

    /**
     * Fills the bind page's custom layout with the carrier label and makes its button open the
     * manual bind activity instead.
     */
    private class BindPhoneViewDelegate : AbstractPnsViewDelegate() {
        override fun onViewCreated(pnsView: View?) {
            val viewBinding = pnsView?.let { AuthSocialBinding.bind(it) }
            viewBinding?.hintView?.text = getCarrierLabel()
            viewBinding?.loginButton?.setOnClickListener(BindPhoneClickListener)
        }
    }

    private object BindPhoneClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            openBindPhonePage()
        }
    }

    /**
     * Fills the login page's layout: carrier label, a label built from the stored lastLoginType
     * (empty when none is saved), three social icons, and a button that opens the app's own login
     * page.
     */
    private class LoginViewDelegate : AbstractPnsViewDelegate() {
        override fun onViewCreated(pnsView: View?) {
            val viewBinding = pnsView?.let { SocialOneLoginBinding.inflate(it) }
            viewBinding?.titleText?.text = getCarrierLabel()
            // loginWithToken stores "oneLogin" under this key after a successful one-tap login.
            viewBinding?.containedBinding?.setLabel(PreferenceProvider.getConfigPrefs().getString("lastLoginType", ""))
            viewBinding?.containedBinding?.firstIcon?.setOnClickListener(QqLoginClickListener)
            viewBinding?.containedBinding?.secondIcon?.setOnClickListener(WechatLoginClickListener)
            viewBinding?.containedBinding?.thirdIcon?.setOnClickListener(WeiboLoginClickListener)
            viewBinding?.loginButton?.setOnClickListener(SwitchAccountClickListener)
        }
    }

    /**
     * Starting for a result needs a live activity, so the click is ignored when none is current;
     * the result comes back through ActivityResultHandler.
     */
    private object QqLoginClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            val activity = CurrentActivity.getActivity()
            if ( activity != null ) {
                val intent = Intent(activity, AuthFakeActivity::class.java).putExtra("action", AuthFakeActivity.ACTION_LOGIN).putExtra("type", "qq")
                activity.startActivityForResult(intent, activityRequestCode)
            }
        }
    }

    private object WechatLoginClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            val activity = CurrentActivity.getActivity()
            if ( activity != null ) {
                val intent = Intent(activity, AuthFakeActivity::class.java).putExtra("action", AuthFakeActivity.ACTION_LOGIN).putExtra("type", "wechat")
                activity.startActivityForResult(intent, activityRequestCode)
            }
        }
    }

    private object WeiboLoginClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            val activity = CurrentActivity.getActivity()
            if ( activity != null ) {
                val intent = Intent(activity, AuthFakeActivity::class.java).putExtra("action", AuthFakeActivity.ACTION_LOGIN).putExtra("type", "weibo")
                activity.startActivityForResult(intent, activityRequestCode)
            }
        }
    }

    /**
     * Calls openLoginPage with hideBack false, so the opened login page keeps its back button.
     */
    private object SwitchAccountClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            openLoginPage()
        }
    }

    /**
     * Click handler for the skip button that configureLoginPage adds in launchMain mode.
     */
    private object ReturnToMainListener : CustomInterface {
        override fun onClick(context: Context?) {
            returnToMain()
        }
    }

    /**
     * Only the first call creates the helper and registers tokenListener and
     * ActivityResultHandler. Later calls, even with another context, keep the first helper.
     */
    fun initAuthHelper(context: Context) {
        if (authHelper == null) {
            authHelper = PhoneNumberAuthHelper.getInstance(context, tokenListener)
            authHelper?.setActivityResultListener(ActivityResultHandler)
            authHelper?.setLoggerEnable(true)
            authHelper?.setAuthSDKInfo(AppConfig.encryptedConfig)
        }
    }

    /**
     * Maps the helper's current carrier code to a display label. An unknown carrier or a missing
     * helper gives an empty string, leaving the label blank.
     */
    fun getCarrierLabel(): String {
        val carrier = authHelper?.currentCarrierName
        return when (carrier) {
            "CMCC" -> "中国移动认证"
            "CUCC" -> "中国联通认证"
            "CTCC" -> "中国电信认证"
            else -> ""
        }
    }

    /**
     * Clears earlier registered layouts and views first, so the login layout and skip button are
     * not left on the bind page.
     */
    fun configureBindPage(context: Context) {
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.removeAuthRegisterViewConfig()

        authHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_auth_social_onebind, BindPhoneViewDelegate())
                .build()
        )
        // When reached from startBindLogin, launchMain is already false, so the back arrow stays
        // visible. The sizes and offsets are handed to the helper as they are.
        authHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setStatusBarColor(Color.WHITE).setStatusBarHidden(false).setLightColor(true)
                .setWebViewStatusBarColor(Color.WHITE)
                .setWebNavColor(Color.WHITE).setWebNavReturnImgPath("vector_close_dark")
                .setWebNavTextColor(Color.BLACK).setWebNavTextSize(20)
                .setNavReturnHidden(launchMain).setNavColor(Color.WHITE)
                .setNavReturnScaleType(ImageView.ScaleType.FIT_CENTER)
                .setNavReturnImgPath("vector_arrow_back_dark")
                .setNavReturnImgWidth(24).setNavReturnImgHeight(24)
                .setNavText("").setNavTextSize(20).setNavTextColor(Color.BLACK)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setNumberSize(24).setNumberColor(Color.BLACK)
                .setNumberLayoutGravity(Gravity.LEFT)
                .setNumFieldOffsetY(124).setNumberFieldOffsetX(32)
                .setLogBtnText("一键绑定").setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSize(16).setLogBtnMarginLeftAndRight(32)
                .setLogBtnBackgroundPath("bg_button").setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setLogBtnOffsetY(220).setLogBtnHeight(36)
                .setLoadingImgPath("ic_loading_progress")//设置loading图标
                .setSwitchAccHidden(true)//设置切换账号文字不可见

                //公共代码
                .setPrivacyBefore("绑定即同意").setAppPrivacyColor(context.resources.getColor(R.color.gray_999), context.resources.getColor(com.mobile.auth.R.color.colorAccent))
                .setPrivacyTextSize(12).setProtocolGravity(Gravity.CENTER)
                .setPrivacyMargin(32).setPrivacyState(true)
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》").setCheckboxHidden(true)
                .setAuthPageActIn("activity_new", "activity_out").setAuthPageActOut("activity_back", "activity_finish")
                .setProtocolLayoutGravity(Gravity.CENTER)
                .setPrivacyOffsetY_B(24).setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).create()
        )
    }

    fun configureLoginPage(context: Context) {
        // Clearing first keeps a skip button from an earlier launchMain run from piling up or
        // showing in non-launchMain mode.
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.removeAuthRegisterViewConfig()

        authHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_auth_social_onelogin, LoginViewDelegate())
                .build()
        )

        // The skip button is added only when login was started with launchMain. It sits vertically
        // centred at the end of the row, and tapping it runs returnToMain.
        if (launchMain) {
            val skipButton = Button(context, null, 0, com.mobile.auth.R.style.Widget_AppCompat_ActionButton)
            val params = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
            params.setMargins(0, 0, context.resources.getDimensionPixelSize(R.dimen.space_4), 0)
            skipButton.setText("跳过")
            skipButton.setTextColor(Color.BLACK)
            skipButton.layoutParams = params
            authHelper?.addAuthRegistViewConfig(
                "skip", AuthRegisterViewConfig.Builder().setView(skipButton)
                    .setRootViewId(1)
                    .setCustomInterface(ReturnToMainListener)
                    .build()
            )
        }

        // Matches the bind page except for the button text, a privacy margin of 24 instead of 32,
        // and two app agreements linked to Api.protocolUrl and Api.privacyUrl.
        authHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setStatusBarColor(Color.WHITE).setStatusBarHidden(false).setLightColor(true)
                .setWebViewStatusBarColor(Color.WHITE)
                .setWebNavColor(Color.WHITE).setWebNavReturnImgPath("vector_close_dark")
                .setWebNavTextColor(Color.BLACK).setWebNavTextSize(20)
                .setNavReturnHidden(launchMain).setNavColor(Color.WHITE)
                .setNavReturnScaleType(ImageView.ScaleType.FIT_CENTER)
                .setNavReturnImgPath("vector_arrow_back_dark")
                .setNavReturnImgWidth(24).setNavReturnImgHeight(24)
                .setNavText("").setNavTextSize(20).setNavTextColor(Color.BLACK)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setNumberSize(24).setNumberColor(Color.BLACK)
                .setNumberLayoutGravity(Gravity.LEFT)
                .setNumFieldOffsetY(124).setNumberFieldOffsetX(32)
                .setLogBtnText("一键登录").setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSize(16).setLogBtnMarginLeftAndRight(32)
                .setLogBtnBackgroundPath("bg_button").setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setLogBtnOffsetY(220).setLogBtnHeight(36)
                .setLoadingImgPath("ic_loading_progress")//设置loading图标
                .setSwitchAccHidden(true)//设置切换账号文字不可见

                //公共代码
                .setPrivacyBefore("登录即同意").setAppPrivacyOne("\n《用户协议》", Api.protocolUrl).setAppPrivacyTwo("《隐私政策》", Api.privacyUrl)
                .setAppPrivacyColor(context.resources.getColor(R.color.gray_999), context.resources.getColor(com.mobile.auth.R.color.colorAccent))
                .setPrivacyTextSize(12).setProtocolGravity(Gravity.CENTER)
                .setPrivacyMargin(24).setPrivacyState(true)
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》").setCheckboxHidden(true)
                .setAuthPageActIn("activity_new", "activity_out").setAuthPageActOut("activity_back", "activity_finish")
                .setProtocolLayoutGravity(Gravity.CENTER)
                .setPrivacyOffsetY_B(24).setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).create()
        )
    }

    /**
     * Sends the one-tap token to the backend to attach the number to the account. Success
     * refreshes the user, drops the pending route and closes the page. Failure only hides the
     * spinner and shows the server message if there is one, leaving the page open for another try.
     */
    fun bindPhone(token: String) {
        doRequestWithCallbacks(
            Api.api.bindPhoneByToken(token),
            {
                authHelper?.hideLoginLoading()
                AuthAccount.refreshUserInfo()
                UrlRouter.lastUrl = null
                authHelper?.quitLoginPage()
            },
            { _, _, msg ->
                authHelper?.hideLoginLoading()
                if (msg != null) {
                    AppApplication.appContext?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
                }
            }
        )
    }

    /**
     * Does nothing when no activity is current; the application context only names the target
     * component.
     */
    fun openBindPhonePage() {
        val intent = Intent(AppApplication.appContext, AuthBindPhoneActivity::class.java)
        val activity = CurrentActivity.getActivity() ?: return
        activity.startActivity(intent)
    }

    /**
     * Exchanges the token for user info. If the success response has no datas, the method stops
     * after hiding the spinner and leaves the page open. Otherwise it records the login type for
     * the page label, saves the user and calls onLoginOk.
     */
    fun loginWithToken(token: String) {
        doRequestWithCallbacks(
            Api.api.getUserPhone(token),
            { info: AuthUserInfo? ->
                authHelper?.hideLoginLoading()
                val userInfo = info?.datas ?: return@doRequestWithCallbacks
                PreferenceProvider.getConfigPrefs().edit().putString("lastLoginType", "oneLogin").apply()
                AuthAccount.saveUserInfo(userInfo)
                onLoginOk()
            },
            { _, _, msg ->
                authHelper?.hideLoginLoading()
                if (msg != null) {
                    AppApplication.appContext?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
                }
            }
        )
    }

    /**
     * Shared finish for one-tap and social login. In launchMain mode it opens MainActivity from
     * the current activity, or else from the application context, which needs
     * FLAG_ACTIVITY_NEW_TASK. Otherwise it replays UrlRouter.lastUrl.
     */
    fun onLoginOk() {
        Log.i(logTag, "onLoginOK")
        AuthAccount.refreshUserInfo()
        if (launchMain) {
            val intent = Intent(AppApplication.appContext, MainActivity::class.java)
            val activity = CurrentActivity.getActivity()
            if (activity != null) {
                activity.startActivity(intent)
            } else {
                AppApplication.appContext?.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } else {
            // With no pending URL the method returns here, so in that case the auth page is not
            // quit by onLoginOk.
            if (TextUtils.isEmpty(UrlRouter.lastUrl)) {
                return
            }
            val context = AppApplication.appContext!!
            UrlRouter.handleUrl(context, UrlRouter.lastUrl)
        }
        // Clearing after routing stops a later login from replaying the same URL.
        UrlRouter.lastUrl = null
        authHelper?.quitLoginPage()
    }

    /**
     * The hideBack value is passed to the activity as an extra; the token failure path passes
     * launchMain here.
     */
    fun openLoginPage(hideBack: Boolean = false) {
        val intent = Intent(AppApplication.appContext, AuthLoginActivity::class.java).putExtra("hideBack", hideBack)
        val activity = CurrentActivity.getActivity() ?: return
        activity.startActivity(intent)
    }

    /**
     * Opens MainActivity only in launchMain mode and only when an activity is current. It always
     * clears the pending URL and closes the page.
     */
    fun returnToMain() {
        if (launchMain) {
            val intent = Intent(AppApplication.appContext, MainActivity::class.java)
            val activity = CurrentActivity.getActivity()
            if (activity != null) {
                activity.startActivity(intent)
            }
        }
        UrlRouter.lastUrl = null
        authHelper?.quitLoginPage()
    }

    /**
     * Warms up the page with a timeout of 5000, but only when the helper reports a usable
     * environment; the result is only logged.
     */
    fun prepareLoginPage(context: Context) {
        initAuthHelper(context)
        if (authHelper?.checkEnvAvailable() ?: false) {
            authHelper?.accelerateLoginPage(5000, preLoginListener)
        }
    }

    fun dismissLoginPage() {
        authHelper?.quitLoginPage()
    }

    /**
     * Both flags are set before configureBindPage, which reads launchMain, and before
     * getLoginToken, whose callbacks read bindingPhone.
     */
    fun startBindLogin(context: Context) {
        initAuthHelper(context)

        launchMain = false
        bindingPhone = true

        Log.e(logTag, "setTokenResult: 0")
        // Resetting to 0 lets observers tell a fresh attempt apart from the 1 or -1 left by an
        // earlier one.
        tokenResult.value = 0
        configureBindPage(context)
        authHelper?.getLoginToken(context, 5000)
    }

    /**
     * launchMain must be stored before configureLoginPage, because it decides the skip button and
     * whether the back arrow is hidden.
     */
    fun startLogin(context: Context, launchMain: Boolean) {
        initAuthHelper(context)

        // The parameter shadows the field, so this is needed to write the field.
        this.launchMain = launchMain
        bindingPhone = false

        Log.e(logTag, "setTokenResult: 0")
        tokenResult.value = 0
        configureLoginPage(context)
        authHelper?.getLoginToken(context, 5000)
    }
}
