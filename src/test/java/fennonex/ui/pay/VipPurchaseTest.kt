package fennonex.ui.pay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthAccount
import app.databinding.MineBindingImpl
import app.databinding.VipInfoBinding
import backend.Backend
import com.fennonex.gqjianpu.R
import fennonex.AppRunner
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.ScoreScreens
import fennonex.ui.main.MainActivity
import fennonex.ui.main.MainScreen
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Choosing a VIP plan and ordering it; this flavour pays VIP by WeChat only. */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {

    @Before
    fun setUp() = PayFlow.reset()

    @After
    fun tearDown() = PayFlow.tearDown()

    /**
     * The binding is read from the first child of the content frame, the root the activity
     * inflated; a view without a binding gives null, which the !! turns into a failure.
     */
    private fun binding(order: ConfirmOrderSVipActivity): VipInfoBinding =
        DataBindingUtil.getBinding(order.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * The rows are read, the test pumps, and only the second read is returned, so rows that appear
     * after loading, such as the head and coupon rows, are included.
     */
    private fun rows(order: ConfirmOrderSVipActivity): List<RecyclerView.ViewHolder> {
        val list = order.findViewById<RecyclerView>(R.id.rv_content)
        PayFlow.rows(list)
        PayFlow.pump()
        return PayFlow.rows(list)
    }

    @Test
    fun choosingAPlanOpensItsOrderByTheAppsOwnLink() {
        val plans = PayFlow.link<VipNewInfoActivity>("ccpiano://detail/svip?vtype=3")
        plans.window.decorView.apply {
            // The decor view is given a fixed 1080 by 1920 size and laid out so that visibleTexts
            // finds views that actually have room on screen.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        PayFlow.pump()
        assertTrue(AppRunner.visibleTexts(plans).containsAll(listOf("1 month", "3 months", "立即开通")))
        // Opening the plans page with vtype=3 writes exactly one stats record carrying that vtype.
        assertEquals(listOf("3"), PayFlow.records("stats").map { it.get("vtype").asString })

        plans.findViewById<View>(R.id.btnVip).performClick()
        val order = AuthFlow.started(ConfirmOrderSVipActivity::class.java)!!
        // Plan 601 is ordered by the app's own link, with login and a result requested.
        assertEquals("ccpiano://buy/svip/601?requireLogin=1&requireResult=1", order.dataString)
    }

    @Test
    fun aVipOrderStaysUnpaidWhenWeChatDoesNotPay() {
        val order = PayFlow.link<ConfirmOrderSVipActivity>("ccpiano://buy/svip/601?requireLogin=1&requireResult=1")
        val head = rows(order).filterIsInstance<ConfirmOrderSVipActivity.OrderItemAdapter.HeadViewHolder>().single()
        // 18.00 is plan 601's price, shown both in the head row and on the buy button.
        assertEquals("¥18.00", head.binding!!.countText.text.toString())
        assertEquals("立即支付18.00元", binding(order).buyButton.text.toString())

        binding(order).buyButton.performClick()
        PayFlow.pump(3000)
        // The order is still placed as a VIP order (order_type 2), but it stays at state 0 and the
        // user stays non-VIP.
        assertEquals("请先安装微信", PayFlow.toast())
        val placed = PayFlow.records("orders").single()
        assertEquals(2, placed.get("order_type").asInt)
        assertEquals(0, placed.get("state").asInt)
        assertEquals(0, PayFlow.user().get("is_vip").asInt)
    }

    @Test
    fun aVipOrderIsPaidWhenWeChatAnswersPaid() {
        PayFlow.installWeChat()
        val order = PayFlow.link<ConfirmOrderSVipActivity>("ccpiano://buy/svip/601?requireLogin=1&requireResult=1")
        rows(order)
        binding(order).buyButton.performClick()
        PayFlow.pump(3000)
        val placed = PayFlow.records("orders").single()
        assertEquals(0, placed.get("state").asInt)

        // The prepayid stored with the placed order is what WeChat's answer must carry for the
        // order to count as paid.
        PayFlow.weChatAnswersPaid(placed.get("prepayid").asString)
        PayFlow.pump(3000)
        assertEquals("支付成功", PayFlow.toast())
        assertTrue(order.isFinishing)
        assertTrue(AuthAccount.isVip())
        assertEquals(1, PayFlow.records("orders").single().get("state").asInt)
    }

    @Test
    fun aVipCouponLowersThePriceOfTheOrder() {
        val order = PayFlow.link<ConfirmOrderSVipActivity>("ccpiano://buy/svip/601")
        val coupon = rows(order).filterIsInstance<ConfirmOrderSVipActivity.OrderItemAdapter.CouponViewHolder>().single()
        assertEquals("702", coupon.binding!!.mCoupon.countBean.id)

        // Checking coupon 702 takes 5.00 off, from 18.00 to 13.00, and the placed order carries
        // both the lowered payment and the coupon id.
        coupon.binding!!.checkbox.performClick()
        PayFlow.pump()
        assertEquals("13.00", binding(order).vipInfo!!.price)

        binding(order).buyButton.performClick()
        PayFlow.pump(3000)
        val placed = PayFlow.records("orders").single()
        assertEquals(13.0, placed.get("payment").asDouble, 0.001)
        assertEquals("702", placed.get("coupon_id").asString)
        assertEquals(0, placed.get("state").asInt)
    }

    /** The Me tab's VIP entry, with no VIP link configured, opens the VIP page asking for a refresh; paid by WeChat, the tab shows the VIP. */
    @Test
    fun vipBoughtFromTheMeTabRefreshesTheTab() {
        // The stock seed file is read and edited in memory before Backend.seed, so only this test
        // runs with personal_vip_link blanked.
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed.getAsJsonObject("config").getAsJsonObject("activity_config").addProperty("personal_vip_link", "")
        Backend.seed(seed.toString())
        AuthFlow.signIn("101")
        PayFlow.installWeChat()
        AuthFlow.launch<Activity>(AppRunner.launcherIntent())
        val main = AuthFlow.open(MainActivity::class.java)
        MainScreen.select(main, R.id.mainMineFragment)
        val tab = DataBindingUtil.getBinding<MineBindingImpl>(MainScreen.tab(main)!!.requireView())!!
        // ivSignIcon is invisible before buying and is expected to be visible once the VIP is
        // paid.
        assertEquals(View.INVISIBLE, tab.ivSignIcon.visibility)

        tab.nameRow.performClick()
        val vip = shadowOf(main).nextStartedActivityForResult
        // 9998 is the request code of the Me tab's start; the test then launches the plans page
        // from that intent itself.
        assertEquals(9998, vip.requestCode)
        val plans = PayFlow.launch<VipNewInfoActivity>(vip.intent)
        plans.findViewById<View>(R.id.btnVip).performClick()
        val order = PayFlow.opened(ConfirmOrderSVipActivity::class.java)
        rows(order)
        binding(order).buyButton.performClick()
        PayFlow.pump(3000)
        PayFlow.weChatAnswersPaid(PayFlow.records("orders").single().get("prepayid").asString)
        PayFlow.pump(3000)

        // The tab binding fetched before buying is the one checked here, so this shows that the
        // same tab refreshed in place.
        assertEquals(View.VISIBLE, tab.ivSignIcon.visibility)
    }

    /** A score's buy-VIP button opens the configured VIP link; the plan chosen there is ordered for that score. */
    @Test
    fun vipFromAScoreByTheConfiguredLinkKeepsTheScore() {
        AuthFlow.launch<Activity>(AppRunner.launcherIntent())
        val detail = ScoreScreens.openDetail("10002")
        detail.findViewById<View>(R.id.btnBottomBuyNorVip).performClick()
        val plans = PayFlow.launch<VipNewInfoActivity>(AuthFlow.started(VipNewInfoActivity::class.java)!!)
        PayFlow.pump()
        plans.findViewById<View>(R.id.btnVip).performClick()

        val order = AuthFlow.started(ConfirmOrderSVipActivity::class.java)!!
        // The order link's score_id query must match the id of the score whose detail page started
        // the flow.
        assertEquals("${detail.viewModel.value.detail.value!!.id}", order.data!!.getQueryParameter("score_id"))
    }
}
