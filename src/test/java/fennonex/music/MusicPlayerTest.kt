/*
 * Checks that a score detail's audition control feeds the shared play queue and that the music
 * service plays and pauses it. Robolectric only records service starts. So the test finds the
 * recorded start intent, builds the service from it and drives it through its controller. The
 * service is destroyed at the end because the queue persists across tests.
 */
package fennonex.music

import android.app.Notification
import android.net.Uri
import android.view.View
import app.media.provider.MusicProvider
import app.playlist.PlayQueue
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.ScoreScreens
import fennonex.ui.detail.single.DetailNewPopActivity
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A score's audition joins the play queue and the background music service plays it. */
@RunWith(RobolectricTestRunner::class)
class MusicPlayerTest {

    @Before
    fun setUp() = AuthFlow.reset()

    @Test
    fun auditionJoinsTheQueueAndPlaysInTheMusicService() {
        val detail = ScoreScreens.openDetail("10003")
        val audio = detail.viewModel.value.detail.value!!.audition_urtext!!
        // Registers media for the audition URL, 180000 ms long with zero preparation delay, so the
        // shadow media player can prepare and play it without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AuthFlow.app, Uri.parse(audio)), ShadowMediaPlayer.MediaInfo(180000, 0))

        // Clears earlier records, so the lookup below sees only starts caused by the tap.
        shadowOf(AuthFlow.app).clearStartedServices()
        ScoreScreens.row<DetailNewPopActivity.PlayScoreViewHolder>(detail).binding!!.ivLogo.performClick()
        AuthFlow.pump()
        assertEquals("pop_10003", PlayQueue.getInstance().getCurrentItem()?.description?.mediaId)
        assertFalse(MusicProvider.instance.isQueueEmpty())

        val start = shadowOf(AuthFlow.app).allStartedServices.firstOrNull { it.component?.className == MusicService::class.java.name }
        assertNotNull("the music service was started", start)
        // startCommand(0, 1) passes flags 0 and start id 1, as a first start of the service would.
        val music = Robolectric.buildService(MusicService::class.java, start).create().startCommand(0, 1)
        val service = music.get()
        AuthFlow.pump()

        assertTrue(service.controller.player.isPlaying)
        assertEquals("Waltz in A minor", shadowOf(service).lastForegroundNotification?.extras?.getString(Notification.EXTRA_TITLE))
        service.controller.getSessionCallback().onPause()
        assertFalse(service.controller.player.isPlaying)
        // The play queue outlives this test: the service lets go of it, so later tests' queue events reach no old service.
        music.destroy()
    }

    @Test
    fun tappingPlayShowsThePreparingBarInPlaceOfThePlayIcon() {
        val detail = ScoreScreens.openDetail("10003")
        val row = ScoreScreens.row<DetailNewPopActivity.PlayScoreViewHolder>(detail).binding!!
        // There is no pump after the tap. executePendingBindings alone shows the row before the
        // player answers, when the progress bar has replaced the play icon.
        row.ivLogo.performClick()
        // The frame right after the tap, before the player answers.
        row.executePendingBindings()
        assertEquals(View.VISIBLE, row.progressBar.visibility)
        assertEquals(View.GONE, row.ivBackground.visibility)
    }
}
