/*
 * Wraps a CouponBean with an isLastItem flag that defaults to true.
 */
package fennonex.network.bean

data class ConfirmOrderSvipCouponBean(
    val countBean: CouponBean,
    val isLastItem: Boolean = true
)
