/*
 * Carries an SVip order result: nullable order and coupon ids, plus non-null vip_info.
 */
package fennonex.network.bean

data class PlaceOrderSVipBean(
        val order_id: String?,//订单
        val coupon_id: String?,//优惠券id
        val vip_info: VipInfoBean
) : BaseBean()
