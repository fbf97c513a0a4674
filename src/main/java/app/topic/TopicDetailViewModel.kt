/*
 * Reads a topic's id and type from saved state, with defaults of 0 and 1, and builds a cached
 * paged list of the topic's short videos from getTopicInfo. Each page's wrapper is mapped to
 * IdentifiedItems keyed by shortvideo_id. On page 1 of a type-1 topic, the wrapper's topic data is
 * also posted to info.
 */
package app.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api.Api
import app.binding.AppConfig
import app.paging.BasePagedBuilder
import app.paging.IdentifiedItem
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.ShortVideoBean
import fennonex.network.bean.TopicInfoBean
import com.google.gson.reflect.TypeToken

class TopicDetailViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val id = savedStateHandle.get<Int?>("id") ?: 0

    val type = savedStateHandle.get<Int?>("type") ?: 1

    val info = MutableLiveData<TopicInfoBean>()

    /**
     * The first request argument is null when the app config has competition_hide set, and 1
     * otherwise or when there is no config.
     */
    val shortVideos = BasePagedBuilder<BaseWrapperBean<TopicInfoBean>, IdentifiedItem<ShortVideoBean>, Int?>({ pageNumber, pageSize, _ ->
        Api.api.getTopicInfo(
            if (AppConfig.config?.competition_hide == true) null else 1,
            id,
            type,
            pageNumber,
            pageSize
        )
    }, { pageNumber, value, current ->
        val result = arrayListOf<IdentifiedItem<ShortVideoBean>>()
        if (pageNumber == 1 && type == 1) {
            value?.datas?.let {
                info.postValue(it)
            }
        }
        result.addAll(
            value?.datas?.list?.map {
                IdentifiedItem(it, it.shortvideo_id)
            }.orEmpty()
        )
        result
    }).apply {
        useCache()
        // The TypeToken subclass keeps the generic wrapper type at runtime, so Gson can rebuild
        // cached responses with their full type.
        setType(TopicDetailTypeToken().type)
        setReadCache(true)
    }.build()

    class TopicDetailTypeToken :
        TypeToken<BaseWrapperBean<TopicInfoBean>>()

}
