/*
 * Pages through comments for the id held in pageNumber, which is passed as the first argument of
 * getAlbumCommentList along with the page and size. Each page's comments are wrapped in
 * IdentifiedItem, keyed by comment id. A null response or a missing list yields null rather than
 * an empty list. Liking and unliking a comment send requests with no result holder, while
 * sendComment posts its response into submitResult.
 */
package interaction

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BasePagedBuilder
import app.paging.IdentifiedItem
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging2.PagedResult
import fennonex.network.bean.CommentBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.SimpleBean
import com.google.gson.reflect.TypeToken

class CommentViewModel(application: Application) : AndroidViewModel(application) {
    val pageNumber = MutableLiveData<Int>()
    val comments: LiveData<PagedResult<IdentifiedItem<CommentBean>>> = BasePagedBuilder(
        { page: Int, size: Int, query: Int? -> Api.api.getAlbumCommentList(query!!, page, size) },
        { _: Int, response: PagedListBean2<CommentBean>?, _: Boolean ->
            response?.datas ?.list ?.map { IdentifiedItem(it, it.id) } }
    ).apply {
        // Set pageNumber before pages load, because the request lambda applies !! to it and throws
        // on null.
        setTrigger(pageNumber)
        useCacheWith(application.applicationContext)
        // The TypeToken subclass carries the generic type PagedListBean2<CommentBean>, which a
        // plain class literal cannot express because of erasure.
        class CommentPageTypeToken : TypeToken<PagedListBean2<CommentBean>>()
        setType(CommentPageTypeToken().type)
        setReadCache(true)
    }.build()
    fun likeComment(commentId: Int){
        doRequestToLiveData(Api.api.addCommentHits(commentId))
    }
    fun unlikeComment(commentId: Int){
        doRequestToLiveData(Api.api.deleteCommentHits(commentId))
    }

    val submitResult = MutableLiveData<ResponseData<SimpleBean>>()
    /**
     * replyId and userId are nullable and are passed to the request exactly as given.
     */
    fun sendComment(albumId: Int, content: String, replyId: Int?, userId: Int?){
        doRequestToLiveData(Api.api.addAlbumComment(albumId, content, replyId, userId), submitResult)
    }
}
