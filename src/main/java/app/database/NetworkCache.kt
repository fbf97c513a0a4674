/*
 * Keeps responses as NetworkCacheObject rows keyed by url in the default Realm, and each instance
 * opens its own Realm lazily on first use.
 */
package app.database

import app.database.model.NetworkCacheObject
import io.realm.Realm
import io.realm.Sort

class NetworkCache {

    val realm: Realm by lazy {
        RealmManager.getDefaultRealm()
    }

    fun deleteAll() {
        realm.where(NetworkCacheObject::class.java)
            .sort("timestamp", Sort.DESCENDING)
            .findAll().let { results ->
                realm.executeTransaction {
                    results.deleteAllFromRealm()
                }
            }
    }

    fun save(data: NetworkCacheObject) {
        realm.executeTransaction {
            // Upserts by the url primary key, so saving the same url again replaces the earlier
            // row.
            it.insertOrUpdate(data)
        }
    }

    fun findByUrl(url: String) : NetworkCacheObject? {
        realm.where(NetworkCacheObject::class.java)
            .equalTo("url", url)
            .findAll().also {
                if (it.size > 0) {
                    return it[0]
                }
            }
        return null
    }
}
