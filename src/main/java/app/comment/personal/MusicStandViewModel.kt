/*
 * Builds the paged rows for a user's favourites. The loader fetches one page of favourite scores
 * for the uid held in params. The converter turns each page into rows. On page 1 the converter
 * also fetches the album folders and puts a created-folder row, a collected-folder row and a score
 * header before the scores. Setting params is what starts loading.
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
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.MyFavorScoreBean
import fennonex.network.bean.ScoreBean2

/**
 * The "liked" page of a music stand: the user's created albums, collected albums, then the
 * favourite scores page by page. params holds the uid.
 */
class MusicStandViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The ordinals of these values serve as the rows' item types.
     */
    enum class ItemType {
        CreateFolder, CollectFolder, CollectScoreHead, CollectScore, Album, More
    }

    /**
     * albumCount stays null when the folder request failed or returned no count.
     */
    class CreateFolderItem(val albums: List<AlbumBean>, val albumCount: Int?) : BaseCacheItem() {
        override fun getItemType(): Int = ItemType.CreateFolder.ordinal
    }

    class CollectFolderItem(val albums: List<AlbumBean>, val albumCount: Int?) : BaseCacheItem() {
        override fun getItemType(): Int = ItemType.CollectFolder.ordinal
    }

    class CollectScoreHeadItem(val count: Int?) : BaseCacheItem() {
        override fun getItemType(): Int = ItemType.CollectScoreHead.ordinal
    }

    class CollectScoreItem(val score: ScoreBean2) : BaseCacheItem() {
        override fun getItemType(): Int = ItemType.CollectScore.ordinal
        /**
         * The score's learning_id is returned as the row's sub id.
         */
        override fun getSubId(): Int = score.learning_id
    }

    /**
     * The uid of the user whose favourites are shown. It is also read again for the folder request
     * on page 1.
     */
    val params = MutableLiveData<Int>()

    /**
     * Pages load on the paging executor, so page 1 fetches the album folders of the same user in
     * place before the scores.
     */
    val pagedList: LiveData<PagedResult<Identifiable>> = BasePagedBuilder(
        { page: Int, pageSize: Int, uid: Int? -> Api.api.getFavorScores(uid!!, page, pageSize) },
        { page: Int, data: BaseWrapperBean<MyFavorScoreBean>?, _: Boolean ->
            val items = mutableListOf<Identifiable>()
            if (page == 1) {
                // The folder request runs synchronously with execute. A failure or an empty body
                // gives null, so the folder rows show empty lists with null counts and the page
                // still loads.
                val folders = params.value?.let { uid ->
                    runCatching { Api.api.getFavorAlbums(uid).execute().body()?.datas }.getOrNull()
                }
                items.add(CreateFolderItem(folders?.my_album_list ?: emptyList(), folders?.my_album_num))
                items.add(CollectFolderItem(folders?.list_album ?: emptyList(), folders?.total_album))
                // The header count comes from the score page itself, not from the folder request.
                items.add(CollectScoreHeadItem(data?.datas?.total_count))
            }
            // A missing list adds no score rows. Page 1 then holds only the three head rows.
            data?.datas?.list?.mapTo(items) { CollectScoreItem(it) }
            items
        }
    ).apply {
        // params is the trigger, so every value assigned to it loads the list for that uid.
        setTrigger(params)
    }.build()
}
