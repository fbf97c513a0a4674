/*
 * Builds the paged data behind AlbumLibraryFragment by chaining two endpoints into one page
 * sequence. Pages 1 to lastPage request the user's created albums, and the pages after them
 * request favorited albums with the page number shifted back by lastPage. Page 1 sets lastPage
 * from its total_pages, adds the created bar and a DefaultItem, and requests the favorited-score
 * count into countResult, which totalCount exposes. Responses are cached and typed through a Gson
 * TypeToken, and loading waits on userId as the trigger.
 */
package score.list.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.api.Api
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.app.AppApplication
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.CountBean
import fennonex.network.bean.PagedListBean2
import com.google.gson.reflect.TypeToken
import kotlin.math.max

class AlbumLibraryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The sub id is the hash of the name, so the created and favored bars have different ids.
     */
    class BarItem(val count: Int, val name: String) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Bar.ordinal
        }

        override fun getSubId(): Int {
            return name.hashCode()
        }
    }

    class DefaultItem : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Default.ordinal
        }
    }

    class AlbumItem(val album: AlbumBean) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Created.ordinal
        }

        override fun getSubId(): Int {
            return album.cid
        }
    }

    class FavoredAlbumItem(val album: AlbumBean) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemType.Favored.ordinal
        }

        override fun getSubId(): Int {
            return album.cid
        }
    }

    enum class ItemType {
        Bar,
        Default,
        Created,
        Favored
    }

    val userId = MutableLiveData<Int>()

    /**
     * This holds the number of created-album pages and is updated whenever page 1 is mapped. For
     * example, if page 1 reports total_pages 3, pages 1 to 3 are created albums and page 4
     * requests favorites page 1. Zero or missing totals become 1.
     */
    private var lastPage = 1

    private val pagedAlbums = lazy {
        BasePagedBuilder<PagedListBean2<AlbumBean>, Identifiable, Int>(
            pageRequest = { pageId, pageSize, param ->
                // pages up to lastPage hold the created albums, the pages after them the favored ones
                if (pageId <= lastPage) {
                    Api.api.getAlbumListByUser(
                        param!!,
                        pageId, pageSize
                    )
                } else {
                    Api.api.getCollectAlbumList(
                        param!!,
                        pageId - lastPage, pageSize
                    )
                }
            },
            map = { pageId, value, isCache ->
                buildList<Identifiable> {
                    if (pageId == 1) {
                        lastPage = value?.datas?.total_pages?.let {
                            max(1, it.toInt())
                        } ?: 1
                        userId.value?.let {
                            // This runs only while page 1 is mapped, which includes cached results
                            // because isCache is not checked, so the favorite count is
                            // re-requested on each refresh.
                            doRequestToLiveData(
                                Api.api.getPersonalFavorScoreCount(it),
                                countResult
                            )
                        }
                        // The created bar's count is total_count plus 1, which includes the
                        // DefaultItem row that follows it.
                        add(BarItem((value?.datas?.total_count ?: 0) + 1, "创建的谱集"))
                        add(DefaultItem())
                    } else if (pageId == lastPage + 1) {
                        // The favored bar appears only above a non-empty first favorites page, so
                        // users without favorites get no second header.
                        if (!value?.datas?.list.isNullOrEmpty()) {
                            add(BarItem(value?.datas?.total_count ?: 0, "收藏的谱集"))
                        }
                    }
                    addAll(value?.datas?.list?.map {
                        if (pageId <= lastPage) {
                            AlbumItem(it)
                        } else {
                            FavoredAlbumItem(it)
                        }
                    } ?: emptyList())
                }
            }
        ).apply {
            setReadCache(true)
            useCacheWith(AppApplication.appContext!!)
            setType(object : TypeToken<PagedListBean2<AlbumBean>>() {}.type)
            // The predicate compares against the current response's total_pages plus lastPage. For
            // example, with 2 created pages, page 2 gives 2 < 4, which continues into favorites. A
            // favorites response with total_pages 3 then allows pages up to 5. If total_pages is
            // missing, the predicate returns null.
            setHasMorePredicate { pageId, value ->
                value?.datas?.total_pages?.let {
                    pageId < max(1, it.toInt()) + lastPage
                }
            }
            setTrigger(userId)
        }.build()
    }
    val albums
        get() = pagedAlbums.value

    /**
     * countResult is filled only by the page-1 request, and totalCount is null until a response
     * with a count arrives.
     */
    private val countResult = MutableLiveData<ResponseData<BaseWrapperBean<CountBean>>>()
    val totalCount = countResult.map {
        it.data?.datas?.total_count
    }

}
