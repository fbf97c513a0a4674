/*
 * A generic page of items with nullable total_count and total_pages.
 */
package fennonex.network.bean

data class PagedListBean<T>(
        val list: List<T>?,
        val total_count: Int?,
        val total_pages: Int?
) : BaseBean()
