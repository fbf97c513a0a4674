/*
 * Exercises the account screen reached from settings: binding a phone by SMS code, refusing a
 * phone another account holds, changing the e-mail by a mailed code, linking then unlinking a
 * third-party login, and the account-deletion link. The bind tests type the target and pump so the
 * backend issues its code. They read that code back with Backend.lastCode and type it into the
 * verify screen. Results are read from AuthAccount.userInfoLiveData.
 */
package fennonex.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.auth.AuthAccount
import backend.Backend
import com.fennonex.gqjianpu.R
import fennonex.ui.auth.AuthBindEmailActivity
import fennonex.ui.auth.AuthBindPhoneActivity
import fennonex.ui.auth.AuthFakeActivity
import fennonex.ui.auth.AuthFlow
import fennonex.ui.auth.AuthVerifyCodeActivity
import fennonex.ui.web.WebActivity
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
class AccountTest {
    @Before
    fun setUp() = AuthFlow.reset()

    /** A user without a phone binds one with the SMS code. */
    @Test
    fun bindPhone() {
        AuthFlow.signIn("103")
        val account = openAccount()
        account.findViewById<View>(R.id.change_phone).performClick()
        val bind = AuthFlow.open(AuthBindPhoneActivity::class.java)
        bind.findViewById<EditText>(R.id.phone).setText("13912345610")
        bind.findViewById<View>(R.id.ok_phone).performClick()
        // Pumping lets the code request finish and the verify screen start before AuthFlow.open
        // looks for it.
        AuthFlow.pump()

        val verify = AuthFlow.open(AuthVerifyCodeActivity::class.java)
        // The code is taken from the backend rather than fixed in the test, so any generated code
        // works. The !! fails the test if no code was sent to this number.
        AuthFlow.typeCode(verify, Backend.lastCode("13912345610")!!)
        AuthFlow.pump()

        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        assertEquals("13912345610", AuthAccount.userInfoLiveData.value?.user_phone)
    }

    @Test
    fun phoneOfAnotherAccountCannotBeBound() {
        AuthFlow.signIn("103")
        val bind = AuthFlow.launch<AuthBindPhoneActivity>(Intent(AuthFlow.app, AuthBindPhoneActivity::class.java))
        // This number already belongs to another account in the backend data, so the bind screen
        // toasts instead of moving on, and no verify screen is started.
        bind.findViewById<EditText>(R.id.phone).setText("13800000001")
        bind.findViewById<View>(R.id.ok_phone).performClick()
        AuthFlow.pump()

        assertEquals("该手机号已经被注册", ShadowToast.getTextOfLatestToast())
        assertNull(AuthFlow.started(AuthVerifyCodeActivity::class.java))
    }

    /** Change the e-mail: the code mailed to the new address binds it. */
    @Test
    fun changeEmail() {
        AuthFlow.signIn("102")
        val account = openAccount()
        account.findViewById<View>(R.id.change_email).performClick()
        val bind = AuthFlow.open(AuthBindEmailActivity::class.java)
        bind.findViewById<EditText>(R.id.account).setText("chen.new@example.com")
        bind.findViewById<View>(R.id.ok_account).performClick()
        AuthFlow.pump()

        val verify = AuthFlow.open(AuthVerifyCodeActivity::class.java)
        AuthFlow.typeCode(verify, Backend.lastCode("chen.new@example.com")!!)
        AuthFlow.pump()

        assertEquals("chen.new@example.com", AuthAccount.userInfoLiveData.value?.email)
    }

    /** Link a QQ account, then unlink it. */
    @Test
    fun linkAndUnlinkQq() {
        AuthFlow.signIn("102")
        val account = openAccount()

        account.findViewById<View>(R.id.bind_qq).performClick()
        // Opening the AuthFakeActivity that the tap started, then pumping, is what sets the uid
        // checked below.
        AuthFlow.open(AuthFakeActivity::class.java)
        AuthFlow.pump()
        assertFalse(AuthAccount.userInfoLiveData.value?.third_party_qquid.isNullOrEmpty())

        // A second tap on the same entry works as a toggle: with a uid present it unlinks, so the
        // uid is null or empty afterwards.
        account.findViewById<View>(R.id.bind_qq).performClick()
        AuthFlow.open(AuthFakeActivity::class.java)
        AuthFlow.pump()
        assertTrue(AuthAccount.userInfoLiveData.value?.third_party_qquid.isNullOrEmpty())
    }

    /** Deleting the account goes to the server's web page through the app's router. */
    @Test
    fun unregisterOpensTheWebPage() {
        AuthFlow.signIn("102")
        val account = openAccount()

        // No pump is needed here, because the web activity is already started by the time the
        // click returns.
        account.findViewById<View>(R.id.unregister).performClick()

        val web = AuthFlow.started(WebActivity::class.java)
        assertNotNull(web)
        // The page reaches WebActivity as a router link whose url query parameter holds the page
        // address. Only the path ending is checked, so the host may be any.
        assertTrue(web!!.data!!.getQueryParameter("url")!!.endsWith("/h5/unregister.html"))
    }

    /**
     * Needs a signed-in user. SettingsTest.click pumps 300 ms, so the account activity has been
     * started when open looks for it.
     */
    private fun openAccount(): MineAccountActivity {
        val settings = AuthFlow.launch<MineSettingsActivity>(Intent(AuthFlow.app, MineSettingsActivity::class.java))
        SettingsTest.click(settings, "settings_account")
        return AuthFlow.open(MineAccountActivity::class.java)
    }
}
