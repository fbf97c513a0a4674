package fennonex.network.bean

/**
 * 魅力值数据
 */
data class CharmBean(
    val id: Int = -1,
    val origin_desc: String? = "",
    val send_time: String? = "",
    val score: Int? = 0
)
