/*
 * Builds a score-detail page as one ordered list of typed rows and handles the comment, like,
 * follow and flower requests made from that page. The rows come from three chained page requests:
 * the detail page, then comments with related scores, then related short videos. A
 * PageKeyedBuilder writes them into the shared items cache. A new paged list is built each time
 * likeCount emits, and that value is the id sent to the detail and short-video requests. Comment
 * posting and reply expansion later edit the same cache in place. They find their positions by the
 * ItemType ordinals of the rows.
 */
package app.comment.detail

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.api.Api
import app.auth.AuthAccount
import app.paging.BaseCacheItem
import app.paging.CacheStore
import app.paging.Identifiable
import app.paging.IdentifiedItem
import app.paging.PageCache
import app.paging.PageLoader
import app.paging.ResponseData
import app.paging.doRequest
import app.paging.doRequestToLiveData
import app.paging.doRequestWithCallbacks
import app.paging2.PagedConfigBuilder
import app.paging2.PagedResult
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.CommentBean
import fennonex.network.bean.DetailNewPopBean
import fennonex.network.bean.DetailPopIsFollowBean
import fennonex.network.bean.FlowerInfoBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ScoreBean2
import fennonex.network.bean.ShortVideoBean
import fennonex.network.bean.SimpleBean
import com.google.gson.reflect.TypeToken

class DetailViewModel : ViewModel() {

    enum class LoadState {
        NONE, START, DOWNLOAD, SUCCESS, ERROR
    }

    /**
     * Receives the results of toggleLike, for both collect and cancel.
     */
    val actionResult = MutableLiveData<ResponseData<SimpleBean>>()

    /**
     * Blocks a second loadMoreReplies call while one is in flight, so only one reply page is
     * fetched at a time.
     */
    private var loading = false

    /**
     * Sent with the page-1 detail request; a null value is sent as an empty string.
     */
    var extraId: String? = null
    var extraName: String? = null

    var loadState: LoadState = LoadState.NONE

    val flowerResult = MutableLiveData<ResponseData<BaseWrapperBean<FlowerInfoBean>>>()
    val flowerInfo = MutableLiveData<FlowerInfoBean>()

    /**
     * Set from the comment page's total_count and raised by one for each posted top-level comment.
     */
    val commentCount = MutableLiveData<Int>()
    val comments: MutableLiveData<List<CommentBean>?> = MutableLiveData()

    /**
     * The ordinals serve as row types and appear in composite item ids (see postComment), so
     * reordering the entries changes which rows the filters and id lookups match.
     */
    enum class ItemType {
        ScorePlay,
        Practice,
        Info,
        Line,
        CommentHead,
        CommentItem,
        CommentFirstReply,
        CommentReply,
        CommentReplyMore,
        CommentMore,
        Relative,
        RelativeShortVideo
    }

    val detail = MutableLiveData<DetailNewPopBean.DetailBean>()
    val followResult = MutableLiveData<ResponseData<DetailPopIsFollowBean>>()
    val likeCount = MutableLiveData<Int>()

    /**
     * Shared row cache. The paging builder fills it, and postComment and loadMoreReplies change it
     * directly.
     */
    val items = PageCache<Identifiable>()

    /**
     * Property initializers run in textual order, so items already exists when this paging source
     * is created.
     */
    val pagedList: LiveData<PagedResult<Identifiable>> =
        DetailPagingSource(this).createPagedList()

    /**
     * These four values are not counts. Each gives 0 for an empty cache, otherwise the position of
     * the first matching row; the loaders treat -1 as no match.
     */
    val relativeCount: Int get() = if (items.size() <= 0) 0 else items.indexOfFirst(RelativeFilter)
    val relativeShortVideoCount: Int get() = if (items.size() <= 0) 0 else items.indexOfFirst(RelativeShortVideoFilter)
    val commentHeadCount: Int get() = if (items.size() <= 0) 0 else items.indexOfFirst(CommentHeadFilter)
    val commentMoreCount: Int get() = if (items.size() <= 0) 0 else items.indexOfFirst(CommentMoreFilter)

