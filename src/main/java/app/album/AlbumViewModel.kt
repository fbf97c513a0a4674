/*
 * Exposes a paged, cached album list whose query follows the keyword LiveData. Each page is
 * fetched with the keyword (null becomes an empty string), the position and the page size.
 * mapAlbumList then turns the response into identified items and publishes the response's title
 * into title as a side effect.
 */
package app.album

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging.IdentifiedItem
import fennonex.network.bean.AlbumListBean

class AlbumViewModel(application: Application) : AndroidViewModel(application) {
    val keyword = MutableLiveData<String>()
    val title = MutableLiveData<String>()

    val albums = BasePagedBuilder<AlbumListBean, Identifiable, String>(
            { position: Int, pageSize: Int, keyword: String? ->
                Api.api.getAlbumListByTransparent(
                        keyword ?: "",
                        position,
                        pageSize
                )
            },
            { _, res: AlbumListBean?, _ ->
                mapAlbumList(res)
            }).apply {
        useCacheWith(application.applicationContext)
        setClassType(AlbumListBean::class.java)
        setReadCache(true)
        setTrigger(keyword)
    }.build()

    fun mapAlbumList(res: AlbumListBean?): List<Identifiable> {
        val mutableList = mutableListOf<Identifiable>()
        // postValue may be called from any thread, unlike setValue, so this update works whichever
        // thread runs the mapper.
        res?.datas?.title?.let { title.postValue(it) }
        res?.datas?.list?.let {
            mutableList.addAll(it.map { item ->
                IdentifiedItem(item, item.cid)
            })
        }
        // A null response or a missing list yields an empty list, never null.
        return mutableList
    }

}
