/*
 * Central entry for playback data: converts album, CD, favorite and single-track beans into
 * MediaMetadataCompat through PlayQueue.buildMetadata, caches each result in metadataById by media
 * id, and hands the items to PlayQueue either as a whole replacement queue or one enqueue at a
 * time. The play methods first check the activity's current controller and only pause or resume
 * when the tapped item is already loaded. updateDuration and updateArt later rewrite cached
 * entries that getMetadata reads back, so an item must be cached by an add, play or cache method
 * before it can be updated.
 */
package app.media.provider

import android.content.Intent
import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.common.PreferenceProvider
import app.media.cache.MetadataEntry
import app.playlist.PlayQueue
import app.playlist.PlayQueue.RepeatMode
import fennonex.app.AppApplication
import fennonex.music.MusicService
import fennonex.network.bean.AlbumSongBean
import fennonex.network.bean.DetailAlbumBean
import fennonex.network.bean.DetailCDBean
import fennonex.network.bean.DetailNewPopBean
import fennonex.network.bean.PersonalOrbitBean
import fennonex.network.bean.ToggleBean
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * 音乐播放入口，1.音频播放 2.本地缓存 3.构建元数据
 */
class MusicProvider {

    /**
     * Created once on first access; getInstance is exposed to Java callers under the name
     * provider.
     */
    companion object {
        val instance by lazy { MusicProvider() }
        @JvmName("provider")
        fun getInstance() = instance
    }

    /**
     * PlayQueue.getInstance runs only on the first getPlayer call.
     */
    private val player = lazy { PlayQueue.getInstance() }

    fun getPlayer(): PlayQueue = player.value

    /**
     * One entry per media id; caching an item whose id is already present replaces the earlier
     * entry.
     */
    private val metadataById: ConcurrentMap<String, MetadataEntry> = ConcurrentHashMap()

