/*
 * Runs playback as a MediaBrowserServiceCompat that links a PlayQueue and a PlaybackController to
 * a MediaSessionCompat. Queue events reach playbackListener, which pushes the queue, title,
 * metadata and active flag into the session and starts or stops the MusicPlayer. The controller
 * reports state back through onPlaybackStateUpdated, which mirrors it into the session. onCreate
 * wires the listener, session callback, flags, token and session activity, and onDestroy detaches
 * them before releasing the session. Start commands either run custom actions or are forwarded as
 * media button events, and ServiceHandler stops the service when a message finds the player idle.
 */
package fennonex.music

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver

import app.media.MusicPlayer
import app.playlist.PlayQueue
import app.media.playlist.PlaybackController
import app.media.provider.MediaTokenRegistry

import fennonex.ui.main.MainActivity

import com.fennonex.gqjianpu.R
import com.tencent.bugly.crashreport.CrashReport

import logging.core.Logger

import java.lang.ref.WeakReference

class MusicService : MediaBrowserServiceCompat(), PlaybackController.Callback {

    /**
     * Null until onCreate builds it; every use goes through a null-safe call, so nothing fails if
     * the service is reached before then.
     */
    private var mediaSession: MediaSessionCompat? = null

    private val player: MusicPlayer by lazy { MusicPlayer(this) }

    private val playbackListener = object : PlayQueue.Listener {
        override fun onEmpty() {
            Logger.d("onMetadataRetrieveError")
            controller.setErrorMessage(getString(R.string.error_no_metadata))
        }

        override fun onIndexChanged(index: Int) {
            Logger.d("onCurrentQueueIndexUpdated:$index")
            // A negative index means there is no current item, so the controller clears its state
            // instead of playing.
            if (index >= 0) {
                controller.play()
            } else {
                controller.updateState(null)
            }
        }

        override fun onQueueUpdated(title: String, newQueue: List<MediaSessionCompat.QueueItem>) {
            Logger.d("onQueueUpdated")
            mediaSession?.setQueue(newQueue)
            mediaSession?.setQueueTitle(title)
            // An empty queue deactivates the session and stops the player; any item makes the
            // session active so media buttons and external controllers reach it.
            val active = !(newQueue == null || newQueue.isEmpty())
            mediaSession?.isActive = active
            if (active) {
                player.start()
            } else {
                controller.updateState(null)
                player.stop(true)
            }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            Logger.d("onMetadataChanged")
            // A failure while publishing metadata is reported to Bugly and swallowed, so the
            // listener keeps receiving later queue events.
            try {
                mediaSession?.setMetadata(metadata)
                player.start()
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
            }
        }
    }

    override fun onPlaybackStateUpdated(state: PlaybackStateCompat?) {
        Logger.d("onPlaybackStateUpdated:${state?.state}")
        mediaSession?.setPlaybackState(state)
        when {
            state?.state == PlaybackStateCompat.STATE_PLAYING -> player.start()
            state?.state == PlaybackStateCompat.STATE_PAUSED -> player.start()
            state?.state == PlaybackStateCompat.STATE_ERROR -> player.start()
            state?.state == PlaybackStateCompat.STATE_STOPPED -> player.stop()
        }
    }

    override fun onStopRequested() {
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Returning null refuses every media browser connection, so onLoadChildren is never asked for
     * content.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        return null
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>?>) {
    }

    override fun onCreate() {
        super.onCreate()
        // 自定义session
        mediaSession = MediaSessionCompat(this, "MusicService")
        // 绑定回调
        playQueue.setListener(playbackListener)
        // 设置播放控制监听
        mediaSession?.setCallback(controller.getSessionCallback())
        // 设置可接收媒体按钮和命令
        mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        // 共享Session的token
        MediaTokenRegistry.setToken(mediaSession?.sessionToken)
        // PendingIntent启动Activity
        mediaSession?.setSessionActivity(
            PendingIntent.getActivity(
                applicationContext, 99,
                Intent(applicationContext, MainActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        controller.setErrorMessage(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached first so that queue events after this point do not reach the stopped player or
        // the released session.
        playQueue.setListener(null)
        // Clean up player
        player.stop()
        serviceHandler.removeCallbacksAndMessages(null)
        mediaSession?.setCallback(null)
        mediaSession?.release()
        Logger.d("onDestroy")
    }

    /**
     * Null until onCreate creates the session.
     */
    override fun getSessionToken() = mediaSession?.sessionToken

    override fun onStartCommand(startIntent: Intent?, flags: Int, startId: Int): Int {
        when {
            startIntent == null -> {

            }
            startIntent.action == "com.fennonex.gqjianpu.music.ACTION_CMD" -> {
                val cmd = startIntent.getStringExtra("CMD_NAME")
                val autoTrigger = startIntent.getBooleanExtra("30000", false)

                when {
                    "CMD_CREATE" == cmd -> {
                        // The command starts playback itself only when the flag is set and the
                        // player is idle; in every case it then refreshes metadata and starts the
                        // player.
                        if (!controller.player.isPlaying && autoTrigger) {
                            controller.play()
                        }
                        playQueue.updateCurrentMetadata()
                        player.start()
                    }
                    "CMD_PAUSE" == cmd -> controller.pause()
                }
            }
            else -> {
                // Any other action is treated as a media button intent and dispatched to the
                // session callback set in onCreate.
                MediaButtonReceiver.handleIntent(mediaSession, startIntent)
            }
        }
        // Cancels any pending delayed-stop message, including after a null intent, so a new start
        // command keeps the service alive.
        serviceHandler.removeCallbacksAndMessages(null)
        // 如果此服务被终止，在有可用的资源时将其重启并保证传递给它的Intent为空
        return Service.START_STICKY
    }

    // 启动一个handler去停止此service，如果播放器仍然空闲
    private val serviceHandler = ServiceHandler(this)

    /**
     * Built on first access in onCreate; the service is passed as both the context and the
     * Callback that receives state updates and stop requests.
     */
    private val controllerLazy : Lazy<PlaybackController> = lazy {
        PlaybackController(this, this, playQueue)
    }
    val controller: PlaybackController
        get() = controllerLazy.value
    private val playQueueLazy: Lazy<PlayQueue> = lazy { PlayQueue.getInstance() }
    private val playQueue: PlayQueue by playQueueLazy

    class ServiceHandler(service: MusicService) : Handler() {
        /**
         * Holds the service weakly so a queued message does not keep a destroyed service in
         * memory; if the service has been collected, the message is dropped.
         */
        private val serviceRef = WeakReference(service)

        override fun handleMessage(msg: Message) {
            val service = serviceRef.get()
            if (service != null) {
                // The stop is skipped while the controller's player is playing, so the service
                // only stops itself when playback is idle.
                if (service.controller.player.isPlaying) {
                    Logger.d("Ignoring delayed stop since the media player is in use.")
                    return
                }
                Logger.d("Stopping service with delay handler.")
                service.stopSelf()
            }
        }
    }
}
