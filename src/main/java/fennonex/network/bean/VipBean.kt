package fennonex.network.bean

/**
 * Description:会员数据类
 */
data class VipBean(
    val desc: String,
    val discount_desc: String,
    val inline_price: Int,
    val ios_check: Int,
    val ipad_product_id: String,
    val iphone_product_id: String,
    val last_time: String,
    val material: Material?,
    val name: String,
    val name_desc: String,
    val photo: String,
    val price: String,
    val second_desc: String,
    val second_desc_001: String,
    val service: String,
    val timesec: Int,
    val vip_id: Int?,
    val vtype: Int
)
