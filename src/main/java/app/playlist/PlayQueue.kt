/*
 * Keeps a process-wide play queue for a media session: `fullList` holds every saved `QueueItem`,
 * and `queue` is built from it according to the repeat mode (every item, a shuffled copy, or one
 * item). `currentIndex` points into `queue`, and selecting, enqueuing and removing items move it
 * and report through a weakly held `Listener`. Construction loads saved rows from
 * `MusicQueueCache`, caches their metadata in `MusicProvider`, restores the repeat mode and saved
 * queue id from preferences, and rebuilds `queue`. `replaceQueue`, `enqueueItem`, `removeItem` and
 * `clearAll` also write to the database, and `playAt` either notifies the listener or, when there
 * is none, starts the library service.
 */
package app.playlist

import android.graphics.Bitmap
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import app.common.PreferenceProvider
import app.database.MusicQueueCache
import app.albumart.AlbumArtCache
import app.media.provider.MusicProvider
import app.media.provider.QueueUtils
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.math.max
import logging.core.Logger

class PlayQueue {
    companion object {
        val extraSource = "com.fennonex.gqjianpu.SOURCE"
        val extraUploader = "com.fennonex.gqjianpu.UPLOADER"
        val extraCdid = "com.fennonex.gqjianpu.CDID"

        /**
         * Kotlin's default `lazy` is synchronized, so concurrent `getInstance` calls create only
         * one instance, and the first call runs `init`, which reads the database and preferences.
         */
        private val instance = lazy { PlayQueue() }

        fun getInstance() : PlayQueue {
            return instance.value
        }
    }

    interface Listener {
        fun onQueueUpdated(title: String, newQueue: List<MediaSessionCompat.QueueItem>)
        fun onMetadataChanged(metadata: MediaMetadataCompat?)
        fun onEmpty()
        fun onIndexChanged(current: Int)
    }

    /**
     * The ordinal is what gets stored under "repeatMode", so reordering these entries changes
     * which mode a saved value restores to.
     */
    enum class RepeatMode {
        /**A queue with one item only*/
        OneLoop,
        /**A queue of everything in the list but loops.*/
        ListLoop,
        /** A queue of everything in the list, shuffled when the repeat mode is set*/
        Random
    }

    /**
     * Weak, so the singleton does not keep the listener alive; once it is collected, every
     * notification quietly does nothing.
     */
    private var listenerRef: WeakReference<Listener>? = null

    /**
     * The synchronized wrappers make single calls thread-safe, but compound steps such as clear
     * followed by addAll are not atomic.
     */
    private val queue = Collections.synchronizedList(
            mutableListOf<MediaSessionCompat.QueueItem>())
    private val fullList = Collections.synchronizedList(
            mutableListOf<MediaSessionCompat.QueueItem>())

    /**
     * Index into `queue`, not `fullList`; `getCurrentItem` returns null when it is out of range.
     */
    private var currentIndex = 0

    private val playlistTitle = "示例音乐播放列表"
    private var repeatMode = RepeatMode.ListLoop

    private val database = lazy<MusicQueueCache> {
        MusicQueueCache.instance
    }
    private val library = lazy<MusicProvider> {
        MusicProvider.getInstance()
    }

    init {
        loadFromDatabase()
    }

    /**
     * Registering pushes the current queue right away, so a new listener starts with the current
     * contents.
     */
    fun setListener(listener: Listener?) {
        listenerRef = if (listener != null) WeakReference(listener) else null
        notifyQueueChanged()
    }

    fun setRepeatMode(mode: RepeatMode) {
        // Passes the current item's queueId (0 when nothing is current) so the rebuilt queue can
        // point back at the same track.
        applyRepeatMode(mode, getCurrentItem()?.queueId ?: 0)
    }