    /**
     * The media id is mandatory: without it the !! throws before anything is cached or queued. The
     * cache is filled before the player receives the description.
     */
    fun enqueueMetadata(metadata: MediaMetadataCompat, autoTrigger: Boolean = true) {
        val mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)!!
        metadataById[mediaId] = MetadataEntry(mediaId, metadata)
        getPlayer().enqueue(metadata.description, autoTrigger)
    }

    /**
     * Caches the metadata without touching the queue.
     */
    fun cacheMetadata(metadata: MediaMetadataCompat) {
        val mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)!!
        metadataById[mediaId] = MetadataEntry(mediaId, metadata)
    }

    /**
     * Advances OneLoop to ListLoop to Random and back to OneLoop from the stored mode; for
     * example, a stored ListLoop yields Random, which is passed to the player and returned.
     */
    fun cycleRepeatMode(): RepeatMode {
        val nextMode = when (repeatMode) {
            RepeatMode.OneLoop -> RepeatMode.ListLoop
            RepeatMode.ListLoop -> RepeatMode.Random
            RepeatMode.Random -> RepeatMode.OneLoop
        }
        getPlayer().setRepeatMode(nextMode)
        return nextMode
    }

    fun skipToNext() {
        getPlayer().clearAll()
    }

    fun isQueueEmpty(): Boolean {
        return getPlayer().getSize() == 0
    }

    fun getQueueItem(queueId: Long): MediaSessionCompat.QueueItem? {
        return getPlayer().findItemById(queueId)
    }


    fun getMetadata(mediaId: String?): MediaMetadataCompat? {
        return metadataById[mediaId]?.metadata
    }

    /**
     * A null id short-circuits to null without asking the player.
     */
    fun getSourceUrl(mediaId: String?): String? {
        return if (null != mediaId) getPlayer().getMusicPath(mediaId) else null
    }

    val repeatMode: RepeatMode
        get() {
            // Defaults to the first constant when nothing is stored.
            val repeatMode = PreferenceProvider.getMusicPrefs()
                .getInt("repeatMode", 0)
            // Clamps values that are too large to the last constant: with the three modes handled
            // above, a stored 5 becomes index 2.
            return RepeatMode.values()[repeatMode.coerceAtMost(RepeatMode.values().size - 1)]
        }

    fun addAlbum(data: DetailAlbumBean.Detail, item: List<AlbumSongBean>) {
        val copyList: MutableList<MediaMetadataCompat> = ArrayList()
        // Songs with a blank source are dropped, so 5 songs with 2 blank sources give a queue of
        // 3.
        val filterItem = item.filter { !it.audition_urtext.isNullOrBlank() }
        filterItem.forEach {
            // Ids use the pop_ prefix with old_id, the same form playPop and addNewPop build.
            val metaData =
                getPlayer().buildMetadata(
                    mediaId = "pop_${it.old_id}",
                    parentId = data.id.toString(),
                    source = it.audition_urtext,
                    album = data.name,
                    composer = "",
                    author = it.second_category_name,
                    icon = it.cover,
                    title = it.name,
                    uploader = data.author_name
                )

            copyList.add(metaData)
            val mediaId = metaData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)!!
            metadataById[mediaId] = MetadataEntry(mediaId, metaData)

        }
        // The queue is replaced in one call after all items are cached.
        getPlayer().replaceQueue(copyList)
    }

    /**
     * Unlike addAlbum there is no source filtering; a null audio_list leaves the list empty and an
     * empty queue is passed on.
     */
    fun addCd(data: DetailCDBean.DetailCD) {
        val copyList: MutableList<MediaMetadataCompat> = ArrayList()
        data.audio_list?.forEach {
            // Ids use the cd_ prefix that playCd also builds and that PlayTimeTracker.reportPlay
            // recognises.
            val metaData: MediaMetadataCompat =
                getPlayer().buildMetadata(
                    mediaId = "cd_${it.id}",
                    parentId = data.id,
                    source = it.audio_file,
                    album = data.name,
                    composer = data.performer_name,
                    author = data.composer,
                    icon = data.cd_image,
                    title = it.name,
                    uploader = ""
                )

            copyList.add(metaData)
            val mediaId = metaData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)!!
            metadataById[mediaId] = MetadataEntry(mediaId, metaData)

        }

        getPlayer().replaceQueue(copyList)
    }

    /**
     * Every song is kept, even one with a blank source, under parent id 0 and a fixed album label.
     */
    fun addFavorites(item: List<AlbumSongBean>) {
        // 更换队列内容
        val copyList: MutableList<MediaMetadataCompat> = ArrayList(item.size)
        item.forEach {
            val metaData: MediaMetadataCompat =
                getPlayer().buildMetadata(
                    mediaId = "pop_${it.old_id}",
                    parentId = "0",
                    source = it.audition_urtext,
                    album = "我的收藏",
                    composer = it.second_category_name,
                    author = "",
                    icon = it.cover,
                    title = it.name,
                    uploader = ""
                )

            // Cached before being added to the list; the order does not matter since replaceQueue
            // runs only after the loop.
            val mediaId = metaData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)!!
            metadataById[mediaId] = MetadataEntry(mediaId, metaData)
            copyList.add(metaData)
        }
        getPlayer().replaceQueue(copyList)
    }

    fun skipToQueueItem(id: Long) {
        getPlayer().removeItem(id)
    }

    /**
     * Asks MusicService to create itself in the foreground, passing autoTrigger as an extra.
     * Nothing happens without an application context, and any exception is swallowed, so a failed
     * start is silent.
     */
    fun startService(autoTrigger: Boolean = true) {
        try {
            val context = AppApplication.appContext
            if (null != context) {
                val it = Intent(context, MusicService::class.java)

                it.action = "com.fennonex.gqjianpu.music.ACTION_CMD"
                it.putExtra("CMD_NAME", "CMD_CREATE")
                it.putExtra("30000", autoTrigger)
                // On API 26 and later this starts a foreground service, which must then call
                // startForeground promptly.
                ContextCompat.startForegroundService(context, it)
            }
        } catch (e: Exception) {
        }
    }

    fun playQueueItem(id: Long) {
        getPlayer().selectByQueueId(id)
    }

    /**
     * Toggles when the item is already the controller's current media: playing pauses, paused
     * resumes, and either way the method returns. Any other state, no controller or no current
     * metadata falls through and enqueues the track, which also caches it. Example: tapping cd_42
     * while cd_42 plays pauses it; tapping cd_43 queues cd_43.
     */
    fun playCd(
        activity: FragmentActivity,
        cd: DetailCDBean.DetailCD,
        item: DetailCDBean.DetailCD.AudioBean
    ) {
        //CD-Id，当前媒体
        val mediaController = MediaControllerCompat.getMediaController(activity)
        mediaController?.let { controller ->
            controller.metadata?.let { metadata ->
                val mediaId = "cd_${item.id}"
                val currentId: String? = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                if (mediaId == currentId) {
                    val state: Int = controller.playbackState.state
                    if (state == PlaybackStateCompat.STATE_PLAYING) {
                        controller.transportControls.pause()
                        return
                    } else if (state == PlaybackStateCompat.STATE_PAUSED) {
                        controller.transportControls.play()
                        return
                    }
                }
            }
        }

        // Built from the same fields addCd uses for each track, so the cached entry matches one
        // loaded through addCd.
        val metaData =
            getPlayer().buildMetadata(
                mediaId = "cd_${item.id}",
                parentId = cd.id,
                source = item.audio_file,
                album = cd.name,
                composer = cd.performer_name,
                author = cd.composer,
                icon = cd.cd_image,
                title = item.name,
                uploader = ""
            )

        enqueueMetadata(metaData)
    }



    /**
     * Same toggle-or-enqueue flow as playCd, matched on pop_ plus old_id; the category name fills
     * both album and composer.
     */
    fun playPop(activity: FragmentActivity, item: PersonalOrbitBean) {
        val mediaController = MediaControllerCompat.getMediaController(activity)
        mediaController?.let { controller ->
            controller.metadata?.let { metadata ->
                val mediaId = "pop_${item.detail.old_id}"
                val currentId: String? = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                if (mediaId == currentId) {
                    val state: Int = controller.playbackState.state
                    if (state == PlaybackStateCompat.STATE_PLAYING) {
                        controller.transportControls.pause()
                        return
                    } else if (state == PlaybackStateCompat.STATE_PAUSED) {
                        controller.transportControls.play()
                        return
                    }
                }
            }
        }

        val metaData =
            getPlayer().buildMetadata(
                mediaId = "pop_${item.detail.old_id}",
                parentId = "0",
                source = item.detail.audition_urtext,
                album = item.detail.category_name,
                composer = item.detail.category_name,
                author = "",
                icon = item.detail.image_address,
                title = item.detail.learning_name,
                uploader = item.detail.upload_user_name
            )

        enqueueMetadata(metaData)
    }

    /**
     * Same flow again, but item.id is used verbatim as the media id, so it only matches when the
     * controller's current id has exactly that form.
     */
    fun playToggle(activity: FragmentActivity, item: ToggleBean) {
        // 播放控制
        val mediaController = MediaControllerCompat.getMediaController(activity)
        mediaController?.let { controller ->
            controller.metadata?.let { metadata ->
                val mediaId = item.id
                val currentId: String? = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                if (mediaId == currentId) {
                    val state: Int = controller.playbackState.state
                    if (state == PlaybackStateCompat.STATE_PLAYING) {
                        controller.transportControls.pause()
                        return
                    } else if (state == PlaybackStateCompat.STATE_PAUSED) {
                        controller.transportControls.play()
                        return
                    }
                }
            }
        }

        val metaData =
            getPlayer().buildMetadata(
                mediaId = item.id,
                parentId = item.cd_id,
                source = item.source,
                album = item.album,
                composer = item.artist,
                author = item.composer,
                icon = item.icon,
                title = item.title,
                uploader = item.uploader
            )

        enqueueMetadata(metaData)
    }

    /**
     * Enqueues directly with autoTrigger on, without the pause or resume check.
     */
    fun addNewPop(item: DetailNewPopBean.DetailBean) {

        val metaData =
            getPlayer().buildMetadata(
                mediaId = "pop_${item.old_id}",
                parentId = "0",
                source = item.audition_urtext,
                album = item.type_typename,
                composer = item.typename,
                author = "",
                icon = item.photo_address,
                title = item.name,
                uploader = item.author
            )

        enqueueMetadata(metaData)
    }

    /**
     * Builds the same metadata as playToggle but always enqueues.
     */
    fun addToggle(item: ToggleBean) {
        val metaData =
            getPlayer().buildMetadata(
                mediaId = item.id,
                parentId = item.cd_id,
                source = item.source,
                album = item.album,
                composer = item.artist,
                author = item.composer,
                icon = item.icon,
                title = item.title,
                uploader = item.uploader
            )
        enqueueMetadata(metaData)
    }

    /**
     * Copies every key of the cached metadata and overrides only the duration, widened to Long.
     * The lock is the instance and is shared only with updateArt, so these two cannot overwrite
     * each other's edit; cacheMetadata and the add methods take no lock.
     */
    @Synchronized
    fun updateDuration(mediaId: String?, duration: Int) {
        val oldMetadata = getMetadata(mediaId)
        val newMetadata =
            MediaMetadataCompat.Builder(oldMetadata)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration.toLong()).build()
        val entry = metadataById[mediaId]
        // A missing entry means the id was never cached here and is reported as an
        // IllegalStateException.
        if (entry == null) {
            throw IllegalStateException("Unexpected error: Inconsistent data structures in MusicProvider")
        }
        // Reassigns the metadata inside the existing entry instead of putting a new entry into the
        // map.
        entry.metadata = newMetadata
    }


    /**
     * Same copy-and-override scheme as updateDuration, setting album art and display icon
     * together.
     */
    @Synchronized
    fun updateArt(mediaId: String?, albumArt: Bitmap?, icon: Bitmap?) {
        val oldMetadata = getMetadata(mediaId)

        val newMetadata = MediaMetadataCompat.Builder(oldMetadata)
            .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt)
            .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, icon)
            .build()

        val entry = metadataById[mediaId]
        if (entry == null) {
            throw IllegalStateException("Unexpected error: Inconsistent data structures in MusicProvider")
        }
        entry.metadata = newMetadata
    }


}
