/*
 * Supplies a cached, paged list of scores uploaded by one user, driven by the id held in
 * userIdLive. ScorePageLoader fetches each page, and ScoreListMapper turns it into a header row
 * followed by score rows. The builder is given the full generic page type so it can handle cached
 * data.
 */
package app.comment.personal

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ScoreBean2
import com.google.gson.reflect.TypeToken

class ScoreViewModel2(application: Application) : AndroidViewModel(application) {

    /**
     * The ordinals serve as adapter view types: CreateHead is 0 and CreateItem is 1.
     */
    enum class ItemType {
        CreateHead, CreateItem
    }

    // 使用 LiveData 观察用户ID的变化
    private val _userId = MutableLiveData<Int?>()
    val userIdLive: MutableLiveData<Int?> = _userId

    val pagedList: LiveData<PagedResult<Identifiable>>

    init {
        val finalBuilder = BasePagedBuilder(
            pageRequest = ScorePageLoader::loadPage,
            map = ScoreListMapper::toListItems
        )
        // The TypeToken below keeps the full generic type PagedListBean2<ScoreBean2>, which a
        // plain class reference would lose to erasure.
        finalBuilder.useCacheWith(application.applicationContext)
        finalBuilder.setReadCache(true)
        // 设置缓存类型
        finalBuilder.setType(object : TypeToken<PagedListBean2<ScoreBean2>>() {}.type)
        // 设置 userId 为触发器
        finalBuilder.setTrigger(_userId)
        pagedList = finalBuilder.build()
    }

    // HeadItem 类型定义
    class HeadItem(val position: Int) : BaseCacheItem() {
        override fun getItemType(): Int = ItemType.CreateHead.ordinal
    }

    // ScoreItem 类型定义
    class ScoreItem(
        val scoreBean: ScoreBean2,
        index: Int
    ) : BaseCacheItem() {
        override fun getItemType(): Int = ItemType.CreateItem.ordinal

        /**
         * Falls back to 0 when old_id is null.
         */
        override fun getSubId(): Int = scoreBean?.old_id ?: 0
    }

    object ScorePageLoader {
        /**
         * Requires userId, because the !! throws on null. The last argument is always 1.
         */
        fun loadPage(page: Int, pageSize: Int, userId: Int?): retrofit2.Call<PagedListBean2<ScoreBean2>> {
            return Api.api.getOpernListByUploader(
                userId!!, page, pageSize, 1
            )
        }
    }

    // ListMapper 映射逻辑
    object ScoreListMapper {
        fun toListItems(
            page: Int,
            response: PagedListBean2<ScoreBean2>?,
            refresh: Boolean
        ): MutableList<Identifiable> {
            val list = mutableListOf<Identifiable>()
            // An empty first page gives no rows at all, not even the header. Page 1 with three
            // scores and a total_count of 12 gives HeadItem(12) and then three ScoreItems, and
            // later pages give score rows only.
            response?.datas?.list?.takeIf { it.isNotEmpty() || page != 1 }?.let { collectList ->
                if (page == 1) {
                    // 处理 HeadItem
                    list.add(HeadItem(response?.datas?.total_count ?: 0))
                }

                // 处理 ScoreItem
                collectList.forEachIndexed { index, bean ->
                    list.add(
                        ScoreItem(
                            scoreBean = bean,
                            index = index
                        )
                    )
                }
            }

            return list
        }
    }
}
