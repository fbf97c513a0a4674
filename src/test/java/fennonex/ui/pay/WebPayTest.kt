package fennonex.ui.pay

import android.net.Uri
import app.api.Api2
import app.common.UrlRouter
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import fennonex.ui.my.asset.MyAssetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A payment a web page starts through ccpiano://common/pay, confirmed by the server's order state. */
@RunWith(RobolectricTestRunner::class)
class WebPayTest {

    @Before
    fun setUp() = PayFlow.reset()

    @After
    fun tearDown() = PayFlow.tearDown()

    /** Places a top-up, asks the server for its pay data by [method], and hands them to the app's link. */
    private fun payByLink(method: Int): Pair<String, Int?> {
        val orderId = PayFlow.topUpOrder("1002")
        val payData = PayFlow.call { Api2.apiService.getPayData(orderId, method) }.list!!
        val host = PayFlow.link<MyAssetActivity>("ccpiano://my/asset")
        var result: Int? = null
        // The pay data list is turned into JSON and URI-encoded, so it travels as the single
        // params query value.
        UrlRouter.handleUrl(host, "ccpiano://common/pay?params=" + Uri.encode(Gson().toJson(payData)), callback = { result = it })
        PayFlow.pump(4000)
        return orderId to result
    }

    @Test
    fun anAlipayPaymentCountsOnceTheServerHasIt() {
        // PayTask is told to answer paid; anUnpaidAlipayPaymentFails leaves this unset and gets
        // result 0.
        PayTask.answerPaidForTest(true)
        val (orderId, result) = payByLink(2)
        assertEquals("支付成功", PayFlow.toast())
        assertEquals(1, result)
        assertEquals(1, PayFlow.order(orderId).get("state").asInt)
        assertEquals(30.0, PayFlow.balance(), 0.001)
    }

    @Test
    fun anUnpaidAlipayPaymentFails() {
        val (orderId, result) = payByLink(2)
        assertEquals("支付失败", PayFlow.toast())
        assertEquals(0, result)
        assertEquals(0, PayFlow.order(orderId).get("state").asInt)
        assertEquals(0.0, PayFlow.balance(), 0.001)
    }

    @Test
    fun weChatPayNeedsWeChat() {
        // Method 3 is WeChat, which is not installed here, so the payment stops with a toast and
        // the order stays at state 0.
        val (orderId, result) = payByLink(3)
        assertEquals("请先安装微信", PayFlow.toast())
        assertEquals(0, result)
        assertEquals(0, PayFlow.order(orderId).get("state").asInt)
    }
}
