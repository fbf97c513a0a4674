/*
 * Starts payments through Alipay, PayPal and WeChat for an Android activity and reports each
 * outcome as 1 for paid or -1 for failed. Results reach callers in one of two ways. aliPay and the
 * PayPal failure paths post to the shared payResultLiveData, while protocolAliPay and weChatPay
 * call a per-call callback. PayPal needs calls in order: startPayPalService, then
 * startPayPalPayment, then onPayPalActivityResult from the activity's onActivityResult, and
 * stopPayPalService when done. One PayPal configuration is built when the object is first used,
 * and both the service and the payment activity receive it.
 */
package fennonex.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import fennonex.network.bean.PayDataBean
import com.alipay.sdk.app.PayTask
import com.paypal.android.sdk.payments.PayPalConfiguration
import com.paypal.android.sdk.payments.PayPalPayment
import com.paypal.android.sdk.payments.PayPalService
import com.paypal.android.sdk.payments.PaymentActivity
import com.paypal.android.sdk.payments.PaymentConfirmation
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

object PayUtil {
    /**
     * Request code that ties the activity result of startPayPalPayment back to
     * onPayPalActivityResult; results with any other request code are ignored there.
     */
    private const val PAYPAL_REQUEST_CODE = 256
    private var paypalConfiguration: PayPalConfiguration
    private val paypalClientId = "YOUR_PAYPAL_CLIENT_ID"
    private val paypalEnvironment = "live"
    /**
     * Shared result stream where 1 means paid and -1 means failed or cancelled. Values are set
     * with postValue so background coroutines can write them, and observers see only the latest
     * value, so two quick results can merge into one.
     */
    val payResultLiveData: MutableLiveData<Int> = MutableLiveData()

    init {
        // Runs once, when the object is first used; every PayPal intent below reuses this single
        // configuration.
        paypalConfiguration = PayPalConfiguration().apply {
            environment(paypalEnvironment)
            clientId(paypalClientId)
        }
    }

