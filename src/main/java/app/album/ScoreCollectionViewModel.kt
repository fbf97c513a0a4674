/*
 * Provides a cached paged list of scores from getOpernList, called with the first two filters null
 * and the third set to 1, and keys each score by learning_id. Loading is tied to the category
 * LiveData.
 */
package app.album

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.Api2
import app.paging.BaseListSource
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.ScoreBean2
import com.google.gson.reflect.TypeToken

class ScoreCollectionViewModel(application: Application) : AndroidViewModel(application) {
    val category = MutableLiveData<Int>()

    val items = BaseListSource<ScoreBean2, Int>(
            { position: Int, size: Int, category: Int? ->
                Api2.apiService.getOpernList(
                        null,
                        null,
                        1,
                        position,
                        size)
            },
            { bean: ScoreBean2 -> bean.learning_id }
    ).apply {
        useCacheWith(application.applicationContext)
        setType(object : TypeToken<BaseListBean<ScoreBean2>>() {}.type)
        // The category is registered as the trigger. The fetch lambda receives its value but
        // passes fixed arguments instead.
        setTrigger(category)
    }.build()

}
