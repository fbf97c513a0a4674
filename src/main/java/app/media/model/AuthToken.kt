/*
 * Persists a token string and an expiry time in Realm; the expiry is written through
 * applyExpiresAt but is never read back here.
 */
package app.media.model

import io.realm.RealmObject
import io.realm.annotations.RealmField

/**
 * 认证令牌信息
 */
open class AuthToken : RealmObject() {
    @RealmField("key") private var token: String? = null
    @RealmField("time") private var expiresAt: Long = 0

    fun readToken(): String? = token
    fun applyToken(t: String?) { token = t }
    fun applyExpiresAt(time: Long) { expiresAt = time }
}