    /**
     * detail is observed with observeForever, so the observer must be removed here or it stays
     * attached after the view model is cleared.
     */
    override fun onCleared() {
        detail.removeObserver(detailObserver)
    }

    /**
     * Runs on every new detail value and fetches whether the current account follows the author,
     * but only when someone is logged in.
     */
    val detailObserver = Observer<DetailNewPopBean.DetailBean> { bean ->
        if (AuthAccount.isLoggedIn()) doRequest(
            Api.api.isFollowed(bean.author_uid),
            followResult
        )
    }

    /**
     * Comes after the detailObserver initializer so that the observer already exists when it is
     * registered.
     */
    init {
        detail.observeForever(detailObserver)
    }

    /**
     * Replaces a "more replies" row with the next 20 replies of its comment, or puts the replies
     * before it when more may remain.
     */
    fun loadMoreReplies(item: CommentReplyMoreItem) {
        if (loading) return
        loading = true
        // The row may already be gone from the cache, for example after a reload; in that case the
        // loading flag is cleared and nothing is requested.
        val idx = items.indexOf(item)
        if (idx < 0 || idx > items.getItems().size - 1) {
            loading = false
            return
        }
        // Writes the same item back at its index so the cache records the in-flight state.
        item.expanded = true
        items[idx] = item
        // page starts at 0, so the first expansion asks for reply page 1.
        doRequestWithCallbacks(
            Api.api.getOpernCommentReplies(item.data.id, item.page + 1, 20),
            {
                loading = false
                // The index is looked up again because the cache may have changed while the
                // request was running.
                val idx = items.indexOf(item)
                if (idx < 0 || idx > items.getItems().size - 1) return@doRequestWithCallbacks
                val size = it?.datas?.list_reply?.size ?: 0
                // A short page means no further replies remain, so the row is removed; a full page
                // keeps it, collapsed, with page advanced for the next call.
                if (size < 20) {
                    items.remove(item)
                } else {
                    item.expanded = false
                    item.page++
                    items[idx] = item
                }
                // Replies go in at the row's old index. For example, with the row at 8 and 20
                // replies returned, the replies fill 8 to 27 and the row moves to 28. With fewer
                // replies the row is removed first, so they take its place.
                it?.datas?.list_reply?.map {
                    CommentReplyItem(it, item.data.id)
                }?.let {
                    items.insertAll(idx, it)
                }
            },
            { i, s, t ->
                loading = false
                // On failure, only the expanded flag is reset, so the row can be tapped again.
                val idx = items.indexOf(item)
                if (idx < 0 || idx > items.getItems().size - 1) return@doRequestWithCallbacks
                item.expanded = false
                items[idx] = item
            }
        )
    }

    /**
     * flowerInfo changes only when the response carries data.
     */
    fun loadFlowerInfo() {
        doRequest(
            Api.api.getFlowerInfo(),
        ) {
            it?.datas?.let {
                flowerInfo.value = it
            }
        }
    }

    /**
     * A null parentId posts a top-level comment; otherwise the result is inserted as a reply under
     * that parent.
     */
    fun postComment(targetId: Int?, content: String, parentId: Int?) {
        if (AuthAccount.userInfoLiveData.value == null) return
        // A new top-level comment goes right after the comment head. With the head at 4, the
        // comment is inserted at 5.
        val idx = commentHeadCount + 1
        val moreIndex = commentMoreCount
        // Both positions must lie within the cache before anything is sent. A missing "more" row
        // is -1, which passes this check.
        if (idx > items.getItems().size - 1) return
        if (moreIndex > items.getItems().size - 1) return
        doRequest(
            Api.api.submitLearningComment(targetId, parentId, content),
        ) { bean ->
            if (parentId == null) {
                // The count goes up before the response body is checked, so it rises even when no
                // comment comes back.
                commentCount.value = (commentCount.value ?: 0) + 1
                val comment = bean?.datas ?: return@doRequest
                comments.value?.let {
                    val newComments = mutableListOf<CommentBean>().also {
                        it.add(0, comment)
                        it.addAll(comments.value!!)
                    }
                    comments.value = newComments
                }
                // The new comment goes at the top of the comment rows.
                items.insert(idx, CommentItem(comment))
                val cnt = commentCount.value ?: 0
                // Adds a "more" row five places after the new comment only when the count passes 5
                // and no "more" row was found. With the head at 4 and a count of 6, it lands at
                // 10.
                if (cnt > 5 && moreIndex < 1) {
                    items.insert(idx + 5, CommentMoreItem(commentCount.value ?: 0))
                }
            } else {
                // Finds the parent by a composite id: CommentItem's ordinal 5 shifted into the
                // high 32 bits plus parentId. For parentId 7 that is 21474836480 + 7 =
                // 21474836487. The reply then goes directly below the parent.
                val parentIndex = items.indexOfFirst { it.getItemId() == (ItemType.CommentItem.ordinal.toLong() shl 32) + parentId }
                if (parentIndex > items.getItems().size - 1) return@doRequest
                if (parentIndex < 0) return@doRequest
                val reply = bean?.datas ?: return@doRequest
                items.insert(parentIndex + 1, CommentReplyItem(reply, parentId))
            }
        }
    }

