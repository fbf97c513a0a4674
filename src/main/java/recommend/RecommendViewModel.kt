package recommend

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.api.Api
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging.TypedItem
import app.paging2.PagedResult
import fennonex.network.bean.RecommendListBean
import kotlin.random.Random

class RecommendViewModel(application: Application) : AndroidViewModel(application) {
    enum class ContentType {
        ShortVideo,
        Music
    }


    val feed: LiveData<PagedResult<Identifiable>> = BasePagedBuilder<RecommendListBean, Identifiable, Int?>({ page, pageSize, _ ->
        // The first page is requested at a random position in the feed
        val requestPage = if (page == 1) Random.nextInt(1, 100)
        else page
        Api.api.getRecommendList(requestPage)
    }, { page, data, hasMore ->
        val items = mutableListOf<Identifiable>()
        data?.datas?.forEach {
            if (it.vtype == "opern" && it.opern != null) {
                items.add(TypedItem(it, it.opern.old_id ?: 0, ContentType.Music.ordinal))
            }
            if (it.vtype == "video" && it.video != null) {
                items.add(TypedItem(it, it.video.shortvideo_id, ContentType.ShortVideo.ordinal))
            }
        }
        items
    }).apply {
        setReadCache(true)
        setHasMorePredicate { page, data ->
            page != 0 && (data?.datas?.size ?: 0) > 0
        }
    }.build()
}
