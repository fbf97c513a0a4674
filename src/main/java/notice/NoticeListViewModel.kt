package notice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.Api
import app.paging.BaseListBean2Source
import app.paging.IdentifiedItem
import app.paging2.PagedResult
import fennonex.network.bean.BaseListBean2
import fennonex.network.bean.NoticenBean
import com.google.gson.reflect.TypeToken

class NoticeListViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    AndroidViewModel(application) {
    private val position = savedStateHandle.get<Int>("position") ?: 0

    class NoticeListType : TypeToken<BaseListBean2<NoticenBean>>()

    val loadTrigger = MutableLiveData<Int>()

    private val sourceBuilder =
        BaseListBean2Source<NoticenBean, Int>({ page, pageSize, _ ->
            when (position) {
                0 -> Api.api.getCommentNotices(
                    pageindex = page,
                    pagesize = pageSize
                )
                1 -> Api.api.getExtraUserNotices(
                    pageindex = page,
                    pagesize = pageSize
                )
                else -> Api.api.getSystemNotices(
                    pageindex = page,
                    pagesize = pageSize
                )
            }
        }, { it.id }).let {
            it.useCacheWith(application.applicationContext)
            it.setType(NoticeListType().type)
            it.setTrigger(loadTrigger)
            it
        }
    val items: LiveData<PagedResult<IdentifiedItem<NoticenBean>>> = sourceBuilder.build()
}
