/*
 * Drives the sign-up and password-reset screens under Robolectric against the in-process Backend.
 * Each test fills EditTexts, clicks, and picks up each next screen with AuthFlow.open from the
 * intent the previous click started, so a click must come before the open that follows it.
 * Verification codes are read back with Backend.lastCode for the account they were sent to, so the
 * send step has to run before typeCode. Results are checked three ways: by the latest toast, by
 * whether the code screen was ever started, and by logging in through the API with the new
 * credentials.
 */
package fennonex.ui.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.api.Api
import app.auth.AuthAccount
import backend.Backend
import com.fennonex.gqjianpu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterResetTest {
    /**
     * Resetting before each test keeps accounts, sent codes and started intents from one test out
     * of the next.
     */
    @Before
    fun setUp() = AuthFlow.reset()

    /** Register from the login screen's menu with an e-mail, a password and the mailed code. */
    @Test
    fun registerByEmail() {
        val register = openRegister()
        register.findViewById<EditText>(R.id.account).setText("new.player@example.com")
        register.findViewById<EditText>(R.id.password).setText("keys1234")
        register.findViewById<View>(R.id.ok).performClick()

        // The OK click only starts the code screen. Opening it here picks up that started intent,
        // so this fails if the register request was refused.
        val verify = AuthFlow.open(AuthVerifyCodeActivity::class.java)
        // The !! fails the test when no code was recorded for this address, which means the
        // register request never reached the backend.
        AuthFlow.typeCode(verify, Backend.lastCode("new.player@example.com")!!)

        assertEquals("new.player@example.com", AuthAccount.userInfoLiveData.value?.email)
        // A direct API login proves the account was stored with this password. A returnCode of 0
        // is the success value these tests expect.
        assertEquals(0, Api.api.loginByUsernamePwd("new.player@example.com", "keys1234").execute().body()?.returnCode)
    }

    @Test
    fun shortPasswordIsRejected() {
        val register = openRegister()
        register.findViewById<EditText>(R.id.account).setText("new.player@example.com")
        // A five-character password fails the register screen's length check before any request is
        // made, so no code is sent and the code screen never starts.
        register.findViewById<EditText>(R.id.password).setText("12345")
        register.findViewById<View>(R.id.ok).performClick()

        assertEquals("密码至少需要6位", ShadowToast.getTextOfLatestToast())
        assertNull(AuthFlow.started(AuthVerifyCodeActivity::class.java))
    }

    /** Forgotten password by phone: check the account, verify the SMS code, set the new password. */
    @Test
    fun resetPasswordByPhone() {
        val login = AuthFlow.launch<AuthLoginActivity>(Intent(AuthFlow.app, AuthLoginActivity::class.java))
        login.findViewById<View>(R.id.forget).performClick()
        val forget = AuthFlow.open(AuthForgetActivity::class.java)
        forget.findViewById<EditText>(R.id.phone).setText("13800000002")
        forget.findViewById<View>(R.id.ok_phone).performClick()
        // Pumping lets the account-check reply arrive, because the code screen is only started
        // from that reply.
        AuthFlow.pump()

        val verify = AuthFlow.open(AuthVerifyCodeActivity::class.java)
        AuthFlow.typeCode(verify, Backend.lastCode("13800000002")!!)
        val reset = AuthFlow.open(AuthResetPasswordActivity::class.java)
        reset.findViewById<EditText>(R.id.password).setText("newpass1")
        reset.findViewById<EditText>(R.id.password_confirm).setText("newpass1")
        reset.findViewById<View>(R.id.ok).performClick()
        AuthFlow.pump()

        // The reset screen reports success to its caller through RESULT_OK, not by starting
        // another screen.
        assertEquals(Activity.RESULT_OK, shadowOf(reset).resultCode)
        assertEquals(0, Api.api.loginByUsernamePwd("13800000002", "newpass1").execute().body()?.returnCode)
    }

    @Test
    fun unknownPhoneCannotReset() {
        val forget = AuthFlow.launch<AuthForgetActivity>(Intent(AuthFlow.app, AuthForgetActivity::class.java))
        // No seeded account has this number, so the account check fails and the flow stops at the
        // forget screen.
        forget.findViewById<EditText>(R.id.phone).setText("13912345699")
        forget.findViewById<View>(R.id.ok_phone).performClick()
        AuthFlow.pump()

        assertEquals("该手机账号不存在", ShadowToast.getTextOfLatestToast())
        assertNull(AuthFlow.started(AuthVerifyCodeActivity::class.java))
    }

    @Test
    fun mismatchedPasswordsAreRejected() {
        // The reset screen is launched directly with the phone-reset action, skipping
        // verification, because the mismatch check runs before any request.
        val reset = AuthFlow.launch<AuthResetPasswordActivity>(
            Intent(AuthFlow.app, AuthResetPasswordActivity::class.java)
                .putExtra("action", AuthVerifyCodeActivity.ACTION_PHONE_RESET)
        )
        reset.findViewById<EditText>(R.id.password).setText("newpass1")
        reset.findViewById<EditText>(R.id.password_confirm).setText("newpass2")
        reset.findViewById<View>(R.id.ok).performClick()

        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        // The screen stays open after the rejection, so the user can correct the second field.
        assertTrue(!reset.isFinishing)
    }

    /**
     * Clicks change_account on the login screen before firing the toolbar's register menu item,
     * then takes the register screen from the intent that item started.
     */
    private fun openRegister(): AuthRegisterActivity {
        val login = AuthFlow.launch<AuthLoginActivity>(Intent(AuthFlow.app, AuthLoginActivity::class.java))
        login.findViewById<View>(R.id.change_account).performClick()
        login.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.register, 0)
        return AuthFlow.open(AuthRegisterActivity::class.java)
    }
}
