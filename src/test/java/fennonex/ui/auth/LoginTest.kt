package fennonex.ui.auth

import android.app.Activity
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import app.api.Api
import app.auth.AuthAccount
import app.auth.CountryCodes
import app.auth.SmsCodeViewModel
import app.common.PreferenceProvider
import backend.Backend
import com.fennonex.gqjianpu.R
import com.mobile.auth.gatewayauth.LoginAuthActivity
import fennonex.AppRunner
import fennonex.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() = AuthFlow.reset()

    /** A logged-out start opens the carrier's one-tap page; its button logs in with the SIM's number. */
    @Test
    fun oneTapLoginFromLauncher() {
        shadowOf(AuthFlow.app.getSystemService(TelephonyManager::class.java)).apply {
            setReadPhoneStatePermission(true)
            setSimOperator("46000")
            setLine1Number("+8613912340077")
        }
        AuthFlow.launch<Activity>(AppRunner.launcherIntent())
        AuthFlow.open(AuthFakeActivity::class.java)
        val page = AuthFlow.open(LoginAuthActivity::class.java)

        AuthFlow.find(page.window.decorView, Button::class.java, "一键登录")!!.performClick()
        AuthFlow.pump()

        assertEquals("13912340077", AuthAccount.userInfoLiveData.value?.user_phone)
        assertTrue(page.isFinishing)
        assertNotNull(AuthFlow.started(MainActivity::class.java))
    }

    /** Without a SIM the start falls back to the login screen; the SMS code logs the phone in. */
    @Test
    fun smsCodeLoginFromLauncher() {
        AuthFlow.launch<Activity>(AppRunner.launcherIntent())
        AuthFlow.open(AuthFakeActivity::class.java)
        val login = AuthFlow.open(AuthLoginActivity::class.java)

        login.findViewById<EditText>(R.id.phone).setText("13912345601")
        login.findViewById<View>(R.id.ok_phone).performClick()
        val verify = AuthFlow.open(AuthVerifyCodeActivity::class.java)
        AuthFlow.typeCode(verify, Backend.lastCode("13912345601")!!)

        assertEquals("13912345601", AuthAccount.userInfoLiveData.value?.user_phone)
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        assertTrue(verify.isFinishing)
    }

    @Test
    fun emptyPhoneIsRejected() {
        val login = AuthFlow.launch<AuthLoginActivity>(Intent(AuthFlow.app, AuthLoginActivity::class.java))

        login.findViewById<View>(R.id.ok_phone).performClick()

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertNull(AuthFlow.started(AuthVerifyCodeActivity::class.java))
    }

    @Test
    fun wrongCodeKeepsUserLoggedOut() {
        val verify = AuthFlow.launch<AuthVerifyCodeActivity>(verifyIntent("13912345602"))
        val code = Backend.lastCode("13912345602")!!

        AuthFlow.typeCode(verify, if (code == "000000") "111111" else "000000")

        assertFalse(AuthAccount.isLoggedIn())
        assertEquals("Wrong or expired verification code", ShadowToast.getTextOfLatestToast())
        assertFalse(verify.isFinishing)
    }

    /** A code is sent once a minute per number; the send button waits out the cooldown. */
    @Test
    fun resendWaitsForTheCooldown() {
        val verify = AuthFlow.launch<AuthVerifyCodeActivity>(verifyIntent("13912345603"))
        val send = verify.findViewById<Button>(R.id.send)

        assertNotNull(Backend.lastCode("13912345603"))
        assertFalse(send.isEnabled)
        assertTrue(send.text.endsWith("s 后重发"))
        assertFalse(SmsCodeViewModel().sendSmsCode("86", "13912345603"))
    }

    /** Account and password. */
    @Test
    fun passwordLogin() {
        val login = AuthFlow.launch<AuthLoginActivity>(Intent(AuthFlow.app, AuthLoginActivity::class.java))
        login.findViewById<View>(R.id.change_account).performClick()
        AuthFlow.pump(300)
        assertEquals(1, login.findViewById<ViewSwitcher>(R.id.switcher).displayedChild)

        login.findViewById<EditText>(R.id.account).setText("lin@example.com")
        login.findViewById<EditText>(R.id.password).setText("piano101")
        login.findViewById<View>(R.id.ok_account).performClick()
        AuthFlow.pump()

        assertEquals("101", AuthAccount.uid)
        assertNotNull(AuthFlow.started(MainActivity::class.java))
    }

    /** The password travels in the request body, not in the address that servers and proxies log. */
    @Test
    fun passwordStaysOutOfTheAddress() {
        val request = Api.api.loginByUsernamePwd("lin@example.com", "piano101").request()

        assertNull(request.url.queryParameter("password"))
    }

    @Test
    fun wrongPasswordIsRefused() {
        val login = AuthFlow.launch<AuthLoginActivity>(Intent(AuthFlow.app, AuthLoginActivity::class.java))
        login.findViewById<View>(R.id.change_account).performClick()
        login.findViewById<EditText>(R.id.account).setText("lin@example.com")
        login.findViewById<EditText>(R.id.password).setText("wrong-password")
        login.findViewById<View>(R.id.ok_account).performClick()
        AuthFlow.pump()

        assertFalse(AuthAccount.isLoggedIn())
        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast())
    }

    /** WeChat login through the social stand-in creates the account and remembers the login type. */
    @Test
    fun wechatLogin() {
        val login = AuthFlow.launch<AuthLoginActivity>(Intent(AuthFlow.app, AuthLoginActivity::class.java))

        login.findViewById<View>(R.id.login_wechat).performClick()
        val fake = AuthFlow.open(AuthFakeActivity::class.java)

        assertFalse(AuthAccount.userInfoLiveData.value?.third_party_wxuid.isNullOrEmpty())
        assertEquals(Activity.RESULT_OK, shadowOf(fake).resultCode)
        assertEquals("wechat", PreferenceProvider.configPrefs.getString("lastLoginType", null))
    }

    /** The country list hands its dial code back to the login form. */
    @Test
    fun selectCountry() {
        val login = AuthFlow.launch<AuthLoginActivity>(Intent(AuthFlow.app, AuthLoginActivity::class.java))
        login.findViewById<View>(R.id.country_layout).performClick()
        val request = AuthFlow.started(SelectCountryActivity::class.java)!!
        val select = AuthFlow.launch<SelectCountryActivity>(request)

        select.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("852", shadowOf(select).resultIntent.getStringExtra("country"))
        shadowOf(login).receiveResult(request, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        AuthFlow.pump(300)

        assertNotNull(AuthFlow.find(login.window.decorView, TextView::class.java, "+852"))
    }

    /** The two Virgin Islands hand back their own dial codes: the US islands 1340, the British 1284. */
    @Test
    fun virginIslandsKeepTheirDialCodes() {
        val login = AuthFlow.launch<AuthLoginActivity>(Intent(AuthFlow.app, AuthLoginActivity::class.java))
        login.findViewById<View>(R.id.country_layout).performClick()
        val select = AuthFlow.launch<SelectCountryActivity>(AuthFlow.started(SelectCountryActivity::class.java)!!)
        val list = select.findViewById<RecyclerView>(R.id.recycler_view)
        val codes = listOf("美属维尔京群岛", "英属处女群岛").map { name ->
            val position = CountryCodes.getCountryNames().indexOf(name)
            list.scrollToPosition(position)
            AuthFlow.pump(300)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(select).resultIntent.getStringExtra("country")
        }
        assertEquals(listOf("1340", "1284"), codes)
    }

    private fun verifyIntent(phone: String) = Intent(AuthFlow.app, AuthVerifyCodeActivity::class.java)
        .putExtra("action", AuthVerifyCodeActivity.ACTION_PHONE_SIGNUP)
        .putExtra("country", "86")
        .putExtra("phone", phone)
}
