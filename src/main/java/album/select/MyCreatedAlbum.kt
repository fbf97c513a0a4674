/*
 * Holds the picker list of albums created by the current user. Setting userId triggers pagedItems,
 * which loads pages through getAlbumListByUser and maps each one into AddItem and AlbumItem
 * entries stored in items. The album whose cid matches excludedAlbumId is dropped. Page 1 also
 * requests the user's count into countResult, which is exposed as totalCount. getCheckedAlbumId
 * later reads the user's selection back out of the same items.
 */
package album.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.api.Api
import app.paging.BaseCacheItem
import app.paging.CachedPageBuilder
import app.paging.Identifiable
import app.paging.PageCache
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.CountBean
import java.util.ArrayList

/**
 * This is a process-wide singleton shared by every SelectAlbumFragment. The fragment resets
 * excludedAlbumId and items each time its view is created.
 */
internal object MyCreatedAlbum {

    /**
     * The ordinals of these constants are the view types returned by getItemType and matched by
     * the adapter, so reordering them changes which holder each item gets.
     */
    enum class ItemType {
        Add, Album
    }

    class AddItem : BaseCacheItem() {
        override fun getItemType(): Int =
            ItemType.Add.ordinal
    }

    class AlbumItem(
        val data: AlbumBean,
    ) : BaseCacheItem() {
        override fun getItemType(): Int =
            ItemType.Album.ordinal

        /**
         * The album's cid is used as this item's sub-id; AddItem does not override getSubId.
         */
        override fun getSubId(): Int {
            return data.cid
        }
    }

    /**
     * Read while each page is mapped, so it must be set before loading starts; the fragment sets
     * it in onViewCreated before it sets userId.
     */
    var excludedAlbumId: Int = 0

    val userId = MutableLiveData<Int>()
    val items = PageCache<Identifiable>()
    /**
     * Built lazily on first access, so the builder is set up once for the process and reused by
     * every fragment. The loader forces its userId argument non-null, so a load with a null userId
     * throws.
     */
    val pagedItems by lazy {
        CachedPageBuilder(
            items,
            { page: Int, pageSize: Int, userId: Int? ->
                Api.api.getAlbumListByUser(userId!!, page, pageSize)
            },
            { pageNumber, response, _ ->
                ArrayList<Identifiable>().also { list ->
                    if (pageNumber == 1) {
                        // Page 1 starts a fresh list. It resets the cache, reloads the count for
                        // the user, and puts the Add item first, so Add only ever sits at
                        // index 0.
                        items.clear()
                        // This uses the current userId value, not the loader's argument. If that
                        // value is null, no count request is sent and totalCount keeps its old
                        // value.
                        userId.value?.let {
                            doRequestToLiveData(
                                Api.api
                                    .getPersonalFavorScoreCount(it), countResult
                            )
                        }
                        list.add(AddItem())
                    }
                    // A missing response or list adds no albums, so page 1 then holds only the Add
                    // item.
                    response?.datas?.list?.forEach {
                        // 排除 id 与 excludedAlbumId 相同的专辑
                        if (it.cid != excludedAlbumId) {
                            list.add(AlbumItem(it))
                        }
                    }
                }
            }).apply {
            setReadCache(true)
            setTrigger(userId)
        }.build()
    }

    /**
     * It is declared after pagedItems but is read only inside the lazy mapper, which runs after
     * the object is fully initialized.
     */
    private val countResult = MutableLiveData<ResponseData<BaseWrapperBean<CountBean>>>()
    /**
     * This emits null when the response carries no total; the fragment ignores null values.
     */
    val totalCount = Transformations.map(countResult) { it.data?.datas?.total_count }

    /**
     * Returns the checked album's cid as a string, or an empty string when the list is empty or
     * nothing is checked. If several albums are checked, the last one in list order wins; for
     * [Add, A(cid 5), B(cid 8, checked)] it returns "8".
     */
    fun getCheckedAlbumId(): String {
        return if (items.getItems().isNullOrEmpty()) {
            ""
        } else {
            var album: AlbumItem? = null
            items.getItems().forEach {
                if (it.getItemType() == ItemType.Album.ordinal) {
                    val theItem = it as AlbumItem
                    if (theItem.data.is_check) {
                        album = theItem
                    }
                }
            }
            return album?.data?.cid?.toString() ?: ""
        }
    }
}
