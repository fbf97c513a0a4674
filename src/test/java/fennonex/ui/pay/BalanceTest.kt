/*
 * Tests topping up the balance: the option sheet and its button label, paying on the confirmation
 * screen, what an unpaid attempt leaves behind, the recharge dialog fragment, and the balance with
 * its history. PayFlow.reset signs in user 101 with every payment provider answering unpaid. A
 * test that wants a paid answer must call PayTask.answerPaidForTest(true) before confirming.
 * tearDown destroys every screen that was opened.
 */
package fennonex.ui.pay

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChargeSelectBinding
import app.databinding.ChoiceBinding
import app.vip.pay.RechargeDialogFragment
import com.alipay.sdk.app.PayTask
import com.fennonex.gqjianpu.R
import fennonex.ui.auth.AuthFlow
import fennonex.ui.my.asset.MyAssetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Topping up the balance; the balance and its history. */
@RunWith(RobolectricTestRunner::class)
class BalanceTest {

    @Before
    fun setUp() = PayFlow.reset()

    @After
    fun tearDown() = PayFlow.tearDown()

    /**
     * The first child of android.R.id.content is the activity's inflated layout. getBinding gives
     * null if that layout was not inflated with data binding, and the !! turns that into a
     * failure.
     */
    private fun <T : androidx.databinding.ViewDataBinding> binding(activity: android.app.Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun confirm(balanceId: String): ConfirmRechargeActivity =
        PayFlow.launch(Intent(AuthFlow.app, ConfirmRechargeActivity::class.java).putExtra("balance_id", balanceId))

    /** The top-up option that shows [label]. */
    private fun option(activity: android.app.Activity, label: String): CheckedTextView =
        AuthFlow.find(activity.window.decorView, CheckedTextView::class.java, label)!!

    @Test
    fun aTopUpOptionLeadsToItsConfirmation() {
        PayFlow.link<MyAssetActivity>("ccpiano://my/asset?showRecharge=1")
        val options = PayFlow.opened(BalanceRechargeActivity::class.java)
        val sheet = binding<ChargeSelectBinding>(options)
        // The first option is checked when the screen opens, and the button label follows
        // whichever option is checked.
        assertTrue(option(options, "¥6.00").isChecked)
        assertEquals("立即支付：6.00元", sheet.confirmButton.text.toString())

        AuthFlow.tap(option(options, "¥98.00"))
        assertTrue(option(options, "¥98.00").isChecked)
        assertEquals("立即支付：98.00元", sheet.confirmButton.text.toString())
        sheet.confirmButton.performClick()
        // The ¥98.00 option is sent on as balance id 1003.
        assertEquals("1003", AuthFlow.started(ConfirmRechargeActivity::class.java)!!.getStringExtra("balance_id"))
    }

    @Test
    fun aTopUpPaidByAlipayCreditsTheBalance() {
        val confirm = confirm("1002")
        val choice = binding<ChoiceBinding>(confirm)
        // Balance id 1002 is the ¥30.00 option; on this screen the first payment choice is visible
        // and the second is gone.
        assertEquals("¥30.00", choice.hintText.text.toString())
        assertEquals(View.VISIBLE, choice.choiceOne.visibility)
        assertEquals(View.GONE, choice.choiceTwo.visibility)

        choice.choiceOne.performClick()
        PayFlow.pump()
        // PayTask is told to answer paid after the choice is made and before confirming; the 4000
        // ms pump covers the payment round trip.
        PayTask.answerPaidForTest(true)
        choice.confirmButton.performClick()
        PayFlow.pump(4000)
        assertEquals("充值成功", PayFlow.toast())
        // Success is checked four ways: the toast, the result code, a balance of exactly 30, and a
        // single recharge record of 30.0.
        assertEquals(9999, shadowOf(confirm).resultCode)
        assertEquals(30.0, PayFlow.balance(), 0.001)
        assertEquals("30.0", PayFlow.records("recharges").single().get("amount").asString)
    }

    @Test
    fun anUnpaidTopUpCreditsNothing() {
        val confirm = confirm("1002")
        val choice = binding<ChoiceBinding>(confirm)

        choice.choiceOne.performClick()
        PayFlow.pump()
        choice.confirmButton.performClick()
        PayFlow.pump(4000)
        assertEquals("支付失败", PayFlow.toast())
        // No paid answer was set, so the provider keeps the unpaid answer from reset. The screen
        // stays open, the balance stays 0 and the single order keeps state 0.
        assertFalse(confirm.isFinishing)
        assertEquals(0.0, PayFlow.balance(), 0.001)
        assertEquals(0, PayFlow.records("orders").single().get("state").asInt)
    }

    @Test
    fun theTopUpSheetHandsTheChosenOptionOn() {
        val host = PayFlow.link<MyAssetActivity>("ccpiano://my/asset")
        // The string passed to the dialog comes back as the opern_id extra on the confirmation
        // intent.
        val sheet = RechargeDialogFragment("2")
        sheet.show(host.supportFragmentManager, "recharge")
        PayFlow.pump()

        // Tapping this option container and then pay starts the confirmation screen with balance
        // id 1004.
        sheet.requireView().findViewById<View>(R.id.llFourParent).performClick()
        sheet.requireView().findViewById<View>(R.id.btnPay).performClick()
        val next = AuthFlow.started(ConfirmRechargeActivity::class.java)!!
        assertEquals("1004", next.getStringExtra("balance_id"))
        assertEquals("2", next.getStringExtra("opern_id"))
    }

    @Test
    fun myBalanceShowsWhatWasToppedUp() {
        // paidTopUp places an order for option 1002 and marks it paid, so the asset screen opens
        // showing 30.00 and a matching history entry.
        PayFlow.paidTopUp("1002")
        val asset = PayFlow.link<MyAssetActivity>("ccpiano://my/asset")
        assertEquals("30.00", asset.findViewById<TextView>(R.id.balance).text.toString())

        // rows lays out the list so its holders are bound, and texts collects each row's visible
        // strings. The list of strings goes into the failure message.
        val history = PayFlow.rows(asset.findViewById<RecyclerView>(R.id.recycler_view)).flatMap { PayFlow.texts(it.itemView) }
        assertTrue(history.toString(), history.containsAll(listOf("+30.0", "Balance 30")))
    }

    @Test
    fun aRechargeLinkOpensTheTopUp() {
        PayFlow.link<MyAssetActivity>("ccpiano://my/asset?showRecharge=1")
        val topUp = AuthFlow.started(BalanceRechargeActivity::class.java)!!
        // With showRecharge=1 the asset screen starts the top-up through a link ending in /0.
        assertEquals("ccpiano://myasset/recharge/0", topUp.dataString)
    }
}
