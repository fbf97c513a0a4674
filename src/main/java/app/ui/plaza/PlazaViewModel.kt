/*
 * Drives a paged short-video plaza feed. For each page, ShortVideoPageRequest calls the API with
 * the recommendIndex left by the previous page, and resets that index on page 1. PlazaItemMapper
 * turns each response into rows: page 1 may start with a banner gallery, a topic header and up to
 * three topics. Every page then adds the short videos whose content_type is 1, with a header
 * before them on page 1. Both classes share recommendIndex, so each request depends on the mapping
 * of the page before it. Cached data is both read and written.
 */
package app.ui.plaza

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import fennonex.network.bean.ShortVideoBean
import fennonex.network.bean.ShortVideoPlazaBean
import fennonex.network.bean.TopicBean

import app.api.Api
import app.binding.AppConfig
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult

import retrofit2.Call

class PlazaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Empty means start from the beginning; the mapper writes it after each response and the next
     * request reads it.
     */
    var recommendIndex: String = ""
    val refreshTrigger = MutableLiveData<Int>()
    val pagedData: LiveData<PagedResult<Identifiable>>

    init {
        pagedData = BasePagedBuilder(ShortVideoPageRequest(), PlazaItemMapper()).apply {
            setReadCache(true)
            useCacheWith(application.applicationContext)
            setClassType(ShortVideoPlazaBean::class.java)
            setTrigger(refreshTrigger)
        }.build()
    }

    /**
     * Each item's view type is its ordinal here, so reordering the entries changes those numbers.
     */
    enum class ItemType {
        Gallery, HeadTopic, HeadShortVideo, Topic, ShortVideo
    }

    class ShortVideoItem(val video: ShortVideoBean) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.ShortVideo.ordinal
        }

        override fun getSubId(): Int = video.shortvideo_id

        /**
         * Equality and hash rest only on the wrapped bean, so two items around equal beans count
         * as the same row.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShortVideoItem) return false
            if (video != other.video) return false

            return true
        }

        override fun hashCode(): Int {
            return video.hashCode()
        }

        override fun toString(): String {
            return "ShortVideoItem(data=$video)"
        }

    }

    class TopicItem(val topic: TopicBean) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Topic.ordinal
        }

        override fun getSubId(): Int = topic.topic_id
    }

    /**
     * Data-free header row, added on page 1 before the first short video.
     */
    class HeadShortVideoItem() : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.HeadShortVideo.ordinal
        }
    }

    class HeadTopicItem() : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.HeadTopic.ordinal
        }
    }

    class GalleryItem(val banners: List<ShortVideoPlazaBean.DataListBean.BannerBean>) :
        BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Gallery.ordinal
        }
    }

    private inner class PlazaItemMapper :
        (Int, ShortVideoPlazaBean?, Boolean) -> List<Identifiable> {
        override fun invoke(
            page: Int,
            response: ShortVideoPlazaBean?,
            isCache: Boolean
        ): List<Identifiable> {
            // With a null response the result is empty and recommendIndex becomes an empty string.
            val mapList = arrayListOf<Identifiable>()

            if (page == 1) {
                // Banners show unless competition_hide is exactly true; a null config or flag
                // counts as not hidden.
                if (AppConfig.config?.competition_hide != true) {
                    // ifEmpty { null } turns an empty banner list into null, so no empty gallery
                    // is added.
                    response?.datas?.banner
                        ?.ifEmpty { null }
                        ?.let { GalleryItem(it) }
                        ?.let { mapList.add(it) }
                }
                // Only the first three topics are shown on the first page
                response?.datas?.topic?.list
                    ?.ifEmpty { null }
                    ?.take(3)
                    ?.map { TopicItem(it) }
                    ?.let {
                        mapList.add(HeadTopicItem())
                        mapList.addAll(it)
                    }
            }
            // Every page stores the index it returns, so each later page is requested with the
            // index returned by the page before it; the first page starts from the default.
            recommendIndex = response?.datas?.square_recomend_index.orEmpty()
            // If no entry has content_type 1, the list becomes null and neither the header nor any
            // video is added.
            response?.datas?.list
                ?.mapNotNull { if (it.content_type == 1) ShortVideoItem(it) else null }
                ?.ifEmpty { null }
                ?.let {
                    // The header goes in only on page 1 and only when at least one video passed
                    // the filter.
                    if (page == 1) mapList.add(HeadShortVideoItem())
                    mapList.addAll(it)
                }
            return mapList
        }
    }

    private inner class ShortVideoPageRequest :
        (Int, Int, Int?) -> Call<ShortVideoPlazaBean> {
        override fun invoke(
            page: Int,
            pageSize: Int,
            orderType: Int?
        ): Call<ShortVideoPlazaBean> {
            // Clearing here makes a refresh start from the default index, whatever the last page
            // left behind.
            if (page == 1) recommendIndex = ""
            return Api.api.getSquareList(
                search_months_id = recommendIndex,
                tmpEvent = if (AppConfig.config?.competition_hide != true) 1 else null,
                pageindex = page,
                pagesize = pageSize
            )
        }
    }
}
