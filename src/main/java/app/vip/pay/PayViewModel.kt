/*
 * Drives a payment: it either creates an order from the server's score options or reuses a given
 * order id, fetches pay data for the selected method, and then polls the order state until the
 * server reports it settled. Each step's result lands in its own MutableLiveData, and the
 * observers registered by observe2 or observePayment start the next request, so the flow does not
 * move past the first request until those observers are attached. The current order id is kept in
 * orderId and read by the observers. PayUtil.payResultLiveData is shared with the payment side: 1
 * starts an order-state query and -1 reports an error.
 */
package app.vip.pay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.api.Api2
import app.auth.AuthAccount
import app.common.logError
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging.doRequestWithCallbacks
import app.paging2.LoadState
import fennonex.pay.PayUtil
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.OrderStateBean
import fennonex.network.bean.PayDataBean
import fennonex.network.bean.PlaceOrderBean
import fennonex.network.bean.ScoreBuyParams
import fennonex.network.bean.VipBean
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayViewModel(application: Application) : AndroidViewModel(application) {
    val vipListLiveData = MutableLiveData<BaseListBean<VipBean>>()
    val placeOrderLiveData = MutableLiveData<ResponseData<PlaceOrderBean>>()
    val payDataLiveData = MutableLiveData<ResponseData<PayDataBean>>()
    val orderStateLiveData = MutableLiveData<ResponseData<OrderStateBean>>()
    val payMethodLiveData = MutableLiveData<PayMethod>()

    /**
     * The code is the value sent to getPayData. Only ByBalance and ByWexin are acted on when pay
     * data arrives, so ByAlipay gets no follow-up there.
     */
    enum class PayMethod(val code: Int) {
        ByBalance(1),
        ByAlipay(2),
        ByWexin(3),
    }

    /**
     * Set by onPaySelected and replaced when a placed order loads. The observers read it when a
     * result arrives, so a later call changes which order is queried.
     */
    var orderId: String? = null

    init {
        payMethodLiveData.value = PayMethod.ByWexin
    }

    fun onPaySelected(orderType: Int, orderId: String? = null) {
        // Resets the shared result to 0, which the observer ignores, so an earlier 1 or -1 is not
        // taken as the outcome of this payment.
        PayUtil.payResultLiveData.value = 0
        this.orderId = orderId
        // With a known order id, ordering is skipped and pay data is requested at once with the
        // current method. Without one, a new order is built first.
        if (orderId != null) {
            payMethodLiveData.value?.let { doRequest(orderId, it) }
        } else {
            logError("")
            loadScoreSelections(orderType)
        }
    }

    fun loadScoreSelections(orderType: Int) {
        Api2.apiService.getChooseListForOrder().doRequestWithCallbacks { bean ->
            val chooseList: ArrayList<ScoreBuyParams> = ArrayList()
            // Each returned option group becomes one ScoreBuyParams: type_id 0 always gets the
            // single value "1", and other groups get their first option's value. For example,
            // groups (0, …) and (5, [a, b]) give [(0, ["1"]), (5, ["a"])]. If bean or its list is
            // null, an empty JSON array is still posted.
            bean?.list?.forEach {
                if (it.type_id == 0) {
                    chooseList.add(ScoreBuyParams(it.type_id, arrayListOf("1")))
                } else {
                    // Only the first option's value is sent; none if there is no option
                    val values = ArrayList<String>()
                    it.list?.ifEmpty { null }?.get(0)?.value?.let { value -> values.add(value) }
                    chooseList.add(ScoreBuyParams(it.type_id, values))
                }
            }
            placeOrder(orderType, Gson().toJson(chooseList))
        }
    }

    fun observe2(
        lifecycleOwner: LifecycleOwner,
        lifecycleScope: LifecycleCoroutineScope,
        listener: PayListener
    ) {
        // Only a loaded order that carries an order_id moves on. A loaded response without one
        // ends the flow without calling the listener.
        placeOrderLiveData.observe(lifecycleOwner) { data ->
            if (data.dataState.status == LoadState.LOADED) {
                data.data?.order_id?.let { orderId ->
                    this.orderId = orderId
                    payMethodLiveData.value?.let { doRequest(orderId, it) }
                }
            } else if (data.dataState.status == LoadState.ERROR) {
                listener.onError(data.dataState.msg ?: "支付失败")
            }
        }

        observePayment(lifecycleOwner, lifecycleScope, listener)
    }

    fun observePayment(
        lifecycleOwner: LifecycleOwner,
        lifecycleScope: LifecycleCoroutineScope,
        listener: PayListener
    ) {
        // A balance payment needs no client step, so success is signalled straight through the
        // shared result. WeChat hands payData.list to PayUtil.sendWeChatPayRequest, and nothing is
        // sent when that list is null.
        payDataLiveData.observe(lifecycleOwner) { response ->
            if (response.dataState.status == LoadState.LOADED) {
                response.data?.let { payData ->
                    if (payMethodLiveData.value == PayMethod.ByBalance) {
                        PayUtil.payResultLiveData.value = 1
                    } else if (payMethodLiveData.value == PayMethod.ByWexin) {
                        payData.list?.let {
                            PayUtil.sendWeChatPayRequest(getApplication(), it)
                        }
                    }
                }
            } else if (response.dataState.status == LoadState.ERROR) {
                listener.onError(response.dataState.msg ?: "支付失败")
            }
        }

        orderStateLiveData.observe(lifecycleOwner, OrderStateObserver(
            lifecycleScope,
            listener
        )
        )

        // 0 = idle, 1 = paid, -1 = failed
        PayUtil.payResultLiveData.observe(lifecycleOwner) { data ->
            if (data == 0) return@observe
            // A result of 1 queries the order state, whose observer decides success. A result of
            // -1 reports an error, and other values are ignored.
            when (data) {
                1 -> orderId?.let { doQueryOrder(it) }
                -1 -> listener.onError("支付失败")
                else -> Unit
            }
            // Put back to 0 once handled, so the same value is not acted on again if it is
            // delivered a second time, for instance to a new observer. With no orderId it is left
            // as it is.
            orderId?.let { PayUtil.payResultLiveData.value = 0 }
        }
    }

    /**
     * Maps the server's order_state: 1, 2 or 3 refresh account info and then report success, 0
     * schedules another query, and anything else is ignored. As an inner class it reads the view
     * model's current orderId, and nothing happens when that is null.
     */
    inner class OrderStateObserver(
        private val scope: LifecycleCoroutineScope,
        private val listener: PayListener
    ) : Observer<ResponseData<OrderStateBean>> {
        override fun onChanged(data: ResponseData<OrderStateBean>) {
            if (data.dataState.status == LoadState.LOADED) {
                data.data?.let {
                    when (it.order_state.toInt()) {
                        1, 2, 3 -> {
                            orderId?.let { orderId ->
                                AuthAccount.refreshUserInfo()
                                listener.onSuccess(orderId, it)
                            }
                        }
                        0 -> {
                            // Order not settled yet: query again after a short delay
                            orderId?.let { orderId ->
                                scope.launch {
                                    // Polling repeats every 2 seconds while the state stays 0, and
                                    // it stops only when the lifecycle scope is cancelled.
                                    delay(2000)
                                    doQueryOrder(orderId)
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            } else if (data.dataState.status == LoadState.ERROR) {
                listener.onError(data.dataState.msg ?: "支付失败")
            }
        }
    }

    fun placeOrder(orderType: Int, store: String) {
        // orderType is sent as a string alongside the JSON option list built in
        // loadScoreSelections.
        Api2.apiService.placeOrder(store, orderType.toString()).doRequestToLiveData(placeOrderLiveData)
    }

    private fun doQueryOrder(orderId: String) {
        Api2.apiService.getOrderState(orderId).doRequestToLiveData(orderStateLiveData)
    }

    private fun doRequest(orderId: String, payMethod: PayMethod) {
        Api2.apiService.getPayData(orderId, payMethod.code).doRequestToLiveData(payDataLiveData)
    }

    /**
     * onError gets the server's message or, when that is null, a fixed fallback text.
     */
    interface PayListener {
        fun onSuccess(orderId: String, data: OrderStateBean)

        fun onError(message: String)
    }
}
