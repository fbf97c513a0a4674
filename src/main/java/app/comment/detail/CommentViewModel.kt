/*
 * Builds a paged comment list in which each top-level comment becomes a flat run of rows: the
 * comment, its embedded first reply, and a More row when further replies exist. Every change of
 * pageIndex clears the shared items cache and triggers CachedPageBuilder to fetch that page
 * through PagedCommentRequest, while the first page also publishes the total count and the raw
 * comment list. Posting edits the same cache in place, putting a new comment at the top or a reply
 * right below its parent row. Loading more replies inserts the fetched rows ahead of the More row,
 * which is removed once a short page comes back.
 */
package app.comment.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.api.Api
import app.auth.AuthAccount
import app.paging.BaseCacheItem
import app.paging.CachedPageBuilder
import app.paging.Identifiable
import app.paging.PageCache
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging.doRequestWithCallbacks
import app.paging2.PagedResult
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.CommentBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.SimpleBean
import com.umeng.analytics.MobclickAgent

class CommentViewModel(application: Application) : AndroidViewModel(application) {

    enum class CommentItemType {
        Comment,
        FirstReply,
        Reply,
        More
    }

    /**
     * Row for a top-level comment, keyed by the comment id; postComment locates it by rebuilding
     * its item id from the Comment ordinal and that id.
     */
    class CommentItem(
            val data: CommentBean
    ) : BaseCacheItem() {
        override fun getItemType(): Int =
            CommentItemType.Comment.ordinal
        override fun getSubId(): Int =
            data.id
    }

    /**
     * Row that offers the rest of a comment's replies: page counts reply pages already fetched,
     * and loading marks a request in flight. remainingCount excludes the reply already shown, so 5
     * total replies give 4.
     */
    class MoreItem(
            val data: CommentBean,
            val remainingCount: Int,
            var page: Int = 0,
            var loading: Boolean = false
    ) : BaseCacheItem() {
        override fun getItemType(): Int =
            CommentItemType.More.ordinal
        override fun getSubId(): Int =
            data.id
    }

    /**
     * Row for the single reply that arrives embedded in its comment.
     */
    class FirstReplyItem(
            val data: CommentBean.FirstReplyBean,
            val replyCount: Int
    ) : BaseCacheItem() {
        override fun getItemType(): Int =
            CommentItemType.FirstReply.ordinal
        override fun getSubId(): Int =
            data.id
    }

    /**
     * Row for a reply fetched by loadMoreReplies or just posted; parentId is the id of the comment
     * it belongs to.
     */
    class ReplyItem(
            val data: CommentBean,
            val parentId: Int
    ) : BaseCacheItem() {
        override fun getItemType(): Int =
            CommentItemType.Reply.ordinal
        override fun getSubId(): Int =
            data.id
    }

    val items = PageCache<Identifiable>()
    /**
     * Every path out of loadMoreReplies resets this flag, including the early return when the More
     * row is no longer in the list.
     */
    private var replying = false // 加载更多评论回复的时候，不允许重复点击

    val pageIndex = MutableLiveData<Int>()

    val postResult = MutableLiveData<ResponseData<BaseWrapperBean<CommentBean>>>()

    val commentCount = MutableLiveData<Int>()

    val commentList = MutableLiveData<List<CommentBean>>()

    val postSuccess = MutableLiveData<Boolean>()

    /**
     * Clearing on each page change means the next fetched page starts from an empty cache. The
     * observer is registered with observeForever, so onCleared must remove it.
     */
    private val pageObserver = object : Observer<Int> {
        override fun onChanged(value: Int) {
            items.clear()
        }
    }

    val pagedList: LiveData<PagedResult<Identifiable>>

    init {
        pageIndex.observeForever(pageObserver)
        // Maps one fetched page to rows. For example, a comment with a first reply and total_reply
        // 3 yields Comment, FirstReply and More(2). A comment without first_reply yields only its
        // Comment row, whatever its total_reply is.
        val pagedListData = CachedPageBuilder(items, PagedCommentRequest) { page, data, fromCache ->
            val readyItems = arrayListOf<Identifiable>()
            // Only page one publishes the count and the list, so later pages never replace them
            // with a partial list.
            if (page == 1) {
                data?.datas?.total_count?.let {
                    commentCount.postValue(it)
                }
                data?.datas?.list?.let {
                    commentList.postValue(it)
                }
            }
            data?.datas?.list?.let {
                it.forEach {
                    readyItems.add(CommentItem(it))
                    it.first_reply?.let { first_reply ->
                        readyItems.add(FirstReplyItem(first_reply, it.id))
                        if (it.total_reply > 1) {
                            readyItems.add(MoreItem(it, it.total_reply - 1))
                        }
                    }
                }
            }
            readyItems
        }.setTrigger(pageIndex)
                .setReadCache(true)
                .build()
        this.pagedList = pagedListData
    }

