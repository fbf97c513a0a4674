/*
 * Pages pop comments for the id held in selectedId. Each new value triggers BaseListSource,
 * imported as ProxyState, to fetch pages via getCommentListById with caching on the app context,
 * using the Gson type token to parse them and mapping ids to Int. sendComment posts separately and
 * reports through sendResult.
 */
package app.comment.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.IdentifiedItem
import app.paging.BaseListSource as ProxyState
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging2.PagedResult
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.DetailPopCommentBean
import fennonex.network.bean.SimpleBean
import com.google.gson.reflect.TypeToken

class PopCommentViewModel(application: Application) : AndroidViewModel(application) {

    val selectedId: MutableLiveData<String> = MutableLiveData()
    val sendResult = MutableLiveData<ResponseData<SimpleBean>>()

    val popComments: LiveData<PagedResult<IdentifiedItem<DetailPopCommentBean>>>

    /**
     * Captures the generic list type that setType needs, since the generics are erased at run
     * time.
     */
    class PopCommentListType : TypeToken<BaseListBean<DetailPopCommentBean>>()

    object PopCommentListRequest : (Int, Int, String?) -> retrofit2.Call<BaseListBean<DetailPopCommentBean>> {
        override fun invoke(page: Int, pageSize: Int, id: String?): retrofit2.Call<BaseListBean<DetailPopCommentBean>> {
            // Selected ids must be non-null here, or the !! throws.
            return Api.api.getCommentListById(id!!, page, pageSize)
        }
    }

    object PopCommentIdMapper : (DetailPopCommentBean) -> Int {
        override fun invoke(it: DetailPopCommentBean): Int {
            // Ids must be numeric strings, or toInt throws NumberFormatException.
            return it.id.toInt()
        }
    }

    init {
        val pagedListData = ProxyState(PopCommentListRequest, PopCommentIdMapper).useCacheWith(application.applicationContext).setType(PopCommentListType().type).setTrigger(selectedId).build()
        this.popComments = pagedListData
    }

    fun sendComment(id: String, content: String, parentId: String? = null, source: Int = 5) {
        // A missing parentId is sent as an empty string, and source defaults to 5.
        doRequestToLiveData<SimpleBean>(Api.api.addLearningComment(id, content, parentId ?: "", source), sendResult)
    }

}
