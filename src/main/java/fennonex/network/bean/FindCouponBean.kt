/*
 * Immutable data class where discount_desc and the Int vtype are required, while title and desc
 * may be null.
 */
package fennonex.network.bean

data class FindCouponBean(
    val title: String?,
    val desc: String?,
    val discount_desc: String,
    val vtype: Int,
)