    /**
     * addOrCancel chooses between the add and delete hits requests. Both wrappers call success
     * only when the response bean is non-null.
     */
    fun changeFollow(
        officialId: Int,
        comment: String,
        addOrCancel: Boolean,
        success: (SimpleBean) -> Unit
    ) {
        return if (addOrCancel) {
            doRequest(
                Api.api.addPadCommentHits(officialId, comment),
                successCallback = SuccessCallbackWrapper(success)
            )
        } else {
            doRequest(
                Api.api.deletePadCommentHits(officialId, comment),
                successCallback = ErrorCallbackWrapper(success)
            )
        }
    }

    /**
     * The result of either request goes to actionResult, so observers cannot tell from the result
     * alone which request ran.
     */
    fun toggleLike(id: Int, addOrCancel: Boolean) {
        return if (addOrCancel) {
            doRequest(
                Api.api.collectLearning(id),
                actionResult
            )
        } else {
            doRequest(
                Api.api.cancelCollectLearning(id),
                actionResult
            )
        }
    }

    /**
     * The response is published to flowerResult, and its data, when present, also goes to
     * flowerInfo.
     */
    fun loadFlowerById(id: String) {
        doRequestToLiveData(
            Api.api.addOpernFollow(id),
            flowerResult
        ) { bean ->
            bean?.datas?.let {
                flowerInfo.value = it
            }
        }
    }

    /**
     * The TypeToken subclasses keep the generic PagedListBean2 arguments for Gson, because a plain
     * class literal loses them.
     */
    class CommentPageType : TypeToken<PagedListBean2<CommentBean>>()

    class ShortVideoPageType : TypeToken<PagedListBean2<ShortVideoBean>>()

    /**
     * Holds state carried from the detail page to the later pages: the id used to fetch comments
     * and the related scores shown after them.
     */
    class DetailPagingSource(val viewModel: DetailViewModel) : PageLoader<Identifiable, Int> {

        private var userId: Int? = null
        private var scores: List<ScoreBean2>? = null

        /**
         * switchMap drops the previous list and builds a new one whenever likeCount emits, so each
         * emission restarts loading from page 1.
         */
        fun createPagedList(): LiveData<PagedResult<Identifiable>> {
            val listLiveData = Transformations.switchMap(
                viewModel.likeCount,
                PagingFactoryMapper(this)
            )
            return listLiveData
        }

