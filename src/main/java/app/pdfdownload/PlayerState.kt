/*
 * Keeps the last reported player state in Realm. updateState overwrites index, session id, playing
 * flag, URI, package, error, status text and repeat mode in one call and stamps updatedAt, while
 * the buffering flag is set only through updatePlaying. Getters return everything except buffering
 * and updatedAt.
 */
package app.pdfdownload

import io.realm.RealmObject
import io.realm.annotations.RealmField

/**
 * 播放器状态模型
 */
open class PlayerState : RealmObject() {
    @RealmField("scoreId") private var mediaUri: String? = null
    private var packageName: String? = null
    private var sessionId: String? = null
    private var statusText: String? = null
    /**
     * Stored in column downloadId and set from idx in updateState.
     */
    @RealmField("downloadId") private var trackIndex: Int = 0
    private var errorMessage: String? = null
    private var repeatMode: Int = 0
    private var playing: Boolean = false
    /**
     * Stored in column finished; updatePlaying is its only writer and no getter returns it.
     */
    @RealmField("finished") private var buffering: Boolean = false
    @RealmField("time") private var updatedAt: Long = 0

    fun readPlaying(): Boolean = playing
    fun readStatusText(): String? = statusText
    fun readTrackIndex(): Int = trackIndex
    fun readErrorMessage(): String? = errorMessage
    fun readSessionId(): String? = sessionId
    fun readMediaUri(): String? = mediaUri
    fun readRepeatMode(): Int = repeatMode
    fun readPackageName(): String? = packageName

    /** 写入完整的播放状态，并记录更新时间 */
    fun updateState(
        idx: Int,
        sid: String?,
        playing: Boolean,
        uri: String?,
        pkg: String?,
        error: String?,
        text: String?,
        repeat: Int
    ) {
        this.trackIndex = idx
        this.sessionId = sid
        this.playing = playing
        this.mediaUri = uri
        this.packageName = pkg
        this.errorMessage = error
        this.statusText = text
        // Refreshed on every updateState call but not by updatePlaying, so a buffering change
        // leaves the timestamp as it was.
        this.updatedAt = System.currentTimeMillis()
        this.repeatMode = repeat
    }

    /** 设置缓冲标志 */
    fun updatePlaying(p: Boolean) { this.buffering = p }
}