    /**
     * Rebuilds `queue` from `fullList` for the mode and finds `currentId` again. Example: ids
     * [5,7,9], currentId 7, ListLoop gives queue [5,7,9] with index 1. In Random and ListLoop, a
     * missing id (-1) becomes index 0 through `max`. In OneLoop with an unknown id the queue
     * becomes [5], and an empty `fullList` leaves it empty. The listener is not notified here.
     */
    private fun applyRepeatMode(mode: RepeatMode, currentId: Long) {
        repeatMode = mode

        PreferenceProvider.musicPrefs
                .edit().putInt("repeatMode",
                        repeatMode.ordinal).apply()

        queue.clear()

        if (repeatMode == RepeatMode.Random) {

            queue.addAll(fullList)
            Collections.shuffle(queue)

            currentIndex = max(0, QueueUtils.instance.indexOfQueueId(queue, currentId))

        } else if (repeatMode == RepeatMode.ListLoop) {

            queue.addAll(fullList)
            currentIndex = max(0, QueueUtils.instance.indexOfQueueId(queue, currentId))

        } else if (repeatMode == RepeatMode.OneLoop) {
            var currentQueueListId = QueueUtils.instance.indexOfQueueId(fullList, currentId)

            if (currentQueueListId >= 0) {
                queue.add(fullList[currentQueueListId])
            } else if (fullList.size > 0) {
                queue.add(fullList[0])
            }

            currentIndex = 0
        }
    }

    /**
     * Wraps `currentIndex + offset` around the queue size. Example: size 3, index 2, offset 1
     * gives 3 % 3 = 0; index 0, offset -1 gives -1 + 3 = 2.
     */
    private fun moveBy(offset: Int): Boolean {
        var newIndex = currentIndex + offset

        if (newIndex < 0) {
            newIndex += queue.size
        } else if (queue.size > 0) {
            newIndex %= queue.size
        } else {
            newIndex = 0
        }

        // In OneLoop the single queued item is swapped for its neighbour in `fullList` at the same
        // offset, which wraps the same way.
        if (repeatMode == RepeatMode.OneLoop && queue.size == 1) {
            var oldIndex = QueueUtils.instance.indexOfQueueId(fullList, queue[0].queueId)
            oldIndex += offset

            if (oldIndex < 0) {
                oldIndex += fullList.size
            } else if (fullList.size > 0) {
                oldIndex %= fullList.size
            } else {
                oldIndex = 0
            }

            queue.clear()

            // Reached only when `fullList` is empty, so `oldIndex` is 0 and the queue stays empty.
            if (oldIndex >= fullList.size) {
                return false
            }

            queue.add(fullList[oldIndex])
            notifyQueueChanged()
        }

        if (!QueueUtils.instance.isValidIndex(newIndex, queue)) {
            //index increment out of range... don't allow index
            Logger.log("Cannot increment queue index by $offset. Current=$currentIndex,queue length=${queue.size}");
            return false;
        }

        currentIndex = newIndex
        return true
    }

    /**
     * In OneLoop the index does not move, so the same item repeats, and true is still returned.
     */
    fun next() : Boolean {
        if (repeatMode != RepeatMode.OneLoop) {
            return moveBy(1)
        }

        return true
    }

    /**
     * In OneLoop the queue becomes just the chosen item, or empty if the id is not in `fullList`.
     * Otherwise the index is looked up in `queue`; a miss (-1) goes to `playAt`, which resets to 0
     * but reports -1.
     */
    fun selectByQueueId(queueId: Long) {
        if (repeatMode == RepeatMode.OneLoop) {
            val qIndex = QueueUtils.instance.indexOfQueueId(fullList, queueId)
            queue.clear()

            if (qIndex >= 0) {
                queue.add(fullList[qIndex])
            }

            currentIndex = 0
            notifyQueueChanged()
        } else {
            currentIndex = QueueUtils.instance.indexOfQueueId(queue, queueId)
        }

        playAt(currentIndex)
    }

