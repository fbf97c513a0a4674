package app.media.model

import io.realm.RealmObject

/**
 * 认证令牌信息
 */
open class AuthToken : RealmObject() {
    private var token: String? = null
    /**
     * Set through applyExpiresAt, and this class has no reader for it.
     */
    private var expiresAt: Long = 0

    fun readToken(): String? = token
    fun applyToken(t: String?) { token = t }
    fun applyExpiresAt(time: Long) { expiresAt = time }
}
