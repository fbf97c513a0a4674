/*
 * Pairs one ScoreBean2 record with a paged, nullable list of ShortVideoBean entries, all nested
 * under the nullable datas field.
 */
package fennonex.network.bean

data class ScoreShortVideoBean(
    val datas: DataListBean?
): BaseBean() {
    data class DataListBean(
        val opern: ScoreBean2,
        val total_count: Int?,
        val total_pages: Int?,
        val list: MutableList<ShortVideoBean>?
    )
}
