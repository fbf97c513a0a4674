/*
 * Carries state flags for one item in a field named list, which holds a single nullable
 * ScoreStatus object rather than a collection.
 */
package fennonex.network.bean

data class ScoreStatusBean(
    val list: ScoreStatus?
):BaseBean() {

    /**
     * Three flags are Int, but is_download is Boolean.
     */
    data class ScoreStatus(
        //是否收藏
        var is_collection: Int,
        // 是否点赞
        var is_support: Int,
        //是否评分
        var is_vote: Int,
        //是否可下载
        var is_download: Boolean,
    )
}
