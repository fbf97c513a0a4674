/*
 * Exposes a paged list of scores, each wrapped with its learning_id as the identifier.
 * BaseListSource takes a page fetcher and an id mapper. Responses are cached and parsed as
 * BaseListBean<ScoreBean2>. Each value posted to pageTrigger requests a page.
 */
package app.album

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api2
import app.paging.BaseListSource
import app.paging.IdentifiedItem
import app.paging2.PagedResult
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.ScoreBean2
import com.google.gson.reflect.TypeToken
import retrofit2.Call

class ScoreListViewModel2(application: Application) : AndroidViewModel(application) {
    val pageTrigger: MutableLiveData<Int> = MutableLiveData()
    val scoreList: LiveData<PagedResult<IdentifiedItem<ScoreBean2>>>

    init {
        val source = BaseListSource(
            ScorePageFetcher::fetchScores,
            ScoreIdMapper::toLearningId
        )
        source.useCacheWith(application.applicationContext)
        source.setType(object : TypeToken<BaseListBean<ScoreBean2>>() {}.type)
        source.setTrigger(pageTrigger)
        scoreList = source.build()
    }

    private object ScorePageFetcher {
        fun fetchScores(page: Int, size: Int, id: Int?): Call<BaseListBean<ScoreBean2>> {
            // Requires a non-null id, or the force-unwrap throws NullPointerException. The id is
            // passed first, and the two null filters are followed by page and size.
            return Api2.apiService.getOpernList(id!!, null, null, page, size)
        }
    }

    private object ScoreIdMapper {
        fun toLearningId(bean: ScoreBean2): Int {
            // This value becomes the item identifier that the paging source keys items by.
            return bean.learning_id
        }
    }
}
