/*
 * Checks the sheet player: the updater installs the H5 page under filesDir/sheetplayer, practising
 * a free score opens SheetPlayerActivity, and a paid score goes through the free-play dialog or to
 * the svip link. Since the page's script never runs, tests pass state JSON into the "android"
 * bridge and read the last JavaScript the view evaluated. An "inited" value of 1 enables the view
 * and turns on looping for a free score, and 2 starts playback.
 */
package fennonex.ui.detail

import androidx.databinding.DataBindingUtil
import app.api.Api
import app.common.PreferenceProvider
import app.databinding.DialogUseSheetPlayCountBinding
import backend.Backend
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.single.DetailNewPopActivity
import fennonex.ui.detail.single.SheetPlayerActivity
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
import renrevel.library.sheetplayer.SheetPlayerView
import sheet.player.SheetPlayerUpdater
import java.io.File

/**
 * The sheet player. Its page is the H5 player the sheet-player update installs; this host's
 * WebView runs no script, so the test speaks for the page through its "android" bridge.
 */
@RunWith(RobolectricTestRunner::class)
class SheetPlayerTest {

    @Before
    fun setUp() = AuthFlow.reset()

    /**
     * Pumping after the practice click lets the entitlement reply decide between starting the
     * player, showing the dialog and opening the svip link.
     */
    private fun practice(oldId: String): DetailNewPopActivity {
        val detail = ScoreScreens.openDetail(oldId)
        ScoreScreens.row<DetailNewPopActivity.PracticeViewHolder>(detail).itemView.performClick()
        AuthFlow.pump()
        return detail
    }

    private fun bridge(player: SheetPlayerActivity) =
        shadowOf(player.sheetPlayerView!!).getJavascriptInterface("android") as SheetPlayerView.JavaScriptBridge

    @Test
    fun updateInstallsThePlayerPageFromTheServer() {
        val app = AuthFlow.app
        // The test polls the file system with real sleeps for up to 5000 ms, 50 ms apart, instead
        // of pumping, because the install finishes outside the main looper.
        SheetPlayerUpdater.checkForUpdate(app)
        val page = File(app.filesDir, "sheetplayer/index.html")
        val end = System.currentTimeMillis() + 5000
        while (!page.exists() && System.currentTimeMillis() < end) Thread.sleep(50)

        assertTrue(page.exists())
        assertEquals(2, SheetPlayerUpdater.getInstalledVersion(app))
        assertEquals(File(app.filesDir, "sheetplayer").absolutePath, SheetPlayerUpdater.getPlayerPath(app))
    }

    @Test
    fun freeScorePlaysUnlocked() {
        AuthFlow.signIn("101")
        practice("10001")
        val player = AuthFlow.open(SheetPlayerActivity::class.java)
        val view = player.sheetPlayerView!!
        // The player loads the installed index.html with fromApp=true and the score's opern_id in
        // the query.
        assertTrue(shadowOf(view).lastLoadedUrl.contains("/index.html?fromApp=true"))
        assertTrue(shadowOf(view).lastLoadedUrl.contains("opern_id"))
        assertEquals("x 1.0", player.mBinding.playInfo.tempoText.text.toString())

        bridge(player).onUpdateState("""{"name":"inited","data":{"inited":1}}""")
        AuthFlow.pump()
        assertTrue(view.isEnabled)
        assertEquals("javascript:window.Player.setLoopAll(true)", shadowOf(view).lastEvaluatedJavascript)

        bridge(player).onUpdateState("""{"name":"inited","data":{"inited":2}}""")
        AuthFlow.pump()
        assertEquals("javascript:window.Player.startPlay()", shadowOf(view).lastEvaluatedJavascript)
    }

    /** A speed picked in the player is kept when the playback starts. */
    @Test
    fun pickedSpeedIsKept() {
        AuthFlow.signIn("101")
        practice("10001")
        val player = AuthFlow.open(SheetPlayerActivity::class.java)
        // Clicking the speed text moves from the default 1.0 to 1.1. That value is saved under
        // sheetPlayerSpeed once playback starts at inited 2.
        player.mBinding.playInfo.volumeText.performClick()
        bridge(player).onUpdateState("""{"name":"inited","data":{"inited":2}}""")
        AuthFlow.pump()
        assertEquals("1.1", PreferenceProvider.configPrefs.getString("sheetPlayerSpeed", null))
    }

    @Test
    fun paidScoreSpendsAFreePlayAndStaysLocked() {
        AuthFlow.signIn("101")
        val detail = practice("10004")
        // A paid score does not open the player directly. It shows the free-play dialog tagged
        // sheetPlayDialog instead.
        assertNull(AuthFlow.started(SheetPlayerActivity::class.java))

        val dialog = detail.supportFragmentManager.findFragmentByTag("sheetPlayDialog")!!
        // Spending a free play records free_view for this user and score, then opens the player.
        DataBindingUtil.getBinding<DialogUseSheetPlayCountBinding>(dialog.requireView())!!.countText.performClick()
        AuthFlow.pump()
        assertTrue(Backend.records("marks").contains("free_view:101:4"))

        val player = AuthFlow.open(SheetPlayerActivity::class.java)
        bridge(player).onUpdateState("""{"name":"inited","data":{"inited":1}}""")
        AuthFlow.pump()
        // Even after the play is spent, the paid score stays locked: the view is left disabled at
        // inited 1.
        assertFalse(player.sheetPlayerView!!.isEnabled)
    }

    /** The free-play question shown when its screen is recreated (a rotation) closes instead of crashing the app. */
    @Test
    fun freePlayQuestionClosesWhenItsScreenIsRecreated() {
        AuthFlow.signIn("101")
        val detail = practice("10004")
        assertNotNull(detail.supportFragmentManager.findFragmentByTag("sheetPlayDialog"))

        // The recreated activity does not bring back the dialog.
        assertNull(AuthFlow.recreate(detail).supportFragmentManager.findFragmentByTag("sheetPlayDialog"))
    }

    @Test
    fun noFreePlaysLeftLeadsToVipWithoutAskingAgain() {
        val user = AuthFlow.signIn("101")
        // Three free plays are used up through the API before practising.
        listOf("1", "3", "5").forEach { Api.api.setTimesByVtype(operId = it).execute() }

        practice("10004")
        assertNotNull(ScoreScreens.startedLink("detail/svip"))
        // A flag keyed by the user's uid is stored, so the free-play question is not asked again.
        assertTrue(PreferenceProvider.configPrefs.getBoolean(user.uid, false))
        assertNull(AuthFlow.started(SheetPlayerActivity::class.java))
    }
}
