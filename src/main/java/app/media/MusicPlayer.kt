/*
 * Builds a media-style notification for the service's session from the current queue item's
 * metadata and the controller's playback state, and reposts it under one id on each start call.
 * While playing, the notification goes up through startForeground; otherwise it is posted as a
 * plain notification. The started flag is set only once start has posted, and stop does nothing
 * before that.
 */
package app.media

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.app.NotificationCompat.MediaStyle
import app.media.provider.MusicProvider
import app.playlist.PlayQueue
import com.fennonex.gqjianpu.R
import fennonex.music.MusicService

/**
 * The music service's notification: [start] shows (or refreshes) it from the queued item's
 * metadata and the session's playback state and keeps the service in the foreground while
 * playing; [stop] takes it down.
 */
class MusicPlayer(private val service: MusicService) {

    private var started = false

    fun start() {
        // Without a session token, or without metadata for the current item, nothing is posted and
        // started stays as it was.
        val token = service.sessionToken ?: return
        val controller = MediaControllerCompat(service, token)
        val metadata = MusicProvider.instance.getMetadata(PlayQueue.getInstance().getCurrentItem()?.description?.mediaId) ?: return
        val state = controller.playbackState?.state ?: PlaybackStateCompat.STATE_NONE
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; this one is created once, with low importance, and
        // reused after that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(service, CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
            .setContentText(metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
            .setLargeIcon(metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART))
            .setContentIntent(controller.sessionActivity)
            .setStyle(MediaStyle().setMediaSession(token))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(state == PlaybackStateCompat.STATE_PLAYING)
            .build()
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            service.startForeground(NOTIFICATION_ID, notification)
        } else {
            // stopForeground(false) takes the service out of the foreground but keeps the
            // notification, which notify then updates. Before the first post, there is no
            // foreground state to leave.
            if (started) service.stopForeground(false)
            NotificationManagerCompat.from(service).notify(NOTIFICATION_ID, notification)
        }
        started = true
    }

    fun stop(notify: Boolean = true) {
        if (!started) return
        started = false
        // With notify false, the service leaves the foreground while its notification stays up.
        service.stopForeground(notify)
        if (notify) NotificationManagerCompat.from(service).cancel(NOTIFICATION_ID)
    }

    private companion object {
        const val CHANNEL = "music"
        const val NOTIFICATION_ID = 412
    }
}
