/*
 * Holds the state behind album removal: the uid that triggers paging, the set of selected cids,
 * the page cache and the delete result. Each page response is filtered and turned into
 * IdentifiedItems keyed by cid, and a load of page 1 resets both the cache and the selection.
 */
package app.advertising

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.CachedPageBuilder
import app.paging.IdentifiedItem
import app.paging.PageCache
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.SimpleBean

class AlbumSelectViewModel(application: Application) : AndroidViewModel(application) {
    val uidLive = MutableLiveData<Int>()
    val selectIds = MutableLiveData<HashSet<Int>>()
    val albumItems = PageCache<IdentifiedItem<AlbumBean>>()
    val pagedList = CachedPageBuilder(albumItems, AlbumListRequest::requestAlbumList) { page, data, _ ->
        val items = ArrayList<IdentifiedItem<AlbumBean>>()
        // After page 1, the set held by selectIds is changed in place and then posted again.
        var selected = selectIds.value ?: HashSet()
        // Page 1 is a fresh load, so the cache and the selection start over.
        if (page == 1) {
            selected = HashSet()
            albumItems.clear()
        }
        data?.datas?.list?.forEach { album ->
            if (album.is_default != 1) {
                // While select-all is on, later pages add albums with a null or zero opern_num to
                // the selection.
                if (allChecked && page != 1 && (album.opern_num ?: 0) == 0) {
                    selected.add(album.cid)
                }
                items.add(IdentifiedItem(album, album.cid))
            }
        }
        selectIds.postValue(selected)
        items
    }.apply {
        setReadCache(true)
        setTrigger(uidLive)
    }.build()
    val deleteResult = MutableLiveData<ResponseData<SimpleBean>>()
    var allChecked = false

    object AlbumListRequest {
        /**
         * Throws if uid is null.
         */
        fun requestAlbumList(page: Int, pageSize: Int, uid: Int?) =
            Api.api.getAlbumListByUser(uid!!, page, pageSize)
    }

    fun deleteAlbums(ids: String) {
        doRequestToLiveData(Api.api.delAlbumInfoBatch(ids), deleteResult)
    }

}