    /**
     * Publishes the current item's metadata and throws if the library has none. When only an art
     * URI exists, the art is fetched, stored in the library, and then republished.
     */
    fun updateCurrentMetadata() {
        val currentItem = getCurrentItem()
        if (currentItem == null) {
            listenerRef?.get()?.onEmpty()
            return
        }

        val currentMusicId = currentItem.description.mediaId
        val metadata = getLibrary().getMetadata(currentMusicId)

        if (metadata == null) {
            throw IllegalArgumentException("Invalid musicId " + currentMusicId)
        }

        listenerRef?.get()?.onMetadataChanged(metadata)

        if (metadata.description.iconBitmap == null && metadata.description.iconUri != null) {

            val uri = metadata.description.iconUri
            AlbumArtCache.getInstance().fetch(uri?.toString(),
                    object : AlbumArtCache.AlbumArtFetchListener() {
                override fun onFetched(url: String?, fullBitmap: Bitmap, iconBitmap: Bitmap) {
                    getLibrary().updateArt(currentMusicId, fullBitmap, iconBitmap)

                    val currentItem = getCurrentItem()
                    if (currentItem != null) {
                        val id = currentItem.description.mediaId

                        // Republishes only if the same track is still current when the fetch
                        // completes, so art that arrives late is not attached to a newer track.
                        if (currentMusicId == id) {
                            listenerRef?.get()?.onMetadataChanged(getLibrary().getMetadata(id))
                        }
                    }
                }
            })
        }
    }

    /**
     * Hands the position to the library's `updateDuration`, then publishes the re-read metadata;
     * an empty queue reports `onEmpty` instead.
     */
    fun updateCurrentPosition(position: Int) {
        val currentItem = getCurrentItem()
        if (currentItem == null) {
            listenerRef?.get()?.onEmpty()
            return
        }

        val currentMusicId = currentItem.description.mediaId
        val metadata = getLibrary().getMetadata(currentMusicId)

        if (metadata == null) {
            throw IllegalArgumentException("Invalid musicId " + currentMusicId)
        }

        getLibrary().updateDuration(currentMusicId, position)
        val updated = getLibrary().getMetadata(currentMusicId)
        listenerRef?.get()?.onMetadataChanged(updated)
    }


