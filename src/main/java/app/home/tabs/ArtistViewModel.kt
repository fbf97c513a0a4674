/*
 * Builds a paged artist list from a request that fetches every singer at once. The loader puts
 * recommended artists first. It then converts each listed artist's name to pinyin, tags it with an
 * uppercase A–Z initial or '#', and sorts the list. On each load it also rebuilds letterIndex,
 * which maps every initial to its first position in the combined list. Reloads are driven by
 * refreshTrigger; responses go to the cache, but the cache is not read back.
 */
package app.home.tabs

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import fennonex.network.bean.ArtistBean
import fennonex.network.bean.ArtistLibraryBean

import app.api.Api
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult

import com.github.promeg.pinyinhelper.Pinyin
import com.google.gson.reflect.TypeToken

import retrofit2.Call

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class ArtistViewModel(application: Application) : AndroidViewModel(application) {
    val refreshTrigger = MutableLiveData<Int>()
    /**
     * Cleared and refilled by ArtistListLoader on every load.
     */
    val letterIndex: MutableMap<Char, Int> = ConcurrentHashMap()
    val pagedData: LiveData<PagedResult<Identifiable>>

    init {
        pagedData = BasePagedBuilder(ArtistPageRequest, ArtistListLoader()).apply {
            useCacheWith(application.applicationContext)
            setType(ArtistLibraryType().type)
            setReadCache(false)
            setTrigger(refreshTrigger)
        }.build()
    }

    enum class ArtistSection {
        Recommend, Artist
    }

    class RecommendItem(
        val artist: ArtistBean
    ) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ArtistSection.Recommend.ordinal
        }

        override fun getSubId(): Int = artist.cid
    }

    class ArtistItem(val artist: ArtistBean, val pinyin: String, val initial: Char) : BaseCacheItem() {

        override fun getItemType(): Int {
            return ArtistSection.Artist.ordinal
        }

        override fun getSubId(): Int = artist.cid
    }

    inner class ArtistListLoader : (Int, ArtistLibraryBean?, Boolean) -> List<Identifiable> {
        override fun invoke(page: Int, response: ArtistLibraryBean?, hasMore: Boolean): List<Identifiable> {
            val mapList = arrayListOf<Identifiable>()
            response?.datas?.recommend?.mapTo(mapList) { RecommendItem(it) }
            // Count of recommend rows, added to each sorted index so letterIndex holds positions
            // in the full list: with 3 recommendations and the first 'B' artist at sorted index 4,
            // 'B' maps to 7.
            val size = mapList.size
            response?.datas?.list?.map {
                val pinyin = Pinyin.toPinyin(it.name, "")
                val first = pinyin.firstOrNull()?.uppercaseChar()
                ArtistItem(
                    it,
                    pinyin,
                    initial = if (first != null && first in 'A'..'Z') first else '#'
                )
            }?.sortedWith(ArtistComparator())?.let { list ->
                // First list position of each initial; the star entry points to the top
                val map = HashMap<Char, Int>()
                map['\u2606'] = 0
                list.forEachIndexed { i, it ->
                    if (!map.containsKey(it.initial)) {
                        map[it.initial] = i + size
                    }
                }
                letterIndex.clear()
                letterIndex.putAll(map)
                mapList.addAll(list)
            }
            return mapList
        }
    }

    class ArtistComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            // Works only on ArtistItem; any other element type throws ClassCastException.
            a as ArtistItem
            // '#' is swapped for '_' because '_' sorts after 'A'..'Z' while '#' sorts before them,
            // so the '#' group comes last.
            val initialA = if (a.initial == '#') '_' else a.initial
            val keyA = key(initialA, a)
            b as ArtistItem
            val initialB = if (b.initial == '#') '_' else b.initial
            val keyB = key(initialB, b)
            return keyA.compareTo(keyB)
        }

        // Names starting with a Chinese character sort by lowercase pinyin, others by uppercase
        private fun key(c: Char, item: ArtistItem): String {
            // Keys start with the initial, so groups stay together. Within a group, uppercase
            // pinyin sorts before lowercase: 'L'+"LEE" comes before 'L'+"liu", so non-Chinese
            // names precede Chinese ones.
            return if (item.artist.name?.firstOrNull()?.let { Pinyin.isChinese(it) } == true)
                c + item.pinyin.lowercase(Locale.getDefault())
            else c + item.pinyin.uppercase(Locale.getDefault())
        }
    }

    /**
     * Page, page size and page type are ignored; every request returns the complete list.
     */
    private object ArtistPageRequest : (Int, Int, Int?) -> Call<ArtistLibraryBean> {
        override fun invoke(page: Int, pageSize: Int, pageType: Int?): Call<ArtistLibraryBean> {
            return Api.api.getAllSingers()
        }
    }

    class ArtistLibraryType : TypeToken<ArtistLibraryBean>()
}
