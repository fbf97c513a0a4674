/*
 * Extends BaseBean with four nullable lists: banners, plus three lists that share the ScoreBean2
 * element type.
 */
package fennonex.network.bean

/**
 * 首页-编辑推荐
 */

data class HomeRecommendBean(
        val banner_data: List<BannerBean>?,
        val choice_list: List<ScoreBean2>?,
        val recommend_list: List<ScoreBean2>?,
        val hot_recommend_list: List<ScoreBean2>?
) : BaseBean() {

    /**
     * Every banner field is nullable, so absent values stay null.
     */
    data class BannerBean(
            val title: String?,
            val image: String?,
            val jump_type: String?, //跳转类型
            val content: String?,
            val addtime: String?
    )
}
