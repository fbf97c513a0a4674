/*
 * Builds the search screen's rows from the stored search history and a cached request for
 * recommended hot keywords. A Realm change listener posts the history as strings into
 * searchKeywords. Each new list switches items to a fresh mapping over hotKeys, and each hotKeys
 * response rebuilds the whole row list through SearchItemsMapper. The listener is added in init
 * and removed in onCleared.
 */
package app.search.nav2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.database.SearchHistoryCache
import app.media.model.AuthToken
import app.api.Api2
import app.paging.BaseCacheItem
import app.paging.Identifiable
import app.paging.RequestConfig
import app.paging.ResponseData
import app.paging.createLiveData
import app.paging2.LoadState
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.SearchHotKeyBean
import com.google.gson.reflect.TypeToken
import io.realm.RealmChangeListener
import io.realm.RealmResults

class SearchViewModel : ViewModel() {

  /**
   * The ordinals of these constants serve as the view types that the matching items return from
   * getItemType, so reordering them changes those numbers.
   */
  enum class ItemType {
    BarHistory,
    BarHot,
    HistoryList,
    Rank,
  }

  class BarHistoryItem : BaseCacheItem() {
    override fun getItemType() = ItemType.BarHistory.ordinal
    override fun getSubId() = 0
  }

  data class SearchHistoryItem(val data: String) : BaseCacheItem() {
    override fun getItemType() = 0
    override fun getSubId() = data.hashCode()
  }

  data class HistoryListItem(val items: List<SearchHistoryItem>) : BaseCacheItem() {
    override fun getItemType() = ItemType.HistoryList.ordinal
    override fun getSubId() = 0
    override fun toString() = "HistoryList(data=" + items + ")"
  }

  class BarHotItem : BaseCacheItem() {
    override fun getItemType() = ItemType.BarHot.ordinal
    override fun getSubId() = 0
  }

  data class RankItem(val position: Int, val data: SearchHotKeyBean) : BaseCacheItem() {
    override fun getItemType() = ItemType.Rank.ordinal
    override fun getSubId(): Int = data.search_key?.hashCode() ?: 0
    override fun toString() = "Rank(position=" + position + ", data=" + data + ")"
  }

  /**
   * The subclass captures the full generic type so the request config can parse BaseListBean of
   * SearchHotKeyBean.
   */
  private class HotKeyTypeToken : TypeToken<BaseListBean<SearchHotKeyBean>>()

  private val searchKeywords: MutableLiveData<List<String>> = MutableLiveData()

  private val hotKeys: LiveData<ResponseData<BaseListBean<SearchHotKeyBean>>>

  // Keeps the keyword list in step with the stored search history.
  private val historyObserver = RealmChangeListener<RealmResults<AuthToken>> {
    searchKeywords.postValue(it.map { token -> token.readToken().toString() })
  }

  val items: LiveData<ArrayList<Identifiable>>

  init {
    val call = Api2.apiService.getSearchRecommend()
    val config = RequestConfig().also {
      it.setType(HotKeyTypeToken().type)
      it.setStaleTime(10 * 60)
      it.setExpireTime(10 * 60)
    }
    hotKeys = call.createLiveData(config)

    // Seeds the list synchronously, so items has history before any change is reported.
    searchKeywords.value = SearchHistoryCache.instance.history.map { it.readToken().toString() }
    SearchHistoryCache.instance.history.addChangeListener(historyObserver)

    // Each new history list replaces the inner switchMap, so hotKeys is observed again with the
    // new history and the previous mapping is dropped.
    items = searchKeywords.switchMap {
      Transformations.switchMap(hotKeys, SearchItemsMapper(it))
    }
  }


  override fun onCleared() {
    SearchHistoryCache.instance.history.removeChangeListener(historyObserver)
  }

  // Builds the history rows and, once loaded, the hot keyword rows.
  private class SearchItemsMapper(private val history: List<String>)
    : Function<ResponseData<BaseListBean<SearchHotKeyBean>>, LiveData<ArrayList<Identifiable>>> {

    override fun apply(response: ResponseData<BaseListBean<SearchHotKeyBean>>): LiveData<ArrayList<Identifiable>> = liveData {
      val items = ArrayList<Identifiable>()

      // The history bar and its grouped list appear only when at least one keyword is stored.
      if (history.isNotEmpty()) {
        items.add(BarHistoryItem())
        items.add(HistoryListItem(history.map { SearchHistoryItem(it) }))
      }

      // Until the response is LOADED, or when it has no keys, only history rows are emitted. For
      // example, two history entries and three keys give six rows: the history bar, one history
      // list, the hot bar and three ranks.
      if (response.dataState.status == LoadState.LOADED) {
        val keys = response.data?.list
        if (!keys.isNullOrEmpty()) {
          items.add(BarHotItem())
          // The position is the zero-based index within the returned list.
          keys.forEachIndexed { index, data -> items.add(RankItem(index, data)) }
        }
      }

      emit(items)
    }

  }
}
