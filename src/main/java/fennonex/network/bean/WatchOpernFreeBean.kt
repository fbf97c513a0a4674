package fennonex.network.bean

/**
 * @description: 免费观影数据
 *
 */
data class WatchOpernFreeBean(
    val watch_opern_free: Int? = 0
)
