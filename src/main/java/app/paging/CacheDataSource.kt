/*
 * Serves items to the paging library straight from an in-memory PageCache. Any change to that
 * PageCache invalidates this source, and the factory then creates a new one over the same list.
 * Each load reads a clamped range through PageCache.subList and copies it.
 */
package app.paging

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource

class CacheDataSource<T>(
    private val cacheList: PageCache<T>
) : PositionalDataSource<T>() {
    /**
     * Kept as a field because PageCache holds observers only through WeakReference. Without this
     * strong reference the lambda could be collected and invalidation would stop.
     */
    private val observer: (List<T>) -> Unit = {
        invalidate()
    }

    init {
        cacheList.addObserver(observer)
    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<T>
    ) {
        val totalCount = cacheList.size()
        // With an empty cache, the source reports zero items.
        if (totalCount == 0) {
            callback.onResult(listOf(), 0, 0)
            return
        }
        // The library helpers align the start to the page size and keep start and size within
        // totalCount.
        val position = computeInitialLoadPosition(params, totalCount)
        val loadSize = computeInitialLoadSize(params, position, totalCount)
        callback.onResult(loadRange(position, loadSize), position, totalCount)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        val data = loadRange(params.startPosition, params.loadSize)
        callback.onResult(data)
    }

    fun loadRange(startPosition: Int, loadSize: Int):List<T>{
        // The second argument is a count, not an end index. For example, size 45, start 40, count
        // 20 gives items 40 to 44. Copying detaches the page from the backing list, so later
        // changes to the list do not break it.
        return ArrayList(cacheList.subList(startPosition, loadSize))
    }

    class CacheDataSourceFactory<Item>(
        private val cacheList: PageCache<Item>,
        dataSource: DataSource<Int, Item>
    ) : DataSource.Factory<Int, Item>() {
        // 仅在本地进行缓存
        override fun create(): DataSource<Int, Item> {
            // Each call returns a new source, which is what the paging library needs after an
            // invalidation.
            return CacheDataSource(cacheList)
        }
    }
}
