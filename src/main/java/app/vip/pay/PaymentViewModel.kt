/*
 * Runs a checkout in stages: an order is placed or given, pay data for the chosen method is
 * fetched, the matching payment SDK is started, and the order state is then polled until it
 * settles. Each request writes into a private LiveData field, and observers registered by
 * placeOrder, placeSVipOrder or observePayResults move the flow to the next stage.
 * PayUtil.payResultLiveData is shared state: the balance branch sets it to 1, its observer turns 1
 * into an order-state query and -1 into an error, and this class resets it to 0. orderId,
 * payMethod and payExtra carry context between the asynchronous steps.
 */
package app.vip.pay

import android.app.Activity
import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.api.Api2
import app.auth.AuthAccount
import app.common.DeviceUtils
import app.common.logError
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging.doRequestWithCallbacks
import app.paging2.LoadState

import fennonex.network.bean.OrderStateBean
import fennonex.network.bean.PayDataBean
import fennonex.network.bean.PaymentTypeBean
import fennonex.network.bean.PlaceOrderBean
import fennonex.network.bean.PlaceOrderSVipBean
import fennonex.network.bean.ScoreBuyParams

import fennonex.pay.PayUtil

import com.google.gson.Gson
import com.paypal.android.sdk.payments.PayPalPayment

