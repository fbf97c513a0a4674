/*
 * Carries one VIP price option; only the struck-through price, price and second_desc_001 may be
 * null.
 */
package fennonex.network.bean

data class VipPriceBean(
    val vip_id: Int,
    val name: String,
    val last_time: String,
    val discount_desc: String,
    val inline_price: String?,//划线价
    val price: String?,
    val desc: String,
    val second_desc: String,
    val second_desc_001: String?,
)
