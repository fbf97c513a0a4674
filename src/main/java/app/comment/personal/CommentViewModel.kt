/*
 * Builds a paged, disk-cached list of comments for the uid held in targetUid, which is handed to
 * the paging builder as its trigger. Each page comes from getCommentList and is mapped into list
 * items, with one HeadItem put in front of page one only. Each item reports its view type as an
 * ItemType ordinal, which the fragment's adapter compares against.
 */
package app.comment.personal

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import fennonex.network.bean.BaseListBean2
import fennonex.network.bean.CommentBean
import com.google.gson.reflect.TypeToken

class CommentViewModel(application: Application) : AndroidViewModel(application) {
    enum class ItemType {
        Head,
        Comment,
    }
    class HeadItem() : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Head.ordinal
        }
    }
    class CommentItem(val comment: CommentBean) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Comment.ordinal
        }
        /**
         * Returns the comment id, so each comment row is told apart by its server id.
         */
        override fun getSubId(): Int {
            return comment.id
        }
    }

    val targetUid = MutableLiveData<Int>()
    val commentPages = BasePagedBuilder({ page, pageSize, uid: Int? ->
        Api.api.getCommentList(uid!!, page, pageSize)
    }, { page, result, _ ->
        val data = mutableListOf<Identifiable>()
        if (page == 1) {
            data.add(HeadItem())
        }
        result?.datas?.list?.map {
            CommentItem(it)
        }?.let {
            data.addAll(it)
        }
        data
    }).apply {
        useCacheWith(application.applicationContext)
        setReadCache(true)
        // The TypeToken keeps the generic BaseListBean2<CommentBean> type for Gson when reading
        // the cache.
        setType(object : TypeToken<BaseListBean2<CommentBean>>() {}.type)
        setTrigger(targetUid)
    }.build()


}
