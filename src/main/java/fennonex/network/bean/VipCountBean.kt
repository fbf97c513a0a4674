/*
 * Wraps a BaseBean response whose nested data carries the vip_count value.
 */
package fennonex.network.bean

/**
 * Description:会员购买数量
 */
data class VipCountBean(val datas: DataBean) : BaseBean() {
    /**
     * vip_count is a String, so numeric use needs parsing first.
     */
    data class DataBean(
        val vip_count: String
    )
}
