/*
 * Supplies the recommended-score list as paged results. Setting pageNumber triggers
 * PagedListSource to load pages through PageLoader. ScoreIdMapper identifies items by learning_id.
 */
package score.list.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.IdentifiedItem
import app.paging.PagedListSource
import app.paging2.PagedResult
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ScoreBean2

class ScoreListViewModel2(application: Application) : AndroidViewModel(application) {

    val pageNumber = MutableLiveData<Int>()
    val scores: LiveData<PagedResult<IdentifiedItem<ScoreBean2>>> = PagedListSource(
        PageLoader::loadPage,
        ScoreIdMapper::getLearningId,
        ScoreBean2::class.java
    ).apply {
        setTrigger(pageNumber)
    }.build()

    object PageLoader {

        // The trigger value is ignored. page and size come from PagedListSource.
        fun loadPage(page: Int, size: Int, @Suppress("UNUSED_PARAMETER") trigger: Int?): retrofit2.Call<PagedListBean2<ScoreBean2>> {
            return Api.api.getHotRecommendOpenList(page, size)
        }
    }

    object ScoreIdMapper {
        /**
         * Provides the identity key for each IdentifiedItem.
         */
        fun getLearningId(score: ScoreBean2) = score.learning_id
    }

}
