/*
 * Holds coupon fields that are all nullable Strings defaulting to empty, except state, which is an
 * Int that must be passed.
 */
package fennonex.network.bean

data class CouponBean(
    var id: String? = "",
    val vtype: String? = "",
    val uid: String? = "",
    val discount: String? = "",
    val discount_desc: String? = "",
    val discount_price: String? = "",
    val discount_price_desc: String? = "",
    val title: String? = "",
    val description: String? = "",
    val content: String? = "",
    val state: Int,
    val state_desc: String? = "",
    val expire_time: String? = "",
    val created: String? = "",
    val discount_type: String? = "",
    val description01: String? = "",
    val code: String? = ""
)
