/*
 * Holds a nested order_price string, which defaults to "0" when omitted.
 */
package fennonex.network.bean

data class OrderPriceBean(
    val list: PriceBean?
) : BaseBean() {
    data class PriceBean (
        val order_price: String? = "0"
    )

}
