/*
 * Builds a paged list of favourite artists from getPersonalFavorArtist, keyed by each artist's
 * cid, with pageState as the builder's trigger. The cache uses the application context. A Gson
 * TypeToken supplies the full PagedListBean2<ArtistBean> type, which erasure hides at runtime.
 */
package app.album.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BasePagedBuilder
import app.paging.IdentifiedItem
import fennonex.network.bean.ArtistBean
import fennonex.network.bean.PagedListBean2
import com.google.gson.reflect.TypeToken

class ArtistViewModel(application: Application) : AndroidViewModel(application) {

    val pageState = MutableLiveData<Int>()
    /**
     * The id is force-unwrapped, so a null id throws.
     */
    val artists = BasePagedBuilder({ page: Int, size: Int, id: Int? ->
        Api.api.getPersonalFavorArtist(id!!, page, size)
    }, { _: Int, data: PagedListBean2<ArtistBean>?, _: Boolean ->
        data?.datas?.list?.map {
            IdentifiedItem(it, it.cid)
        }
    }).apply {
        useCacheWith(application.applicationContext)
        setType(object : TypeToken<PagedListBean2<ArtistBean>>() {}.type)
        setReadCache(true)
        setTrigger(pageState)
    }.build()
}
