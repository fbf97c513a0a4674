/*
 * Drives the app's update check through its link router and checks both outcomes against the
 * release data the backend serves. Each test hosts the check in a bare AppCompatActivity and pumps
 * the main looper, so the backend's answer reaches the UI before the assertions read the toast,
 * the dialog or the started intent.
 */
package app.upgrade

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.common.UrlRouter
import backend.Backend
import com.google.gson.JsonParser
import fennonex.ui.auth.AuthFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** "check for update" asks the backend for the newest release of the app's channel. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {

    /**
     * AuthFlow.reset runs before every test, so a release edited by one test is not carried into
     * the next.
     */
    @Before
    fun setUp() = AuthFlow.reset()

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun sameVersionIsReportedCurrent() {
        UrlRouter.handleUrl(host(), "ccpiano://update")
        AuthFlow.pump()

        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newerReleaseIsOfferedAndOpensItsDownload() {
        // Reads the default seed from the Backend class's resources, or from the stubs/backend
        // file when the resource is absent, so its release list can be edited and seeded again.
        val seed = JsonParser.parseString(
            Backend::class.java.getResourceAsStream("seed.json")?.reader()?.readText() ?: File("stubs/backend/seed.json").readText()
        ).asJsonObject
        // Only the first release is raised to version code 3000400. A newer code than the
        // installed app's makes the check offer it instead of showing the current-version toast.
        seed.getAsJsonArray("releases").get(0).asJsonObject.apply {
            addProperty("version_code", 3000400)
            addProperty("version_name", "3.0.4")
            addProperty("url", "{base}files/app-3.0.4.apk")
        }
        Backend.seed(seed.toString())
        val activity = host()

        UrlRouter.handleUrl(activity, "ccpiano://update")
        AuthFlow.pump()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Pumps again after the click so the download intent is recorded before it is read.
        AuthFlow.pump(300)
        val download = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        // Only the tail of the URL is checked, because the base part is not fixed by this test.
        assertTrue(download.dataString!!.endsWith("files/app-3.0.4.apk"))
    }
}