        /**
         * Here the page number picks the section: 1 is detail, 2 is comments, 3 is short videos.
         * argument is the value that likeCount emitted.
         */
        fun request(
            page: Int,
            pageSize: Int,
            argument: Int?,
            success: (List<Identifiable>, Boolean, Boolean?) -> Unit,
            error: (Int, String?) -> Unit,
            onClear: Boolean
        ) {
            when (page) {
                1 -> {
                    PageLoader.fetchPage(
                        Api.api.getOpernDetailV2(argument ?: 0, viewModel.extraId ?: "", viewModel.extraName ?: ""),
                        CacheStore.getInstance(),
                        null,
                        null,
                        DetailNewPopBean::class.java,
                        page,
                        success,
                        error,
                        onClear,
                        null,
                        DetailLoader(this)
                    )
                }

                // userId is set only by DetailLoader. If page 1 produced no detail, no comments
                // are fetched, and neither success nor error is called.
                2 -> {
                    userId?.let {
                        PageLoader.fetchPage(
                            Api.api.getOpernDetailComments(it, 1, 20),
                            CacheStore.getInstance(),
                            null,
                            null,
                            CommentPageType().type,
                            page,
                            success,
                            error,
                            onClear,
                            null,
                            CommentPageLoader(this, page, success, error, onClear)
                        )
                    }
                }

                // argument must be non-null here.
                3 -> {
                    PageLoader.fetchPage(
                        Api.api.getScoreShortVideoList(argument!!, 1),
                        CacheStore.getInstance(),
                        null,
                        null,
                        ShortVideoPageType().type,
                        page,
                        success,
                        error,
                        onClear,
                        null,
                        ShortVideoPageLoader(this)
                    )
                }
            }
        }

        /**
         * Builds the comment section and the related-scores row from the first 20 comments.
         */
        class CommentPageLoader(
            val pagingSource: DetailPagingSource,
            page: Int,
            success: (List<Identifiable>, Boolean, Boolean?) -> Unit,
            error: (Int, String?) -> Unit,
            onClear: Boolean
        ) : (Int, PagedListBean2<CommentBean>?, Boolean) -> List<Identifiable> {
            override fun invoke(
                arg1: Int,
                bean: PagedListBean2<CommentBean>?,
                arg3: Boolean
            ): List<Identifiable> {
                return mutableListOf<Identifiable>().apply {
                    // Builds nothing when a comment head is already cached, so repeated page-2
                    // loads do not duplicate the section.
                    if (pagingSource.viewModel.items.indexOfFirst(CommentHeadFilter) == -1) {
                        val commentCount = bean?.datas?.total_count ?: 0
                        add(CommentHeadItem(commentCount))
                        pagingSource.viewModel.commentCount.postValue(commentCount)
                        bean?.datas?.list?.let {
                            pagingSource.viewModel.comments.postValue(it)
                            val size = it.size
                            // Only the first five comments become rows. Each gets its first reply
                            // and, when total_reply is above 1, a "more replies" row for the rest.
                            // For example, total_reply 4 gives remainCount 3.
                            for (i in 0 until size) {
                                if (i < 5) {
                                    add(CommentItem(it[i]))

                                    val fr = it[i].first_reply
                                    if (fr != null) {
                                        add(FirstReplyItem(fr, it[i].id))
                                        if (it[i].total_reply > 1) {
                                            add(CommentReplyMoreItem(it[i], it[i].total_reply - 1))
                                        }
                                    }
                                }
                            }
                            // This checks the size of the returned list, while postComment checks
                            // the total count.
                            if (it.size > 5) {
                                add(CommentMoreItem(commentCount))
                            }
                        }
                        add(LineItem())

                        // The related scores come from the detail page but are placed after the
                        // comment section.
                        pagingSource.scores?.takeIf { it.isNotEmpty() }?.map {
                            IdentifiedItem(it, it.learning_id)
                        }?.let {
                            add(RelativeItem(it))
                        }
                    }
                }
            }
        }

        /**
         * Starts a fresh load by emptying the shared cache and the stored scores. It returns no
         * rows when the response has no detail.
         */
        class DetailLoader(
            val pagingSource: DetailPagingSource
        ) : (Int, DetailNewPopBean?, Boolean) -> List<Identifiable> {

            override fun invoke(
                arg1: Int,
                bean: DetailNewPopBean?,
                arg3: Boolean
            ): List<Identifiable> {
                pagingSource.viewModel.items.clear()
                pagingSource.scores = null

                return mutableListOf<Identifiable>().apply {
                    val detail = bean?.list ?: return@apply
                    pagingSource.viewModel.detail.postValue(detail)
                    add(ScorePlayItem(detail))
                    // The practice row appears only for a non-zero play_type; a null value counts
                    // as 0.
                    if ((detail.play_type ?: 0) != 0) add(
                        PracticeItem(
                            detail
                        )
                    )
                    add(InfoItem(detail))

                    // Saves the id for the page-2 comment request and the related scores for the
                    // comment loader.
                    pagingSource.userId = detail.old_id.toInt()
                    pagingSource.scores = detail.relative_list
                }
            }
        }

