package app.ads

import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.advertising.AdvertisingDialog
import com.fennonex.gqjianpu.R
import fennonex.network.bean.AdvertisementBean
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.artist.DetailArtistActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J4: the splash ad flow over ad SDKs that have no ad, and the home pop-up. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Before
    fun setUp() = AuthFlow.reset()

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun splashWithoutAnyAdHandsOnOnceAfterTheSplashTime() {
        val activity = host()
        var goNext = 0
        var shown = 0
        val helper = SplashAdHelper(activity, RelativeLayout(activity), object : AdFlowListener {
            override fun onGoNext() {
                goNext++
            }

            override fun onAdShown() {
                shown++
            }
        })

        helper.loadAd()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, goNext)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, goNext)
        assertEquals(0, shown)
    }

    @Test
    fun popUpTapOpensItsTargetAndCloses() {
        val activity = host()
        val dialog = AdvertisingDialog(AdvertisementBean(1, "7", "", "ccpiano://detail/artist/201", 1, 0L, 0L), null)
        dialog.show(activity.supportFragmentManager, "Advertising")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("关闭", dialog.requireView().findViewById<TextView>(R.id.tvClose).text.toString())

        dialog.requireView().findViewById<View>(R.id.ivAdvertising).performClick()
        AuthFlow.pump(300)

        assertNotNull(AuthFlow.started(DetailArtistActivity::class.java))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun timedPopUpIgnoresTheCloseTapAndClosesItself() {
        val activity = host()
        val dialog = AdvertisingDialog(AdvertisementBean(1, "8", "", "", 0, 3000L, 0L), null)
        dialog.show(activity.supportFragmentManager, "Advertising")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tvClose).text.endsWith(" s"))

        dialog.requireView().findViewById<View>(R.id.tvClose).performClick()
        AuthFlow.pump(300)
        assertTrue(dialog.isAdded)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(dialog.isAdded)
    }
}
