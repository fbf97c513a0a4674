/*
 * Works like BasePagedBuilder, but build() creates a PageKeyedBuilder around the given PageCache
 * instead of a plain PagedConfigBuilder.
 */
package app.paging

import app.paging2.PageKeyedBuilder
import app.paging2.PagedConfigBuilder
import fennonex.network.bean.BaseBean
import retrofit2.Call

open class CachedPageBuilder<T : BaseBean, K, P>(
    private val dataWrapper: PageCache<K>,
    pageRequest: (page: Int, pageSize: Int, arg: P) -> Call<T>,
    map: (page: Int, data: T?, isCache: Boolean) -> List<K>?
) : BasePagedBuilder<T, K, P>(pageRequest, map) {
    override fun createDataSource(): PagedConfigBuilder<K, P> = PageKeyedBuilder(dataWrapper)
}
