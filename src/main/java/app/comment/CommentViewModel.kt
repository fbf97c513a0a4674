/*
 * Feeds a paged comment-reply screen and sends new comments and hit changes. tabLiveData carries a
 * source tag and an id. Setting it starts loading, and its tag picks the homepage or album
 * endpoint both for paging and for loadComments. On page 1 the map step adds header rows before
 * the replies and records how many in count. setNextPage then uses count so those rows do not
 * count toward a full page.
 */
package app.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.CommentBean
import fennonex.network.bean.CommentReplyBean
import fennonex.network.bean.SimpleBean

class CommentViewModel : ViewModel() {

    /**
     * Number of header rows added on page 1; it is reset there and read by setNextPage.
     */
    private var count = 0
    val tabLiveData = MutableLiveData<Pair<String, Int>>()

    val requestResult = MutableLiveData<ResponseData<SimpleBean>>()
    val detailLiveData = MutableLiveData<CommentReplyBean.Detail>()

    private val pagedBuilder = BasePagedBuilder<CommentReplyBean, Identifiable, Pair<String, Int>>(
        pageRequest = { page, pageSize, pair ->
            if (pair?.first == "homepage")
                Api.api.getCommentReplyInfo(pair.second, page, pageSize)
            else
                Api.api.getAlbumCommentInfo(pair!!.second, page, pageSize)
        },
        map = { page, result, isCache ->
            val list = arrayListOf<Identifiable>()
            if (page == 1) {
                // Reset on each first page so that a refresh or a cache replay does not add to the
                // old total.
                count = 0
                // Example: a detail with a current reply and a non-empty list_reply gives
                // HeadItem, BarItem(0), CommentItem, BarItem(1), so count is 4.
                result?.datas?.let { detail ->
                    detailLiveData.postValue(detail)
                    list.add(HeadItem(detail))
                    count++
                    detail.current_reply?.let {
                        list.add(BarItem(0))
                        list.add(CommentItem(it))
                        count += 2
                    }
                    if (!detail.list_reply.isNullOrEmpty()) {
                        list.add(BarItem(1))//全部评论
                        count++
                    }
                }
            }
            result?.datas?.list_reply?.let {
                // Replies are appended on every page, and on page 1 they come after the headers.
                list.addAll(it.map { CommentItem(it) })
            }
            list
        }
    )

    val pagedList = pagedBuilder
        .setNextPage { key, nextKey, list ->
            if (key == 1) {
                // Page 1 also holds the headers, so with a count of 4 and a second argument of 20
                // the list needs 24 items before page 2 is requested; fewer items means there is
                // no next page.
                if (list.size >= nextKey + count) {
                    (key + 1)
                } else {
                    null
                }
            } else {
                if (list.size >= nextKey) {
                    key + 1
                } else {
                    null
                }
            }
        }
        .setTrigger(tabLiveData)//先有数据，再加载
        .setReadCache(true)
        .build()

    /**
     * The hit requests pass no result LiveData, so their outcome is not exposed here.
     */
    fun selectPage(commentId: Int) {
        doRequestToLiveData(Api.api.addCommentHits(commentId))
    }

    fun clearPage(commentId: Int) {
        doRequestToLiveData(Api.api.deleteCommentHits(commentId))
    }

    class HeadItem(val detail: CommentReplyBean.Detail) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Head.ordinal
        }
    }

    class BarItem(val position: Int) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Bar.ordinal
        }
    }

    class CommentItem(val comment: CommentBean) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Comment.ordinal
        }

        /**
         * Reports the comment's id as the sub id; head and bar rows keep the base class value.
         */
        override fun getSubId(): Int {
            return comment.id
        }
    }

    enum class ItemType {
        Head, Bar, Comment
    }

    fun loadComments(id: Int, content: String, parent: Int?, root: Int?) {
        // Any tag other than "homepage", null included, posts to the album endpoint; both results
        // go to requestResult.
        if (tabLiveData.value?.first != "homepage") {
            doRequestToLiveData(Api.api.addAlbumComment(id, content, parent, root), requestResult)
        } else {
            doRequestToLiveData(Api.api.addComment(id, content, parent, root), requestResult)
        }
    }
}
