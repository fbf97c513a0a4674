/*
 * Shows an album's songs, paged by BasePagedBuilder, with the id from id passed to getAlbumDetail.
 * Each page's response goes through buildSongItems, which on page 1 also posts the album header to
 * info. Like and unlike calls post their responses into likeResult and unlikeResult.
 * loadAlbumSongs fetches the album's songs in a single request into songsResult.
 */
package interaction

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
import fennonex.network.bean.AlbumSongBean
import fennonex.network.bean.BaseListBean2
import fennonex.network.bean.DetailAlbumBean
import fennonex.network.bean.ScoreBean2
import fennonex.network.bean.SimpleBean

class AlbumViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set this before pages load, because the request lambda applies !! to it. loadAlbumSongs
     * reads its current value, which can still be null.
     */
    val id = MutableLiveData<Int>()

    val songs: LiveData<PagedResult<Identifiable>> = BasePagedBuilder(
        { page: Int, size: Int, query: Int? -> Api.api.getAlbumDetail(query!!, page, size) },
        ::buildSongItems
    ).apply {
        setReadCache(true)
        setTrigger(id)
    }.build()
    val info = MutableLiveData<DetailAlbumBean.Detail>()

    val likeResult = MutableLiveData<ResponseData<SimpleBean>>()
    fun likeAlbum(albumId: Int) {
        doRequestToLiveData(Api.api.addAlbumCollect(albumId), likeResult)
    }

    val unlikeResult = MutableLiveData<ResponseData<SimpleBean>>()
    fun unlikeAlbum(albumId: Int) {
        doRequestToLiveData(Api.api.deleteAlbumCollect(albumId), unlikeResult)
    }

    val songsResult = MutableLiveData<ResponseData<BaseListBean2<AlbumSongBean>>>()
    fun loadAlbumSongs() {
        doRequestToLiveData(
            Api.api.getDetailAlbumSongs("get_album_operns", id.value),
            songsResult
        )
    }
    /**
     * A null response gives an empty list. The header is sent with postValue, so this can run off
     * the main thread. Unlike the artist items, these items carry no position index.
     */
    fun buildSongItems(page: Int, detail: DetailAlbumBean?, isCache: Boolean) : List<Identifiable> {
        val items = ArrayList<Identifiable>()
        detail ?: return items
        if(page == 1) info.postValue(detail.datas)
        items.addAll(detail.datas.list_music_book.map { AlbumSongItem(it) })
        return items
    }

    enum class AlbumItemKind{
        Score,
        Collectors
    }

    /**
     * Every item has the Score view type and is identified by the song's learning_id.
     */
    inner class AlbumSongItem(val song: ScoreBean2) : BaseCacheItem(){
        override fun getItemType() = AlbumItemKind.Score.ordinal
        override fun getSubId() = song.learning_id
    }
}
