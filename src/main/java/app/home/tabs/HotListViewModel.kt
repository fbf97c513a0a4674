/*
 * Builds the paged hot score list that HotListFragment shows, loaded whenever the page LiveData
 * changes. Each request asks the API for hot scores. Each response becomes a header bar, one
 * DataItem per score and a trailing "more" row. Results are cached with the application context
 * and typed through ScoreListTypeToken.
 */
package app.home.tabs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api2
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.ScoreBean2
import com.google.gson.reflect.TypeToken
import retrofit2.Call

class HotListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The ordinals serve as view type ints in getItemType and in the fragment's adapter, so
     * reordering or inserting entries changes both together.
     */
    enum class ItemType {
        Bar, Data, More
    }

    class BarItem : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Bar.ordinal
        }
    }

    class MoreItem : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.More.ordinal
        }
    }

    class DataItem(val scoreBean: ScoreBean2, val position: Int) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Data.ordinal
        }

        /**
         * Score rows are identified by their learning_id.
         */
        override fun getSubId(): Int {
            return scoreBean.learning_id
        }
    }

    /**
     * Setting a value here triggers a load; the fragment sets 1 on the first resume.
     */
    val page = MutableLiveData<Int>()
    val scoreList: LiveData<PagedResult<Identifiable>>

    class ScoreListTypeToken : TypeToken<BaseListBean<ScoreBean2>>()

    object ScoreRequestFunction : (Int, Int, Int?) -> Call<BaseListBean<ScoreBean2>> {
        override fun invoke(page: Int, pageSize: Int, arg: Int?): Call<BaseListBean<ScoreBean2>> {
            // Asks for hot=1 with no topic or newest filter, passing through the builder's page
            // and size.
            return Api2.apiService.getOpernList(topicId = null, hot = 1, newst = null, page = page, size = pageSize)
        }
    }

    // Wraps the loaded scores with a header bar item and a trailing "more" item.
    object ScoreItemsBuilder : (Int, BaseListBean<ScoreBean2>?, Boolean) -> List<Identifiable> {
        override fun invoke(page: Int, responseBean: BaseListBean<ScoreBean2>?, hasMore: Boolean): List<Identifiable> {
            val newItems = mutableListOf<Identifiable>()

            newItems.add(BarItem())

            // A null response or null list yields only the bar and more rows.
            responseBean?.list?.let {
                // Indexes restart at 0 for each response, and the fragment shows index plus one as
                // the rank.
                newItems.addAll(it.mapIndexed { index, scoreBean ->
                    DataItem(scoreBean, index)
                })
            }

            newItems.add(MoreItem())

            return newItems
        }
    }

    init {
        scoreList = BasePagedBuilder(ScoreRequestFunction, ScoreItemsBuilder).run {
            useCacheWith(application.applicationContext)
            // The TypeToken subclass carries the full generic BaseListBean<ScoreBean2> type, which
            // a plain class literal would lose to erasure.
            setType(ScoreListTypeToken().type)
            setTrigger(page)
            build()
        }
    }
}
