/*
 * Links a media session to one MediaPlayer through the Player inner class. The session callback
 * maps transport commands onto play, pause and stop here, and each path ends in updateState, which
 * turns the player's flags into a PlaybackStateCompat for Callback. play takes its source from the
 * metadata's source extra or the provider's URL and tells PlayTimeTracker when playback starts and
 * stops. When a track completes, the queue advances and the next item plays, or playback stops
 * when there is none.
 */
package app.media.playlist

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.media.provider.MusicProvider
import app.media.provider.PlayTimeTracker
import app.playlist.PlayQueue

/**
 * Plays the current item of the [PlayQueue] with a [MediaPlayer] and reports every change of the
 * playback state to [Callback]. The media session's transport controls arrive through
 * [getSessionCallback].
 */
class PlaybackController(
    private val context: Context,
    private val callback: Callback,
    private val queue: PlayQueue
) {

    interface Callback {
        fun onPlaybackStateUpdated(state: PlaybackStateCompat?)
        fun onStopRequested()
    }

    val player = Player()

    fun play() {
        // With no current item, the player's present state is reported with no error.
        val item = queue.getCurrentItem() ?: return updateState(null)
        val mediaId = item.description.mediaId
        val metadata = MusicProvider.instance.getMetadata(mediaId)
        val source = metadata?.getString(PlayQueue.extraSource) ?: MusicProvider.instance.getSourceUrl(mediaId)
        if (source.isNullOrEmpty()) {
            return updateState("No audio for $mediaId")
        }
        // A track already prepared under the same id resumes where it stopped. Any other case,
        // including the same track still preparing, loads it again from the start.
        if (player.mediaId == mediaId && player.prepared) {
            player.resume()
        } else {
            player.load(mediaId, source)
        }
        metadata?.let { PlayTimeTracker.reportPlay(it) }
        PlayTimeTracker.markStart()
        updateState(null)
    }

    fun pause() {
        player.pause()
        PlayTimeTracker.reportStop()
        updateState(null)
    }

    fun stop() {
        player.release()
        PlayTimeTracker.reportStop()
        updateState(null)
        callback.onStopRequested()
    }

    fun setErrorMessage(message: String?) = updateState(message)

    fun updateState(error: String?) {
        // Order matters: an error wins over everything, and playing is tested before preparing and
        // prepared. Example: just after load, preparing is true and isPlaying is false, so the
        // state is BUFFERING.
        val state = when {
            error != null -> PlaybackStateCompat.STATE_ERROR
            player.isPlaying -> PlaybackStateCompat.STATE_PLAYING
            player.preparing -> PlaybackStateCompat.STATE_BUFFERING
            player.prepared -> PlaybackStateCompat.STATE_PAUSED
            else -> PlaybackStateCompat.STATE_STOPPED
        }
        val builder = PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                    PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM
            )
            .setState(state, player.position.toLong(), 1.0f, SystemClock.elapsedRealtime())
        queue.getCurrentItem()?.let { builder.setActiveQueueItemId(it.queueId) }
        if (error != null) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, error)
        }
        callback.onPlaybackStateUpdated(builder.build())
    }

    fun getSessionCallback(): MediaSessionCompat.Callback = object : MediaSessionCompat.Callback() {
        override fun onPlay() = play()

        override fun onPause() = pause()

        override fun onStop() = stop()

        override fun onSeekTo(pos: Long) {
            player.seekTo(pos.toInt())
            updateState(null)
        }

        override fun onSkipToNext() {
            if (queue.next()) play() else stop()
        }

        override fun onSkipToQueueItem(id: Long) {
            // Only the queue's selection changes here; no track is played and no state is
            // reported.
            queue.selectByQueueId(id)
        }
    }

    /** The [MediaPlayer] of one track at a time. */
    inner class Player {
        private var mediaPlayer: MediaPlayer? = null
        var mediaId: String? = null
            private set
        var prepared = false
            private set
        var preparing = false
            private set
        private var playWhenReady = false

        val isPlaying: Boolean
            get() = prepared && mediaPlayer?.isPlaying == true

        val position: Int
            get() = if (prepared) mediaPlayer?.currentPosition ?: 0 else 0

        fun load(id: String?, source: String) {
            release()
            mediaId = id
            // A pause during preparation clears playWhenReady, so the prepared listener then
            // leaves the track paused.
            playWhenReady = true
            preparing = true
            val mp = MediaPlayer()
            mediaPlayer = mp
            mp.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            mp.setOnPreparedListener {
                preparing = false
                prepared = true
                // The track's duration is passed to the queue as soon as it is known.
                queue.updateCurrentPosition(it.duration)
                if (playWhenReady) it.start()
                updateState(null)
            }
            mp.setOnCompletionListener {
                if (queue.next()) play() else stop()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and advance the queue.
            mp.setOnErrorListener { _, what, _ ->
                release()
                updateState("Playback error $what")
                true
            }
            try {
                mp.setDataSource(context, android.net.Uri.parse(source))
                mp.prepareAsync()
            } catch (e: Exception) {
                release()
                updateState(e.toString())
            }
        }

        fun resume() {
            playWhenReady = true
            mediaPlayer?.start()
        }

        fun pause() {
            playWhenReady = false
            // pause is only called on a player that is actually playing.
            if (isPlaying) mediaPlayer?.pause()
        }

        fun seekTo(position: Int) {
            if (prepared) mediaPlayer?.seekTo(position)
        }

        fun release() {
            mediaPlayer?.release()
            mediaPlayer = null
            prepared = false
            preparing = false
            // Clearing mediaId makes the next play load the track again instead of resuming it.
            mediaId = null
        }
    }
}
