/*
 * Tests the coupon screen: which coupons show under the first and third tabs, redeeming a code
 * once, and rejecting a blank code. coupons reads the ids from the list's items, and redeem types
 * a code, taps convert and pumps. The backend starts with three coupon records, so the record
 * count shows whether a redemption stored anything.
 */
package fennonex.ui.pay

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.paging.IdentifiedItem
import com.fennonex.gqjianpu.R
import com.google.android.material.tabs.TabLayout
import fennonex.network.bean.CouponBean
import fennonex.ui.main.MainScreen
import fennonex.ui.my.coupon.MyCouponActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** My coupons by state, and redeeming a code. */
@RunWith(RobolectricTestRunner::class)
class CouponTest {

    @Before
    fun setUp() = PayFlow.reset()

    @After
    fun tearDown() = PayFlow.tearDown()

    /**
     * Items are IdentifiedItem wrappers around a CouponBean; the casts fail if the list holds
     * anything else.
     */
    private fun coupons(screen: MyCouponActivity): List<String?> =
        MainScreen.items(screen.findViewById(R.id.recycler_view)).map { ((it as IdentifiedItem<*>).item as CouponBean).id }

    private fun redeem(screen: MyCouponActivity, code: String) {
        screen.findViewById<EditText>(R.id.editCouponConvert).setText(code)
        screen.findViewById<View>(R.id.tvCouponConvert).performClick()
        PayFlow.pump()
    }

    @Test
    fun myCouponsAreListedByState() {
        val screen = PayFlow.link<MyCouponActivity>("ccpiano://my/coupon")
        assertEquals(setOf("701", "702"), coupons(screen).toSet())

        // Tab index 2 is the third tab; after the pump only coupon 703 is listed there.
        screen.findViewById<TabLayout>(R.id.tablayout).getTabAt(2)!!.select()
        PayFlow.pump()
        assertEquals(listOf("703"), coupons(screen))
    }

    @Test
    fun aCodeIsRedeemedOnlyOnce() {
        val screen = PayFlow.link<MyCouponActivity>("ccpiano://my/coupon")
        redeem(screen, "PIANO2024")
        val result = ShadowDialog.getLatestDialog()
        assertEquals("Redeemed coupon", result.findViewById<TextView>(R.id.tvTitle).text.toString())
        result.findViewById<View>(R.id.tvConfirm).performClick()
        PayFlow.pump()
        // Once the dialog is closed, the first tab lists three coupons: the two it showed before
        // plus the redeemed one.
        assertEquals(3, coupons(screen).size)

        redeem(screen, "PIANO2024")
        assertEquals("Code already used", PayFlow.toast())
        // The second attempt stores nothing: four records are the three seeded ones plus the first
        // redemption.
        assertEquals(4, PayFlow.records("coupons").size)
    }

    @Test
    fun anEmptyCodeIsRejected() {
        val screen = PayFlow.link<MyCouponActivity>("ccpiano://my/coupon")
        // A code of whitespace only counts as missing, so the record count stays at the seeded
        // three.
        redeem(screen, "  ")
        assertEquals("Missing code", PayFlow.toast())
        assertEquals(3, PayFlow.records("coupons").size)
    }
}
