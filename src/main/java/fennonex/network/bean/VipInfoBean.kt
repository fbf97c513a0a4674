package fennonex.network.bean

/**
 * Description:会员详情数据
 */
data class VipInfoBean(
    val expire_date: String,
    val service: String,
    val vtype: Int,
    val ios_check: Int,
    val vip_id: String,
    val name: String,
    val timesec: Long,
    val inline_price: String,
    var price: String,
    val desc: String,
    val photo: String,
    val expire_day: Int?,
    val purchase_desc: String?,
    val prevent_refund: String?//防止退款文本
)
