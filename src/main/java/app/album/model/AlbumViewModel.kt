/*
 * Keeps a paged list of one user's albums and deletes albums through the API. Each page is mapped
 * to items keyed by cid, and default albums are dropped unless hideDefault is set. A delete posts
 * its response to actionResult. The block passed to doRequestToLiveData then refreshes the album
 * list.
 */
package app.album.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BasePagedBuilder
import app.paging.IdentifiedItem
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging2.refresh
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.SimpleBean

class AlbumViewModel(application: Application) : AndroidViewModel(application) {

    var hideDefault = false
    var loading = false
        private set
    val pageState = MutableLiveData<Int>()

    /**
     * AlbumByUserPageRequest turns a null id into 0, so this list does not throw when no id is
     * supplied.
     */
    val albums = BasePagedBuilder(AlbumByUserPageRequest, { _: Int, data: PagedListBean2<AlbumBean>?, _: Boolean ->
        val result = mutableListOf<IdentifiedItem<AlbumBean>>()

        // A missing response, datas or list gives an empty page instead of null.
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
    val actionResult = MutableLiveData<ResponseData<SimpleBean>>()

    fun deleteAlbum(albumId: Int) {
        // The refresh inside the block runs after the delete request, so the list is reloaded
        // without the removed album.
        Api.api.delAlbumInfo(albumId).doRequestToLiveData(actionResult) {
            albums.refresh()
        }
    }
}
