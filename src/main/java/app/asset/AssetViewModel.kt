/*
 * Backs an asset screen with a holder for the user's asset record and a cached, paged list of
 * balance-history rows. BasePagedBuilder asks HistoryPageSource for each page, and the lambda
 * turns every response into Item rows plus, at most once per load sequence, an ItemMore footer.
 * The endReached flag is shared between these page callbacks: it is cleared when page 1 arrives
 * and set once the footer has been added. Caching is set up before build(), and the builder is
 * given a type token so stored pages can be parsed back.
 */
package app.asset

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api2
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.MyAssetBean
import fennonex.network.bean.MyAssetHistoryBean
import fennonex.network.bean.PagedListBean
import com.google.gson.reflect.TypeToken
import retrofit2.Call

class AssetViewModel(application: Application) : AndroidViewModel(application) {
    val asset = MutableLiveData<MyAssetBean>()
    val history: LiveData<PagedResult<Identifiable>>

    enum class ItemType {
        Item,
        ItemFooter,
    }

    data class Item(val data: MyAssetHistoryBean) : BaseCacheItem() {
        override fun getItemType() = ItemType.Item.ordinal

        override fun getSubId() = data.user_balance_id.toInt()
    }

    data class ItemMore(val type: Int = -1) : BaseCacheItem() {
        override fun getItemType() = ItemType.ItemFooter.ordinal

        override fun getSubId() = type
    }

    /**
     * Prevents a second footer when the last page is delivered again, for example from the cache
     * and then from the network; a reload starting at page 1 clears it.
     */
    private var endReached = false

    init {
        val builder =
            BasePagedBuilder(
                HistoryPageSource::fetchPage,
                { currentPage, response, isFromCache ->
                    val dest = arrayListOf<Identifiable>()

                    if (currentPage == 1) {
                        endReached = false
                    }

                    dest.addAll(response?.list?.map { Item(it) } ?: listOf())

                    // A null response gives -1, so the page counts as final, but its list is then
                    // empty and no footer is added. With total_pages = 3, only page 3 or later
                    // adds the footer.
                    val totalPage = response?.total_pages ?: -1

                    // Append a single footer once the last page has been loaded
                    if (currentPage >= totalPage && !endReached && dest.size >= 1) {
                        endReached = true
                        dest.add(ItemMore())
                    }
                    dest
                },
            )
        builder.useCacheWith(application.applicationContext)
        // The cache reads stored pages back as PagedListBean of history entries.
        builder.setType(HistoryTypeToken().type)
        builder.setReadCache(true)
        history = builder.build()
    }

    object HistoryPageSource {
        fun fetchPage(
            page: Int,
            page_size: Int,
            origin_type: Int?
        ): Call<PagedListBean<MyAssetHistoryBean>> {
            return Api2.apiService.getRechargeList(page, page_size)
        }
    }

    class HistoryTypeToken : TypeToken<PagedListBean<MyAssetHistoryBean>>()
}
