/*
 * Builds a paged list of collected albums from AlbumPageRequest and maps each response page to
 * identified items keyed by album cid. Default albums are dropped unless hideDefault is set.
 * Reading from cache is on, and pageState is handed to the builder as its trigger.
 */
package app.album.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.paging.BasePagedBuilder
import app.paging.IdentifiedItem
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.PagedListBean2

class AlbumListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Read inside the page mapper each time it runs, so a change only affects pages mapped after
     * it.
     */
    var hideDefault = false
    val pageState = MutableLiveData<Int>()
    val albums = BasePagedBuilder(AlbumPageRequest, { _: Int, data: PagedListBean2<AlbumBean>?, _: Boolean ->
        val result = mutableListOf<IdentifiedItem<AlbumBean>>()

        // A null response, datas or list yields an empty list rather than null.
        data?.datas?.list?.forEach { album ->
            // default albums are only listed while the flag is set
            if (hideDefault || album.is_default != 1) {
                result.add(IdentifiedItem(album, album.cid))
            }
        }

        result
    }).apply {
        setReadCache(true)
        setTrigger(pageState)
    }.build()
}
