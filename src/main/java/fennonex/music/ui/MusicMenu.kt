/*
 * A launcher icon that is shown only when the play queue has tracks, spins while the media session
 * reports playing, and opens MusicActivity when tapped. Window attach and focus gain attach a
 * SessionBinder; its onControllerReady and onPlaybackState callbacks call refreshVisibility.
 * refreshVisibility sets the visibility and then calls updateAnimation, which starts or stops the
 * rotation inherited from RepeatImageView. The state comes from two places: the MusicProvider
 * queue, which decides visibility, and the activity's MediaControllerCompat, which decides
 * rotation. That controller is found by walking the view's context chain.
 */
package fennonex.music.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.fennonex.gqjianpu.R

import app.playlist.PlayQueue
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider

class MusicMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RepeatImageView(context, attrs, defStyleAttr), SessionBinder.Listener, View.OnClickListener {
    /**
     * Session callbacks reach this view through this binder, which is attached and detached with
     * the window and focus lifecycle.
     */
    private val playbackListener = SessionBinder()
    /**
     * Shared singletons: the MusicProvider answers queue-emptiness checks and the PlayQueue is
     * filled before the player screen opens.
     */
    private val playlist = MusicProvider.getInstance()
    private val player = PlayQueue.getInstance()

    /**
     * The setter reapplies visibility at once, so callers never need to call refreshVisibility
     * themselves.
     */
    var outsideVisibility: Boolean = true
        set(value) {
            field = value
            refreshVisibility()
        }

    /**
     * When true, the view is shown even if the queue is empty or outsideVisibility is false.
     */
    var enforceVisibility: Boolean = false
        set(value) {
            field = value
            refreshVisibility()
        }

    init {
        // 启用硬件加速
        setLayerType(LAYER_TYPE_HARDWARE, null)

        setImageResource(R.drawable.ic_music_playing_2)
        setOnClickListener(this)
    }

    /**
     * This replaces the base rule of spinning whenever visible: the view also needs a
     * STATE_PLAYING state. A null controller or a null state counts as not playing, so a visible
     * view with a paused session stops.
     */
    override fun updateAnimation() {
        if (visibility == VISIBLE) {
            val mediaController = mediaController
            val playbackStateCompat = mediaController?.playbackState

            // 如果正在播放，显示旋转动画
            if (playbackStateCompat?.state == PlaybackStateCompat.STATE_PLAYING) {
                startRotation()
            } else {
                stopRotation()
            }
        } else {
            stopRotation()
        }
    }

    /**
     * Rules: enforceVisibility shows the view; otherwise an empty queue or a false
     * outsideVisibility gives GONE. updateAnimation is called directly because assigning the same
     * visibility does not fire onVisibilityChanged, so a play/pause change alone would not update
     * the rotation.
     */
    fun refreshVisibility() {
        if (enforceVisibility) {
            visibility = VISIBLE
            updateAnimation()
            return
        }

        visibility = if (!hasPlaylistItems || !outsideVisibility) GONE else VISIBLE
        updateAnimation()
    }

    fun flushPlayer() {
        player.fillIfEmpty()
    }

    val hasPlaylistItems: Boolean
        get() = !playlist.isQueueEmpty()

    /**
     * Views inflated under a theme get a ContextThemeWrapper, so this unwraps baseContext until it
     * reaches an AppCompatActivity. It returns null if the chain ends first, as it does for an
     * application context.
     */
    val activity: AppCompatActivity?
        get() {
            var ctx = context
            while (ctx is ContextWrapper) {
                if (ctx is AppCompatActivity) {
                    return ctx
                }
                ctx = ctx.baseContext
            }

            return null
        }

    /**
     * Null when there is no activity or no controller is registered on it.
     */
    val mediaController: MediaControllerCompat?
        get() {
            val activity = activity
            return if (activity != null) MediaControllerCompat.getMediaController(activity) else null
        }

    /**
     * The controller can connect after the view is attached, so visibility and rotation are
     * checked again once it is ready.
     */
    override fun onControllerReady(controller: MediaControllerCompat?) {
        refreshVisibility()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playbackListener.attach(activity, this)
        refreshVisibility()
    }

    /**
     * Pairs with the attach in onAttachedToWindow, so the binder does not keep calling a detached
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playbackListener.detach()
    }


    /**
     * Losing focus detaches the binder and regaining focus attaches it again.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            playbackListener.attach(activity, this)
        } else {
            playbackListener.detach()
        }
    }

    /**
     * With an empty queue, it shows a toast and starts nothing. Otherwise it fills the PlayQueue
     * first, then opens MusicActivity with SINGLE_TOP, so an instance already on top is reused
     * instead of stacked.
     */
    override fun onClick(v: View) {
        if (playlist.isQueueEmpty()) {
            Toast.makeText(activity, "播放列表暂无曲目，请到详情页面播放添加", Toast.LENGTH_SHORT).show()
            return
        }
        flushPlayer()
        val intent = Intent(activity, MusicActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        mediaController
        // If no activity is found, nothing is started.
        activity?.startActivity(intent)
    }

    override fun onPlaybackState(playbackState: PlaybackStateCompat?) {
        refreshVisibility()
    }

    /**
     * Metadata does not change this view's visibility or rotation.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
    }

    override fun onDisconnected() {
    }
}
