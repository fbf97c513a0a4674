/*
 * Records search keys with a timestamp in Realm and exposes them newest first through a live,
 * asynchronously loaded query. Methods are main-thread only, because findAllAsync needs a Looper
 * thread and the lazily opened Realm is bound to the thread that opened it.
 */
package app.database

import androidx.annotation.MainThread
import app.database.model.SearchHistoryObject
import io.realm.Realm
import io.realm.Sort

class SearchHistoryCache {

    val realm: Realm by lazy {
        RealmManager.getDefaultRealm()
    }

    val history by lazy {
        realm.where(SearchHistoryObject::class.java)
            .sort("time", Sort.DESCENDING)
            .findAllAsync()
    }

    @MainThread
    fun recordSearch(key: String?) {
        realm.where(SearchHistoryObject::class.java)
            .equalTo("key", key)
            .findAll()
            .let { cache ->
                if (cache.size == 1) {
                    realm.executeTransaction {
                        cache[0]!!
                            .applyExpiresAt(System.currentTimeMillis())
                    }
                } else {
                    realm.executeTransaction {
                        it.createObject(SearchHistoryObject::class.java)
                            .also { history ->
                                history.applyToken(key)
                                history.applyExpiresAt(System.currentTimeMillis())
                            }
                    }
                }
            }
    }

    @MainThread
    fun clearHistory() {
        // Deletes the rows of the unfiltered history query, which means every SearchHistoryObject
        // row; reading history here starts that query if nothing has yet.
        history.let { results ->
            realm.executeTransaction {
                results.deleteAllFromRealm()
            }
        }
    }

    companion object {
        private val instanceLazy = lazy { SearchHistoryCache() }

        val instance by instanceLazy
    }

}
