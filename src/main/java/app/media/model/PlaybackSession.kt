/*
 * Stores one playback session in Realm under its sessionKey, with title, queue name, position,
 * duration and buffer position set through apply methods and partly read back.
 */
package app.media.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * 媒体播放会话信息
 */
open class PlaybackSession : RealmObject() {
    /**
     * Primary key, stored in column url; Realm refuses a second object with an equal key, and two
     * sessions left at the empty default would collide.
     */
    @PrimaryKey @RealmField("url") private var sessionKey: String = ""
    @RealmField("session") private var sessionTitle: String? = null
    @RealmField("data") private var queueName: String? = null
    /**
     * Position, duration and buffer position are longs stored under the columns timestamp, expired
     * and skipRefreshTime.
     */
    @RealmField("timestamp") private var position: Long = 0
    @RealmField("expired") private var duration: Long = 0
    @RealmField("skipRefreshTime") private var bufferPosition: Long = 0

    fun readQueueName(): String? = queueName
    fun readDuration(): Long = duration
    fun readBufferPosition(): Long = bufferPosition

    fun applyQueueName(name: String?) { queueName = name }
    fun applyDuration(dur: Long) { duration = dur }
    fun applySessionTitle(title: String?) { sessionTitle = title }
    fun applyBufferPosition(pos: Long) { bufferPosition = pos }
    fun applyPosition(pos: Long) { position = pos }
    fun updateSessionKey(key: String) { sessionKey = key }
}
