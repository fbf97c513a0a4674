/*
 * Builds a paged LiveData list of scores. BasePagedBuilder fetches each page through PageFetcher
 * and turns each response into list items with ItemsMapper. Caching is enabled and read, the
 * response type comes from FavorTypeToken, and currentPage is set as the trigger.
 */
package app.comment.personal

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ScoreBean2
import com.google.gson.reflect.TypeToken
import retrofit2.Call

class ScoreViewModel(application: Application) :
    AndroidViewModel(application) {

    val currentPage = MutableLiveData<Int>()
    val pagedList: LiveData<PagedResult<Identifiable>>

    init {

        val builder = BasePagedBuilder(PageFetcher, ItemsMapper)
        builder.useCacheWith(application.applicationContext)
        builder.setReadCache(true)
        builder.setType(FavorTypeToken().type)
        builder.setTrigger(currentPage)
        pagedList = builder.build()

    }

    /**
     * The ordinals serve as item view types: CreateHead is 0 and CreateItem is 1.
     */
    enum class ItemType {
        CreateHead,
        CreateItem,
    }

    class HeadItem(val totalCount: Int) : BaseCacheItem() {
        override fun getItemType(): Int = ItemType.CreateHead.ordinal
    }

    class ScoreItem(val score: ScoreBean2,index: Int) :
        BaseCacheItem() {
        override fun getItemType(): Int = ItemType.CreateItem.ordinal
        override fun getSubId(): Int  = score.old_id?:0

    }

    /**
     * Subclassing TypeToken keeps the full PagedListBean2<ScoreBean2> type despite generic
     * erasure, so it can be handed to the builder through setType.
     */
    class FavorTypeToken : TypeToken<PagedListBean2<ScoreBean2>>()


    object PageFetcher : Function3<Int, Int, Int?, Call<PagedListBean2<ScoreBean2>>> {
        override fun invoke(page: Int, pageSize: Int, num: Int?): Call<PagedListBean2<ScoreBean2>> {
            // num must be non-null here, or the !! throws a NullPointerException before any
            // request is made.
            return Api.api.getOpernListByUploader(num!!, page, pageSize)
        }
    }

    object ItemsMapper : Function3<Int, PagedListBean2<ScoreBean2>?, Boolean, List<Identifiable>> {
        override fun invoke(
            page: Int,
            data: PagedListBean2<ScoreBean2>?,
            hasMore: Boolean
        ): List<Identifiable> {
            return mutableListOf<Identifiable>().apply {
                data?.datas?.list?.let { dataList ->
                    if (dataList.isNotEmpty() || page != 1) {
                        if (page == 1) add(HeadItem(data.datas.total_count?:0))

                        dataList.mapIndexed{ index, resource ->
                            add(ScoreItem(resource,index))
                        }
                    }
                }
            }
        }
    }
}