import java.math.BigDecimal

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentViewModel(application: Application) : AndroidViewModel(application) {

    // 支付状态监听接口
    interface PayListener {
        /**
         * Called once the order-state query reports order_state 1, 2 or 3 for the current orderId.
         */
        fun onSuccess(orderId: String, orderState: OrderStateBean)
        /**
         * Receives the server message, or a fixed fallback text when that message is null, for
         * failures at any stage.
         */
        fun onError(message: String)
    }

    // 支付方式 ID 常量
    object PayMethodIds {
        /**
         * The WeChat, Alipay and PayPal values equal the codes of the matching PayMethod entries.
         */
        val weixinId: String = "3"
        val alipayId: String = "2"
        val balanceId: String = "4"
        val paypalId: String = "1001"
    }

    // 支付方式枚举
    enum class PayMethod(val code: Int) {
        /**
         * code is the value sent as the method argument of getPayData in createPayment.
         */
        ByBalance(1),
        ByAlipay(2),
        ByWexin(3),
        ByPayPal(1001)
    }

    // LiveData 对象
    val paymentTypes = MutableLiveData<ResponseData<PaymentTypeBean>>()
    /**
     * Shared by fetchPlaceOrder, fetchPlaceOrderWith and fetchRechargeOrder; only the observer
     * added in placeOrder reads it.
     */
    private val placeOrderResult = MutableLiveData<ResponseData<PlaceOrderBean>>()
    private val svipOrderResult = MutableLiveData<ResponseData<PlaceOrderSVipBean>>()
    /**
     * Filled by createPayment; its observer branches on payMethod to start the matching payment
     * SDK.
     */
    private val payDataResult = MutableLiveData<ResponseData<PayDataBean>>()
    /**
     * Filled by queryOrderState and read by OrderStateObserver, which can query again, forming a
     * polling loop.
     */
    private val orderStateResult = MutableLiveData<ResponseData<OrderStateBean>>()

    /**
     * Read by the pay-result observer and by the order-state poller; while it is null, a result of
     * 1 triggers no query.
     */
    var orderId: String? = null
    /**
     * Set only by startPaymentWithExtra and sent, as voucherId, only for orders that go through
     * placeSVipOrder.
     */
    var payExtra: String? = null
        private set
    val payMethod: MutableLiveData<PayMethod>

    /**
     * WeChat stays the method until another value is posted to payMethod.
     */
    init {
        payMethod = MutableLiveData(PayMethod.ByWexin)
    }

    fun loadPaymentTypes() {
        val request = Api2.apiService.getPaymentTypeList()
        request.doRequestToLiveData(paymentTypes)
    }

    /**
     * orderType is sent as a string; productIds may be the JSON built by loadScoreSelections.
     */
    fun fetchPlaceOrder(orderType: Int, productIds: String) {
        val request = Api2.apiService.placeOrder(productIds, orderType.toString())
        request.doRequestToLiveData(placeOrderResult)
    }

    fun fetchPlaceOrderWith(scoreId: Int) {
        Api2.apiService.placeScoreOrder(scoreId, "").doRequestToLiveData(placeOrderResult)
    }

    fun fetchRechargeOrder(balanceId: String, scoreId: String?) {
        Api2.apiService.placeOrder(balanceId, fromInfo = scoreId).doRequestToLiveData(placeOrderResult)
    }

    fun loadSVipPayData(vipId: String, opern: String?) {
        // For a null or empty opern the type is null; otherwise the type is "opern" and opern
        // itself is sent as well.
        val type = if (TextUtils.isEmpty(opern)) null else "opern"
        val request = Api2.apiService.placeVipOrder(vipId, type, opern)
        request.doRequestToLiveData(svipOrderResult)
    }

    fun placeOrder(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        lifecycleScope: LifecycleCoroutineScope,
        payListener: PayListener
    ) {
        // Each call adds another observer bound to lifecycleOwner; a loaded result with no data or
        // no order_id starts nothing and reports no error.
        placeOrderResult.observe(lifecycleOwner, object : Observer<ResponseData<PlaceOrderBean>> {
            override fun onChanged(response: ResponseData<PlaceOrderBean>) {
                if (response.dataState.status == LoadState.LOADED) {
                    response.data?.let { data ->
                        data.order_id?.let { orderId ->
                            this@PaymentViewModel.orderId = orderId
                            // Uses whichever method is current when the order arrives, not the one
                            // set when placeOrder was called.
                            payMethod.value?.let { method ->
                                createPayment(orderId, method)
                            }
                        }
                    }
                } else if (response.dataState.status == LoadState.ERROR) {
                    payListener.onError(response.dataState.msg ?: "支付失败")
                }
            }
        })

        // Adds the pay-data, order-state and pay-result observers that carry the flow on after
        // createPayment.
        observePayResults(activity, lifecycleOwner, lifecycleScope, payListener)
    }

    fun placeSVipOrder(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        lifecycleScope: LifecycleCoroutineScope,
        payListener: PayListener
    ) {
        svipOrderResult.observe(lifecycleOwner, object : Observer<ResponseData<PlaceOrderSVipBean>> {
            override fun onChanged(response: ResponseData<PlaceOrderSVipBean>) {
                if (response.dataState.status == LoadState.LOADED) {
                    response.data?.let { data ->
                        orderId = data.order_id ?: ""
                        // Unlike placeOrder, this path forwards payExtra as the voucher.
                        data.order_id?.let { orderId ->
                            payMethod.value?.let { method ->
                                createPayment(orderId, method, payExtra)
                            }
                        }
                    }
                } else if (response.dataState.status == LoadState.ERROR) {
                    payListener.onError(response.dataState.msg ?: "支付失败")
                }
            }
        })

        observePayResults(activity, lifecycleOwner, lifecycleScope, payListener)
    }

    fun observePayResults(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        lifecycleScope: LifecycleCoroutineScope,
        payListener: PayListener
    ) {
        // 观察支付数据
        payDataResult.observe(lifecycleOwner, object : Observer<ResponseData<PayDataBean>> {
            override fun onChanged(response: ResponseData<PayDataBean>) {
                if (response.dataState.status == LoadState.LOADED) {
                    response.data?.let { data ->
                        payMethod.value?.let { method ->
                            when (method) {
                                // data.list holds the payload for the method; when it is null,
                                // nothing is started and no error is reported.
                                PayMethod.ByWexin -> {
                                    data.list?.let { payInfo ->
                                        if (DeviceUtils.isWeChatInstalled(getApplication())) {
                                            PayUtil.sendWeChatPayRequest(getApplication(), payInfo)
                                        } else {
                                            payListener.onError("请先安装微信")
                                        }
                                    }
                                }
                                PayMethod.ByPayPal -> {
                                    data.list?.let { payPal ->
                                        PayUtil.startPayPalService(activity)
                                        // TextUtils.isEmpty treats null as empty too, so a missing
                                        // price becomes "0.00" and BigDecimal gets a string it can
                                        // parse.
                                        val payment = PayPalPayment(
                                            BigDecimal(if (TextUtils.isEmpty(payPal.price)) "0.00" else payPal.price),
                                            payPal.usd,
                                            payPal.payment_description,
                                            "sale"
                                        )
                                        payment.invoiceNumber(payPal.invoice_number)
                                        PayUtil.startPayPalPayment(activity, payment)
                                    }
                                }
                                PayMethod.ByAlipay -> {
                                    data.list?.let { aliPayInfo ->
                                        PayUtil.aliPay(activity, aliPayInfo, lifecycleScope)
                                    }
                                }
                                PayMethod.ByBalance -> {
                                    // Balance needs no SDK, so success is marked directly, which
                                    // makes the pay-result observer query the order state.
                                    PayUtil.payResultLiveData.value = 1
                                }
                                else -> {}
                            }
                        }
                    }
                } else if (response.dataState.status == LoadState.ERROR) {
                    payListener.onError(response.dataState.msg ?: "支付失败")
                }
            }
        })

        // 观察订单状态
        orderStateResult.observe(lifecycleOwner, OrderStateObserver(this, lifecycleScope, payListener))

        // 观察支付结果
        PayUtil.payResultLiveData.observe(lifecycleOwner, object : Observer<Int?> {
            override fun onChanged(result: Int?) {
                when (result) {
                    // Example: result 1 with orderId "A" queries "A"; the reset to 0 below fires
                    // this observer again, and it returns at the 0 branch, so there is no loop.
                    1 -> orderId?.let { queryOrderState(it) }
                    -1 -> payListener.onError("支付失败")
                    0 -> return
                }
                // The reset is skipped while orderId is null, so a pending 1 or -1 stays in the
                // shared LiveData.
                if (orderId != null) {
                    PayUtil.payResultLiveData.value = 0
                }
            }
        })
    }

    /**
     * Reads the view model's current orderId at each update rather than keeping its own copy.
     */
    class OrderStateObserver(
        private val paymentViewModel: PaymentViewModel,
        private val scope: LifecycleCoroutineScope,
        private val listener: PayListener
    ) : Observer<ResponseData<OrderStateBean>> {
        override fun onChanged(response: ResponseData<OrderStateBean>) {
            if (response.dataState.status == LoadState.LOADED) {
                response.data?.let { data ->
                    when (Integer.valueOf(data.order_state)) {
                        0 -> {
                            // 订单尚未完成，2 秒后重新查询
                            paymentViewModel.orderId?.let { orderId ->
                                scope.launch {
                                    // The delay runs in the lifecycle scope, so polling stops when
                                    // that scope is cancelled; until then it repeats every 2000 ms
                                    // while the state stays 0.
                                    delay(2000)
                                    paymentViewModel.queryOrderState(orderId)
                                }
                            }
                        }
                        // States 1, 2 and 3 all count as success, and user info is refreshed
                        // before the listener is told; any other state ends polling with no
                        // callback.
                        1, 2, 3 -> {
                            paymentViewModel.orderId?.let { orderId ->
                                AuthAccount.refreshUserInfo()
                                listener.onSuccess(orderId, data)
                            }
                        }
                        else -> {}
                    }
                }
            } else if (response.dataState.status == LoadState.ERROR) {
                listener.onError(response.dataState.msg ?: "支付失败")
            }
        }
    }

    fun queryOrderState(orderId: String) {
        val request = Api2.apiService.getOrderState(orderId)
        request.doRequestToLiveData(orderStateResult)
    }

    /**
     * A non-null productIds is treated as an existing order id and paid directly; null falls back
     * to building an order from score selections.
     */
    fun startPayment(orderType: Int, productIds: String? = null) {
        // Clearing the shared result first keeps an old 1 or -1 from being replayed to an observer
        // that attaches later, since LiveData hands its latest value to new observers.
        PayUtil.payResultLiveData.value = 0
        // Overwrites orderId even with null, so any earlier order id is dropped.
        orderId = productIds
        if (productIds != null) {
            payMethod.value?.let { method ->
                createPayment(productIds, method)
            }
            return
        }
        // 没有订单号时先获取积分购买选项再下单
        logError("")
        loadScoreSelections(orderType)
    }

    private fun createPayment(orderId: String, method: PayMethod, extra: String? = null) {
        // extra is sent as voucherId; only the placeSVipOrder observer passes one.
        val request = Api2.apiService.getPayData(orderId, method.code, voucherId = extra)
        request.doRequestToLiveData(payDataResult)
    }

    fun startPaymentWithExtra(
        vipId: String?,
        productIds: String?,
        productType: String?,
        extra: String?
    ) {
        PayUtil.payResultLiveData.value = 0
        payExtra = extra
        // Both branches run when vipId and productIds are both given; the productIds branch sends
        // no voucher.
        vipId?.let { loadSVipPayData(it, productType) }
        productIds?.let { orderId = it; payMethod.value?.let { method ->
            createPayment(it, method)
        } }
    }

    /**
     * Builds one ScoreBuyParams per selection and places the order with their JSON; a null
     * response still places an order, with "[]" as productIds.
     */
    fun loadScoreSelections(orderType: Int) {
        val request = Api2.apiService.getChooseListForOrder()

        request.doRequestWithCallbacks({ scoreSelectionBean ->
            val scoreParams = ArrayList<ScoreBuyParams>()

            if (scoreSelectionBean != null) {
                scoreSelectionBean.list?.forEach { selection ->
                    if (selection.type_id == 0) {
                        scoreParams.add(ScoreBuyParams(selection.type_id, arrayListOf("1")))
                    } else {
                        scoreParams.add(ScoreBuyParams(
                            selection.type_id,
                            arrayListOf<String>().apply {
                                selection.list
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.get(0)
                                    ?.value
                                    ?.let { add(it) }
                            }
                        ))
                    }
                }            }

            val jsonString = Gson().toJson(scoreParams)
            // The JSON is passed as productIds, so payment continues only if the observer from
            // placeOrder is attached.
            fetchPlaceOrder(orderType, jsonString)
        })
    }
}
