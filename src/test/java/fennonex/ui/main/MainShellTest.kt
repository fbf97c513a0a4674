/*
 * Tests the main activity's shell: how a start reaches it, tab switching with the bottom
 * navigation, links and the jumpUrl extra choosing what opens, the login gate on the Me tab, the
 * back-press sequence and the Me tab's entries. Screens are read through MainScreen. Activities
 * that a click or link starts are caught as intents through AuthFlow.started or Robolectric's
 * shadow before any launch. Sign-in is set per test with AuthFlow.signIn or MainScreen.signOut
 * before the main screen is opened.
 */
package fennonex.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.TabMineBinding
import app.common.UrlRouter
import app.paging.TypedItem
import com.fennonex.gqjianpu.R
import fennonex.AppRunner
import fennonex.network.bean.RecommendListBean
import fennonex.ui.auth.AuthFakeActivity
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.artist.DetailArtistActivity
import fennonex.ui.main.classic.TabClassic
import fennonex.ui.main.pop.TabHome
import fennonex.ui.main.recommend.TabTabRecommend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main shell, its bottom navigation, deep links and the back rule. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @Before
    fun setUp() = AuthFlow.reset()

    /** A logged-in start reaches the main screen, whose first tab lists the backend's recommend feed. */
    @Test
    fun loggedInStartShowsTheRecommendFeed() {
        AuthFlow.signIn("102")
        // The launcher activity is launched first, and the main screen is then taken from
        // AuthFlow.open instead of being launched directly.
        AuthFlow.launch<Activity>(AppRunner.launcherIntent())
        val main = AuthFlow.open(MainActivity::class.java)
        AuthFlow.pump()

        val tab = MainScreen.tab(main)
        assertTrue(tab is TabTabRecommend)
        val feed = MainScreen.items(MainScreen.list(tab!!)).map { (it as TypedItem<*>).item as RecommendListBean.RecommendBean }
        assertEquals("Happy Birthday", feed.first().opern?.learning_name)
        assertTrue(feed.any { it.vtype == "video" && it.video != null })
        // Each row advances the feed when its audition ends, so the row on screen is any of the feed's.
        assertTrue(feed.any { it.opern?.learning_name in AppRunner.visibleTexts(main) })
    }

    @Test
    fun bottomNavigationSwitchesTabsAndKeepsThem() {
        val main = MainScreen.open()
        // Kept as a reference: the === check below requires the same recommend fragment instance
        // to come back, not a new one.
        val recommend = MainScreen.tab(main)

        MainScreen.select(main, R.id.mainHomeFragment)
        assertTrue(MainScreen.tab(main) is TabHome)
        MainScreen.select(main, R.id.mainClassicFragment)
        assertTrue(MainScreen.tab(main) is TabClassic)
        MainScreen.select(main, R.id.mainRecommendFragment)
        assertTrue(MainScreen.tab(main) === recommend)
    }

    @Test
    fun linkPathPicksTheTab() {
        val main = MainScreen.open()
        // Routing a main/ link starts a new MainActivity; the link's path segment picks the tab it
        // shows and the item the bottom navigation selects.
        UrlRouter.handleUrl(main, "ccpiano://main/classic")
        val linked = AuthFlow.launch<MainActivity>(AuthFlow.started(MainActivity::class.java)!!)

        assertTrue(MainScreen.tab(linked) is TabClassic)
        assertEquals(R.id.mainClassicFragment, MainScreen.bottomNavigation(linked).selectedItemId)
    }

    @Test
    fun unknownLinkPathFallsBackToRecommend() {
        // An unmatched path still opens the main screen, on the recommend tab.
        val main = MainScreen.open("ccpiano://main/nowhere")

        assertTrue(MainScreen.tab(main) is TabTabRecommend)
    }

    @Test
    fun jumpUrlIsRoutedOnce() {
        val intent = Intent(AuthFlow.app, MainActivity::class.java).putExtra("jumpUrl", "ccpiano://detail/artist/201")
        val main = AuthFlow.launch<MainActivity>(intent)

        assertNotNull(AuthFlow.started(DetailArtistActivity::class.java))
        // Null means the extra was removed from the activity's own intent once it had been routed.
        assertNull(main.intent.getStringExtra("jumpUrl"))
    }

    @Test
    fun mineTabAsksForLogin() {
        MainScreen.signOut()
        val main = MainScreen.open()

        MainScreen.select(main, R.id.mainMineFragment)

        // Selecting Me while signed out starts the login screen and leaves the recommend tab
        // shown.
        assertNotNull(AuthFlow.started(AuthFakeActivity::class.java))
        assertTrue(MainScreen.tab(main) is TabTabRecommend)
    }

    @Test
    fun backReturnsToRecommendThenNeedsTwoPresses() {
        val main = MainScreen.open()
        MainScreen.select(main, R.id.mainHomeFragment)

        // From any other tab, the first back press returns to recommend; pump(300) runs before the
        // tab is checked.
        main.onBackPressed()
        AuthFlow.pump(300)
        assertTrue(MainScreen.tab(main) is TabTabRecommend)
        assertFalse(main.isFinishing)

        // The second press, on recommend, only shows the toast. The third, made straight after it,
        // finishes the activity.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast())

        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** The Me tab's entries are shown with their labels, and each opens its page (the charm page for a result). */
    @Test
    fun meTabEntriesOpenTheirPages() {
        AuthFlow.signIn("101")
        val main = MainScreen.open()
        MainScreen.select(main, R.id.mainMineFragment)
        val tab = DataBindingUtil.getBinding<TabMineBinding>(MainScreen.tab(main)!!.requireView())!!
        /** Taps a shown entry that carries [label]; the page it opened and its request code. */
        fun tap(entry: View, label: String? = null): Pair<String, Int> {
            // isShown together with a non-zero height requires the entry to be visible and laid
            // out, not just present in the view tree.
            assertTrue(entry.isShown && entry.height > 0)
            // When a label is given, AuthFlow.find must return a TextView with that text inside
            // the entry; assertNotNull uses the label as its failure message.
            label?.let { assertNotNull(it, AuthFlow.find(entry, TextView::class.java, it)) }
            entry.performClick()
            AuthFlow.pump(500)
            // nextStartedActivityForResult takes the next started intent off Robolectric's record,
            // so each tap reads the page it opened itself.
            val started = shadowOf(main).nextStartedActivityForResult
            // An explicit intent names its class directly, while an implicit one is resolved
            // through the package manager.
            val page = started.intent.component?.className ?: main.packageManager.resolveActivity(started.intent, 0)!!.activityInfo.name
            return page.substringAfterLast('.') to started.requestCode
        }

        assertEquals("VipNewInfoActivity", tap(tab.nameRow, "VIP超值特惠").first)
        assertEquals("MyCouponActivity", tap(tab.subtitleText, "优惠券").first)
        assertEquals("MyAssetActivity", tap(tab.deleteText, "零钱").first)
        assertEquals("MyOrderActivity", tap(tab.versionText, "我的订单").first)
        assertEquals("MyHistoryActivity", tap(tab.emailText, "浏览历史").first)
        assertEquals("MyDownloadActivity", tap(tab.accountRow, "我的下载").first)
        // Only the charm entry has its request code checked, which is 9999.
        assertEquals("PersonalCharmActivity" to 9999, tap(tab.infoLayout, "魅力"))
        assertEquals("FollowActivity", tap(tab.actionsLayout, "关注").first)
        assertEquals("FollowActivity", tap(tab.statsLayout, "粉丝").first)
        assertEquals("BoostFlutterActivity", tap(tab.settingsLayout, "访客").first)
        assertEquals("BoostFlutterActivity", tap(tab.balanceText, "签到领鲜花").first)
        // The last two entries are tapped without a label to check.
        assertEquals("CaptureActivity", tap(tab.arrowIcon).first)
        assertEquals("MineSettingsActivity", tap(tab.toolbar).first)
    }
}
