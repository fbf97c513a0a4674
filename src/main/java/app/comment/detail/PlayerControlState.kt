/*
 * Holds the state of a media player's controls as a single data-binding observable that views bind
 * to.
 */
package app.comment.detail

import androidx.databinding.BaseObservable

// Every setter notifies all observers of the change
class PlayerControlState: BaseObservable() {
    var checked = false
        set(value) {
            field = value
            // notifyChange signals that every property changed, so bound views re-read all fields,
            // not just this one. It also fires when the new value equals the old.
            notifyChange()
        }
    var isPlaying = false
        set(value) {
            field = value
            notifyChange()
        }
    var label = ""
        set(value) {
            field = value
            notifyChange()
        }
    var isBuffering = false
        set(value) {
            field = value
            notifyChange()
        }
    var isMuted = false
        set(value) {
            field = value
            notifyChange()
        }
    var isFullScreen = false
        set(value) {
            field = value
            notifyChange()
        }
    /**
     * The only flag that starts true, so the controls begin visible.
     */
    var isControllerVisible = true
        set(value) {
            field = value
            notifyChange()
        }
    var isCompleted = false
        set(value) {
            field = value
            notifyChange()
        }
    var isLoading = false
        set(value) {
            field = value
            notifyChange()
        }
    var isLocked = false
        set(value) {
            field = value
            notifyChange()
        }
    /**
     * No range is enforced here. Any Int, including negatives, is stored and broadcast.
     */
    var progress = 0
        set(value) {
            field = value
            notifyChange()
        }
}
