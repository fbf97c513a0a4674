/*
 * Holds a configuration payload as a data class with nested beans for ad settings, customer
 * service, a VIP warning image, an ad entry and activity links; most fields are nullable so absent
 * values can be represented.
 */
package fennonex.network.bean

/**
 * Only ad, score_comment_candidates, enable_android_paypal_pay and customer_uid have defaults, so
 * the other fields must be passed. The array field makes the generated equals and hashCode compare
 * it by identity.
 */
data class ConfigBean(
    val ad: AdBean? = AdBean(),
    val score_comment_candidates: Array<String>? = null,
    /**是否允许开通VIP*/
    val enable_buy_vip: Int?,
    /**客服*/
    val customer_service: CustomerServiceBean?,
    val tiktok_promot: String?,
    val competition_hide: Boolean?,
    val opern_vip_warning: OpernVipWarningBean?,
    val enable_android_paypal_pay:Int?=0,
    val customer_uid:String?="",
    val adv001:Adv001Bean?,
    val activity_config:ActivityConfigBean?
):BaseBean(){

    /**
     * Every field has a default, which lets ad default to AdBean() without arguments.
     */
    data class AdBean(
        val splash_ad_max_load_time: Int = 2000,
        val tt_ad_priority: Int = 0,
        val qq_ad_priority: Int = 0,
        val bd_ad_priority: Int = 0,
        val score_download_ad: Int = 1,
        val search_banner_ad:Int=0,
        val background_timeout:Int=60000
    )

    data class CustomerServiceBean(val hotline: String)
    data class OpernVipWarningBean(val path: String?,val width: Float?,val height: Float?)
    data class Adv001Bean(val ad_vip_picture:String?="",val jurl:String?="")
    /**
     * Each link defaults to an empty string.
     */
    data class ActivityConfigBean(val personal_welfare_link:String?="",
                                  val personal_vip_link:String?="",
                                  val personal_coupon_link:String?="",
                                  val personal_change_link:String?="",
                                  val personal_order_link:String?="",
                                  val operndetail_activity_buy_opern:String?="",
                                  val operndetail_activity_buy_vip:String?="")
}