    /**
     * The server response always goes to postResult, but the cache and counters change only while
     * a user is signed in. A new comment raises the count, is prepended to commentList and is
     * inserted as row 0. A reply is inserted after its parent row and leaves the count unchanged.
     * postSuccess fires only when a row was actually inserted.
     */
    fun postComment(id: Int, content: String, parentCommentId: Int?) {
        MobclickAgent.onEvent(getApplication(), "onActionDetailComment")
        doRequestToLiveData<BaseWrapperBean<CommentBean>>(Api.api.submitLearningComment(id, parentCommentId, content), this.postResult) {
            AuthAccount.userInfoLiveData.value?.let { _ ->
                if (parentCommentId == null) {
                    // A count that was never published counts as 0, so the first post yields 1.
                    commentCount.value = (commentCount.value ?: 0) + 1
                    it?.datas?.let {
                        // add to comment list
                        commentList.value?.let { oldComments ->
                            val newComments = arrayListOf<CommentBean>()
                            newComments.add(0, it)
                            newComments.addAll(oldComments)
                            commentList.postValue(newComments)
                        }
                        // add to recycle view
                        items.insert(0, CommentItem(it))
                        postSuccess.postValue(true)
                    }
                } else {
                    // The parent's id is rebuilt as the Comment ordinal (0) shifted left 32 bits
                    // plus the parent id, so parent 42 is matched by item id 42.
                    val pos = items.indexOfFirst { commentItem ->
                        commentItem.getItemId() == CommentItemType.Comment.ordinal.toLong().shl(32).plus(parentCommentId)
                    }
                    if (pos >= 0 && it != null) {
                        it.datas?.let {
                            items.insert(pos + 1, ReplyItem(it, parentCommentId))
                            postSuccess.postValue(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests page item.page + 1 of 20 replies for the comment behind the More row. For example,
     * a fresh row asks for page 1; a full page of 20 sets page to 1 and keeps the row, while fewer
     * than 20 removes it.
     */
    fun loadMoreReplies(item: MoreItem) {
        if (replying) {
            return
        }
        replying = true
        val pos = items.indexOf(item)
        // The guard clears replying before leaving, so a stale row does not block later taps.
        if (pos < 0 || pos > items.getItems().size - 1) {
            replying = false
            return
        }
        item.loading = true
        // Writing the same instance back at its index is how the changed loading flag reaches the
        // cache.
        items.set(pos, item)
        doRequestWithCallbacks(Api.api.getOpernCommentReplies(item.data.id, item.page + 1, 20),
                onSuccess = {
                    replying = false
                    val posAfterLoaded = items.indexOf(item)
                    if (posAfterLoaded < 0 || posAfterLoaded > items.getItems().size - 1) {
                        // The list may have shifted or been cleared while the request ran, so the
                        // row is looked up again by identity.
                        return@doRequestWithCallbacks
                    }
                    // return count
                    val returned = it?.datas?.list_reply?.size ?: 0
                    if (returned < 20 /*not max*/) {
                        // Fewer than the requested 20 means no replies are left, so the More row
                        // goes, and the replies are then inserted where it stood.
                        items.remove(item)
                    } else {
                        item.loading = false
                        item.page += 1
                        // Replies inserted at posAfterLoaded push this row down, so it stays below
                        // them.
                        items.set(posAfterLoaded, item)
                    }
                    it?.datas?.list_reply?.let { data ->
                        items.insertAll(posAfterLoaded, data.map { i -> ReplyItem(i, item.data.id) })
                    }
                },
                onError = { cache, code, _ ->
                    replying = false
                    val posAfterLoaded = items.indexOf(item)
                    if (posAfterLoaded < 0 || posAfterLoaded > items.getItems().size - 1) {
                        // On failure only the loading flag is cleared and page stays the same, so
                        // the next tap asks for the same page again.
                        return@doRequestWithCallbacks
                    }
                    item.loading = false
                    items.set(posAfterLoaded, item)
                }
        )
    }

    // 评论点赞
    fun setCommentLike(courseId: Int, id: Int, liked: Boolean, success: (SimpleBean) -> Unit) {
        // True adds a like and false removes it. The id is sent as a string, and success runs only
        // for a non-null response.
        if (liked) {
            doRequestToLiveData(Api.api.addPadCommentHits(courseId, id.toString()), onSuccess = {
                if (it != null) {
                    success(it)
                }
            })
        } else {
            doRequestToLiveData(Api.api.deletePadCommentHits(courseId, id.toString()), onSuccess = {
                if (it != null) {
                    success(it)
                }
            })
        }
    }

    override fun onCleared() {
        pageIndex.removeObserver(pageObserver)
    }

    private object PagedCommentRequest : (Int, Int, Int?) -> retrofit2.Call<PagedListBean2<CommentBean>> {
        override fun invoke(page: Int, pageSize: Int, id: Int?): retrofit2.Call<PagedListBean2<CommentBean>> {
            // The id must be non-null here, or the !! throws.
            return Api.api.getOpernDetailComments(id!!, page, pageSize)
        }

    }

}
