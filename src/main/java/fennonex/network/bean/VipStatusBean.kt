/*
 * Extends BaseBean with an optional list holding nullable is_vip and expire_date.
 */
package fennonex.network.bean

data class VipStatusBean(
    val list: DataBean?
) :  BaseBean() {
    data class DataBean(
        val is_vip: Int ? ,
        val expire_date: String ?
    )
}
