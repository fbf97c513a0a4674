/*
 * Has the same paging fields as PagedListBean, but nested under datas, plus a
 * square_recomend_index string.
 */
package fennonex.network.bean

data class PagedListBean2<T>(
        val datas: DataListBean<T>?
) : BaseBean() {
    data class DataListBean<T>(
            val total_count: Int?,
            val total_pages: Int?,
            val list: List<T>?,
            val square_recomend_index: String?
    )
}
