/*
 * Shows a full-screen player for the current track: it mirrors a media session's playback state
 * and metadata, and it sends the user's taps back through the session's transport controls. The
 * SessionBinder is attached in onStart and detached in onStop. Once it supplies a controller,
 * onControllerReady fills the screen, and onPlaybackState and onMetadataChanged keep it current.
 * While playing, a single-thread scheduled executor posts a position refresh to the main thread
 * about once a second, estimating the position from the last reported state. The share and detail
 * buttons read the id, title and cover fields that updateMediaDescription stores.
 */
package fennonex.music.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.common.blur
import app.common.blurUrl
import app.common.loadResource
import app.common.loadUrl
import app.common.setTransparentStatusBar
import app.common.UrlRouter
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider
import app.playlist.PlayQueue
import app.api.Api

import fennonex.ui.base.setupActivityNavigateBack

import com.fennonex.gqjianpu.R

import kotlinx.android.synthetic.main.activity_full_player.*

import share.ShareUtil

import logging.core.Logger

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class MusicActivity : AppCompatActivity(), SessionBinder.Listener {

    /**
     * Created while the activity is built on the main thread, so posting through it moves executor
     * ticks onto the thread that may touch views.
     */
    private val handler = android.os.Handler()
    private val positionUpdater = Runnable { updatePosition() }
    /**
     * Runs at most one repeating job, kept in progressTask; it is shut down in onDestroy, and
     * after that startProgress schedules nothing.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var progressTask: ScheduledFuture<*>? = null

    private val controllerHelper = SessionBinder()

    private var playbackState: PlaybackStateCompat? = null

    private var autoPlay: Boolean = true

    /**
     * The MusicProvider singleton is fetched on the first use of player.
     */
    private val playerLazy = lazy { MusicProvider.getInstance() }

    private val player by playerLazy

    private var mediaTitle: String? = null
    private var coverUrl: String? = null
    private var mediaId: String? = null
    private var mediaSubtitle: String? = null

    /**
     * Any mode other than ListLoop or Random, including OneLoop and null, gets the one-loop icon.
     */
    fun getModeIcon(mode: PlayQueue.RepeatMode?): Int {
        var icon = R.drawable.ic_music_mode_one_loop
        when (mode) {
            PlayQueue.RepeatMode.ListLoop -> icon = R.drawable.ic_music_mode_list_loop
            PlayQueue.RepeatMode.Random -> icon = R.drawable.ic_music_mode_random
            else -> Unit
        }
        return icon
    }

    private fun startProgress() {
        // Cancelling first means repeated calls from state changes and taps never leave two timers
        // ticking.
        stopProgress()

        // Scheduling on a shut-down executor would throw RejectedExecutionException, so nothing is
        // scheduled after onDestroy.
        if (!executor.isShutdown) {
            progressTask = executor.scheduleAtFixedRate({
                handler.post(positionUpdater)
            }, 100, 1000, TimeUnit.MILLISECONDS)
        }
    }

    private fun stopProgress() {
        // Passing false lets a tick that is already running finish, and a Runnable already posted
        // to the handler may still run one more updatePosition.
        progressTask?.cancel(false)
    }

    fun updateDuration(metadata: MediaMetadataCompat?) {
        if (metadata == null) return
        Logger.log("updateDuration called ")
        // The duration is in milliseconds and also becomes the seek bar max, so progress, the
        // timer and seekTo all share that unit; for example, 245000 ms gives a max of 245000 and
        // the label "04:05".
        val duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).toInt()
        seekbar.max = duration
        this.duration.text = DateUtils.formatElapsedTime(duration.toLong() / 1000)
    }

    fun updateFromIntent(intent: Intent?) {
        if (intent == null) return

        val description = intent.getParcelableExtra<MediaDescriptionCompat>("com.fennonex.gqjianpu.CURRENT_MEDIA_DESCRIPTION")
        if (description != null) updateMediaDescription(description)
    }

    fun updateMediaDescription(description: MediaDescriptionCompat?) {
        if (description == null) return
        Logger.log("updateMediaDescription called ")
        mediaTitle = description.title as String?
        this.actionbar_title.text = mediaTitle
        this.actionbar_title.ellipsize = TextUtils.TruncateAt.MARQUEE
        this.actionbar_title.marqueeRepeatLimit = -1
        this.actionbar_title.setSingleLine()
        this.actionbar_title.setHorizontallyScrolling(true)
        player.getSourceUrl(description.mediaId)
        description.description as String?
        mediaSubtitle = description.subtitle as String?
        this.subtitle.text = mediaSubtitle
        coverUrl = description.iconUri?.toString()
        mediaId = description.mediaId
        // An id starting with "pop_" shows the detail button and one starting with "cd_" hides it;
        // any other id leaves its visibility unchanged.
        if (mediaId?.startsWith("pop_") == true) {
            action_detail.visibility = View.VISIBLE

        } else if (mediaId?.startsWith("cd_") == true) {
            action_detail.visibility = View.GONE
        }
        // The tag holds the source last blurred into the background, so repeated metadata for the
        // same cover skips the costly blur; the default drawable uses a fixed string key for the
        // same check.
        val url = description.iconUri?.toString()
        if (url != null) {
            cover.loadUrl(url)
            // Blur the background again only when the image changed
            if (background_image.tag as? String != url) {
                background_image.blurUrl(url)
                background_image.tag = url
            }
        } else {
            cover.loadResource(R.drawable.bg_music_default)
            if (background_image.tag as? String != "R.drawable.bg_music_default") {
                background_image.blur(R.drawable.bg_music_default)
                background_image.tag = "R.drawable.bg_music_default"
            }
        }
    }

    fun updatePlaybackState(state: PlaybackStateCompat?) {
        if (state == null) return

        // Stored for updatePosition, which estimates the current position from it.
        playbackState = state
        when (state.state) {
            PlaybackStateCompat.STATE_NONE,
            PlaybackStateCompat.STATE_STOPPED -> {
                play_pause.visibility = View.VISIBLE
                play_pause.isSelected = false
                stopProgress()
            }
            PlaybackStateCompat.STATE_PAUSED -> {
                play_pause.visibility = View.VISIBLE
                play_pause.isSelected = false
                stopProgress()
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                play_pause.visibility = View.VISIBLE
                play_pause.isSelected = true
                startProgress()
            }
            // Buffering stops the timer but leaves the play/pause button as it was.
            PlaybackStateCompat.STATE_BUFFERING -> {
                stopProgress()
            }
            else -> Logger.log("Unhandled state " + state.state)
        }

        // The actions bitmask decides the skip buttons; for example, actions of
        // ACTION_SKIP_TO_NEXT or ACTION_PLAY make hasNext true. INVISIBLE keeps the button's space
        // in the layout.
        val hasNext = state.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L
        next.visibility = if (hasNext) View.VISIBLE else View.INVISIBLE

        val hasPrev = state.actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L
        prev.visibility = if (hasPrev) View.VISIBLE else View.INVISIBLE
    }

    private fun updatePosition() {
        // Does nothing until some state has arrived.
        val state = playbackState ?: return
        var currentPosition = state.position
        if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            // Only a playing state advances the position; for example, position 30000, last
            // updated 2000 ms ago at speed 1.0, gives 32000 and the label "00:32".
            val timeDelta = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
            currentPosition += (timeDelta * state.playbackSpeed).toLong()
        }
        seekbar.progress = currentPosition.toInt()
        this.time.text = DateUtils.formatElapsedTime(currentPosition / 1000)
    }

    override fun onControllerReady(controller: MediaControllerCompat?) {
        val tracks = controller?.queue
        // With no controller or an empty queue there is nothing to show, so the screen closes with
        // its exit transition.
        if (controller == null || tracks == null || tracks.size == 0) {
            supportFinishAfterTransition()
            return
        }

        val state = controller.playbackState
        updatePlaybackState(state)

        val metadata = controller.metadata
        if (metadata != null) {
            updateMediaDescription(metadata.description)
            updateDuration(metadata)
        }
        // Runs after the state and metadata are applied, so the seek bar shows the current
        // position at once instead of waiting for the first tick.
        updatePosition()

        // updatePlaybackState stops the timer for buffering, but here buffering starts it again,
        // so the position keeps moving once playback resumes.
        if (state != null && (state.state == PlaybackStateCompat.STATE_PLAYING || state.state == PlaybackStateCompat.STATE_BUFFERING)) {
            startProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_player)
        setTransparentStatusBar()
        setupActivityNavigateBack(toolbar = toolbar)
        // Defaults to true and is passed to startService.
        autoPlay = intent.getBooleanExtra("autoPlay", true)
        MusicProvider.getInstance().startService(autoPlay)
        mode.setImageResource(getModeIcon(player.repeatMode))

        next.setOnClickListener {
            val controller = MediaControllerCompat.getMediaController(this)
            if (controller != null) {
                val state = controller.playbackState
                // When playback is stopped, a skip tap restarts the service instead of skipping;
                // with no controller the tap is ignored.
                if (state?.state == PlaybackStateCompat.STATE_STOPPED) {
                    MusicProvider.getInstance().startService()
                } else {
                    controller.transportControls?.skipToNext()
                }
            }
        }

        prev.setOnClickListener {
            val controller = MediaControllerCompat.getMediaController(this)
            if (controller != null) {
                val state = controller.playbackState
                if (state?.state == PlaybackStateCompat.STATE_STOPPED) {
                    MusicProvider.getInstance().startService()
                } else {
                    controller.transportControls?.skipToPrevious()
                }
            }
        }

        play_pause.setOnClickListener {
            // With an empty queue the button does nothing.
            if (MusicProvider.getInstance().isQueueEmpty()) {
                return@setOnClickListener
            }
            val controller = MediaControllerCompat.getMediaController(this@MusicActivity)
            val pbState = controller?.playbackState
            // Before a controller or state exists, a tap starts the service instead of toggling
            // playback.
            if (controller == null || pbState == null) {
                MusicProvider.getInstance().startService()
            } else {
                when (pbState.state) {
                    // Buffering is treated like playing, so a tap pauses it.
                    PlaybackStateCompat.STATE_PLAYING,
                    PlaybackStateCompat.STATE_BUFFERING -> {
                        controller.transportControls.pause()
                        stopProgress()
                    }
                    PlaybackStateCompat.STATE_PAUSED,
                    PlaybackStateCompat.STATE_NONE -> {
                        controller.transportControls.play()
                        startProgress()
                    }
                    PlaybackStateCompat.STATE_STOPPED -> {
                        MusicProvider.getInstance().startService()
                        startProgress()
                    }
                    else -> Logger.log("onClick with state " + pbState.state)
                }
            }
        }

        // onProgressChanged updates the time label for both drags and timer ticks; touch start
        // stops the timer so ticks do not move the thumb, and touch end seeks to the progress in
        // milliseconds before restarting it.
        seekbar.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
                time.text = DateUtils.formatElapsedTime(progress.toLong() / 1000)
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {
                stopProgress()
            }

            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {
                MediaControllerCompat.getMediaController(this@MusicActivity)?.transportControls?.seekTo(seekBar.progress.toLong())
                startProgress()
            }
        })

        // The prefix is dropped before building the link, four characters for "pop_" and three for
        // "cd_"; for example, "cd_57" gives "57". Ids with any other prefix share nothing.
        action_share.setOnClickListener {
            val id = mediaId
            if (id != null) {
                if (id.startsWith("pop_")) {
                    val title = getString(R.string.share_comment)
                    val url = Api.getPadIndexUrl(id.substring(4), isDataType2 = false)
                    ShareUtil.shareWeb(this, title, mediaTitle, coverUrl, url)
                } else if (id.startsWith("cd_")) {
                    val title = getString(R.string.share_music)
                    val url = Api.getCdUrl(id.substring(3))
                    ShareUtil.shareWeb(this, title, mediaTitle, coverUrl, url)
                }
            }
        }

        action_detail.setOnClickListener {
            val id = mediaId
            if (id != null) {
                // Drops the first four characters, the length of the "pop_" prefix for which the
                // button is shown; for example, "pop_88" gives old_id=88.
                UrlRouter.handleUrl(this, "ccpiano://detail/single/0?old_id=${id.substring(4)}")
            }
        }

        playlist.setOnClickListener {
            startActivity(Intent(this@MusicActivity, PlaylistActivity::class.java))
        }

        mode.setOnClickListener {
            // cycleRepeatMode returns the new mode, and the icon and toast both follow it.
            val mode = player.cycleRepeatMode()
            this@MusicActivity.mode.setImageResource(getModeIcon(mode))
            when (mode) {
                PlayQueue.RepeatMode.OneLoop -> Toast.makeText(this, R.string.music_mode_one_loop, Toast.LENGTH_SHORT).show()
                PlayQueue.RepeatMode.ListLoop -> Toast.makeText(this, R.string.music_mode_list_loop, Toast.LENGTH_SHORT).show()
                PlayQueue.RepeatMode.Random -> Toast.makeText(this, R.string.music_mode_random, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
        // Only on first creation; after recreation the controller callbacks fill the views again.
        if (savedInstanceState == null) {
            updateFromIntent(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopProgress()
        // After shutdown, startProgress schedules nothing, so late state callbacks cannot start a
        // new timer.
        executor.shutdown()
    }


    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        if (metadata != null) {
            updateMediaDescription(metadata.description)
            updateDuration(metadata)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only autoPlay is updated here; the shown track and the service are left unchanged.
        autoPlay = intent?.getBooleanExtra("autoPlay", true) ?: true
    }

    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop pairs each visible period with one binding.
        controllerHelper.attach(this, this)
    }

    override fun onStop() {
        super.onStop()
        controllerHelper.detach()
    }

    /**
     * Nothing is done on disconnect, so the views keep their last state.
     */
    override fun onDisconnected() {
    }

    override fun onPlaybackState(state: PlaybackStateCompat?) {
        updatePlaybackState(state)
    }
}
