/*
 * Builds the detail list for one classic item, keyed by the string in titleLiveData, which is set
 * as the trigger of a cached BasePagedBuilder. The loader fetches the item by id. On page 1 the
 * converter emits a head item and an images item, both built from the same object, and posts that
 * object to detailData.
 */
package app.detail.classic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.DetailClassicBean

class ClassicDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Head maps to item type 0 and Images to 1, taken from the ordinals.
     */
    enum class ItemType { Head, Images }

    private val titleLiveData = MutableLiveData<String>()

    val titleData: MutableLiveData<String>
        get() = titleLiveData

    private val detailLiveData = MutableLiveData<DetailClassicBean.DetailClassic>()

    val detailData: MutableLiveData<DetailClassicBean.DetailClassic>
        get() = detailLiveData

    class HeadItem(val info: DetailClassicBean.DetailClassic) : BaseCacheItem() {
        override fun getItemType(): Int = ItemType.Head.ordinal
    }

    class ImagesItem(val data: DetailClassicBean.DetailClassic) : BaseCacheItem() {
        override fun getItemType(): Int = ItemType.Images.ordinal
    }

    private val builder = BasePagedBuilder<DetailClassicBean, Identifiable, String>({ page, size, key: String? ->
        val api = Api.api
        // page and size are not used, so each request asks for the same record; the key must be
        // non-null, or !! throws.
        api.getBookInfoById(key!!)
    }, { page, result, isCache ->
        val items = mutableListOf<Identifiable>()
        val data = result?.list
        // Everything comes with the first page; later pages add nothing
        if (data != null && page == 1) {
            detailData.postValue(data)
            items.add(HeadItem(data))
            items.add(ImagesItem(data))
        }
        items
    }).apply {
        useCacheWith(application.applicationContext)
        setClassType(DetailClassicBean::class.java)
        setTrigger(titleLiveData)
    }

    private val resultLiveData = builder.build()

    val resultData: LiveData<PagedResult<Identifiable>>
        get() = resultLiveData

}