    fun aliPay(
        activity: Activity,
        payData: PayDataBean.DataBean,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        // A null or empty orderInfo stops here with a toast, and nothing is posted to
        // payResultLiveData in that case.
        if (TextUtils.isEmpty(payData.orderInfo)) {
            Toast.makeText(activity, "缺少orderInfo", Toast.LENGTH_SHORT).show()
            return
        }
        // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher of the caller's
        // lifecycle scope instead of the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val orderinfo = payData.orderInfo
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderinfo, true)
            val resultCode = result["resultStatus"]
            // Only the status string 9000 counts as success; any other status, or a missing key
            // that gives null, posts -1.
            if (resultCode == "9000") {
                payResultLiveData.postValue(1)
            } else {
                payResultLiveData.postValue(-1)
            }
        }
    }

    /**
     * 启动 PayPal Service
     * 通过 startService 方法，传入上下文（通常是活动实例）启动 PayPalService，并将 PayPal 支付的配置信息传递给服务。
     * paypalConfiguration 是一个配置对象，包含 PayPal 支付所需的相关配置参数。
     */
    fun startPayPalService(activity: Activity?) {
        // A null activity makes this a no-op; the configuration goes in under the same extra key
        // that startPayPalPayment uses.
        activity?.apply {
            val intent = Intent(this, PayPalService::class.java).apply {
                putExtra("com.paypal.android.sdk.paypalConfiguration", paypalConfiguration)
            }
            startService(intent)
        }
    }

    /**
     * 停止 PayPal Service
     * 通过 stopService 方法，传入上下文（通常是活动实例）停止 PayPalService。
     */
    fun stopPayPalService(activity: Activity?) {
        activity?.apply {
            stopService(Intent(this, PayPalService::class.java))
        }
    }

    /*
    * 启动PayPal支付Activity，结果在onActivityResult中返回
    */
    fun startPayPalPayment(activity: Activity?, payment: PayPalPayment?) {
        activity?.apply {
            // A null activity or a null payment starts nothing, so onPayPalActivityResult will not
            // run for this attempt.
            if (payment != null) {
                val intent = Intent(this, PaymentActivity::class.java).apply {
                    // 将 PayPal 配置信息传递给支付Activity
                    putExtra("com.paypal.android.sdk.paypalConfiguration", paypalConfiguration)
                    // 将 PayPal 支付对象传递给支付Activity
                    putExtra("com.paypal.android.sdk.payment", payment)
                }
                // 启动支付Activity，并设置请求码为 PAYPAL_REQUEST_CODE
                startActivityForResult(intent, PAYPAL_REQUEST_CODE)
            }
        }
    }

    /**
     * 处理 PayPal 支付结果
     * 在 onActivityResult 方法中调用此方法，以处理 PayPal 支付的结果。
     * 参数 requestCode 和 resultCode 用于判断请求和结果，data 包含支付成功后的回调数据。
     */
    fun onPayPalActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        success: (authorization: String) -> Unit
    ) {
        // 检查请求码是否为 PayPal 支付请求码
        if (requestCode == PAYPAL_REQUEST_CODE) {
            // Result codes other than the three listed are ignored, so neither the callback nor
            // payResultLiveData hears about them.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // 支付成功
                    data?.apply {
                        // 获取支付确认信息
                        val paymentConfirmation =
                            getParcelableExtra<PaymentConfirmation>("com.paypal.android.sdk.paymentConfirmation")
                        // With RESULT_OK but no data or no confirmation, nothing is reported at
                        // all. On success the callback receives the confirmation's JSON text, and
                        // payResultLiveData is left untouched.
                        if (paymentConfirmation != null)
                            try {
                                // 获取支付确认的详细信息
                                val jsonObject: JSONObject = paymentConfirmation.toJSONObject()
                                val authorization: String = jsonObject.toString()
                                // 调用支付成功回调
                                success(authorization)
                            } catch (e: JSONException) {
                                // 解析支付确认信息时发生异常
                                payResultLiveData.postValue(-1)
                            }
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // 支付已取消
                    payResultLiveData.postValue(-1)
                }
                // Treated the same as cancellation, so payResultLiveData receives -1.
                2 -> {
                    // 支付配置无效
                    payResultLiveData.postValue(-1)
                }
            }
        }
    }

    /**
     * Same Alipay flow as aliPay, but the outcome goes to the given callback instead of
     * payResultLiveData. The callback runs on the IO dispatcher, so callers move UI work to the
     * main thread themselves, as ProtocolPayUtil does for failures.
     */
    fun protocolAliPay(
        activity: Activity,
        payData: PayDataBean.DataBean,
        lifecycleScope: LifecycleCoroutineScope,
        success: (code: Int) -> Unit
    ) {
        if (TextUtils.isEmpty(payData.orderInfo)) {
            Toast.makeText(activity, "缺少orderInfo", Toast.LENGTH_SHORT).show()
            return
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val orderinfo = payData.orderInfo
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderinfo, true)
            val resultCode = result["resultStatus"]
            if (resultCode == "9000") {
                success(1)
            } else {
                success(-1)
            }
        }


    }

    /**
     * Sends a WeChat pay request built from the pay data and watches the given activity's intent
     * for the answer. A pay response reports 1 for ERR_OK and -1 for anything else, then finishes
     * that activity.
     */
    fun weChatPay(
        context: AppCompatActivity,
        payData: PayDataBean.DataBean,
        success: (code: Int) -> Unit
    ) {
        val weChatRequest = PayReq().apply {
            appId = payData.appid
            partnerId = payData.partnerid
            prepayId = payData.prepayid
            nonceStr = payData.noncestr
            timeStamp = payData.timestamp
            packageValue = payData.`package`
            sign = payData.sign
        }
        val appId = payData.appid
        val iwxapi: IWXAPI =
            WXAPIFactory.createWXAPI(context, appId, false)
        // The handler is attached to the activity's current intent. Only a response of the pay
        // type triggers the callback and finish; requests and other response types are ignored.
        iwxapi.handleIntent(
            context.intent,
            object : IWXAPIEventHandler {
                override fun onReq(p0: BaseReq?) {

                }

                override fun onResp(resp: BaseResp?) {
                    if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                        //支付回调处理
                        val success1 = resp.errCode == BaseResp.ErrCode.ERR_OK
                        success(if (success1) 1 else -1)
                        context.finish()
                    }
                }
            })
        // The app is registered under its appid before sendReq hands the request to WeChat.
        iwxapi.registerApp(appId)
        iwxapi.sendReq(weChatRequest)
    }

    /**
     * WeChat returns the answer to com.fennonex.gqjianpu.wxapi.WXPayEntryActivity, which posts it
     * to payResultLiveData.
     */
    fun sendWeChatPayRequest(context: Context, payData: PayDataBean.DataBean) {
        // Builds the same PayReq fields as weChatPay but attaches no event handler and finishes no
        // activity.
        val weChatRequest = PayReq().apply {
            appId = payData.appid
            partnerId = payData.partnerid
            prepayId = payData.prepayid
            nonceStr = payData.noncestr
            timeStamp = payData.timestamp
            packageValue = payData.`package`
            sign = payData.sign
        }
        val appId = payData.appid
        val iwxapi =
            WXAPIFactory.createWXAPI(context, appId, false)
        iwxapi.registerApp(appId)
        iwxapi.sendReq(weChatRequest)
    }

}
