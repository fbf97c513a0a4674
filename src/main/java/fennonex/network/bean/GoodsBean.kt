/*
 * Immutable pair of a non-null id and vtype string.
 */
package fennonex.network.bean

data class GoodsBean(
        val id: String,
        val vtype: String
)
