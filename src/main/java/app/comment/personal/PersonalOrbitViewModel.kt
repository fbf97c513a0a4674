/*
 * Backs a personal orbit screen with a paged list of orbit entries that reloads when uid changes,
 * plus one-shot actions for flowers, collecting, liking, hit counts and support. Each action sends
 * a request from Api.api through doRequestToLiveData, and the UI observes the MutableLiveData
 * fields that collect the results. Both flower calls also copy the response body into flowerInfo,
 * so showFlowerInfo and sendFlower feed the same display state.
 */
package app.comment.personal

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
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.FlowerInfoBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.PersonalOrbitBean
import fennonex.network.bean.SimpleBean

class PersonalOrbitViewModel(app: Application) : AndroidViewModel(app) {

    val titleLiveData = MutableLiveData<String>()
    val uid = MutableLiveData<Int>()
    val orbitList: LiveData<PagedResult<IdentifiedItem<PersonalOrbitBean>>>
    val simpleResult = MutableLiveData<ResponseData<SimpleBean>>()
    val followResult = MutableLiveData<ResponseData<SimpleBean>>()
    val flowerResult = MutableLiveData<ResponseData<BaseWrapperBean<FlowerInfoBean>>>()
    val flowerInfo = MutableLiveData<FlowerInfoBean>()

    init {
        // The request uses the userId argument when it is given, otherwise the current value of
        // uid, and falls back to 0 if both are null.
        val builder = BasePagedBuilder<PagedListBean2<PersonalOrbitBean>, IdentifiedItem<PersonalOrbitBean>, Int>(
            pageRequest = { page, pageSize, userId ->
                Api.api.getOrbitList(
                    userId ?: uid.value ?: 0,
                    page,
                    pageSize
                )
            },
            map = OrbitListMapper::toOrbitItems,
        )
        builder.setReadCache(true)
        // This ties orbitList to uid, so posting a new uid is how the screen asks for another
        // user's orbit.
        builder.setTrigger(uid)
        orbitList = builder.build()
    }

    object OrbitListMapper {
        /**
         * Turns one page response into list items, drops entries whose id is 0 and uses id as each
         * item's identity. For ids [5, 0, 7] it returns two items, and a null response or a
         * missing list gives an empty list.
         */
        fun toOrbitItems(
            page: Int,
            response: PagedListBean2<PersonalOrbitBean>?,
            refresh: Boolean
        ): MutableList<IdentifiedItem<PersonalOrbitBean>> {
            val list = mutableListOf<IdentifiedItem<PersonalOrbitBean>>()
            response?.datas?.list?.let { orbits ->
                orbits.filter {
                    it.id != 0
                }.forEach {
                    list.add(IdentifiedItem(item = it, it.id))
                }
            }
            return list
        }
    }

    fun showFlowerInfo() {
        // Only a non-null datas payload overwrites flowerInfo, so a failed or empty response keeps
        // the previous value.
        Api.api.getFlowerInfo().doRequestToLiveData { bean ->
            bean?.datas?.let { flowerInfo.value = it }
        }
    }

    fun sendFlower(id: Int) {
        Api.api.sendFlower(id)
            .doRequestToLiveData(flowerResult) { bean ->
                bean?.datas?.let { flowerInfo.value = it }
            }
    }

    /**
     * The like flag chooses between add and delete. The collect, like and hits methods all report
     * into simpleResult, so a value there does not show which call produced it.
     */
    fun updateCollectState(itemId: Int, like: Boolean) {
        if (like) {
            Api.api.addAlbumCollect(itemId)
                .doRequestToLiveData<SimpleBean>(simpleResult)
        } else {
            Api.api.deleteAlbumCollect(itemId)
                .doRequestToLiveData<SimpleBean>(simpleResult)
        }
    }

    fun updateLikeState(scoreId: Int, like: Boolean) {
        if (like) {
            Api.api.collectLearning(scoreId)
                .doRequestToLiveData<SimpleBean>(simpleResult)
        } else {
            Api.api.cancelCollectLearning(scoreId)
                .doRequestToLiveData<SimpleBean>(simpleResult)
        }
    }

    fun updateHitsState(scoreId: Int, like: Boolean) {
        if (like) {
            Api.api.addShortVideoHits(scoreId)
                .doRequestToLiveData<SimpleBean>(simpleResult)
        } else {
            Api.api.deleteShortVideoHits(scoreId)
                .doRequestToLiveData<SimpleBean>(simpleResult)
        }
    }

    fun updateSupportState(userId: String, follow: Boolean) {
        // A true follow is sent as 1 and false as 2, and the last argument is always 1.
        Api.api.supportLearningOrBook(userId, if (follow) 1 else 2, 1)
            .doRequestToLiveData<SimpleBean>(followResult)
    }
}
