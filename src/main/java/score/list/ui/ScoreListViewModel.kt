/*
 * Builds a paged, cached score list chosen by the saved "album" argument: a non-zero id loads that
 * album's scores, while 0 or a missing argument loads the favourites of the user held in uid. Each
 * entry is keyed by its learning_id, and both loaders take uid as their trigger.
 */
package score.list.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.api.Api
import app.paging.BasePagedBuilder
import app.paging.IdentifiedItem
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.DetailAlbumBean
import fennonex.network.bean.MyFavorScoreBean
import com.google.gson.reflect.TypeToken

class ScoreListViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val uid = MutableLiveData<Int?>()
    private val albumId = MutableLiveData<Int>(savedStateHandle["album"] ?: 0)
    val scores = albumId.switchMap {
        // A non-zero album id lists that album's scores, 0 lists the user's favourite scores
        if (it == null || it != 0) {
            BasePagedBuilder({ page: Int, pageSize: Int, _: Int? ->
                Api.api.getAlbumDetail(it, page, pageSize)
            }, { _: Int, bean: DetailAlbumBean?, _: Boolean ->
                bean?.datas?.list_music_book?.map { IdentifiedItem(it, it.learning_id) }
            }).apply {
                setReadCache(true)
                useCache()
                setType(object : TypeToken<DetailAlbumBean>(){}.type)
                setTrigger(uid)
            }.build()
        } else {
            BasePagedBuilder({ page: Int, pageSize: Int, userId: Int? ->
                Api.api.getFavorScores(userId!!, page, pageSize)
            }, { _: Int, bean: BaseWrapperBean<MyFavorScoreBean>?, _: Boolean ->
                bean?.datas?.list?.map { IdentifiedItem(it, it.learning_id) }
            }).apply {
                setReadCache(true)
                useCache()
                // The anonymous TypeToken subclass keeps the generic argument of BaseWrapperBean
                // at runtime.
                setType(object : TypeToken<BaseWrapperBean<MyFavorScoreBean>>(){}.type)
                setTrigger(uid)
            }.build()
        }
    }
}
