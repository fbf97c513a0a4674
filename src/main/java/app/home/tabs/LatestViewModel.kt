/*
 * Builds the paged list behind the "latest" tab. A BasePagedBuilder fetches one page of scores,
 * wraps them in row items, caches them and exposes the rows as items. The first load waits until
 * page gets a value. Each page's rows are a BarItem, one DataItem per score and a MoreItem.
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

class LatestViewModel(application: Application) : AndroidViewModel(application) {

    val page = MutableLiveData<Int>()
    val items: LiveData<PagedResult<Identifiable>>

    init {
        val pagedBuilder = BasePagedBuilder(
            { pageNum: Int, perPage: Int, lastId: Int? ->
                Api2.apiService.getOpernList(null,null,1,pageNum,perPage)
            },
            { pageNum: Int, bean: BaseListBean<ScoreBean2>?, isCache: Boolean ->
                val results = mutableListOf<Identifiable>()

                results.add(BarItem())
                results.addAll(
                    bean?.list?.mapIndexed { index, scoreBean2 ->
                        DataItem(scoreBean2, index)
                    } ?: listOf()
                )
                results.add(MoreItem())

                results
            }
        )

        pagedBuilder.useCacheWith(application.applicationContext)

        // A TypeToken subclass keeps the full generic type BaseListBean<ScoreBean2> at runtime,
        // which a plain class reference would lose.
        pagedBuilder.setType(object : TypeToken<BaseListBean<ScoreBean2>>() {}.type)

        pagedBuilder.setTrigger(page)
        items = pagedBuilder.build()
    }

    /**
     * Ordinals serve as RecyclerView view types, both here and in the fragment's adapter.
     */
    enum class ItemType {
        Bar,
        Data,
        More
    }

    class BarItem : BaseCacheItem() {
        override fun getItemType() = ItemType.Bar.ordinal
    }

    class MoreItem : BaseCacheItem() {
        override fun getItemType() = ItemType.More.ordinal
    }

    class DataItem(val data: ScoreBean2,val position:Int) : BaseCacheItem() {

        override fun getItemType() = ItemType.Data.ordinal

        /**
         * Gives each data row the score's learning_id as its sub-id.
         */
        override fun getSubId(): Int {
            return data.learning_id
        }
    }
}
