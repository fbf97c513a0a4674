/*
 * Loads a paged list of users that reloads whenever refreshState emits a pair. The Int is passed
 * to the API, and the Boolean chooses between the two follow lists. The first page also reports
 * the total count, and each user is wrapped with its uid as the identity.
 */
package app.comment.personal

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

class UserListViewModel (application: Application) : AndroidViewModel(application) {

    val refreshState = MutableLiveData<Pair<Int, Boolean>>()

    val userList: LiveData<PagedResult<IdentifiedItem<UserBean>>>

    val totalCount = MutableLiveData<Int>()

    init {
        userList = BasePagedBuilder({ page: Int, limit: Int, mode: Pair<Int, Boolean>? ->
            // mode.second picks which of the two follow lists is requested
            if (mode!!.second) {
                Api.api.getFollowMeList(mode.first, page, limit)
            } else {
                Api.api.getMyFollowList(mode.first, page, limit)
            }
        }, { page, response, _ ->
            if (page == 1) {
                // Only page 1 updates the count, and it posts null when the response or its datas
                // is missing.
                totalCount.postValue(response?.datas?.total_count)
            }
            // This yields a null list, not an empty one, when the response carries no data.
            response?.datas?.list?.map {
                IdentifiedItem(it, it.uid)
            }
        }).apply {
            // Cached pages are read back, and the TypeToken supplies the generic response type for
            // deserializing them.
            useCacheWith(application.applicationContext)
            setReadCache(true)
            setType(object : TypeToken<PagedListBean2<UserBean>>() {}.type)
            setTrigger(refreshState)
        }.build()
    }
}
