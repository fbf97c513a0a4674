/*
 * Lists the books of one work page by page, with the same item layout as the composer screen but
 * fetched through getWorksDataInfo and without setReadCache. The trigger is titleLiveData, so the
 * key is the title string set there. The converter adds a head item on page 1 only, and a BookItem
 * for each entry of book_list on every page.
 */
package app.detail.works

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.DetailWorksBean

class WorksDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Head is item type 0 and Book is 1, taken from the ordinals.
     */
    enum class ItemType { Head, Book }

    class HeadItem(val info: DetailWorksBean.DetailWorks) : BaseCacheItem() {
        override fun getItemType(): Int = ItemType.Head.ordinal
    }

    class BookItem(val data: DetailWorksBean.DetailWorks.BookBean) : BaseCacheItem() {
        override fun getSubId(): Int {
            // Non-numeric ids collapse to 0: for example "12a" gives 0 while "12" gives 12.
            return data.id.toIntOrNull() ?: 0
        }

        override fun getItemType(): Int = ItemType.Book.ordinal
    }

    private val titleLiveData = MutableLiveData<String>()

    val titleData: MutableLiveData<String>
        get() = titleLiveData

    private val otherLiveData = MutableLiveData<Any>()

    private val builder = BasePagedBuilder<DetailWorksBean, Identifiable, String>({ page, size, key: String? ->
        val api = Api.api
        // The key must be non-null, as !! throws on null; page and size go straight into the
        // request.
        api.getWorksDataInfo(key!!, page, size)
    }, { page, result, isCache ->
        val items = ArrayList<Identifiable>()
        val data = result?.list
        if (data != null) {
            // The header only goes on the first page
            if (page == 1) {
                items.add(HeadItem(data))
            }
            data.book_list?.let {
                items.addAll(it.map { item -> BookItem(item) })
            }
        }
        items
    }).apply {
        useCacheWith(application.applicationContext)
        setClassType(DetailWorksBean::class.java)
        setTrigger(titleLiveData)
    }
    private val resultLiveData = builder.build()

    val resultData: LiveData<PagedResult<Identifiable>>
        get() = resultLiveData
}
