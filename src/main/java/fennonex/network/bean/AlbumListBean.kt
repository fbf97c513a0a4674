/*
 * Wraps one page of albums with paging totals and title.
 */
package fennonex.network.bean

data class AlbumListBean(val datas: DataBean) : BaseBean() {
    data class DataBean(val total_count: Int, val total_pages: Int, val title: String, val list: List<AlbumBean>)

}
