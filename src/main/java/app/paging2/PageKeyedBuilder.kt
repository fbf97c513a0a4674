/*
 * Fills a PageCache from a page-keyed data source when the paged list reaches a boundary.
 * createDataSourceFactory resets nextKey, builds the superclass's source and wraps it with the
 * cache. BoundaryLoader then calls loadInitial when the list is empty and loadAfter at its end,
 * both on the IO dispatcher; each result is appended to the cache and its next key stored. The
 * init observer copies the cache size into the current LOADED state.
 */
package app.paging2

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import app.paging.CacheDataSource
import app.paging.PageCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PageKeyedBuilder<T, P>(private val dataWrapper: PageCache<T>) : PagedConfigBuilder<T, P>() {
    /**
     * Key of the next page to fetch. Once a source reports null, both boundary callbacks do
     * nothing.
     */
    private var nextKey: Int? = 1
    private var pageDataSource: PageKeyedDataSource<Int, T>? = null

    inner class BoundaryLoader : PagedList.BoundaryCallback<T>() {

        override fun onItemAtEndLoaded(itemAtEnd: T) {
            nextKey?.let { next ->
                GlobalScope.launch(Dispatchers.IO) {
                    // pageDataSource is null until createDataSourceFactory runs, so a boundary hit
                    // before then loads nothing.
                    pageDataSource?.loadAfter(PageKeyedDataSource.LoadParams(next, pageSize), object : PageKeyedDataSource.LoadCallback<Int, T>() {
                        override fun onResult(data: List<T>, adjacentPageKey: Int?) {
                            dataWrapper.addAll(data)
                            nextKey = adjacentPageKey
                        }
                    })
                }
            }
        }

        override fun onZeroItemsLoaded() {
            nextKey?.let {
                GlobalScope.launch(Dispatchers.IO) {
                    pageDataSource?.loadInitial(PageKeyedDataSource.LoadInitialParams(pageSize, true), object : PageKeyedDataSource.LoadInitialCallback<Int, T>() {
                        override fun onResult(data: MutableList<T>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) {
                            dataWrapper.addAll(data)
                            nextKey = nextPageKey
                        }

                        override fun onResult(data: MutableList<T>, previousPageKey: Int?, nextPageKey: Int?) {
                            dataWrapper.addAll(data)
                            nextKey = nextPageKey
                        }
                    })
                }
            }
        }
    }

    override fun createBoundaryCallback(): PagedList.BoundaryCallback<T>? {
        return BoundaryLoader()
    }

    override fun createDataSourceFactory(): DataSource.Factory<Int, T> {
        // Reset so that a rebuilt factory starts from page 1 again, even after an earlier source
        // ran out.
        nextKey = 1
        // The cast throws if the superclass factory yields anything other than a
        // PageKeyedDataSource.
        pageDataSource = super.createDataSourceFactory().create() as PageKeyedDataSource<Int, T>
        return CacheDataSource.CacheDataSourceFactory(dataWrapper, pageDataSource!!)
    }

    init {
        dataWrapper.addObserver {
            dataStateLiveData.value?.let {
                if (it.status == LoadState.LOADED) {
                    // The same instance is mutated and reposted, so observers see the current
                    // cache count without a new DataState.
                    it.size = dataWrapper.size()
                    dataStateLiveData.postValue(it)
                }
            }
        }
    }
}
