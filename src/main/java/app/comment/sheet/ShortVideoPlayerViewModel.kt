/*
 * Holds the state for a short-video player screen. It reads the play type, target id, type,
 * keyword and preloaded videos from SavedStateHandle and builds a paged LiveData list from them.
 * Page 1 is served from the preloaded videos, or from a single lookup by id for Notice. Later
 * pages come from an API call chosen by the play type, with the page number offset by the pages
 * the preloaded list already covers. For Plaza, the map function updates the server cursor in
 * squareRecommendIndex after each page. The other methods send single requests for likes, follows,
 * watch records and flowers, and post their results into LiveData.
 */
package app.comment.sheet

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.Api
import app.binding.AppConfig
import app.paging.BasePagedBuilder
import app.paging.IdentifiedItem
import app.paging.ResponseData
import app.paging.doRequest
import app.paging.doRequestToLiveData
import app.paging2.PagedResult
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.FlowerInfoBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ShortVideoBean
import fennonex.network.bean.SimpleBean
import com.umeng.analytics.MobclickAgent
import retrofit2.Call
import kotlin.math.ceil

class ShortVideoPlayerViewModel(
    application: Application, savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * The request lambda has a call for every value except Notice, which returns null there and is
     * served only through the id lookup on page 1.
     */
    enum class PlayType {
        Notice,
        Plaza,
        Relative,
        Homepage,
        Topic,
        Search,
        Rank
    }

    /**
     * Pages the short videos; the first page is served from the items passed in
     * (or, for [PlayType.Notice], from a single lookup by id).
     */
    inner class ShortVideoPagedBuilder(
        pageRequest: (Int, Int, Int?) -> Call<PagedListBean2<ShortVideoBean>>?,
        map: (Int, PagedListBean2<ShortVideoBean>?, Boolean) -> List<IdentifiedItem<ShortVideoBean>>?
    ) : BasePagedBuilder<PagedListBean2<ShortVideoBean>, IdentifiedItem<ShortVideoBean>, Int>(
        pageRequest,
        map
    ) {
        override fun request(
            page: Int,
            pageSize: Int,
            key: Int?,
            success: (List<IdentifiedItem<ShortVideoBean>>, Boolean, Boolean?) -> Unit,
            error: (Int, String) -> Unit,
            refresh: Boolean
        ) {
            // This is read before choosing the page, so the shift below applies only when
            // preloaded videos exist.
            val hasItems = items.isNotEmpty()
            when (page) {
                1 -> {
                    // Clearing the cursor here makes a Plaza refresh restart from the beginning of
                    // the recommendations.
                    squareRecommendIndex = ""
                    when (playType) {
                        PlayType.Notice -> {
                            // execute() is a synchronous Retrofit call, so it blocks the thread
                            // that runs request. If the body or its datas is null, error receives
                            // the server's returnMsg or a fixed fallback message.
                            val response = Api.api.getShortVideoById(targetId).execute()
                            response.body()?.datas?.let {
                                success(
                                    arrayListOf(IdentifiedItem(it, it.shortvideo_id)), false, false
                                )
                                return
                            }
                            error(
                                0,
                                response.body()?.returnMsg ?: "网络异常"
                            )
                        }
                        else -> {
                            // All types except Notice show the preloaded list exactly as passed,
                            // even when it is empty.
                            success(items, false, true)
                        }
                    }
                }
                else -> {
                    // Page 1 was used by the preloaded videos, so the page passed on is shifted
                    // down by one; the request lambda then adds pageCount on top.
                    super.request(
                        if (hasItems) page - 1 else page,
                        pageSize,
                        key,
                        success,
                        error,
                        refresh
                    )
                }
            }
        }
    }

    val itemCount = MutableLiveData<Int>()
    /**
     * When an argument is missing, the play type falls back to Notice, the ids to 0 and the
     * keyword to empty.
     */
    private var playType = savedStateHandle.get<PlayType>("playType") ?: PlayType.Notice
    private var targetId = savedStateHandle.get<Int>("id") ?: 0
    private var targetType = savedStateHandle.get<Int>("type") ?: 0
    private var keyword = savedStateHandle.get<String>("keyword") ?: ""
    /**
     * This counts the 20-item pages already covered by the preloaded "items" list. It stays 0 when
     * only "item" was passed.
     */
    private var pageCount = 0
    private val items: ArrayList<IdentifiedItem<ShortVideoBean>>
    var isRefreshing = false
    /**
     * Server cursor for Plaza paging. It is reset to empty when page 1 is loaded.
     */
    var squareRecommendIndex = ""
    val pagedList: LiveData<PagedResult<IdentifiedItem<ShortVideoBean>>>
    val likeResult = MutableLiveData<ResponseData<SimpleBean>>()
    val commentResult = MutableLiveData<ResponseData<SimpleBean>>()
    val flowerResult = MutableLiveData<ResponseData<BaseWrapperBean<FlowerInfoBean>>>()
    val flowerInfo = MutableLiveData<FlowerInfoBean>()

    init {
        MobclickAgent.onEvent(
            application, "onEnterShortVideoPlayer", mapOf("from" to playType.name)
        )
        // "item" is added first and "items" after it. No duplicates are removed, although no
        // ArgsFactory bundle sets both keys.
        val list1 = ArrayList<IdentifiedItem<ShortVideoBean>>()
        savedStateHandle.get<ShortVideoBean>("item")?.let {
            list1.add(IdentifiedItem(it, it.shortvideo_id))
        }
        savedStateHandle.get<List<ShortVideoBean>>("items")?.let { list ->
            list1.addAll(list.map { IdentifiedItem(it, it.shortvideo_id) })
            // A fixed size of 20 is used regardless of pageSize; for example, 45 preloaded videos
            // give ceil(2.25) = 3.
            pageCount = ceil(list.size.toFloat() / 20).toInt()
        }
        items = list1
        // With 45 preloaded videos, UI page 2 is shifted down to 1, and the lambda then asks the
        // API for page 1 + 3 = 4. Plaza starts from a single item, so pageCount is 0 and the same
        // steps request API page 1.
        val pager = ShortVideoPagedBuilder(
            { page, pageSize, _ ->
                when (playType) {
                    PlayType.Plaza -> {
                        Api.api.getShortVideoRecommendList(
                            squareRecommendIndex,
                            if (AppConfig.config?.competition_hide != true) 1 else null,
                            page + pageCount,
                            pageSize
                        )
                    }
                    PlayType.Relative -> {
                        Api.api.getShortVideoListByOpernId(targetId, page + pageCount, pageSize)
                    }
                    PlayType.Homepage -> {
                        Api.api.getShortVideosByUid(targetId, page + pageCount, pageSize)
                    }
                    PlayType.Topic -> {
                        Api.api
                            .getTopicShortVideos(targetId, targetType, page + pageCount, pageSize)
                    }
                    PlayType.Search -> {
                        Api.api.searchShortVideos(keyword, page + pageCount, pageSize)
                    }
                    PlayType.Rank -> {
                        Api.api
                            .getScoreShortVideoList(targetId, page + pageCount, pageSize)
                    }
                    else -> null
                }
            },
            { page, bean, _ ->
                when (playType) {
                    PlayType.Plaza -> {
                        // The cursor is cleared when the body is missing. Otherwise
                        // the server's next index is kept, or empty if it sent none.
                        squareRecommendIndex =
                            if (bean == null) "" else (bean.datas?.square_recomend_index
                                ?: "")
                    }
                    else -> Unit
                }
                // A missing body or list gives null instead of an empty list.
                bean?.datas?.list?.map { IdentifiedItem(it, it.shortvideo_id) }
            }
        )
        pager.setReadCache(true)
        pager.setTrigger(itemCount)
        pagedList = pager.build()
    }

    override fun onCleared() {

    }

    fun requestLike(id: Int) {
        doRequest(Api.api.addShortVideoHits(id), likeResult)
    }

    fun requestFollow(uid: Int, onSuccess: ((SimpleBean?) -> Unit)?) {
        doRequest(Api.api.addFollow(uid)) {
            onSuccess?.invoke(it)
        }
    }

    fun requestCommit(id: Int) {
        // This request's result is not delivered anywhere.
        doRequest(Api.api.addWatchRecord(id))
    }

    fun requestComment(id: Int) {
        // The response of the hits-deletion call is posted to commentResult.
        doRequest(Api.api.deleteShortVideoHits(id), commentResult)
    }

    fun requestFlowerInfo() {
        // flowerInfo changes only when data arrives, so a failed request leaves the previous value
        // in place.
        doRequest(Api.api.getFlowerInfo()) {
            it?.datas?.let { data ->
                flowerInfo.value = data
            }
        }
    }

    fun requestFlowerResult(id: Int) {
        // The full response goes to flowerResult, and its data also refreshes flowerInfo.
        doRequestToLiveData(Api.api.sendFlower(id), flowerResult) {
            it?.datas?.let { data ->
                flowerInfo.value = data
            }
        }
    }

    /**
     * Switching to Notice makes the next page-1 load fetch only this id. For later pages, the
     * request lambda then returns no call.
     */
    fun setTargetId(id: Int) {
        playType = PlayType.Notice
        targetId = id
    }

    /**
     * The keys here match the ones the constructor reads. "currentItem" is stored in the bundle
     * but never read by this view model.
     */
    companion object ArgsFactory {

        fun bundleForPlaza(item: ShortVideoBean): Bundle {
            return bundleOf("playType" to PlayType.Plaza, "item" to item)
        }

        fun bundleForRank(
            id: Int,
            items: List<ShortVideoBean>,
            currentItem: Int
        ): Bundle {
            return bundleOf(
                "playType" to PlayType.Rank,
                "id" to id,
                "items" to items,
                "currentItem" to currentItem
            )
        }

        fun bundleForSearch(
            keyword: String, items: List<ShortVideoBean>, currentItem: Int
        ): Bundle {
            return bundleOf(
                "playType" to PlayType.Search,
                "keyword" to keyword,
                "items" to items,
                "currentItem" to currentItem
            )
        }

        fun bundleForHomepage(
            id: Int, items: List<ShortVideoBean>, currentItem: Int
        ): Bundle {
            return bundleOf(
                "playType" to PlayType.Homepage, "id" to id, "items" to items, "currentItem" to currentItem
            )
        }

        fun bundleForTopic(
            id: Int, type: Int, items: List<ShortVideoBean>, currentItem: Int
        ): Bundle {
            return bundleOf(
                "playType" to PlayType.Topic,
                "id" to id,
                "type" to type,
                "items" to items,
                "currentItem" to currentItem
            )
        }
    }
}
