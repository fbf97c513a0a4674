/*
 * A FrameLayout that shows a playback bar only while the shared play queue has items, and links to
 * the host activity's media session through a SessionBinder. It inflates and binds its layout
 * once, in the constructor. The binder is attached while the view is in a window that has focus,
 * and detached when either ends. Listener callbacks for controller readiness and playback state
 * recompute visibility. getActivity unwraps the context chain to find the activity handed to the
 * binder.
 */
package fennonex.music.ui

import android.content.Context
import android.content.ContextWrapper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.fennonex.gqjianpu.R

import app.databinding.LayoutPlayMusicWidgetBinding
import app.common.withInterval
import app.media.binding.SessionBinder
import app.playlist.PlayQueue

class PlayMusicWidget : FrameLayout, SessionBinder.Listener, View.OnClickListener {
    /**
     * When true, updateVisibility shows the widget even if the queue is empty or ready is false.
     */
    var forceVisible: Boolean = false
    var mediaController: MediaControllerCompat? = null
    var binding: LayoutPlayMusicWidgetBinding? = null
    val connector = SessionBinder()
    val musicRepository: PlayQueue = PlayQueue.getInstance()
    var ready = false

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        // Fills the queue before ready is set, so the first visibility check can already count its
        // items.
        PlayQueue.getInstance().fillIfEmpty()
        ready = true
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        inflateLayout(context)
    }


    override fun onDisconnected() {
        var mediaController = this.mediaController
        // With no stored controller, falls back to the one registered on the activity and keeps it
        // for later calls.
        if (mediaController == null && getActivity() != null) {
            mediaController = MediaControllerCompat.getMediaController(getActivity()!!)
            if (mediaController != null) {
                this.mediaController = mediaController
            }
        }
        if (mediaController != null) {
            val playbackState = mediaController.playbackState
            val activeQueueItemId = playbackState?.activeQueueItemId
            if (activeQueueItemId != null) {
                val queueItem = this.musicRepository.findItemById(activeQueueItemId)
                queueItem?.description?.mediaId?.let {}
            }
        }

    }

    fun updateVisibility() {
        // Example: forceVisible false and queue size 0 gives GONE; size 3 with ready true gives
        // VISIBLE; forceVisible true gives VISIBLE in every case.
        visibility = if (!forceVisible && (!hasPlayableMusic() || !ready)) View.GONE
        else View.VISIBLE
    }

    fun inflateLayout(context: Context) {
        // Inflates without attaching so the view is bound before addView;
        // clearAccessibilityDelegates reads binding, so binding must be set first.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_play_music_widget, this, false)
        if (view != null) {
            this.binding = DataBindingUtil.bind<LayoutPlayMusicWidgetBinding>(view)

            clearAccessibilityDelegates()

            addView(view)
        }
    }

    fun clearAccessibilityDelegates() {
        val binding = this.binding
        binding?.checkedTextPrimary?.withInterval {
            view -> view.accessibilityDelegate = null
        }
        binding?.imagePrimary?.withInterval {
            view -> view.accessibilityDelegate = null
        }
        binding?.imageSecondary?.withInterval {
            view -> view.accessibilityDelegate = null
        }
        binding?.checkedTextSecondary?.withInterval {
            view -> view.accessibilityDelegate = null
        }
    }

    fun hasPlayableMusic(): Boolean {
        return this.musicRepository.getSize() > 0
    }

    fun getActivity(): AppCompatActivity? {
        var context: Context? = getContext()
        // A view's context may wrap the activity in several layers; this walks baseContext until
        // an AppCompatActivity is found, else returns null.
        while (context is ContextWrapper) {
            if (context is AppCompatActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }


    override fun onControllerReady(mediaControllerCompat: MediaControllerCompat?) {
        updateVisibility()
        this.mediaController = mediaControllerCompat
        val queueItem = musicRepository.findItemById(
            mediaControllerCompat?.playbackState?.activeQueueItemId ?: 0L
        )
        queueItem?.description?.mediaId?.let {}
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        connector.attach(getActivity(), this)
        updateVisibility()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        connector.detach()
    }

    /**
     * Playback callbacks arrive only while the window has focus; they resume when focus returns.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            connector.attach(getActivity(), this)
        } else {
            connector.detach()
        }
    }

    override fun onPlaybackState(state: PlaybackStateCompat?) {
        updateVisibility()
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {

    }

    override fun onClick(view: View) {
    }
}
