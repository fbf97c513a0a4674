/*
 * Backs a comment sheet by flattening paged comments and their replies into one PageCache of typed
 * rows for a list adapter. CachedPageBuilder fetches comment pages for the input id. Each page
 * becomes a comment row, a first-reply row when one exists, and a "more" row when a comment has
 * over one reply. Page 1 also publishes the total count and the raw comment list. Firing
 * refreshTrigger clears the cache before reload, while expanding or posting edits the rows in
 * place so the list updates without a reload.
 */
package app.comment.sheet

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
import com.umeng.analytics.MobclickAgent

class CommentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The ordinals of these values are the view types returned by getItemType, so reordering them
     * changes every row's type and the ids built from it.
     */
    enum class CommentType {
        Comment, FirstReply, Reply, More
    }

    /**
     * Row list shared by the pager and by the local edits below; edits find rows by indexOf and
     * skip rows that are no longer present.
     */
    val items = PageCache<Identifiable>()

    /**
     * Lets only one reply request run at a time; both callbacks clear it.
     */
    private var requesting = false

    val refreshTrigger = MutableLiveData<Int>()
    /**
     * Dropping the cached rows makes the next load start from an empty list.
     */
    private val refreshObserver = Observer<Int> {
        items.clear()
    }
    val pagedItems: LiveData<PagedResult<Identifiable>>

    val postResult = MutableLiveData<ResponseData<BaseWrapperBean<CommentBean>>>()

    val commentCount = MutableLiveData<Int>()

    val comments = MutableLiveData<MutableList<CommentBean>>()

    class CommentItem(val comment: CommentBean) : BaseCacheItem() {

        override fun getItemType() = CommentType.Comment.ordinal
        override fun getSubId(): Int {
            return comment.id
        }
    }

    class ReplyItem(val reply: CommentBean, val parentId: Int) :
        BaseCacheItem() {

        override fun getItemType() = CommentType.Reply.ordinal
        override fun getSubId(): Int {
            return reply.id
        }
    }

    class FirstReplyItem(val firstReply: CommentBean.FirstReplyBean, val parentId: Int) : BaseCacheItem() {
        override fun getItemType() = CommentType.FirstReply.ordinal
        override fun getSubId(): Int {
            return firstReply.id
        }
    }

    /**
     * loadedCount counts reply pages already fetched for this comment; isExpanded is true while a
     * request for it is running.
     */
    class MoreItem(val comment: CommentBean, val totalReply: Int, var loadedCount: Int = 0, var isExpanded: Boolean = false) : BaseCacheItem() {
        override fun getItemType(): Int {
            return CommentType.More.ordinal
        }

        override fun getSubId(): Int {
            return comment.id
        }
    }

    /**
     * On error the row is collapsed again and the flag cleared; on success the row's index is
     * looked up again, since rows may have moved or been cleared during the request.
     */
    fun loadMoreReplies(item: MoreItem) {
        if (requesting) {
            return
        }
        requesting = true
        val index = items.indexOf(item)
        item.isExpanded =true
        if (index >= 0) items[index] = item
        // Example: the first expansion asks for page 1 of 20; a full page keeps the row with
        // loadedCount 1, so the next tap asks for page 2.
        Api.api.getShortVideoAlbumCommentInfo(item.comment.id, item.loadedCount+1, 20)
            .doRequestWithCallbacks(onSuccess = { replyData ->
                requesting = false
                val index = items.indexOf(item)
                if (index < 0) return@doRequestWithCallbacks
                // A page shorter than 20 replies means there is nothing more to load
                if (((replyData?.datas?.list_reply?.size ?: 0)) < 20) {
                    items.remove(item)
                } else {
                    // Resetting isExpanded and bumping loadedCount lets the next tap fetch the
                    // following page.
                    item.apply {
                        isExpanded = false
                        loadedCount += 1
                    }
                    items[index] = item
                }
                replyData?.datas?.list_reply?.map {
                    ReplyItem(
                        reply = it,
                        parentId = item.comment.id
                    )
                }?.let {
                    // Inserting at the row's index puts the replies above the "more" row, or in
                    // its place when it was removed.
                    items.insertAll(index, it)
                }
            }, onError = { _, _, _ ->
                requesting = false
                item.isExpanded = false
                val index = items.indexOf(item)
                if (index >= 0) items[index] = item
            })

    }

    fun likeComment(commentId: Int) {
        Api.api.addCommentHits(commentId).doRequestToLiveData()
    }

    fun deleteComment(commentId: Int) {
        Api.api.deleteCommentHits(commentId).doRequestToLiveData()
    }

    /**
     * Nothing is changed locally when AuthAccount has no user info.
     */
    fun postComment(targetId: Int, content: String, replyId: Int?, toUserId: Int?, toUserName: String?) {
        MobclickAgent.onEvent(getApplication(), "onActionShortVideoComment")
        val call = Api.api.addShortVideoComment(targetId, content, replyId, toUserId)
        call.doRequestToLiveData(postResult) {
            val userInfo = AuthAccount.userInfoLiveData.value ?: return@doRequestToLiveData
            if (replyId == null) {
                commentCount.value = (commentCount.value ?: 0) +1
                // comments is only updated when it already holds a list, and a new list is posted
                // rather than the old one changed.
                it?.datas?.let { comment ->
                    comments.value?.let { list ->
                        val newList = ArrayList<CommentBean>().also {
                            it.add(0, comment)
                            it.addAll(list)
                        }
                        comments.postValue(newList)
                    }
                    items.insert(
                        0, CommentItem(
                            comment = comment
                        )
                    )
                }
            } else {
                // Item ids carry the item type in the high 32 bits and the comment id in the low bits
                items.indexOfFirst {
                    // With Comment's ordinal 0 the expected id is just replyId, so this matches
                    // the parent comment's row.
                    it.getItemId() == (CommentType.Comment.ordinal.toLong() shl 32) + replyId
                }.takeIf {
                    // A reply whose parent comment row is not loaded is not inserted; otherwise it
                    // goes directly under that row.
                    it >=0 }
                    ?.let { index ->
                        it?.datas?.let { reply ->
                            items.insert(
                                index + 1, ReplyItem(
                                    reply = reply,
                                    parentId = replyId
                                )
                            )
                        }
                    }
            }

        }
    }


    init {
        refreshTrigger.observeForever(refreshObserver)
        // input is forced non-null, so a page request with no input throws.
        pagedItems = CachedPageBuilder<fennonex.network.bean.PagedListBean2<CommentBean>, Identifiable, Int>(
            dataWrapper = items,
            pageRequest = { pageIndex, pageSize, input ->
                Api.api.getShortVideoAlbumComments(input!!, pageIndex, pageSize)
            },
            map = { currPage, bean, isCache ->
                ArrayList<Identifiable>().apply {

                    // Only page 1 publishes the count and comment list, so comments holds the
                    // first page plus locally posted comments.
                    if (currPage == 1) {
                        bean?.datas?.total_count?.toInt()?.let {
                            commentCount.postValue(it)
                        }
                        bean?.datas?.list?.let {
                            comments.postValue(it.toMutableList())
                        }
                    }
                    bean?.datas?.list?.forEach {
                        add( CommentItem(
                            comment = it
                        ))

                        it.first_reply?.let { firstReplyBean ->
                            add(FirstReplyItem(firstReply = firstReplyBean, parentId = it.id))
                            // Example: total_reply 1 shows only the first reply; total_reply 3
                            // adds a "more" row for the rest.
                            if (it.total_reply > 1) {
                                add(MoreItem(comment = it, totalReply = it.total_reply))
                            }
                        }
                    }

                }
            }
        ).apply {
            setTrigger(refreshTrigger)
            setReadCache(true)
        }.build()
    }

    /**
     * observeForever has no lifecycle to detach it, so the observer must be removed here or it
     * keeps this ViewModel referenced.
     */
    override fun onCleared() {
        refreshTrigger.removeObserver(refreshObserver)
    }
}
