/*
 * Robolectric tests for the splash ad, where the ad SDKs return nothing, and for
 * AdvertisingDialog, the home pop-up. The dialog tests share host, a bare activity whose fragment
 * manager shows the dialog under the tag "Advertising", the same tag the assertions look it up by.
 * After each step the main looper is idled or its clock is advanced, because the dialog's timers
 * and the splash delay run on it. tearDown clears the flavour property that the splash test sets,
 * so it does not leak into later tests.
 */
package app.ads

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.advertising.AdvertisingDialog
import app.common.AppConfig
import app.common.PreferenceProvider
import com.fennonex.gqjianpu.R
import fennonex.AppRunner
import fennonex.network.bean.AdvertisementBean
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.artist.DetailArtistActivity
import fennonex.ui.main.MainActivity
import fennonex.ui.main.MainScreen
import fennonex.ui.start.StartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash ad over ad SDKs that have no ad, and the home pop-up. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * The tests read started activities through AuthFlow, so each one begins from AuthFlow's reset
     * state.
     */
    @Before
    fun setUp() = AuthFlow.reset()

    @After
    fun tearDown() {
        System.clearProperty(AppConfig.FLAVOR_PROPERTY)
    }

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Outside the Jianpu and Huawei flavours the start asks the ad SDKs for a splash ad: they have none, and the
     * start hands on once the splash time is up; the home tab then asks the server for its pop-up, which has none.
     */
    @Test
    fun splashAndHomePopUpWithoutAnAdHandOn() {
        System.setProperty(AppConfig.FLAVOR_PROPERTY, "ccgq")
        AuthFlow.signIn("101")
        val looper = shadowOf(Looper.getMainLooper())
        Robolectric.buildActivity(StartActivity::class.java, AppRunner.launcherIntent()).setup()
        // Fifty rounds of idling with short real sleeps let the start screen's background work
        // finish; MainActivity must not have started, because the looper clock has not yet passed
        // the splash time.
        repeat(50) { looper.idle(); Thread.sleep(20) }
        assertNull(AuthFlow.started(MainActivity::class.java))

        // Advancing the looper clock by three seconds runs out the splash time, after which
        // MainActivity is started.
        looper.idleFor(Duration.ofSeconds(3))
        val main = AuthFlow.launch<MainActivity>(AuthFlow.started(MainActivity::class.java)!!)
        // isStartUp is still set after the start screen and is cleared once the home tab is
        // selected, which is when the pop-up is asked for.
        assertTrue(PreferenceProvider.configPrefs.getBoolean("isStartUp", false))
        MainScreen.select(main, R.id.mainHomeFragment)

        assertFalse(PreferenceProvider.configPrefs.getBoolean("isStartUp", true))
        // The server has no pop-up, so no dialog is added under the tag.
        assertNull(main.supportFragmentManager.findFragmentByTag("Advertising"))
    }

    @Test
    fun popUpTapOpensItsTargetAndCloses() {
        val activity = host()
        // Compared with the timed test below, this bean has 1 rather than 0 in its fifth field and
        // 0L rather than 3000L in its sixth; with these values the close label is the fixed text
        // checked next.
        val dialog = AdvertisingDialog(AdvertisementBean(1, "7", "", "ccpiano://detail/artist/201", 1, 0L, 0L), null)
        dialog.show(activity.supportFragmentManager, "Advertising")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("关闭", dialog.requireView().findViewById<TextView>(R.id.tvClose).text.toString())

        dialog.requireView().findViewById<View>(R.id.ivAdvertising).performClick()
        // pump lets the click's navigation and the dismissal run before the checks.
        AuthFlow.pump(300)

        assertNotNull(AuthFlow.started(DetailArtistActivity::class.java))
        assertFalse(dialog.isAdded)
    }

    /** A pop-up shown when the screen is recreated (a rotation) closes instead of crashing the app. */
    @Test
    fun popUpClosesWhenItsScreenIsRecreated() {
        val activity = host()
        AdvertisingDialog(AdvertisementBean(1, "9", "", "", 1, 0L, 0L), null).show(activity.supportFragmentManager, "Advertising")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate returns the new activity instance, and the dialog must be absent from its
        // fragment manager rather than restored.
        assertNull(AuthFlow.recreate(activity).supportFragmentManager.findFragmentByTag("Advertising"))
    }

    @Test
    fun timedPopUpIgnoresTheCloseTapAndClosesItself() {
        val activity = host()
        val dialog = AdvertisingDialog(AdvertisementBean(1, "8", "", "", 0, 3000L, 0L), null)
        dialog.show(activity.supportFragmentManager, "Advertising")
        shadowOf(Looper.getMainLooper()).idle()
        // With 3000L the close label shows a countdown ending in " s" instead of fixed text.
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tvClose).text.endsWith(" s"))

        // A tap during the countdown must not dismiss the dialog.
        dialog.requireView().findViewById<View>(R.id.tvClose).performClick()
        AuthFlow.pump(300)
        assertTrue(dialog.isAdded)

        // Four seconds of looper time outlast the 3000 ms countdown, so the dialog dismisses
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(dialog.isAdded)
    }
}
