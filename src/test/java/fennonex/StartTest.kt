/*
 * Walks the launcher start through privacy consent, the first-run guide and the routing that
 * follows, against the loopback backend. setUp clears the two preference keys that gate the
 * consent dialog and the guide, and the cached app config, so each test begins as a first start.
 * Tests that model a returning user write those keys back before launching. next() takes the one
 * intent the current screen started and launches it, so each step of the chain is asserted in
 * order.
 */
package fennonex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.auth.AuthAccount
import app.binding.AppConfig
import app.common.PreferenceProvider
import app.databinding.DialogPrivacyBinding
import backend.Backend
import com.fennonex.gqjianpu.R
import com.google.gson.Gson
import fennonex.network.bean.UserInfoBean
import fennonex.ui.auth.AuthFakeActivity
import fennonex.ui.auth.AuthFlow
import fennonex.ui.main.MainActivity
import fennonex.ui.start.IntroActivity
import fennonex.ui.start.StartActivity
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
import org.robolectric.shadows.ShadowDialog

/** The launcher start, its privacy consent, the first-run guide and where the start leads. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Read from resources, so the tests compare against the same number the app stores once the
     * guide is finished.
     */
    private val guideVersion get() = AuthFlow.app.resources.getInteger(R.integer.guide_version)

    @Before
    fun setUp() {
        BackendRule.start()
        AuthFlow.reset()
        // With both keys removed, the next launch asks for consent and shows the guide.
        PreferenceProvider.configPrefs.edit().remove("confirmPrivacy").remove("guideLastVersion").apply()
        // A null config lets the assertNotNull checks below prove that the start screen fetched it
        // again.
        AppConfig.updateConfig(null)
    }

    /** The one activity that [from] started, launched. */
    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("${from.javaClass.simpleName} started nothing", intent)
        return AuthFlow.launch(intent)
    }

    /**
     * Depth-first search for the first shown TextView whose text equals text exactly. It returns
     * null when nothing matches, including when the only match is hidden.
     */
    private fun shown(root: View, text: String): View? {
        if (root.isShown && root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun firstStartAsksConsentShowsTheGuideThenTheLoginGate() {
        val start = AppRunner.launch(AppRunner.launcherIntent())
        assertTrue(start is StartActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        AuthFlow.pump()
        // While consent is pending, the start screen has fetched its config but started no other
        // screen.
        assertNull(shadowOf(start).peekNextStartedActivity())
        assertNotNull(AppConfig.config)

        val content = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<DialogPrivacyBinding>(content)!!.confirmButton.performClick()
        AuthFlow.pump()
        assertFalse(dialog.isShowing)
        assertTrue(PreferenceProvider.configPrefs.getBoolean("confirmPrivacy", false))

        val intro = next(start)
        assertTrue(intro is IntroActivity)
        // Jumps to page index 3 without animation, so the guide's start button is shown and can be
        // found by its text.
        intro.findViewById<ViewPager2>(R.id.pages).setCurrentItem(3, false)
        AuthFlow.pump()
        shown(intro.window.decorView, intro.getString(R.string.intro_start))!!.performClick()
        AuthFlow.pump()
        assertEquals(guideVersion, PreferenceProvider.configPrefs.getInt("guideLastVersion", 0))

        assertTrue(next(intro) is AuthFakeActivity)
    }

    @Test
    fun returningSignedInUserReachesMain() {
        PreferenceProvider.configPrefs.edit().putBoolean("confirmPrivacy", true).putInt("guideLastVersion", guideVersion).apply()
        AuthAccount.saveUserInfo(Gson().fromJson(Backend.signIn("101"), UserInfoBean::class.java))

        val start = AppRunner.launch(AppRunner.launcherIntent())
        AuthFlow.pump()

        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
        assertNotNull(AppConfig.config)
        assertTrue(next(start) is MainActivity)
        // The start screen finishes itself once it hands over to main.
        assertTrue(start.isFinishing)
    }

    @Test
    fun seenGuideIsNotShownAgain() {
        PreferenceProvider.configPrefs.edit().putBoolean("confirmPrivacy", true).putInt("guideLastVersion", guideVersion).apply()

        val start = AppRunner.launch(AppRunner.launcherIntent())
        AuthFlow.pump()

        assertTrue(next(start) is AuthFakeActivity)
    }
}
