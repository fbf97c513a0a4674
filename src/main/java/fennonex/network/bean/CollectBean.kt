package fennonex.network.bean

/**
 *  收藏数据
 */
data class CollectBean(var has_collect: Int)
