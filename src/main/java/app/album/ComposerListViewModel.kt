/*
 * Builds a paged list of composers grouped under their initial letter, and records where each
 * letter's group starts. The fetcher ignores page, size and id and always requests the full
 * composer list. The mapper flattens each letter group into ComposerItem rows, keeping the
 * response order. Posting a page number to pageTrigger drives the source, and the built result is
 * exposed as composerList. spellIndexMap is filled as a side effect of mapping, so it is only
 * meaningful after a response has been mapped.
 */
package app.album

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging2.PagedResult
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.ComposerBean
import fennonex.network.bean.ComposerSpellBean
import com.google.gson.reflect.TypeToken
import retrofit2.Call

class ComposerListViewModel(application: Application) :
    AndroidViewModel(application) {

    val pageTrigger: MutableLiveData<Int> = MutableLiveData()
    // initial letter -> position of its first composer in the flattened list
    val spellIndexMap: MutableMap<String, Int> = HashMap()
    val composerList: LiveData<PagedResult<ComposerItem>>

    init {
        val source = BasePagedBuilder(
            ComposerFetcher::fetchComposers,
            { page, resp: BaseListBean<ComposerSpellBean>?, cache ->
                var data: ArrayList<ComposerItem>? = null
                if (resp != null && resp.list != null) {
                    data = resp.list!!
                        .flatMap { spells ->
                            spells.list.map { ComposerItem(it, spells.first_spell) }
                        }
                        .toCollection(ArrayList())
                    // Indexes count positions in this response's flattened list. For example,
                    // groups A[x, y] and B[z] give A→0 and B→2. A letter already present keeps its
                    // earlier index when later responses are mapped.
                    data.forEachIndexed { i, item ->
                        if (spellIndexMap[item.firstSpell] == null) {
                            spellIndexMap[item.firstSpell] = i
                        }
                    }
                }
                data
            }
        )
        source.useCacheWith(application.applicationContext)
        source.setType(object : TypeToken<BaseListBean<ComposerSpellBean>>() {}.type)
        source.setTrigger(pageTrigger)
        composerList = source.build()
    }

    object ComposerFetcher {
        fun fetchComposers(page: Int, size: Int, id: Int?): Call<BaseListBean<ComposerSpellBean>> {
            return Api.api.getComposerDataList()
        }
    }

    class ComposerItem(
        val composer: ComposerBean,
        val firstSpell: String
    ) : BaseCacheItem() {
        /**
         * A non-numeric id maps to 0, so every such composer shares sub id 0.
         */
        override fun getSubId() = composer.id.toIntOrNull() ?: 0
    }
}
