/*
 * Holds player state for data binding, and most setters call notifyChange so that every bound view
 * refreshes. locked, commentCount, isFavorite, isCollected, isDownloaded and bufferPercent have no
 * custom setter, so writing to them alone notifies nothing. The formatted strings are derived on
 * each read from position and duration in milliseconds.
 */
package app.comment.detail

import android.support.v4.media.session.PlaybackStateCompat
import androidx.databinding.BaseObservable
import java.util.Locale

class PlaybackState : BaseObservable() {

    var locked: Boolean = false

    var commentCount: Int = 0
    var isFavorite: Boolean = false
    var isCollected: Boolean = false
    var isDownloaded: Boolean = false

    /**
     * Holds a PlaybackStateCompat state constant, and isPlaying compares it against STATE_PLAYING.
     */
    var state: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    var position: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    var duration: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    var retryCount: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    var muted: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    var live: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    var fullscreen: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    var videoWidth: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    var videoHeight: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    var volume: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    var buffering: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Unlike bufferedPosition, writing this value does not trigger notifyChange.
     */
    var bufferPercent: Int = 0

    var bufferedPosition: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    var seeking: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    var controlsVisible: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    val playLabel: String
        get() = if (isPlaying) "暂停" else "免费播放"

    /**
     * Only STATE_PLAYING counts as playing, and playLabel switches on it.
     */
    val isPlaying: Boolean
        get() = state == PlaybackStateCompat.STATE_PLAYING

    /**
     * Converts milliseconds to mm:ss without wrapping minutes into hours, so 3,725,000 ms reads as
     * "62:05".
     */
    val formatPosition: String
        get() = String.format(Locale.getDefault(), "%02d:%02d", position / (60 * 1000), position / 1000 % 60)

    val formatDuration: String
        get() = String.format(Locale.getDefault(), "%02d:%02d", duration / (60 * 1000), duration / 1000 % 60)

    /**
     * Joins position and duration, so a position of 65,000 and a duration of 200,000 give
     * "01:05/03:20".
     */
    val formatProgress: String
        get() = String.format(
                Locale.getDefault(),
                "%02d:%02d/%02d:%02d",
                position / (60 * 1000), position / 1000 % 60,
                duration / (60 * 1000), duration / 1000 % 60
        )

}
