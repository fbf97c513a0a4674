/*
 * Loads a user's collected albums page by page, tracks album ids flagged while paging, and deletes
 * albums in a batch. The paged list uses albumItems as its cache and AlbumPageFetcher as its
 * source, with a mapper that wraps each album using its cid as the id. deleteAlbums posts its
 * request state into deleteResult.
 */
package app.advertising

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.CachedPageBuilder
import app.paging.IdentifiedItem
import app.paging.PageCache
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging2.PagedResult
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.SimpleBean
import retrofit2.Call

class AlbumViewModel(application: Application) : AndroidViewModel(application) {
    val uidLive = MutableLiveData<Int>()

    var allChecked = false

    val selectIds = MutableLiveData<HashSet<Int>>()

    val albumItems = PageCache<IdentifiedItem<AlbumBean>>()

    val pagedList: LiveData<PagedResult<IdentifiedItem<AlbumBean>>> =
        CachedPageBuilder(albumItems, AlbumPageFetcher::fetchPage) {page, it, isCache ->
            val items = ArrayList<IdentifiedItem<AlbumBean>>()
            // When page is not 1, this is the very set held by selectIds, so adding to it changes
            // that value in place before the post below.
            var hidden = selectIds.value ?: hashSetOf()
            // The first page starts over: clear the cache and the collected ids
            if (page == 1) {
                albumItems.clear()
                hidden = hashSetOf()
            }
            (it?.datas?.list)?.forEach { item ->
                if (allChecked && page != 1 && (item.opern_num ?: 0) == 0) {
                    // Page 1 is never filtered. From page 2 on, albums whose opern_num is null or
                    // 0 are hidden, but only while allChecked is set.
                    hidden.add(item.cid)
                }
                // Every album is kept in the list whether it is hidden or not; for example, with
                // allChecked set, a page 2 album with cid 7 and a null opern_num goes into both
                // hidden and items.
                items.add(IdentifiedItem(item, item.cid))
            }
            selectIds.postValue(hidden)
            items
        }
            .setReadCache(true)
            .setTrigger(uidLive)
            .build()

    fun deleteAlbums(ids: String) {
        val request = Api.api.deleteAlbumCollectBatch(ids)
        doRequestToLiveData(request, deleteResult)
    }

    val deleteResult = MutableLiveData<ResponseData<SimpleBean>>()

    private object AlbumPageFetcher {
        // tag must not be null, because a null tag throws before any request is built.
        fun fetchPage(page: Int, pageSize: Int, tag: Int?): Call<PagedListBean2<AlbumBean>> {
            return Api.api.getCollectAlbumList(tag!!, page, pageSize)
        }
    }
}
