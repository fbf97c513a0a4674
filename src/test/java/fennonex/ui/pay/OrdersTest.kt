/*
 * Tests the order list and the list of bought scores. Orders are set up through PayFlow: paidTopUp
 * and boughtScore place orders through the app's API and mark them paid at the backend, while
 * topUpOrder leaves one unpaid. The tests check that only paid orders appear as rows and that a
 * row's info can be copied. They also check that a score order opens its detail, and that the
 * certificate dialog loads for a paid order but reports an error for an unpaid one.
 */
package fennonex.ui.pay

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.Api2
import app.certificate.CertificateDialogFragment
import app.paging2.LoadState
import com.fennonex.gqjianpu.R
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.single.DetailNewPopActivity
import fennonex.ui.my.authorized.MyAuthorizedScoreActivity
import fennonex.ui.my.order.MyOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** My orders; my bought scores and their certificates. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @Before
    fun setUp() = PayFlow.reset()

    @After
    fun tearDown() = PayFlow.tearDown()

    /**
     * Only OrderViewHolder rows are kept, so rows of any other view type are skipped.
     */
    private fun orderRows(screen: MyOrderActivity) =
        PayFlow.rows(screen.findViewById<RecyclerView>(R.id.recycler_view)).filterIsInstance<MyOrderActivity.OrderViewHolder>()

    @Test
    fun paidOrdersAreListedAndTheirInfoCopied() {
        val paid = PayFlow.paidTopUp("1002")
        val alsoPaid = PayFlow.paidTopUp("1001")
        PayFlow.topUpOrder("1001")
        val screen = PayFlow.link<MyOrderActivity>("ccpiano://my/order?requireLogin=1")
        val rows = orderRows(screen)
        // The unpaid order placed by topUpOrder is absent: the set holds just the two paid ids.
        assertEquals(setOf(paid, alsoPaid), rows.map { it.binding!!.order!!.order_id }.toSet())

        rows.first { it.binding!!.order!!.order_id == paid }.binding!!.time.performClick()
        PayFlow.pump()
        // Tapping the time opens a dialog whose copy action puts the order text on the clipboard.
        // The clip is checked for the backend's stored pay time and for the order number.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.copy).performClick()
        val clip = (AuthFlow.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("支付时间:${PayFlow.order(paid).get("paytime").asString}"))
        assertTrue(clip, clip.contains("订单编号:$paid"))
    }

    @Test
    fun anOrderedScoreOpensItsDetail() {
        PayFlow.boughtScore(2)
        val screen = PayFlow.link<MyOrderActivity>("ccpiano://my/order")
        orderRows(screen).single().binding!!.root.performClick()
        // Score id 2 leads to the single-score detail link with that same id.
        assertEquals("ccpiano://detail/single/2", AuthFlow.started(DetailNewPopActivity::class.java)!!.dataString)
    }

    private fun authorized(): MyAuthorizedScoreActivity =
        PayFlow.launch(Intent(AuthFlow.app, MyAuthorizedScoreActivity::class.java))

    /**
     * single() fails if no certificate dialog is attached, or if more than one is.
     */
    private fun certificate(screen: MyAuthorizedScoreActivity): CertificateDialogFragment =
        screen.supportFragmentManager.fragments.filterIsInstance<CertificateDialogFragment>().single()

    @Test
    fun aBoughtScoreShowsItsCertificate() {
        val bought = PayFlow.boughtScore(2)
        val alsoBought = PayFlow.boughtScore(4)
        PayFlow.topUpOrder("1001")
        val screen = authorized()
        val rows = PayFlow.rows(screen.findViewById(R.id.recycler_view)).filterIsInstance<MyAuthorizedScoreActivity.OrderItemHolder>()
        assertEquals(setOf(bought, alsoBought), rows.map { it.binding!!.order!!.order_id }.toSet())
        val row = rows.first { it.binding!!.order!!.order_id == bought }

        row.binding!!.actionButton.performClick()
        PayFlow.pump()
        // The certificate data ends in an image name built from the order id, which ties the
        // dialog to this order.
        assertTrue(certificate(screen).viewModel.certificate.value!!.data!!.datas.endsWith("certificate-$bought.png"))
    }

    @Test
    fun anUnpaidOrderHasNoCertificate() {
        // This score order is never passed to notifyPaid, so it stays unpaid. The dialog is shown
        // directly with its id rather than opened from a row.
        val unpaid = PayFlow.call { Api2.apiService.placeScoreOrder(2, "") }.order_id!!
        val screen = authorized()
        CertificateDialogFragment.newInstance(unpaid).show(screen.supportFragmentManager, null)
        PayFlow.pump()
        val state = certificate(screen).viewModel.certificate.value!!.dataState
        // For the unpaid order, the dialog's view model holds an ERROR load state carrying the
        // backend's message.
        assertEquals(LoadState.ERROR, state.status)
        assertEquals("No certificate for this order", state.msg)
    }
}
