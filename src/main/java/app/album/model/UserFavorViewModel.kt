/*
 * Pages through favourite scores and, from the first page only, fills the user info, total count
 * and cover image LiveData. The first score's image_address becomes the cover. If page 1 has no
 * scores, coverImage keeps its previous value. Items are keyed by learning_id, and cached pages
 * are parsed with a TypeToken for the wrapper type.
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
import fennonex.network.bean.AlbumSongBean
import fennonex.network.bean.BaseListBean2
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.MyFavorScoreBean
import fennonex.network.bean.UserInfoBean
import com.google.gson.reflect.TypeToken

class UserFavorViewModel(application: Application) : AndroidViewModel(application) {
    val pageState = MutableLiveData<Int>()
    val info = MutableLiveData<UserInfoBean>()
    val totalCount = MutableLiveData<Int>()
    val coverImage = MutableLiveData<String>()
    val scores = BasePagedBuilder(CollectPageRequest, { page: Int, data: BaseWrapperBean<MyFavorScoreBean>?, _: Boolean ->
        if (page == 1) {
            // postValue lets the mapper run off the main thread. A null userinfo or total_count is
            // posted as null.
            info.postValue(data?.datas?.userinfo)
            totalCount.postValue(data?.datas?.total_count)
            data?.datas?.list?.firstOrNull()?.also { coverImage.postValue(it.image_address) }
        }
        data?.datas?.list?.map { score ->
            IdentifiedItem(score, score.learning_id)
        }
    }).apply {
        useCacheWith(application.applicationContext)
        setReadCache(true)
        setType(object : TypeToken<BaseWrapperBean<MyFavorScoreBean>>() {}.type)
        setTrigger(pageState)
    }.build()
    val collectList = MutableLiveData<ResponseData<BaseListBean2<AlbumSongBean>>>()

    fun loadCollectList() {
        // Passes pageState's current value, which is null until something sets it.
        Api.api.getDetailAlbumSongs("get_collect_list", null, pageState.value)
            .doRequestToLiveData(collectList)
    }
}
