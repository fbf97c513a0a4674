/*
 * Runs a payment from a JSON pay-data string. It parses the string and picks WeChat or Alipay by
 * pay_type through PayUtil. Once the client side reports success, it polls the server's order
 * state until the order settles. The callback, the parsed pay data and the activity's lifecycle
 * scope are kept in object fields between pay and the polling in getOrderState, so a second pay
 * call replaces them for any polling still running. Failures end in PayCallback.onError with a
 * message.
 */
package fennonex.pay

import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.common.DeviceUtils
import app.api.Api2
import fennonex.network.bean.OrderStateBean
import fennonex.network.bean.PayDataBean.DataBean
import app.paging.doRequestWithCallbacks
import app.auth.AuthAccount
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ProtocolPayUtil {
    /**
     * Set by each pay call and read by getOrderState; null until the first successful parse.
     */
    private var payCallback: PayCallback? = null
    private var currentPayData: DataBean? = null
    private var lifecycleScope: LifecycleCoroutineScope? = null

    interface PayCallback {
        fun onSuccess(orderId: String, response: OrderStateBean)
        fun onError(error: String)
    }

    /**
     * Subclass so that Gson receives the DataBean type through TypeToken.
     */
    class PayDataTypeToken : TypeToken<DataBean>()

    fun pay(activity: AppCompatActivity?, data: String?, payCallback: PayCallback?) {
        // 如果参数空则不自动执行操作
        if (TextUtils.isEmpty(data) || activity == null) return
        try {
            val type = PayDataTypeToken().type

            val gson = Gson()
            // A null parse result returns with no callback; malformed JSON throws and is handled
            // by the catch below.
            val payData = gson.fromJson<DataBean>(data, type)
            if (payData == null) return
            // Stored before the payment starts so that getOrderState, which takes only an order
            // id, can reach them.
            ProtocolPayUtil.payCallback = payCallback
            ProtocolPayUtil.lifecycleScope = activity.lifecycleScope
            currentPayData = payData

            when (payData.pay_type) {
                0 -> {
                    // Without WeChat installed, the request is never sent and the error is
                    // reported at once.
                    if (!DeviceUtils.instance.isWeChatInstalled(activity)) {
                        payCallback?.onError("请先安装微信")
                        return
                    }
                    PayUtil.weChatPay(activity, payData) {
                        when (it) {
                            0 -> {
                            }

                            // Client-side success is provisional, so the order id is then checked
                            // with the server; a null order_id ends the flow with no callback.
                            1 -> {
                                payData.order_id?.let { it1 -> getOrderState(it1) }
                            }

                            -1 -> {
                                payCallback?.onError("支付失败")
                            }
                        }
                    }
                }

                1 -> {
                    PayUtil.protocolAliPay(activity, payData, activity.lifecycleScope) {
                        when (it) {
                            0 -> {
                            }

                            1 -> {
                                payData.order_id?.let { it1 -> getOrderState(it1) }
                            }

                            -1 -> {
                                // protocolAliPay calls back on the IO dispatcher, so the error is
                                // moved to the main thread here.
                                lifecycleScope?.launch(Dispatchers.Main) {
                                    payCallback?.onError("支付失败")
                                }
                            }
                        }
                    }
                }

                else -> {
                    // Any pay_type other than 0 or 1 only shows a toast, and the callback is not
                    // called.
                    Toast.makeText(activity, "暂未开放这种支付方式", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (error: Exception) {
            // Parse failures are printed and reported to the callback.
            error.printStackTrace()
            payCallback?.onError(error.message ?: "支付失败")
        }
    }


    private fun getOrderState(orderId: String) {
        doRequestWithCallbacks(
            Api2.apiService.getOrderState(orderId),
            { response: OrderStateBean? ->
                response?.apply {
                    // State 0 schedules another query 2000 ms later, states 1 to 3 end with
                    // success, and any other value stops polling with no callback.
                    when (order_state.toInt()) {
                        0 -> {
                            //支付中 每2秒发起一次校验
                            currentPayData?.run {
                                order_id?.let {
                                    // Polling uses the order_id of currentPayData rather than the
                                    // orderId argument. It runs in the stored lifecycle scope, so
                                    // it stops once that scope is cancelled.
                                    lifecycleScope?.launch {
                                        delay(2000)
                                        getOrderState(it)
                                    }
                                }
                            }
                        }

                        1, 2, 3 -> {
                            //支付成功
                            currentPayData?.run {
                                order_id?.let {
                                    // User info is refreshed before the success callback runs.
                                    AuthAccount.refreshUserInfo()
                                    // 支付成功回调
                                    payCallback?.onSuccess(
                                        it,
                                        response
                                    )
                                }
                            }
                        }
                    }
                }
            },
            { _: Boolean, _: Int, msg: String? ->
                // 处理支付失败
                payCallback?.onError(msg ?: "支付失败")
            }
        )
    }
}
