/*
 * Loads paged short videos for the score id posted to scoreId and publishes that score's details
 * into operaScore. The mapper turns each video into an item keyed by shortvideo_id. A null
 * response or a missing list yields null rather than items.
 */
package app.comment.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.BasePagedBuilder
import app.paging.IdentifiedItem
import fennonex.network.bean.ScoreBean2
import fennonex.network.bean.ScoreShortVideoBean

class ScoreVideoViewModel : ViewModel() {
    val scoreId = MutableLiveData<Int>()
    val operaScore = MutableLiveData<ScoreBean2>()
    /**
     * The request requires a non-null id because of the !! on it.
     */
    val videos = BasePagedBuilder({ page: Int, pageSize: Int, id: Int? ->
        Api.api.getScoreShortVideos(
                id!!,
                page,
                pageSize)
    },
            mapper@{ page, requestResult: ScoreShortVideoBean?, isCache ->
                // The score itself is only delivered with the first page
                if (page == 1) {
                    // isCache is ignored, so a cached first page also posts the score.
                    requestResult?.datas?.opern?.let {
                        operaScore.postValue(it)
                    }
                }
                requestResult?.datas?.list?.map {
                    IdentifiedItem(it, it.shortvideo_id)
                }
            }
    ).apply {
        // These settings are applied before build, which creates the list from them.
        setReadCache(true)
        useCache()
        setClassType(ScoreShortVideoBean::class.java)
        setTrigger(scoreId)
    }.build()
}
