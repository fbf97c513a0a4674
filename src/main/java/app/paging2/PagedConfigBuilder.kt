/*
 * Fluent setup for a LiveData-backed paged list, with each setter returning the builder for
 * chaining. createPagedList takes the data source factory and the boundary callback from
 * overridable hooks. It configures paging with placeholders, page 1 as the initial key and a
 * one-thread fetch executor. It then wraps the list and the shared state LiveData in a
 * PagedResult. setRequestFunction must be called before createPagedList, because the default
 * factory force-unwraps the request function.
 */
package app.paging2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.paging.PagedKeyedSource
import java.util.concurrent.Executors

open class PagedConfigBuilder<T, P> {
    companion object {
        init {
            Executors.newSingleThreadExecutor()
        }

        /**
         * Lives in the companion, so fetches from every builder run one at a time on this single
         * thread.
         */
        val NETWORK_IO = Executors.newFixedThreadPool(1)
    }

    private var argument: P? = null
    private var allowNextPage = true
    /**
     * A negative value makes PagedList.Config use the page size as the prefetch distance.
     */
    private var prefetchDistance: Int = -1
    protected var pageSize: Int = 20
    private var initialLoadSize = 20
    /**
     * The factory receives this instance, and PagedResult exposes it unchanged.
     */
    val dataStateLiveData: MutableLiveData<DataState> = MutableLiveData()
    private var requestFunction: ((page: Int, requestSize: Int, argument: P?, success: (List<T>, isCache: Boolean, more: Boolean?) -> Unit, error: (Int, String?) -> Unit, refresh: Boolean) -> Unit)? = null
    /**
     * Returns the following page key, or null to stop. Page 1 continues only if allowNextPage is
     * set and the page came back full. Later pages continue when full, or, with a request size of
     * at least 10, when at least half full. For example, with size 20, page 3 with 12 items gives
     * 4, and with 9 items gives null.
     */
    private var nextPage: (Int, Int, List<T>) -> Int? = { page, requestSize, data ->
        when (page) {
            DataState.FIRST_PAGE -> {
                if (allowNextPage && data.size >= requestSize) DataState.FIRST_PAGE + 1 else null
            }
            else -> {
                if (data.size >= requestSize || (requestSize >= 10 && data.size >= requestSize / 2)) page + 1 else null
            }
        }
    }

    open fun createPagedList(): LiveData<PagedResult<T>> {
        val factory: DataSource.Factory<Int, T> = createDataSourceFactory()
        val builder: LiveData<PagedList<T>> = LivePagedListBuilder<Int, T>(factory, PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setPrefetchDistance(prefetchDistance)
            .setInitialLoadSizeHint(initialLoadSize)
            .setEnablePlaceholders(true)
            .build())
            .setBoundaryCallback(createBoundaryCallback())
            .setInitialLoadKey(DataState.FIRST_PAGE)
            .setFetchExecutor(NETWORK_IO)
            .build()
        return MutableLiveData(PagedResult(builder, dataStateLiveData))
    }

    open fun createDataSourceFactory(): DataSource.Factory<Int, T> {
        return PagedKeyedSource.Factory(NETWORK_IO, requestFunction!!, argument, stateLiveData = dataStateLiveData, nextPage)
    }

    open fun createBoundaryCallback(): PagedList.BoundaryCallback<T>? {
        return null
    }

    fun setInitialLoadSize(initialLoadSize: Int): PagedConfigBuilder<T, P> {
        this.initialLoadSize = initialLoadSize
        return this
    }

    fun setAllowNextPage(allowNextPage: Boolean): PagedConfigBuilder<T, P> {
        this.allowNextPage = allowNextPage
        return this
    }

    fun setPageSize(pageSize: Int): PagedConfigBuilder<T, P> {
        this.pageSize = pageSize
        return this
    }

    fun setArgument(argument: P): PagedConfigBuilder<T, P> {
        this.argument = argument
        return this
    }

    fun setPrefetchDistance(prefetchDistance: Int): PagedConfigBuilder<T, P> {
        this.prefetchDistance = prefetchDistance
        return this
    }

    fun setNextPage(nextPage: (Int, Int, List<T>) -> Int?): PagedConfigBuilder<T, P> {
        this.nextPage = nextPage
        return this
    }

    fun setRequestFunction(request: (page: Int, requestSize: Int, argument: P?, success: (List<T>, isCache: Boolean, more: Boolean?) -> Unit, error: (Int, String?) -> Unit, refresh: Boolean) -> Unit): PagedConfigBuilder<T, P> {
        this.requestFunction = request
        return this
    }
}
