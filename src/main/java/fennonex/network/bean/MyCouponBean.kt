/*
 * Wraps paged coupon data in a BaseBean subtype.
 */
package fennonex.network.bean

data class MyCouponBean(val datas: CouponData) : BaseBean() {
    /**
     * Page counts plus coupons, where adv_picture may be null.
     */
    data class CouponData(
        val total_count: Int,
        val total_pages: Int,
        val adv_picture: String?,
        val list: List<CouponBean>)
}
