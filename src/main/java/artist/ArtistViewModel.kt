/*
 * Loads an artist's songs page by page, driven by pageAndQuery: its Int and String are passed with
 * the page and size to getSingerDetail, and each response goes through buildSongItems. On the
 * first page, buildSongItems also posts the artist header to artistDetail, so artistDetail gets a
 * value only after page 1 loads. Like and unlike requests post their responses into likeResult and
 * unlikeResult.
 */
package artist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging2.PagedResult
import fennonex.network.bean.DetailArtistBean
import fennonex.network.bean.ScoreBean2
import fennonex.network.bean.SimpleBean

class ArtistViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set this before any page loads, because the request lambda applies !! to it and throws on
     * null.
     */
    val pageAndQuery = MutableLiveData<Pair<Int, String?>>()
    val artistSongs : LiveData<PagedResult<Identifiable>> = BasePagedBuilder(
        { page: Int, size: Int, query: Pair<Int, String?>? -> Api.api.getSingerDetail(query!!.first,  query.second, page, size) },
        { page: Int, detail: DetailArtistBean?, _: Boolean -> buildSongItems(page, detail) }
    ).apply {
        useCacheWith(application)
        setReadCache(true)
        setClassType(DetailArtistBean::class.java)
        setTrigger(pageAndQuery)
    }.build()

    val artistDetail = MutableLiveData<DetailArtistBean.Detail>()

    val likeResult = MutableLiveData<ResponseData<SimpleBean>>()
    fun likeArtist(albumId: Int) {
        doRequestToLiveData(Api.api.addAlbumCollect(albumId), likeResult)
    }

    val unlikeResult = MutableLiveData<ResponseData<SimpleBean>>()
    fun unlikeArtist(albumId: Int) {
        doRequestToLiveData(Api.api.deleteAlbumCollect(albumId), unlikeResult)
    }

    /**
     * A null response gives an empty list. Otherwise each song gets its position across all pages,
     * for example page 3, index 4 gives 2 * 20 + 4 = 44.
     */
    fun buildSongItems(page: Int, detail: DetailArtistBean?) : List<Identifiable> {
        val items = ArrayList<Identifiable>()
        detail ?: return items
        if(page == 1) artistDetail.postValue(detail.datas)
        // position across all pages, 20 items per page
        items.addAll(detail.datas.list_music_book.mapIndexed{index , song -> ArtistSongItem(song, (page - 1) * 20 + index)})
        return items
    }


    enum class ArtistItemKind{
        Score
    }

    /**
     * Every item has the Score view type and is identified by the song's learning_id.
     */
    inner class ArtistSongItem(val data: ScoreBean2, val index: Int) : BaseCacheItem(){
        override fun getItemType() = ArtistItemKind.Score.ordinal
        override fun getSubId() = data.learning_id
    }
}
