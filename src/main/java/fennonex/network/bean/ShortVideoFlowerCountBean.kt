/*
 * Plain data holder wrapping one integer, vote_chance_num, with generated equality and copy.
 */
package fennonex.network.bean

data class ShortVideoFlowerCountBean(
    val vote_chance_num: Int
)
