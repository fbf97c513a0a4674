/*
 * Order placement response holding nullable order_id, coupon_id and spread_qrcode strings.
 */
package fennonex.network.bean

data class PlaceOrderBean(val order_id: String?,val coupon_id:String?,val spread_qrcode:String?): BaseBean() {

}
