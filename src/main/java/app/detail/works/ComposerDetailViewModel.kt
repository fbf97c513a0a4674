/*
 * Lists a composer's works page by page, keyed by the string in titleLiveData, which serves as the
 * builder trigger. Each page calls getComposerWorks with the key, page and size. The converter
 * puts a head item before the books only on page 1 and maps every entry of book_list to a
 * BookItem. Unlike the other detail view models shown, it also turns on setReadCache(true).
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
import fennonex.network.bean.DetailComposerBean

class ComposerDetailViewModel(application: Application) : AndroidViewModel(application) {

    enum class ItemType { Head, Book }

    class HeadItem(val info: DetailComposerBean.DetailComposer) : BaseCacheItem() {
        override fun getItemType(): Int = ItemType.Head.ordinal
    }

    class BookItem(val data: DetailComposerBean.DetailComposer.BookBean) : BaseCacheItem() {

        override fun getSubId(): Int {
            // "1007" gives 1007, while an id that is not a valid Int gives 0.
            return data.id.toIntOrNull() ?: 0
        }

        override fun getItemType(): Int = ItemType.Book.ordinal
    }

    private val titleLiveData = MutableLiveData<String>()

    val titleData: MutableLiveData<String>
        get() = titleLiveData

    private val otherLiveData = MutableLiveData<Any>()

    private val builder = BasePagedBuilder<DetailComposerBean, Identifiable, String>({ page, size, key: String? ->
        val api = Api.api
        // The key must be non-null, as !! throws on null.
        api.getComposerWorks(key!!, page, size)
    }, { page, result, isCache ->
        val items = ArrayList<Identifiable>()
        val data = result?.list
        // A null list gives an empty page; a null book_list on page 1 leaves only the head item.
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
        setReadCache(true)
        setClassType(DetailComposerBean::class.java)
        setTrigger(titleLiveData)
    }
    private val resultLiveData = builder.build()

    val resultData: LiveData<PagedResult<Identifiable>>
        get() = resultLiveData
}
