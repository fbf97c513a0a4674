package fennonex.ui.detail.single

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.comment.detail.PlayerControlState
import app.common.PreferenceProvider
import app.common.clickNoRepeat
import app.common.hide
import app.common.show
import app.databinding.SheetPlayBinding
import com.fennonex.gqjianpu.R
import fennonex.network.bean.SheetPlayBean
import renrevel.library.sheetplayer.SheetPlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sheet.player.AbLoopStep
import sheet.player.PlayerListener
import sheet.player.PlayerStage

/**
 * Full-screen sheet player for one score, opened from the detail page with the score as a
 * [SheetPlayBean] under "sheetPlay" (request 9998); it answers RESULT_OK so the detail reloads.
 */
class SheetPlayerActivity : AppCompatActivity() {

    lateinit var mBinding: SheetPlayBinding
    var playBean: SheetPlayBean? = null
    var sheetPlayerView: SheetPlayerView? = null
    val playSettings by lazy { PlaySettings() }
    var playSpeed = 1f
    var selectedTrack = -1
    val trackViews = mutableListOf<ViewGroup>()
    private val controlState = PlayerControlState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sheet_player)
        playBean = intent.getParcelableExtra("sheetPlay")
        mBinding.setPlayBean(playBean)
        mBinding.setPlayListItem(controlState)
        playSettings.showPiano = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        playSpeed = playSettings.speed.toFloatOrNull() ?: 1f
        setResult(Activity.RESULT_OK)

        val player = mBinding.playInfo.sheetPlayer
        sheetPlayerView = player
        player.setPlayerCallback(SheetPlayerListener(player, this))
        mBinding.playInfo.progressView.show()
        player.loadScore(playBean?.play_json ?: "")

        mBinding.playInfo.iconRight.clickNoRepeat { finish() }
        mBinding.playInfo.optionFour.clickNoRepeat {
            if (player.isPlaying()) player.pausePlayback() else player.startPlayback()
        }
        mBinding.playInfo.optionThree.clickNoRepeat {
            if (playSettings.loopAB) player.disableLoopAB() else player.enableLoopAB()
            playSettings.loopAB = !playSettings.loopAB
        }
        mBinding.playInfo.optionSix.clickNoRepeat {
            player.setJianpuMode(if (player.getJianpuMode() == 0) 2 else 0)
        }
        listOf(mBinding.playInfo.captionOne, mBinding.playInfo.tempoText).forEach { it.clickNoRepeat { changeSpeed(-0.1f) } }
        listOf(mBinding.playInfo.captionTwo, mBinding.playInfo.volumeText).forEach { it.clickNoRepeat { changeSpeed(0.1f) } }
        mBinding.playInfo.optionSeven.text = playSettings.speed
        controlState.label = playSettings.speed
    }

    private fun changeSpeed(step: Float) {
        playSpeed = ((playSpeed + step) * 10).toInt().coerceIn(5, 20) / 10f
        sheetPlayerView?.setSpeed(playSpeed)
        playSettings.speed = playSpeed.toString()
        mBinding.playInfo.optionSeven.text = playSettings.speed
        controlState.label = playSettings.speed
    }

    override fun onPause() {
        super.onPause()
        sheetPlayerView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        sheetPlayerView?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        sheetPlayerView?.release()
    }

    /** What the player screen remembers; the speed is kept between scores. */
    inner class PlaySettings {
        var showPiano = false
        var playing = false
        var isPlayingHistory = PlaybackStateCompat.STATE_NONE
        var shouldShowCursorOrigin = true
        var loopAB = false
        var speed: String
            get() = PreferenceProvider.configPrefs.getString("sheetPlayerSpeed", null) ?: "1.0"
            set(value) = PreferenceProvider.configPrefs.edit().putString("sheetPlayerSpeed", value).apply()
    }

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
                        activity.mBinding.playInfo.pianoView.clearKeyPart(note, 0)
                    } else {
                        activity.mBinding.playInfo.pianoView.highlightKey(note, 0, velocity)
                    }

                }
            }
        }

        override fun onAbLoopStepChanged(state: AbLoopStep) {
            if (state == AbLoopStep.ClickA) {
                if (activity.playSettings.showPiano) {
                    activity.mBinding.playInfo.speedText.apply {
                        text = "再选择循环的结束处吧。"
                        show()
                    }
                } else {
                    activity.mBinding.playInfo.titleText.apply {
                        text = "再选择循环的结束处吧。"
                        show()
                    }
                }

                // The tip hides after one second; showPiano is read again then, not reused from above.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    if (activity.playSettings.showPiano) {
                        activity.mBinding.playInfo.speedText.hide()

                    } else {
                        activity.mBinding.playInfo.titleText.hide()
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
                    val mediaController = MediaControllerCompat.getMediaController(activity)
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
                    activity.playBean?.let { detail ->
                        // Paid sheets stay locked until bought
                        val locked = detail.has_buy != 1 && detail.sale_price > 0f
                        view.setLocked(locked)

                    }
                    view.setLoopAll(true)
                    activity.mBinding.playInfo.progressView.hide()
                } else {
                    activity.playSettings.shouldShowCursorOrigin = false
                    view.setSpeed(activity.playSpeed)
                    view.startPlayback()
                }
            }
        }

        override fun onPagesChanged(track: Int, notes: Map<Int, Int>?) {
            if (activity.playSettings.showPiano) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // On a track change, every key view kept so far loses its background.
                    if (activity.selectedTrack != track) {
                        activity.selectedTrack = track
                        activity.trackViews.forEach {
                            it.getChildAt(1).background = ColorDrawable(Color.TRANSPARENT)
                        }
                    }

                    notes?.entries?.forEach {
                        val trackView = activity.mBinding.playInfo.pianoView.highlightKey(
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
}