        /**
         * Wraps all short videos into one row, identified by shortvideo_id.
         */
        class ShortVideoPageLoader(
            val pagingSource: DetailPagingSource
        ) : (Int, PagedListBean2<ShortVideoBean>?, Boolean) -> List<Identifiable> {

            override fun invoke(
                arg1: Int,
                bean: PagedListBean2<ShortVideoBean>?,
                arg3: Boolean
            ): List<Identifiable> {
                return mutableListOf<Identifiable>().apply {
                    // Skipped when a short-video row already exists, to avoid adding it twice.
                    if (pagingSource.viewModel.items.indexOfFirst(ShortVideoFilter) == -1) {
                        bean?.datas?.list?.map {
                            IdentifiedItem(
                                it,
                                it.shortvideo_id
                            )
                        }?.let {
                            add(RelativeShortVideoItem(it))
                        }
                    }
                }
            }

            object ShortVideoFilter : (Identifiable) -> Boolean {
                fun isShortVideo(it: Identifiable): Boolean {
                    return it.getItemType() == ItemType.RelativeShortVideo.ordinal
                }

                override operator fun invoke(p1: Identifiable): Boolean {
                    return isShortVideo(p1)
                }
            }
        }

        /**
         * Turns each likeCount value into a new paged list built over the shared items cache.
         */
        class PagingFactoryMapper(val pagingSource: DetailPagingSource) :
            Function<Int, LiveData<PagedResult<Identifiable>>> {
            override fun apply(input: Int?): LiveData<PagedResult<Identifiable>> {
                return app.paging2.PageKeyedBuilder<Identifiable, Int>(
                    pagingSource.viewModel.items
                ).also {
                    it.setRequestFunction(RequestAdapter(pagingSource))
                    it.setNextPage(ListTypeSelector)
                    // The emitted likeCount must be non-null.
                    it.setArgument(input!!)
                }.createPagedList()
            }

            /**
             * Passes the builder's six arguments to request unchanged and in the same order.
             */
            class RequestAdapter(val pagingSource: DetailPagingSource) : (Int, Int, Int?, (List<Identifiable>, Boolean, Boolean?) -> Unit, (Int, String?) -> Unit, Boolean) -> Unit {
                override fun invoke(
                    p1: Int,
                    p2: Int,
                    p3: Int?,
                    p4: (List<Identifiable>, Boolean, Boolean?) -> Unit,
                    p5: (Int, String?) -> Unit,
                    p6: Boolean
                ) {
                    pagingSource.request(
                        p1,
                        p2,
                        p3,
                        p4,
                        p5,
                        p6
                    )
                }
            }

            /**
             * 下一页：1 详情 → 2 评论 → 3 相关短视频
             */
            object ListTypeSelector : (Int, Int, List<Identifiable>) -> Int? {
                /**
                 * Returning null after page 3 ends paging; the list and page size do not affect
                 * the choice.
                 */
                override operator fun invoke(page: Int, pageSize: Int, list: List<Identifiable>): Int? {
                    return when (page) {
                        1 -> 2
                        2 -> 3
                        else -> null
                    }
                }
            }
        }
    }

    /*详情*/

