/*
 * Collects paging options through chained setters, then build() hands them to a PagedConfigBuilder
 * and returns LiveData of PagedResult. The data source calls back into request(). That method
 * builds a Retrofit Call with pageRequest and passes it, along with the cache settings, to
 * PageLoader.fetchPage. fetchPage uses map to turn the body into items. The data source receives
 * its values only when build() runs, so the setters are meant to be called before it.
 */
package app.paging

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.paging2.PagedConfigBuilder
import app.paging2.PagedResult
import fennonex.network.bean.BaseBean
import retrofit2.Call
import java.lang.reflect.Type

open class BasePagedBuilder<T : BaseBean, K, P>(
    private val pageRequest: (page: Int, pageSize: Int, arg: P) -> Call<T>?,
    private val map: (page: Int, data: T?, isCache: Boolean) -> List<K>?
) : PageLoader<K, P> {
    private var readCache = false
    private var cacheStore: CacheStore? = null
    private var type: Type? = null
    /**
     * Its result is passed as hasNext to the success callback. A null result, or no predicate at
     * all, passes null.
     */
    private var hasMorePredicate: ((page: Int, T?) -> Boolean?)? = null
    /**
     * Forwarded to the data source only when set. Otherwise the data source keeps its own default.
     */
    private var nextPage: ((Int, Int, List<K>) -> Int?)? = null

    fun setHasMorePredicate(predicate: (page: Int, T?) -> Boolean?): BasePagedBuilder<T, K, P> {
        hasMorePredicate = predicate
        return this
    }

    private var trigger: LiveData<P>? = null
    /**
     * Both times are in seconds and go to CacheStore.savePage. In CacheStoreImpl, null means a
     * seven-day expiry and no stale time.
     */
    private var expireTime: Int? = null
    private var staleTime: Int? = null
    private var pageSize = 20
    private var initialLoadSize = 20
    private var initialKey = -1

    open fun build(): LiveData<PagedResult<K>> {
        if (cacheStore != null) {
            // Kotlin's assert only checks when JVM assertions are enabled, so with them off a
            // missing type is not caught here.
            assert(type != null) { "you must specify the type when using cache" }
        }

        val dataSource = createDataSource()
        dataSource.setRequestFunction(this::request)
        dataSource.setAllowNextPage(readCache)
        dataSource.setPrefetchDistance(initialKey)
        dataSource.setInitialLoadSize(initialLoadSize)
        dataSource.setPageSize(pageSize)
        nextPage?.let {
            dataSource.setNextPage(it)
        }
        // With a trigger, every emitted value becomes the data source argument and switchMap swaps
        // in a fresh paged list. Without a trigger, one list is created and no argument is set.
        val data = trigger?.let {
            Transformations.switchMap(it) { param ->
                dataSource.setArgument(param)
                dataSource.createPagedList()
            }
        } ?: dataSource.createPagedList()

        return data
    }

    /**
     * All builders share the CacheStore singleton. A non-null store makes fetchPage read the cache
     * first and save page results, and build() then expects a type.
     */
    fun useCache(): BasePagedBuilder<T, K, P> {
        cacheStore = CacheStore.getInstance()
        return this
    }

    fun useCacheWith(context: Context): BasePagedBuilder<T, K, P> {
        cacheStore = CacheStore.getInstance()
        return this
    }

    /**
     * The type is what Gson uses to parse the cached JSON. setType is needed for generic types
     * that a Class cannot express.
     */
    fun setClassType(clazz: Class<T>): BasePagedBuilder<T, K, P> {
        type = clazz
        return this
    }

    fun setType(type: Type): BasePagedBuilder<T, K, P> {
        this.type = type
        return this
    }

    fun setInitialLoadSize(initialLoadSize: Int): BasePagedBuilder<T, K, P> {
        this.initialLoadSize = initialLoadSize
        return this
    }

    fun setNextPage(nextPage: (index: Int, pageSize: Int, allData: List<K>) -> Int?)
            : BasePagedBuilder<T, K, P> {
        this.nextPage = nextPage
        return this
    }

    fun setPageSize(pageSize: Int): BasePagedBuilder<T, K, P> {
        this.pageSize = pageSize
        return this
    }

    fun setReadCache(readCache: Boolean): BasePagedBuilder<T, K, P> {
        this.readCache = readCache
        return this
    }

    fun setInitialKey(initialKey: Int): BasePagedBuilder<T, K, P> {
        this.initialKey = initialKey
        return this
    }

    /**
     * Subclasses override this to supply another data source. CachedPageBuilder does so.
     */
    open fun createDataSource(): PagedConfigBuilder<K, P> = PagedConfigBuilder()

    open fun request(
        page: Int,
        pageSize: Int,
        arg: P?,
        success: (data: List<K>, isCache: Boolean, hasNext: Boolean?) -> Unit,
        error: (code: Int, msg: String) -> Unit,
        fromCache: Boolean
    ) {
        // The cast is unchecked, so whatever arg holds, null included, reaches pageRequest
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        val request = pageRequest(page, pageSize, arg as P)
        // fetchPage runs the call with execute(), so this blocks the calling thread until the
        // cache or the network answers.
        PageLoader.fetchPage(
            request, cacheStore, expireTime,staleTime, type, page,
            success, error, fromCache, hasMorePredicate,map
        )
    }

    fun setTrigger(trigger: LiveData<P>): BasePagedBuilder<T, K, P> {
        this.trigger = trigger
        return this
    }

}
