/*
 * Reacts to sheet player stage changes on the detail screen, and leaves the progress, loop,
 * playing and page callbacks empty. Every stage change hides the loading progress. Reaching
 * OnRender locks the player view, and reaching OnPlayerReady makes the activity download the sheet
 * for the bound bean.
 */
package fennonex.ui.detail.single

import androidx.lifecycle.lifecycleScope
import app.common.hide
import renrevel.library.sheetplayer.SheetPlayerView
import fennonex.network.bean.DetailNewPopBean
import fennonex.ui.widget.ScorePlayLoadingProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sheet.player.AbLoopStep
import sheet.player.PlayerListener
import sheet.player.PlayerStage

internal class SheetPlayerListener(val view: SheetPlayerView, val adapter: DetailNewPopActivity.DetailAdapter, val progress: ScorePlayLoadingProgress, val bean: DetailNewPopBean.DetailBean): PlayerListener {

    override fun onProgress(currentPosition: Int, duration: Int, totalDuration: Int) { }
    override fun onAbLoopStepChanged(step: AbLoopStep) { }
    override fun onPlayingChanged(playing: Boolean) { }
    override fun onPagesChanged(currentPage: Int, pages: Map<Int, Int>?) { }

    override fun onStageChanged(stage: PlayerStage) {
        if (stage == PlayerStage.OnRender) view.setLocked(true)
        // The hide is posted to the main thread through the activity's lifecycleScope. That lets
        // the callback arrive on any thread, and the work is dropped once the activity is
        // destroyed.
        adapter.activity.lifecycleScope.launch(Dispatchers.Main) {
            progress.hide()
        }
        // Each OnPlayerReady report triggers downloadSheet again for the same bean.
        if (stage == PlayerStage.OnPlayerReady) {
            adapter.activity.downloadSheet(bean)
        }
    }
}
