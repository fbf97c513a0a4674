/*
 * Loads a keyword-driven, paged list of CharmBean results and shows a footer row when the end is
 * reached. Each value posted to keywordInput restarts paging. For each page, the fetch lambda
 * stores the keyword in currentKeyword and calls getPerformList. The mapping lambda then reads
 * currentKeyword and endReached to build rows, so it relies on the fetch for the same page having
 * run first.
 */
package app.comment.personal

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.CharmBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.SearchBean
import com.google.gson.reflect.TypeToken

class CharmSearchViewModel (application: Application) : AndroidViewModel(application) {

    val keywordInput = MutableLiveData<String>()
    val searchResult = MutableLiveData<BaseWrapperBean<SearchBean>>()
    val charmList: LiveData<PagedResult<CharmItem>>

    val loadMore = MutableLiveData<Boolean>()

    /**
     * Keeps the footer from being appended more than once; it is reset on page 1 so each new
     * search can get its own footer.
     */
    private var endReached: Boolean = false
    private var currentKeyword: String = ""

    /**
     * itemType 0 marks a result row and 1 marks the footer row; the item id comes from data.id.
     */
    class CharmItem (val data: CharmBean, private val itemType: Int): Identifiable {
        override fun getItemId(): Long {
            return data.id.toLong()
        }

        override fun getItemType() = itemType
    }

    init {
        charmList = BasePagedBuilder(
            { page: Int, pageSize: Int, keyword: String? ->
                currentKeyword = keyword!!
                Api.api.getPerformList(keyword, page, pageSize)
            },
            { page: Int, response: PagedListBean2<CharmBean>?, _ ->
            val list = mutableListOf<CharmItem>()
            response?.datas?.list?.forEach {
                list.add(CharmItem(it, 0))
            }
            if (page == 1) {
                endReached = false
                if (TextUtils.isEmpty(currentKeyword)) {
                    // Only an empty keyword sets loadMore; for example, 20 rows on page 1 posts
                    // true and 15 posts false.
                    loadMore.postValue(list.size >= 20)
                }
            }
            // With total_pages missing this is -1, so any non-empty page counts as the last one.
            val totalPage = response?.datas?.total_pages ?: -1
            // append a single footer item once the last page is reached
            if (page >= totalPage && !endReached && list.size >= 1) {
                endReached = true
                // The footer has id 0, and its text depends on whether a keyword was given.
                list.add(CharmItem(CharmBean(0,  if (TextUtils.isEmpty(currentKeyword)) "~仅显示近半年的数据~" else "~没有更多记录啦~" ,null, null), 1))
            }
            list
        })
            .apply {
                // Responses are cached and read back, and the TypeToken lets the cache rebuild the
                // generic PagedListBean2 type.
                useCacheWith(application.applicationContext)
                setReadCache(true)
                setType(object : TypeToken<PagedListBean2<CharmBean>>() {}.type)
                setTrigger(keywordInput)
            }.build()
    }
}
