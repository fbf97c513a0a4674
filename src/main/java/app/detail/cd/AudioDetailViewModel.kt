/*
 * Builds the paged list for one CD's detail screen. The string held in titleLiveData is the
 * builder's trigger and is passed to the loader as the key. The loader fetches CD info for that
 * key, and the converter turns each result into list items. Page 1 yields a header bar item
 * followed by one item per track, and it also pushes the CD into detailData. The built LiveData is
 * exposed as resultData.
 */
package app.detail.cd

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.DetailCDBean

class AudioDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The ordinals serve as item types: Audio is 0 and Bar is 1.
     */
    enum class ItemType { Audio, Bar }

    private val titleLiveData = MutableLiveData<String>()

    val titleData: MutableLiveData<String>
        get() = titleLiveData

    private val detailLiveData = MutableLiveData<DetailCDBean.DetailCD>()

    val detailData: MutableLiveData<DetailCDBean.DetailCD>
        get() = detailLiveData

    class CdInfoItem(val info: DetailCDBean.DetailCD) : BaseCacheItem() {
        override fun getItemType(): Int = ItemType.Bar.ordinal
    }

    class AudioItem(
        val data: DetailCDBean.DetailCD,
        val item: DetailCDBean.DetailCD.AudioBean,
        val index: Int
    ) : BaseCacheItem() {

        /**
         * A numeric id string such as "42" gives 42, while a non-numeric or overflowing one gives
         * 0, so such tracks all share sub id 0.
         */
        override fun getSubId(): Int {
            return item.id.toIntOrNull() ?: 0
        }

        override fun getItemType(): Int = ItemType.Audio.ordinal

    }

    private val builder = BasePagedBuilder<DetailCDBean, Identifiable, String>({ page, size, key: String? ->
        val api = Api.api
        // The key must be non-null, since !! throws on null; page and size are not sent, so every
        // page asks for the same CD.
        api.getCdInfo(key!!)
    }, { page, result, isCache ->
        val items = mutableListOf<Identifiable>()
        val data = result?.data
        if (data != null) {
            // The first page also carries the CD header bar
            if (page == 1) {
                items.add(CdInfoItem(data))
                // postValue may be called from any thread and delivers the value on the main
                // thread.
                detailData.postValue(data)
            }
            data.audio_list?.let { audios ->
                items.addAll(audios.mapIndexed { index, audio ->
                    AudioItem(data, audio, index)
                })
            }
        }
        items
    }).apply {
        useCacheWith(application.applicationContext)
        setClassType(DetailCDBean::class.java)
        setTrigger(titleLiveData)
    }

    private val resultLiveData = builder.build()

    val resultData: LiveData<PagedResult<Identifiable>>
        get() = resultLiveData

}
