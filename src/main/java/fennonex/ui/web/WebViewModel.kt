/*
 * Turns a payment outcome into a confirmed order state. observePay watches PayUtil's shared
 * result: 1 starts an order-state query, -1 reports failure. Each query response then lands in
 * orderState, where an unpaid state is polled again after a delay and states 1 to 3 end the flow
 * through PayListener.
 */
package fennonex.ui.web

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.api.Api2
import app.auth.AuthAccount
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging2.LoadState
import fennonex.network.bean.OrderStateBean
import fennonex.network.bean.PayDataBean
import fennonex.pay.PayUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Shared by the first query and every re-poll, so one observer handles all responses.
     */
    private val orderState = MutableLiveData<ResponseData<OrderStateBean>>()

    private fun queryOrderState(orderId:String) {
        doRequestToLiveData(
            Api2.apiService.getOrderState(orderId),
            orderState
        )
    }

    /**
     * Each call adds two new observers, so calling it twice for one owner delivers every result
     * twice.
     */
    fun observePay(dataBean: PayDataBean.DataBean?, lifecycleOwner: LifecycleOwner,lifecycleScope: LifecycleCoroutineScope,payListener: PayListener) {
        PayUtil.payResultLiveData.observe(lifecycleOwner) {
            // 0 表示已处理过的结果
            if (it == 0) {
                return@observe
            }
            when (it) {
                1 -> dataBean?.order_id?.let { orderId ->
                    queryOrderState(orderId)
                }
                -1 -> {
                    payListener.onError("支付失败")
                }
            }
            // The reset to 0 happens only when an order ID exists, so without one the same result
            // is handled again on the next delivery.
            dataBean?.order_id?.let {
                PayUtil.payResultLiveData.value = 0
            }
        }

        orderState.observe(lifecycleOwner){
            if (it.dataState.status == LoadState.LOADED) {
                it.data?.let { orderStateBen ->
                    when (orderStateBen.order_state.toInt()) {
                        // 未支付：延时后再次查询订单状态
                        0 -> {
                            dataBean?.order_id?.let { orderId ->
                                lifecycleScope.launch {
                                    delay(2000)
                                    queryOrderState(orderId)
                                }
                            }
                        }
                        // User info is refreshed before the listener is told, and states other
                        // than 0 to 3 are ignored.
                        1, 2, 3 -> {
                            dataBean?.order_id?.let { orderId ->
                                AuthAccount.refreshUserInfo()
                                payListener.onPayResult(orderId,it.data)
                            }
                        }
                        else -> {}
                    }
                }
            } else if (it.dataState.status == LoadState.ERROR) {
                // Falls back to a generic failure message when the server gives none.
                val error = it.dataState.msg?:"支付失败"
                payListener.onError(error)
            }
        }
    }

    interface PayListener {
        fun onPayResult(orderId: String, orderState: OrderStateBean?)
        fun onError(message: String)
    }

}
