/*
 * Linear searches over session queue items that return the first matching index or -1, plus a
 * bounds check that rejects that -1.
 */
package app.media.provider

import android.support.v4.media.session.MediaSessionCompat

/**
 * Utility class to help on queue related tasks.
 */
object QueueUtils {
    /**
     * Returns the object itself, giving callers an instance accessor.
     */
    val instance: QueueUtils get() = this

    fun indexOfQueueId(
        queue: Iterable<MediaSessionCompat.QueueItem>,
        queueId: Long
    ): Int {
        for ((index, item) in queue.withIndex()) {
            if (queueId == item.queueId) {
                return index
            }
        }
        return -1
    }

    fun indexOfMediaId(
        queue: Iterable<MediaSessionCompat.QueueItem>,
        mediaId: String?
    ): Int {
        for ((index, item) in queue.withIndex()) {
            if (mediaId == item.description.mediaId) {
                return index
            }
        }
        return -1
    }

    /**
     * A null queue, or an index outside 0 until size, gives false.
     */
    fun isValidIndex(index: Int, queue: List<MediaSessionCompat.QueueItem?>?): Boolean {
        return queue != null && index >= 0 && index < queue.size
    }
}
