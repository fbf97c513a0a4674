/*
 * Holds paged score lists and their selection for batch deletion. pagedList loads the score
 * collection whenever uid changes, and albumScores loads one album's scores whenever albumId
 * changes. Both builders write into the same listSource and the same selectIds, so a first page
 * from either clears the shared cache and resets the selection. deleteByIds and deleteFromAlbum
 * both report through deleteResult.
 */
package app.advertising

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.CachedPageBuilder
import app.paging.IdentifiedItem
import app.paging.PageCache
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging2.PagedResult
import fennonex.network.bean.DetailAlbumBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ScoreBean2
import fennonex.network.bean.SimpleBean
import retrofit2.Call

class AlbumOperationViewModel(application: Application) : AndroidViewModel(application) {

    // When set, items of pages after the first are added to the selection as they load
    var keepSelection = false;

    /**
     * Fetches one page of the score collection and ignores the trigger argument.
     */
    object ScorePageFetcher : (Int, Int, Int?) -> Call<PagedListBean2<ScoreBean2>> {
        override fun invoke(page: Int, pageSize: Int, trigger: Int?): Call<PagedListBean2<ScoreBean2>> {
            return Api.api.getOpernCollectionList(page, pageSize)
        }
    }

    val uid = MutableLiveData<Int>()

    val listSource = PageCache<IdentifiedItem<ScoreBean2>>()

    val selectIds = MutableLiveData<HashSet<Int>>()

    val pagedList: LiveData<PagedResult<IdentifiedItem<ScoreBean2>>> = CachedPageBuilder(
        listSource,
        ScorePageFetcher,
        { page: Int, data: PagedListBean2<ScoreBean2>?, isCache: Boolean ->
            val out = ArrayList<IdentifiedItem<ScoreBean2>>()
            // On later pages, tempIds is the live selection set itself, so ids are added to it in
            // place before it is posted.
            var tempIds = selectIds.value ?: HashSet()
            if (page == 1) {
                listSource.clear()
                tempIds = HashSet()
            }
            if (data != null) {
                for (scoreBean in data.datas?.list ?: emptyList()) {
                    // A missing old_id is used as 0, both for the row and as a selection entry.
                    if (keepSelection && page != 1) tempIds.add(scoreBean.old_id ?: 0)
                    out.add(IdentifiedItem(scoreBean, scoreBean.old_id ?: 0))
                }
            }
            // postValue lets this run off the main thread; observers receive the set on a later
            // main-thread pass.
            selectIds.postValue(tempIds)
            out
        }
    ).apply {
        // Cache reading is enabled only for this list, and its transform ignores the isCache flag.
        setReadCache(true)
        setTrigger(this@AlbumOperationViewModel.uid)
    }.build()

    val deleteResult = MutableLiveData<ResponseData<SimpleBean>>()
    fun deleteByIds(ids: String) {
        Api.api
            .deleteOpernCollection(ids)
            .doRequestToLiveData(deleteResult)
    }

    val albumId = MutableLiveData<Int>()

    /**
     * The id given to the fetcher is force-unwrapped, so a load with a null id throws. Each page
     * maps list_music_book to items keyed by old_id (or 0), and a null response yields null.
     */
    val albumScores: LiveData<PagedResult<IdentifiedItem<ScoreBean2>>> = CachedPageBuilder(
        listSource,
        { page: Int, pageSize: Int, id: Int? -> Api.api.getAlbumDetail(id!!, page, pageSize) },
        { page: Int, data: DetailAlbumBean?, _: Boolean ->
            if (page == 1) {
                listSource.clear()
                selectIds.postValue(HashSet())
            }
            data?.datas?.list_music_book?.map { IdentifiedItem(it, it.old_id ?: 0) }
        }
    ).apply {
        setTrigger(albumId)
    }.build()

    fun deleteFromAlbum(albumId: Int, ids: String) {
        Api.api
            .deleteAlbumOpernBatch(albumId.toString(), ids)
            .doRequestToLiveData(deleteResult)
    }

}
