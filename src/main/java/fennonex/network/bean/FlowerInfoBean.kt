/*
 * Immutable data class of two required Int counts, has_voted_num and rest_voted_num, with no
 * defaults.
 */
package fennonex.network.bean

data class FlowerInfoBean(
    val has_voted_num: Int,
    val rest_voted_num: Int,
)
