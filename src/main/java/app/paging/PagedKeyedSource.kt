/*
 * Loads integer-keyed pages for the Paging library by handing each page to fetchPage. fetchPage
 * answers through a success callback (items, isCache, hasNextPage) or an error callback (code,
 * message). Every load posts loading, loaded or error states to the shared stateLiveData. A
 * failure stores a retryAction that retry() runs on the executor. The Factory gives each source it
 * creates the same items list, so a later source can fall back to the last first page. Only
 * forward paging from key 1 is supported.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import app.paging2.DataState
import app.paging2.LoadState
import java.util.concurrent.Executor

class PagedKeyedSource<T, P> private constructor(
        private val executor: Executor,
        private val fetchPage: (Int, Int, P?, (List<T>, Boolean, Boolean?) -> Unit, (Int, String?) -> Unit, Boolean) -> Unit,
        private val requestParam: P?,
        private val stateLiveData: MutableLiveData<DataState>,
        private val nextPage: (currentPage: Int, pageSize: Int, List<T>) -> Int?,
        private val prefetchEnabled: Boolean,
        private val items: ArrayList<T>
) : PageKeyedDataSource<Int, T>() {
    /**
     * Set by a failed load and cleared by a successful one or by retry(); null means there is
     * nothing to retry.
     */
    private var retryAction: (() -> Unit)? = null

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        // True only when the last state was page 1 loaded with activeCode or page 1 errored with
        // defaultCode; no state at all gives false.
        val isFirstLoad = stateLiveData.value?.let {
            (it.status == LoadState.LOADED && it.page == 1 && it.code == DataState.activeCode)
                    || (it.status == LoadState.ERROR && it.page == 1 && it.code == DataState.defaultCode)
        } ?: false
        stateLiveData.postValue(DataState.createLoading(1, isFirstLoad))

        fetchPage.invoke(1, params.requestedLoadSize, requestParam, { data, isCache, hasNextPage ->
            val nextKey = when {
                // An explicit flag from fetchPage wins: true maps to key 2, false ends paging.
                // Only a null flag defers to nextPage.
                hasNextPage != null -> if (hasNextPage) 2 else null
                else -> nextPage.invoke(1, params.requestedLoadSize, data)
            }
            callback.onResult(data, null, nextKey)
            retryAction = null
            stateLiveData.postValue(DataState.createLoaded(1, isCache, data.size, nextKey != null))
            // Copies the latest first page into the list shared through the Factory, for the
            // code-0 fallback below.
            items.clear()
            items.addAll(data)
            // A cached result invalidates this source, so the Factory builds a new one, which
            // passes prefetchEnabled true to fetchPage.
            if (isCache) invalidate()
        }, { code, msg ->
            when {
                // on code 0, fall back to the previously loaded items
                code == 0 && items.isNotEmpty() -> {
                    // Hands over the shared list itself and ends paging with a null next key;
                    // retrying then invalidates instead of reloading.
                    callback.onResult(items, null, null)
                    retryAction = { invalidate() }
                }
                else -> retryAction = {
                    loadInitial(params, callback)
                }
            }
            stateLiveData.postValue(DataState.createError(1, code, msg))
        }, prefetchEnabled)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        stateLiveData.postValue(DataState.createLoading(params.key, false))

        // Later pages always pass false as the last fetchPage argument.
        fetchPage.invoke(params.key, params.requestedLoadSize, requestParam, { data, _, hasNextPage ->
            val nextKey = when {
                // Example: key 3 with hasNextPage true asks for key 4 next; a null flag lets
                // nextPage decide.
                hasNextPage != null -> if (hasNextPage) (params.key + 1) else null
                else -> nextPage.invoke(params.key, params.requestedLoadSize, data)
            }
            callback.onResult(data, nextKey)
            retryAction = null
            stateLiveData.postValue(DataState.createLoaded(params.key, false, data.size, nextKey != null))
        }, { code, msg ->
            retryAction = {
                loadAfter(params, callback)
            }
            stateLiveData.postValue(DataState.createError(params.key, code, msg))
        }, false)
    }


    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        // ignored, since we only ever append to our initial load
    }

    fun retry() {
        val retry = retryAction
        // Cleared before running, so a second call can't repeat the action; a failing run stores a
        // new one.
        retryAction = null
        retry?.let {
            executor.execute { it.invoke() }
        }
    }

    class Factory<T, P>(val executor: Executor,
                        private val fetchPage: (Int, Int, P?, (List<T>, Boolean, Boolean?) -> Unit, (Int, String?) -> Unit, Boolean) -> Unit,
                        private val requestParam: P?,
                        private val stateLiveData: MutableLiveData<DataState>,
                        private val nextPage: (currentPage: Int, pageSize: Int, List<T>) -> Int?
    ) : DataSource.Factory<Int, T>() {
        private var prefetchEnabled: Boolean = false
        /**
         * Shared by every source this factory creates; only loadInitial writes to it.
         */
        private val items = arrayListOf<T>()

        override fun create(): DataSource<Int, T> {
            val dataSource = PagedKeyedSource(executor, fetchPage, requestParam, stateLiveData, nextPage, prefetchEnabled, items)
            // The first source gets false; every later source from this factory gets true.
            prefetchEnabled = true
            return dataSource
        }
    }
}//end of class
