/*
 * Builds paged search results for one keyword and switches the data source by result type. The
 * keyword is read once from saved state. Each new type value makes switchMap build a
 * BasePagedBuilder pipeline with that type's API call, mapper and has-more check. Every pipeline
 * is driven by pageNumber, and rows are wrapped in item classes whose item type is a ResultType
 * ordinal.
 */
package app.search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.api.Api
import app.api.Api2
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.ArtistBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ScoreBean2
import fennonex.network.bean.SearchScoreResult
import fennonex.network.bean.ShortVideoBean
import fennonex.network.bean.UserBean

class SearchResultViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * These ordinals are both the int values held in type and the values each item's getItemType
     * returns, so reordering the constants changes both.
     */
    enum class ResultType {
        Score, Album, Artist, ShortVideo, User
    }

    /**
     * Wraps a score result with learning_id as its sub id and Score's ordinal as its item type;
     * the four item classes below follow this pattern with their own id field.
     */
    class ScoreItem(val score: ScoreBean2) : BaseCacheItem() {
        override fun getSubId(): Int {
            return score.learning_id
        }

        override fun getItemType(): Int {
            return ResultType.Score.ordinal
        }
    }

    class AlbumItem(val album: AlbumBean) : BaseCacheItem() {
        override fun getSubId(): Int {
            return album.cid
        }

        override fun getItemType(): Int {
            return ResultType.Album.ordinal
        }
    }

    class ArtistItem(val artist: ArtistBean) : BaseCacheItem() {
        override fun getSubId(): Int {
            return artist.cid
        }

        override fun getItemType(): Int {
            return ResultType.Artist.ordinal
        }
    }

    class ShortVideoItem(val shortVideo: ShortVideoBean) : BaseCacheItem() {
        override fun getSubId(): Int {
            return shortVideo.shortvideo_id
        }

        override fun getItemType(): Int {
            return ResultType.ShortVideo.ordinal
        }
    }

    class UserItem(val user: UserBean) : BaseCacheItem() {
        override fun getSubId(): Int {
            return user.uid
        }

        override fun getItemType(): Int {
            return ResultType.User.ordinal
        }
    }

    /**
     * One trigger shared by whichever pipeline is current; every branch below passes it to
     * setTrigger.
     */
    val pageNumber = MutableLiveData<Int>()
    /**
     * Read once at construction; if saved state has no keyword, searches run with an empty string.
     */
    val keyword = savedStateHandle.get<String>("keyword")?:""
    /**
     * Defaults to 0, which is ResultType.Score, so score results are built until another type is
     * set.
     */
    val type = savedStateHandle.getLiveData("type",0)
    /**
     * Set only by the score pipeline, when page 1 has no items; the posted value may be null.
     */
    val recommendKeywords = MutableLiveData<List<String>?>()

    /**
     * Each type value builds a new pipeline, and switchMap stops forwarding the previous one, so
     * lists of different types never mix.
     */
    val results: LiveData<PagedResult<Identifiable>> = Transformations.switchMap(type) { type ->
        when (type) {
            // Score search calls Api2, and its SearchScoreResult keeps list and total_pages at the
            // top level, so it uses an inline mapper.
            ResultType.Score.ordinal -> BasePagedBuilder<SearchScoreResult, Identifiable, Int>(pageRequest = { page, pageSize, itemsCount ->
                Api2.apiService.searchOpern(keyword, page, pageSize)
            }, map = { page: Int, data: SearchScoreResult?, isCache: Boolean ->
                val result = mutableListOf<Identifiable>()
                // An empty first page offers keyword suggestions instead
                if (page == 1) {
                    // A null response counts as size 0, so a null page 1 also posts
                    // recommendations; later pages never do.
                    val size = data?.list?.size ?: 0
                    if (size == 0) {
                        recommendKeywords.postValue(data?.recommand_keywords)
                    }
                }
                data?.list?.forEach {
                    result.add(ScoreItem(it))
                }
                result
            }).apply {
                // Every branch reads the cache and uses pageNumber as its trigger; only the
                // request, mapper and has-more check differ.
                setReadCache(true)
                setHasMorePredicate(SearchScoreHasNextPage.instance)
                setTrigger(pageNumber)
            }.build()
            // The other four types call Api.api and reuse the shared mapper and has-more objects
            // for their bean type.
            ResultType.Album.ordinal -> BasePagedBuilder<PagedListBean2<AlbumBean>, Identifiable, Int>(pageRequest = { page, pageSize, itemsCount ->
                Api.api.searchAlbums(keyword, page, pageSize)
            }, map = AlbumListMapper.instance).apply {
                setReadCache(true)
                setHasMorePredicate(AlbumHasNextPage.instance)
                setTrigger(pageNumber)
            }.build()
            ResultType.Artist.ordinal -> BasePagedBuilder<PagedListBean2<ArtistBean>, Identifiable, Int>(pageRequest = { page, pageSize, itemsCount ->
                Api.api.searchArtists(keyword, page, pageSize)
            }, map = ArtistListMapper.instance).apply {
                setReadCache(true)
                setHasMorePredicate(ArtistHasNextPage.instance)
                setTrigger(pageNumber)
            }.build()
            ResultType.ShortVideo.ordinal -> BasePagedBuilder<PagedListBean2<ShortVideoBean>, Identifiable, Int>(pageRequest = { page, pageSize, itemsCount ->
                Api.api.searchShortVideos(keyword, page, pageSize)
            }, map = ShortVideoListMapper.instance).apply {
                setReadCache(true)
                setHasMorePredicate(ShortVideoHasNextPage.instance)
                setTrigger(pageNumber)
            }.build()
            ResultType.User.ordinal -> BasePagedBuilder<PagedListBean2<UserBean>, Identifiable, Int>(pageRequest = { page, pageSize, itemsCount ->
                Api.api.searchUsers(keyword, page, pageSize)
            }, map = UserListMapper.instance).apply {
                setReadCache(true)
                setHasMorePredicate(UserHasNextPage.instance)
                setTrigger(pageNumber)
            }.build()
            else -> throw Exception("wrong type")
        }
    }
}