    /**
     * Moves the given tracks to the front. Matching entries are first removed from `fullList` and
     * the database, then re-added with new sequence ids. Example: [A,B,C] with input [C,D] becomes
     * [A,B], then [C,D,A,B]. The mode is forced to ListLoop and playback starts at index 0.
     */
    fun replaceQueue(metaDatas: List<MediaMetadataCompat>) {
        fullList.removeAll { item ->
            val found = metaDatas.firstOrNull { metaData ->
                item.description.mediaId == metaData.getString(
                    MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            } != null

            if (found) {
                getDatabase().removeBySequence(item.queueId)
            }

            return@removeAll found
        }

        // Walking the input in reverse while inserting at index 0 keeps the input order at the
        // front.
        for (meta in metaDatas.reversed()) {
            val newQueueItem = MediaSessionCompat.QueueItem(meta.description,
                    getDatabase().nextSequence())

            fullList.add(0, newQueueItem)
            getDatabase().saveMetadata(meta, newQueueItem.queueId)
        }

        repeatMode = RepeatMode.ListLoop

        PreferenceProvider.musicPrefs
                .edit().putInt("repeatMode",
                        repeatMode.ordinal).apply()

        queue.clear()
        queue.addAll(fullList)

        notifyQueueChanged()
        playAt(0);
        updateCurrentMetadata();
    }

    /**
     * Each call takes a fresh queueId from the database sequence.
     */
    fun enqueue(descriptionCompat: MediaDescriptionCompat?, startPlayback: Boolean) {
        enqueueItem(MediaSessionCompat.QueueItem(
                descriptionCompat,
                getDatabase().nextSequence()), startPlayback)
    }

    /**
     * If the mediaId is already in `fullList`, it plays its `queue` position. In OneLoop an item
     * that is not queued replaces the single entry; in other modes an item that is not queued
     * plays nothing. A new item needs library metadata, otherwise only the metadata refresh runs.
     */
    fun enqueueItem(item: MediaSessionCompat.QueueItem, startPlayback: Boolean) {
        if (currentIndex >= 0 && currentIndex < queue.size) {
            queue[currentIndex].queueId
        }

        val indexOfItemId = QueueUtils.instance.indexOfMediaId(fullList, item.description.mediaId)
        if (indexOfItemId != -1) {
            val queueItem = fullList[indexOfItemId]
            val queueIndex = QueueUtils.instance.indexOfQueueId(queue, queueItem.queueId)
            if (queueIndex == -1) {
                if (repeatMode == RepeatMode.OneLoop) {
                    queue.clear()
                    queue.add(queueItem)
                    notifyQueueChanged()
                    playAt(0, startPlayback)
                }
            } else {
                playAt(queueIndex, startPlayback)
            }
        } else {
            val metadata = getLibrary().getMetadata(item.description.mediaId)
            if (metadata != null) {
                val queueId = getDatabase().saveMetadata(metadata, item.queueId)
                // The item is added to the lists only when the database confirms the same positive
                // id the item was built with.
                if (queueId > 0 && queueId == item.queueId) {
                    fullList.add(0, item)
                    queue.clear()
                    if (repeatMode == RepeatMode.Random) {
                        queue.addAll(fullList)
                        Collections.shuffle(queue)
                    } else if (repeatMode == RepeatMode.ListLoop) {
                        queue.addAll(fullList)
                    } else if (repeatMode == RepeatMode.OneLoop) {
                        queue.add(item)
                    }

                    notifyQueueChanged()
                }

                if (queueId > 0) {
                    playByQueueId(queueId, startPlayback)
                }
            }
        }

        updateCurrentMetadata()
    }

    /**
     * Packs the fields into metadata, putting source, uploader and parentId under the companion's
     * extra keys; a null composer is stored as an empty string.
     */
    fun buildMetadata(mediaId: String?, parentId: String?, source: String?,
                      album: String?, author: String?, composer: String?, icon: String?,
                      title: String?, uploader: String?) : MediaMetadataCompat {

        val builder = MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                .putString(extraSource, source)
                .putString(extraUploader, uploader)
                .putString(extraCdid, parentId)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, author)
                .putString(MediaMetadataCompat.METADATA_KEY_COMPOSER, composer ?: "")
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, icon)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)

        return builder.build()
    }

    /**
     * `playAt(-1)` sets index 0 but reports -1 to the listener, and `updateCurrentMetadata` then
     * reports `onEmpty` because the queue is empty.
     */
    fun clearAll() {
        queue.clear()
        fullList.clear()

        notifyQueueChanged()
        currentIndex = 0;

        playAt(-1)
        updateCurrentMetadata()
        getDatabase().clearQueue()
    }

    /**
     * Searches `fullList`, so it also finds items that are not in the current `queue`, such as in
     * OneLoop.
     */
    fun findItemById(id: Long) : MediaSessionCompat.QueueItem? {
        for(item in fullList) {
            if (item.queueId == id) {
                return item
            }
        }

        return null
    }

    fun getCurrentItem() : MediaSessionCompat.QueueItem? {
        if (!QueueUtils.instance.isValidIndex(currentIndex, queue)) {
            return null
        }

        return queue[currentIndex]
    }

    private fun getLibrary() : MusicProvider {
        return library.value
    }

    private fun getDatabase() : MusicQueueCache  {
        return database.value
    }

    fun getMusicPath(mediaId : String) : String? {
        return getDatabase().getStringByMediaId(mediaId)
    }

    /**
     * Counts `fullList`, so in OneLoop it reports every saved item, not the single queued one.
     */
    fun getSize() = fullList.size

    private fun notifyQueueChanged() {
        listenerRef?.get()?.onQueueUpdated(playlistTitle, queue)
    }

    /**
     * Rebuilds both lists from the saved rows and caches each row's metadata in the library, then
     * restores the mode and position and notifies.
     */
    private fun loadFromDatabase() {
        fullList.clear()
        queue.clear()

        for (track in getDatabase().queue) {
            val metadata = buildMetadata(
                    track.readIconUri(),
                    track.readSubtitle(),
                    track.readMediaId(),
                    track.readAlbum(),
                    track.readArtist(),
                    track.readComposer(),
                    track.readAlbumArtUri(),
                    track.readTitle(),
                    track.readDescription())

            fullList.add(MediaSessionCompat.QueueItem(
                    metadata.description, track.readDuration()))

            getLibrary().cacheMetadata(metadata)
        }

        val savedMode = PreferenceProvider.musicPrefs.getInt("repeatMode", 0)
        // An ordinal that is out of range is ignored, and the default ListLoop stays.
        if (savedMode < RepeatMode.values().size) {
            repeatMode = RepeatMode.values()[savedMode]
        }

        // With no saved id, 0 is used; a miss falls back to index 0 through `applyRepeatMode`.
        val savedId = PreferenceProvider.musicPrefs.getLong("currentQueueId", 0L)
        applyRepeatMode(repeatMode, savedId)

        notifyQueueChanged()
        updateCurrentMetadata()
    }

    /**
     * Refills `queue` only when it is empty but `fullList` still has items, for example in OneLoop
     * after the only queued item was removed.
     */
    fun fillIfEmpty() {
        if (queue.size == 0 && fullList.size > 0) {
            setRepeatMode(repeatMode)
            notifyQueueChanged()
            updateCurrentMetadata()
        }
    }

    /**
     * Removes the item from both lists and the database. If it was before the current item, the
     * index steps back to keep pointing at the same track. Example: queue [A,B,C] with current 2
     * (C); removing A makes current 1, which is still C.
     */
    fun removeItem(queueId: Long) {
        val qIndex = QueueUtils.instance.indexOfQueueId(fullList, queueId)
        if (qIndex != -1) {
            fullList.removeAt(qIndex);
        }

        val queueIndex = QueueUtils.instance.indexOfQueueId(queue, queueId)
        if (queueIndex != -1) {
            queue.removeAt(queueIndex)
            notifyQueueChanged()
        }

        // Removing the current item restarts at index 0, refills if needed, and republishes
        // metadata.
        if (queueIndex == currentIndex) {
            playAt(-1)
            fillIfEmpty()

            if (queue.size == 0) {
                // fallback...
                fillIfEmpty()
            }

            updateCurrentMetadata()

        } else if (queueIndex >= 0 && currentIndex > queueIndex) {
            currentIndex--;
        }

        getDatabase().removeBySequence(queueId)
    }

    /**
     * Any index outside `queue`, including -1, sets `currentIndex` to 0, but the listener receives
     * the raw index. With a listener, `startPlayback` is not used.
     */
    fun playAt(index: Int, startPlayback: Boolean=true) {
        currentIndex = if (index in 0..(queue.size - 1)) index else 0;

        val listener = listenerRef?.get()
        if (listener != null) {
            listener.onIndexChanged(index)

        } else if (index != -1 && startPlayback) {
            getLibrary().startService()
        }
    }

    /**
     * Returns whether the id was found; a miss still calls `playAt(-1)`, which resets the index to
     * 0.
     */
    fun playByQueueId(queueId: Long, startPlayback: Boolean = true) : Boolean {
        val index = QueueUtils.instance.indexOfQueueId(queue, queueId)
        playAt(index, startPlayback)
        return index >= 0
    }

    /**
     * Same as `playByQueueId`, but matches by mediaId inside `queue`.
     */
    fun playByMediaId(mediaId: String?, startPlayback: Boolean = true) : Boolean {
        val index = QueueUtils.instance.indexOfMediaId(queue, mediaId)
        playAt(index, startPlayback)
        return index >= 0
    }
}
