package fennonex.ui.detail.single

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.lifecycleScope
import app.common.hide
import app.common.show
import renrevel.library.sheetplayer.SheetPlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sheet.player.AbLoopStep
import sheet.player.PlayerListener
import sheet.player.PlayerStage

class SheetPlayerListener(
    private val view: SheetPlayerView,
    private val activity: SheetPlayerActivity
) : PlayerListener {

    override fun onProgress(type: Int, note: Int, velocity: Int) {
        // When the piano is hidden, note events are dropped and no UI work is launched.
        if (activity.playSettings.showPiano) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                // Type 0 releases the key; any other type highlights it at the given velocity.
                if (type == 0) {
                    activity.mBinding.layoutScoreSheetPlayer.pianoView.resetKey(note, 0)
                } else {
                    activity.mBinding.layoutScoreSheetPlayer.pianoView.highlightKey(note, 0, velocity)
                }

            }
        }
    }

    override fun onAbLoopStepChanged(state: AbLoopStep) {
        if (state == AbLoopStep.ClickA) {
            if (activity.playSettings.showPiano) {
                activity.mBinding.layoutScoreSheetPlayer.tvLandscapeCycleTips.apply {
                    text = "再选择循环的结束处吧。"
                    show()
                }
            } else {
                activity.mBinding.layoutScoreSheetPlayer.tvPortraitCycleTips.apply {
                    text = "再选择循环的结束处吧。"
                    show()
                }
            }

            // The tip hides after one second; showPiano is read again then, not reused from above.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                delay(1000)
                if (activity.playSettings.showPiano) {
                    activity.mBinding.layoutScoreSheetPlayer.tvLandscapeCycleTips.hide()

                } else {
                    activity.mBinding.layoutScoreSheetPlayer.tvPortraitCycleTips.hide()
                }
            }
        }

        if (state == AbLoopStep.ClickB) {
            // Once the loop end is chosen, playback restarts 300 ms later, or not at all if
            // sheetPlayerView is null.
            activity.lifecycleScope.launch {
                delay(300)
                activity.sheetPlayerView?.startPlayback()
            }
        }
    }

    override fun onPlayingChanged(playing: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (playing) {
                activity.playSettings.isPlayingHistory = PlaybackStateCompat.STATE_PLAYING
                // Starting sheet playback pauses the media session's playback, when a controller
                // is found.
                val mediaController = activity.mediaController
                    ?: MediaControllerCompat.getMediaController(activity)
                mediaController?.transportControls?.pause()

            } else {
                activity.playSettings.isPlayingHistory = PlaybackStateCompat.STATE_PAUSED
            }
            activity.playSettings.playing = playing
        }
    }

    override fun onStageChanged(state: PlayerStage) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (state == PlayerStage.OnRender) {
                // If the detail is not loaded yet, the lock state is left as it was.
                activity.viewModel.value.getDetail().value?.let { detail ->
                    // Paid sheets stay locked until bought
                    val locked = detail.has_buy != 1 && detail.sale_price > 0f
                    view.setLocked(locked)

                }
                view.setLoopAll(true)
                activity.mBinding.layoutScoreSheetPlayer.loadingView.hide()
            } else {
                activity.playSettings.shouldShowCursorOrigin = false
                view.startPlayback()
                activity.playSpeed = view.getSpeed()
                activity.playSettings.speed = activity.playSpeed.toString()
            }
        }
    }

    override fun onPagesChanged(track: Int, notes: Map<Int, Int>) {
        if (activity.playSettings.showPiano) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                // On a track change, every key view kept so far loses its background.
                if (activity.selectedTrack != track) {
                    activity.selectedTrack = track
                    activity.trackViews.forEach {
                        it.getChildAt(1).background = ColorDrawable(Color.TRANSPARENT)
                    }
                }

                notes.entries.forEach {
                    val trackView = activity.mBinding.layoutScoreSheetPlayer.pianoView.highlightKey(
                        it.key, 1, it.value
                    )
                    // Key views returned for page notes are kept so a later track change can clear
                    // them.
                    trackView?.let { track ->
                        activity.trackViews.add(track)
                    }
                }
            }
        }
    }
}
