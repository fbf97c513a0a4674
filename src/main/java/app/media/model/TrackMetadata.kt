/*
 * Caches a track's metadata in Realm: updateFromMetadata copies strings out of a
 * MediaMetadataCompat, mixing standard keys with PlayQueue extra keys, stores the separately
 * supplied duration and stamps lastUpdated with the current time. The read getters then return the
 * stored values. updateFromMetadata leaves iconUri, the primary key, unchanged.
 */
package app.media.model

import android.support.v4.media.MediaMetadataCompat
import app.playlist.PlayQueue
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * 媒体轨道元数据信息
 */
open class TrackMetadata : RealmObject() {
    private var source: String? = null
    private var album: String? = null
    private var artist: String? = null
    private var title: String? = null
    private var composer: String? = null
    @RealmField("cd_id") private var subtitle: String? = null
    @RealmField("uploader") private var description: String? = null
    /**
     * Primary key, stored in column mediaId; readMediaId returns source rather than this field.
     */
    @PrimaryKey @RealmField("mediaId") private var iconUri: String? = null
    @RealmField("icon") private var albumArtUri: String? = null
    /**
     * Stored in column sequence; filled from the duration argument, not from the metadata.
     */
    @RealmField("sequence") private var duration: Long = 0
    @RealmField("time") private var lastUpdated: Long = 0

    fun readMediaId(): String? = source
    fun readAlbum(): String? = album
    fun readArtist(): String? = artist
    fun readTitle(): String? = title
    fun readComposer(): String? = composer
    fun readSubtitle(): String? = subtitle
    fun readDescription(): String? = description
    fun readIconUri(): String? = iconUri
    fun readAlbumArtUri(): String? = albumArtUri
    fun readDuration(): Long = duration

    /** 用媒体元数据更新本条目，并记录更新时间 */
    fun updateFromMetadata(data: MediaMetadataCompat, duration: Long) {
        // getString returns null for an absent key, so every missing key clears the stored value
        // instead of keeping the old one.
        source = data.getString(PlayQueue.extraSource)
        album = data.getString(MediaMetadataCompat.METADATA_KEY_ALBUM)
        artist = data.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)
        title = data.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
        composer = data.getString(MediaMetadataCompat.METADATA_KEY_COMPOSER)
        // The description field holds the uploader, and subtitle holds the CD id, both taken from
        // PlayQueue keys.
        description = data.getString(PlayQueue.extraUploader)
        subtitle = data.getString(PlayQueue.extraCdid)
        albumArtUri = data.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
        this.duration = duration
        // Wall-clock milliseconds of this update; no getter exposes it.
        lastUpdated = System.currentTimeMillis()
    }
}
