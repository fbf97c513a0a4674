/*
 * Wraps a nullable list of recommendation items.
 */
package fennonex.network.bean

data class RecommendListBean(val datas: List<RecommendBean>?) : BaseBean() {


    /**
     * All three fields may be null, and nothing here ties vtype to which of video or opern is set.
     */
    data class RecommendBean(val vtype: String?,
                             val video: ShortVideoBean?,
                             val opern: ScoreBean2?)
}
