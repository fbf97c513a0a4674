/*
 * Holds payment data from a response that extends BaseBean. The nullable list field is one
 * DataBean object, not a collection. It carries the fields for more than one payment request
 * alongside order and display details.
 */
package fennonex.network.bean

data class PayDataBean(val list: DataBean?) : BaseBean() {


    /**
     * charset, sign_type, method and version are var and default to an Alipay app-pay request
     * (utf-8, RSA2, alipay.trade.app.pay, 1.0). price defaults to 0.00 and pay_type to 0 when the
     * constructor is not given them.
     */
    data class DataBean(
            val order_id: String?,
            val appid: String,
            val partnerid: String,
            val prepayid: String,
            val `package`: String,
            val timestamp: String,
            val noncestr: String,
            val sign: String,

            val app_id: String,
            var charset: String = "utf-8",
            var sign_type: String = "RSA2",
            var method: String = "alipay.trade.app.pay",
            var biz_content: String,
            var version: String = "1.0",
            val notify_url: String,
            val orderInfo: String,
            val price: String? ="0.00",

            val goods_titile:String?,
            val payment_description:String?,
            val invoice_number:String?,
            val usd: String,
            val pay_type: Int = 0
    )

}
