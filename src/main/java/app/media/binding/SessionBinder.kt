/*
 * Links an AppCompatActivity to the session token held in MediaTokenRegistry and relays controller
 * events to one Listener. A non-null token goes to connect, which builds a controller, hooks
 * mediaCallback and stores the controller on the activity; a null token goes to disconnect. The
 * controller is kept only on the activity, so getController reads it back from there.
 */
package app.media.binding

import android.app.Activity
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.appcompat.app.AppCompatActivity
import app.media.provider.MediaTokenRegistry
import java.lang.ref.WeakReference

/**
 * 会话连接和控制器管理
 */
class SessionBinder : MediaTokenRegistry.Listener {

    /**
     * Weak so the binder does not keep the activity alive; once the activity is collected, connect
     * does nothing and getController returns null.
     */
    private var activityRef: WeakReference<Activity>? = null

    private var listener: Listener? = null

    private val mediaCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            listener?.onPlaybackState(state)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat) {
            listener?.onMetadataChanged(metadata)
        }

        override fun onExtrasChanged(extras: Bundle) {
            super.onExtrasChanged(extras)
        }
    }

    /**
     * 监听token的变化来进行连接
     */
    override fun onTokenChanged(token: MediaSessionCompat.Token?) {
        if (token != null) {
            connect(token)
        } else {
            disconnect()
        }
    }

    /**
     * 连接会话
     */
    fun connect(token: MediaSessionCompat.Token?) {
        if (token == null) return
        val activity = activityRef?.get() ?: return
        if (activity is AppCompatActivity) {
            // Unhooks the callback from any earlier controller first, otherwise events from both
            // controllers would reach the listener.
            getController()?.unregisterCallback(mediaCallback)
            val controller = MediaControllerCompat(activity, token)
            controller.registerCallback(mediaCallback)
            MediaControllerCompat.setMediaController(activity, controller)
            listener?.onControllerReady(controller)
        }
    }

    /**
     * 断开会话
     */
    fun disconnect() {
        // Must run before the activity's controller is cleared, since getController can only find
        // it on the activity.
        getController()?.unregisterCallback(mediaCallback)
        val activity = activityRef?.get()
        if (activity is AppCompatActivity) {
            MediaControllerCompat.setMediaController(activity, null)
        }

        listener?.onDisconnected()
    }

    fun getController(): MediaControllerCompat? {
        val activity = activityRef?.get() ?: return null
        return if (activity is AppCompatActivity) {
            MediaControllerCompat.getMediaController(activity)
        } else {
            null
        }
    }


    /**
     * Both fields are set before registering because addListener replays an existing token
     * synchronously, which calls connect.
     */
    fun attach(activity: AppCompatActivity?, listener: SessionBinder.Listener) {
        this.listener = listener
        this.activityRef = activity?.let { WeakReference<Activity>(it) }
        MediaTokenRegistry.addListener(this)
    }

    /**
     * The listener is cleared first, so the disconnect that removeListener triggers through
     * onTokenChanged(null) delivers no onDisconnected.
     */
    fun detach() {
        this.listener = null
        MediaTokenRegistry.removeListener(this)
    }

    interface Listener {
        fun onControllerReady(controller: MediaControllerCompat?)
        fun onDisconnected()
        fun onPlaybackState(state: PlaybackStateCompat?)
        fun onMetadataChanged(metadata: MediaMetadataCompat?)
    }
}
