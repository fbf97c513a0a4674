/*
 * Carries a total count, a ScoreBean2 list and one UserInfoBean together.
 */
package fennonex.network.bean

data class MyFavorScoreBean(
    val total_count: Int,
    val list: List<ScoreBean2>,
    val userinfo: UserInfoBean
)
