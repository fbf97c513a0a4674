/*
 * Builds a paged topic search list from the keyword. BasePagedBuilder passes the page, page size
 * and keyword to getTopicList, and the map step turns each returned page into list items. The
 * keyword LiveData is handed to the builder as its trigger, and the builder's result becomes
 * pagedList. Page 1 always begins with a NoneItem, followed by one TopicItem per topic.
 */
package app.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.TopicBean

class TopicSearchViewModel2 : ViewModel() {

    val keyword = MutableLiveData<String?>()

    val pagedList: LiveData<PagedResult<Identifiable>>

    init {
        val builder = BasePagedBuilder(
            pageRequest = { page: Int, pageSize: Int, keyword: String? ->
                Api.api
                    .getTopicList(
                        label = null,
                        search_key = keyword,
                        tmpEventType = null,
                        pageindex = page,
                        pagesize = pageSize,
                    )
            },
            map = { page: Int, bean: PagedListBean2<TopicBean>?, isCache: Boolean ->
                val items = mutableListOf<Identifiable>()
                // The first page starts with a placeholder item
                if (page == 1) {
                    items += NoneItem()
                }
                val list = bean?.datas?.list
                if (list != null) {
                    // A null bean, datas or list adds no topics, so page 1 then holds only the
                    // placeholder and any later page comes back empty.
                    items += list.map { TopicItem(it) }
                }
                items
            }
        )
        builder.setTrigger(keyword)
        pagedList = builder.build()
    }


    /**
     * The ordinals are the values getItemType returns, so reordering these entries changes each
     * item's type number.
     */
    enum class ItemType {
        None, Topic
    }

    class NoneItem : BaseCacheItem() {
        override fun getItemType() = ItemType.None.ordinal
    }

    class TopicItem(val data: TopicBean) : BaseCacheItem() {
        override fun getItemType() = ItemType.Topic.ordinal

        override fun getSubId(): Int {
            return data.topic_id
        }
    }
}
