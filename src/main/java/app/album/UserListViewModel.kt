/*
 * Pages users through getAlbumCollectUsers for a given id, wrapping each UserBean with its uid as
 * the identifier. Unlike the other sources in this package, it also enables reading from the
 * cache. Responses are parsed as PagedListBean2<UserBean>, and values posted to pageTrigger drive
 * loading.
 */
package app.album

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BasePagedBuilder
import app.paging.IdentifiedItem
import app.paging2.PagedResult
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.UserBean
import com.google.gson.reflect.TypeToken
import retrofit2.Call

class UserListViewModel(application: Application) : AndroidViewModel(application) {
    val pageTrigger: MutableLiveData<Int> = MutableLiveData()
    val userList: LiveData<PagedResult<IdentifiedItem<UserBean>>>

    init {
        val source = BasePagedBuilder(
            UserPageFetcher::fetchUsers,
            UserPageMapper::mapUsers
        )
        source.setReadCache(true)
        source.useCacheWith(application.applicationContext)
        source.setType(object : TypeToken<PagedListBean2<UserBean>>() {}.type)
        source.setTrigger(pageTrigger)
        userList = source.build()
    }

    private object UserPageFetcher {
        fun fetchUsers(
            page: Int,
            size: Int,
            id: Int?
        ): Call<PagedListBean2<UserBean>> {
            // The id must be non-null, because the force-unwrap throws on null.
            return Api.api.getAlbumCollectUsers(id!!, page, size)
        }
    }

    private object UserPageMapper {
        fun mapUsers(
            page: Int,
            resp: PagedListBean2<UserBean>?,
            cache: Boolean
        ): List<IdentifiedItem<UserBean>>? {
            // A null at any level of resp.datas.list yields null rather than an empty list. The
            // page and cache arguments are not used.
            return resp?.datas?.list?.map { IdentifiedItem(it, it.uid) }
        }
    }
}
