/*
 * Keeps one view history row per pair of id and classic in Realm, listed newest first through a
 * live asynchronous query. recordView either refreshes the matching row or inserts a new one, and
 * clearHistory deletes whatever results the caller passes. A lazily opened Realm on the main
 * thread backs every call.
 */
package app.database

import androidx.annotation.MainThread
import app.database.model.ViewHistoryObject
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class ViewHistoryCache {

    val realm: Realm by lazy {
        RealmManager.getDefaultRealm()
    }

    val history by lazy {
        realm.where(ViewHistoryObject::class.java)
            .sort("time", Sort.DESCENDING)
            .findAllAsync()
    }

    @MainThread
    fun recordView(
        id: String?, cat: String?,
        classic: Boolean, title: String?
    ) {
        realm.where(ViewHistoryObject::class.java)
            .equalTo("id", id)
            .equalTo("classic", classic)
            .findAll()
            .let {
                // The id together with classic identifies a row, so the same id with the other
                // classic value is a separate entry. Exactly one match is updated in place;
                // otherwise a new row is created.
                if (it.size == 1) {
                    realm.executeTransaction { _ ->
                        val item = it[0]
                        item?.applyDeviceName(id)
                        item?.applyAddress(cat)
                        item?.applyConnected(classic)
                        // Classic entries store a fixed label here instead of the given title.
                        item?.applyMode(
                            if (classic) "古典曲谱" else title
                        )
                        item?.applyTimeout(System.currentTimeMillis())
                    }
                } else {
                    realm.executeTransaction {
                        it.createObject(ViewHistoryObject::class.java)
                            .also { connection ->
                                connection.applyDeviceName(id)
                                connection.applyAddress(cat)
                                connection.applyConnected(classic)
                                connection.applyMode(
                                    if (classic) "古典曲谱" else title
                                )
                                connection.applyTimeout(System.currentTimeMillis())
                            }
                    }
                }
            }
    }

    @MainThread
    fun clearHistory(history: RealmResults<ViewHistoryObject>) {
        // The results must belong to this cache's Realm, because the deletion runs inside its
        // transaction.
        realm.executeTransaction { history.deleteAllFromRealm() }
    }

    companion object {
        private val instanceLazy = lazy { ViewHistoryCache() }

        val instance by instanceLazy
    }

}
