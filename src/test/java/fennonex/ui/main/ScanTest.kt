/*
 * Checks where a QR scan from the mine tab leads: a web address opens the web page, an app link is
 * routed to its detail screen, and text with no scheme starts nothing. Every test goes through
 * scan, which signs in user 101 and opens the main screen on the mine tab. It then taps the icon,
 * asserts that the capture activity was started for a result, and feeds back a result intent
 * carrying the scanned contents.
 */
package fennonex.ui.main

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.TabMineBinding
import com.fennonex.gqjianpu.R
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.artist.DetailArtistActivity
import fennonex.ui.main.mine.TabMine
import fennonex.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine tab's scan icon opens the QR scanner; what it reads as a link goes to the router. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {

    @Before
    fun setUp() = AuthFlow.reset()

    private fun scan(contents: String) {
        AuthFlow.signIn("101")
        val main = MainScreen.open()
        MainScreen.select(main, R.id.mainMineFragment)
        val tab = MainScreen.tab(main) as TabMine
        DataBindingUtil.getBinding<TabMineBinding>(tab.requireView())!!.arrowIcon.performClick()

        val scanner = shadowOf(main).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scanner.intent.component?.className)
        // The result reaches the main activity as if the scanner returned RESULT_OK with the
        // contents under Intents.Scan.RESULT. The 300 ms pump that follows gives the app time to
        // start the next screen before the tests look for it.
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
        AuthFlow.pump(300)
    }

    @Test
    fun scannedWebAddressOpensTheWebPage() {
        scan("https://example.org/contest")

        assertEquals("https://example.org/contest", AuthFlow.started(WebActivity::class.java)!!.getStringExtra("url"))
    }

    @Test
    fun scannedAppLinkIsRouted() {
        scan("ccpiano://detail/artist/201")

        assertNotNull(AuthFlow.started(DetailArtistActivity::class.java))
    }

    @Test
    fun scannedTextThatIsNoLinkIsIgnored() {
        // This is the same path as the routed case but without the scheme, so the check is that
        // the artist detail screen is never started.
        scan("detail/artist/201")

        assertNull(AuthFlow.started(DetailArtistActivity::class.java))
    }
}
