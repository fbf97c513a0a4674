/*
 * Builds a paged topic list from getTopicList, filtered by a type, search key and event type taken
 * from saved state, any of which may be null. Items are keyed by topic_id. Loading waits until a
 * caller sets page, which is the source's trigger.
 */
package app.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.PagedListSource
import fennonex.network.bean.TopicBean

class TopicSearchViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val type = savedStateHandle.get<Int?>("type")

    private val searchKey = savedStateHandle.get<String?>("search_key")

    private val eventType = savedStateHandle.get<Int?>("event_type")

    /**
     * Stays null until a caller sets it; the value is the trigger for topics.
     */
    val page = MutableLiveData<Int?>()

    val topics = PagedListSource<TopicBean, Int?>({ pageNumber, pageSize, _ ->
        Api.api.getTopicList(
            type,
            searchKey,
            eventType,
            pageNumber,
            pageSize
        )
    }, { topic: TopicBean -> topic.topic_id }, TopicBean::class.java).apply { setTrigger(page) }.build()

}
