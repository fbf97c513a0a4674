/*
 * Drives the score confirm-order screen and PayViewModel against the stub backend that PayFlow
 * resets before each test and tears down after. In the score flow one button is clicked twice:
 * first to top up, then, once the recharge result comes back, to pay. Each click is followed by
 * PayFlow.pump before anything is checked, and outcomes are read from the backend's orders records
 * and balance.
 */
package fennonex.ui.pay

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.api.Api2
import app.vip.pay.PayViewModel
import com.fennonex.gqjianpu.R
import fennonex.network.bean.OrderStateBean
import fennonex.ui.auth.AuthFlow
import fennonex.ui.my.asset.MyAssetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Buying one paid score (this flavour pays scores from the balance); paying an order through PayViewModel. */
@RunWith(RobolectricTestRunner::class)
class ScorePurchaseTest {

    @Before
    fun setUp() = PayFlow.reset()

    @After
    fun tearDown() = PayFlow.tearDown()

    /**
     * The price in the link, 6.00, is what the purchase takes from the balance: a paid top-up of
     * 1002 gives 30.0, and 30.0 less 6.0 leaves the 24.0 checked below.
     */
    private fun openScoreOrder(): ConfirmOrderScoreActivity =
        PayFlow.link("ccpiano://buy/score/2?name=Fantaisie-Impromptu&price=6.00")

    @Test
    fun aScoreIsBoughtFromTheBalanceAfterATopUp() {
        val buy = openScoreOrder()
        val pay = buy.findViewById<AppCompatButton>(R.id.ok)
        assertEquals("立即充值", pay.text.toString())

        // With an empty balance the button reads 立即充值, and clicking it only starts
        // BalanceRechargeActivity for score 2; no order exists yet.
        pay.performClick()
        PayFlow.pump()
        val topUp = AuthFlow.started(BalanceRechargeActivity::class.java)!!
        assertEquals("2", topUp.getStringExtra("score_id"))
        assertTrue(PayFlow.records("orders").isEmpty())

        // The top-up is paid on the backend before the recharge result reaches the screen, so the
        // relabelled button offers to pay 6.0.
        PayFlow.paidTopUp("1002")
        shadowOf(buy).receiveResult(topUp, Activity.RESULT_OK, null)
        PayFlow.pump()
        assertEquals("立即支付6.0元", pay.text.toString())

        pay.performClick()
        PayFlow.pump(3000)
        assertEquals("购买成功", PayFlow.toast())
        assertEquals(Activity.RESULT_OK, shadowOf(buy).resultCode)
        // The records also hold the top-up order, so single picks the score order by order_type 1;
        // state 1 marks it paid.
        val order = PayFlow.records("orders").single { it.get("order_type").asInt == 1 }
        assertEquals("2", order.get("item_id").asString)
        assertEquals(1, order.get("state").asInt)
        assertEquals(24.0, PayFlow.balance(), 0.001)
    }

    @Test
    fun aScoreIsNotSoldTwice() {
        // The score is already bought, so the click is refused and the balance keeps the full 30.0
        // of the top-up.
        PayFlow.paidTopUp("1002")
        PayFlow.boughtScore(2)
        val buy = openScoreOrder()

        buy.findViewById<View>(R.id.ok).performClick()
        PayFlow.pump()
        assertEquals("Already bought", PayFlow.toast())
        assertEquals(30.0, PayFlow.balance(), 0.001)
    }

    /**
     * Picks balance as the pay method before onPaySelected and returns the order id passed to
     * onSuccess and the message passed to onError; whichever callback did not run stays null.
     */
    private fun payWithViewModel(orderId: String): Pair<String?, String?> {
        val host = PayFlow.link<MyAssetActivity>("ccpiano://my/asset")
        val model = ViewModelProvider(host).get(PayViewModel::class.java)
        var paid: String? = null
        var error: String? = null
        model.observe2(host, host.lifecycleScope, object : PayViewModel.PayListener {
            override fun onSuccess(orderId: String, data: OrderStateBean) {
                paid = orderId
            }

            override fun onError(message: String) {
                error = message
            }
        })
        model.payMethodLiveData.value = PayViewModel.PayMethod.ByBalance
        model.onPaySelected(0, orderId)
        PayFlow.pump(3000)
        return paid to error
    }

    @Test
    fun anOrderIsPaidFromTheBalanceThroughPayViewModel() {
        PayFlow.paidTopUp("1002")
        // Score 8's order costs 5.0: the balance goes from 30.0 after the top-up to 25.0 after
        // paying.
        val orderId = PayFlow.call { Api2.apiService.placeScoreOrder(8, "") }.order_id!!

        val (paid, error) = payWithViewModel(orderId)
        assertEquals(orderId, paid)
        assertNull(error)
        assertEquals(25.0, PayFlow.balance(), 0.001)
    }

    @Test
    fun anOrderIsNotPaidFromTooSmallABalance() {
        // With no top-up the balance cannot cover the order, so onError runs and the order keeps
        // state 0.
        val orderId = PayFlow.call { Api2.apiService.placeScoreOrder(8, "") }.order_id!!

        val (paid, error) = payWithViewModel(orderId)
        assertNull(paid)
        assertEquals("Not enough balance", error)
        assertEquals(0, PayFlow.order(orderId).get("state").asInt)
    }
}