    /**
     * 曲谱演奏
     */
    class ScorePlayItem(val data: DetailNewPopBean.DetailBean) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.ScorePlay.ordinal
        }

        /**
         * The row id is the detail id.
         */
        override fun getItemId(): Long {
            return data.id.toLong()
        }
    }

    /**
     * 实践内容
     */
    class PracticeItem(val data: DetailNewPopBean.DetailBean) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Practice.ordinal
        }
    }

    /**
     * 曲谱信息
     */
    class InfoItem(val data: DetailNewPopBean.DetailBean) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Info.ordinal
        }

        override fun getSubId(): Int {
            return data.id
        }
    }

    /**
     * 分隔线
     */
    class LineItem : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Line.ordinal
        }

    }

    /*评论*/

    /**
     * 评论（n）
     */
    class CommentHeadItem(var count: Int) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.CommentHead.ordinal
        }
    }

    /**
     * Overrides only the sub id. postComment's parent lookup expects the item id to combine this
     * type with data.id.
     */
    class CommentItem(val data: CommentBean) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.CommentItem.ordinal
        }

        override fun getSubId(): Int {
            return data.id
        }
    }

    /**
     * parentId records which comment this first reply belongs to.
     */
    class FirstReplyItem(val data: CommentBean.FirstReplyBean, val parentId: Int) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.CommentFirstReply.ordinal
        }

        override fun getItemId(): Long {
            return data.id.toLong()
        }
    }

    class CommentReplyItem(val data: CommentBean, val parentId: Int) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.CommentReply.ordinal
        }

        override fun getItemId(): Long {
            return data.id.toLong()
        }
    }

    /**
     * The id is the parent comment's id. page is the last reply page loaded, where 0 means none,
     * and expanded is true while a request is running.
     */
    class CommentReplyMoreItem(
        val data: CommentBean,
        val remainCount: Int,
        var page: Int = 0,
        var expanded: Boolean = false
    ) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.CommentReplyMore.ordinal
        }

        override fun getItemId(): Long {
            return data.id.toLong()
        }
    }

    /**
     * count is the comment total when the row was created; it is not updated later.
     */
    class CommentMoreItem(var count: Int) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.CommentMore.ordinal
        }
    }

    /*其他*/

    /**
     * 相关曲谱
     */
    class RelativeItem(val data: List<IdentifiedItem<ScoreBean2>>) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Relative.ordinal
        }
    }

    class RelativeShortVideoItem(val data: List<IdentifiedItem<ShortVideoBean>>) :
        BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.RelativeShortVideo.ordinal
        }
    }

    /**
     * These filters match rows by the ordinal of their ItemType and are passed to indexOfFirst.
     */
    object RelativeFilter : (Identifiable) -> Boolean {
        fun isRelative(it: Identifiable): Boolean {
            return it.getItemType() == ItemType.Relative.ordinal
        }

        override operator fun invoke(p1: Identifiable): Boolean {
            return isRelative(p1)
        }
    }

    object RelativeShortVideoFilter : (Identifiable) -> Boolean {
        fun isRelativeShortVideo(it: Identifiable): Boolean {
            return it.getItemType() == ItemType.RelativeShortVideo.ordinal
        }

        override operator fun invoke(p1: Identifiable): Boolean {
            return isRelativeShortVideo(p1)
        }
    }

    object CommentHeadFilter : (Identifiable) -> Boolean {
        fun isCommentHead(it: Identifiable): Boolean {
            return it.getItemType() == ItemType.CommentHead.ordinal
        }

        override operator fun invoke(p1: Identifiable): Boolean {
            return isCommentHead(p1)
        }
    }

    object CommentMoreFilter : (Identifiable) -> Boolean {
        fun isCommentMore(it: Identifiable): Boolean {
            return it.getItemType() == ItemType.CommentMore.ordinal
        }

        override operator fun invoke(p1: Identifiable): Boolean {
            return isCommentMore(p1)
        }
    }

    /**
     * Drops a null response and gives only non-null beans to the callback.
     */
    class ErrorCallbackWrapper(private val callback: (SimpleBean) -> Unit) : (SimpleBean?) -> Unit {

        private fun notifyIfPresent(bean: SimpleBean?) {
            bean?.let {
                callback.invoke(it)
            }
        }

        override operator fun invoke(p1: SimpleBean?) {
            notifyIfPresent(p1)
        }
    }

    /**
     * Behaves the same as ErrorCallbackWrapper; it passes only non-null beans to the callback.
     */
    class SuccessCallbackWrapper(private val callback: (SimpleBean) -> Unit) : (SimpleBean?) -> Unit {

        private fun notifyIfPresent(bean: SimpleBean?) {
            bean?.let {
                callback.invoke(it)
            }
        }

        override operator fun invoke(p1: SimpleBean?) {
            notifyIfPresent(p1)
        }
    }
}
