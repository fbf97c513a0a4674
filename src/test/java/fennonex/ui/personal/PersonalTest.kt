/*
 * Checks a user's homepage, the Me tab, follow lists, notices, charm and history screens against
 * the stub backend that AlbumScreens resets before each test. A homepage is opened by ccpiano link
 * or, for the Me tab, by signing in and selecting the tab; either way it ends in a TabMine. Inner
 * pages of a ViewPager2 are reached by making the page current, pumping, and then looking the
 * fragment up by the f<position> tag its FragmentStateAdapter gives it. Results are checked both
 * on screen and in backend records such as marks, votes and comments.
 */
package fennonex.ui.personal

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.Api
import app.comment.personal.CharmSearchViewModel
import app.comment.personal.CollectStateTopFragment
import app.comment.personal.CommentViewModel
import app.comment.personal.MusicStandFragment
import app.comment.personal.MusicStandFragment2
import app.comment.personal.MusicStandViewModel
import app.comment.personal.PersonalMessageFragment
import app.comment.personal.PersonalNewBlogFragment
import app.comment.personal.PersonalVideoFragment
import app.comment.personal.ScoreViewModel
import app.comment.personal.ScoreViewModel2
import app.comment.personal.StateTopListFragment
import app.database.ViewHistoryCache
import app.databinding.TabMineBinding
import backend.Backend
import com.aigestudio.wheelpicker.WheelPicker
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.idlefish.flutterboost.containers.BoostFlutterActivity
import fennonex.network.bean.NoticenBean
import fennonex.network.bean.UserBean
import fennonex.ui.album.AlbumScreens
import fennonex.ui.auth.AuthFakeActivity
import fennonex.ui.auth.AuthFlow
import fennonex.ui.main.MainScreen
import fennonex.ui.main.mine.TabMine
import fennonex.ui.message.MessageActivity
import fennonex.ui.my.history.MyHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A user's homepage with its pages, follow lists, messages, charm and history. */
@RunWith(RobolectricTestRunner::class)
class PersonalTest {

    @Before
    fun setUp() = AlbumScreens.reset()

    private fun homepage(uid: Int): TabMine {
        val page = AlbumScreens.open<PersonalActivity>("ccpiano://user/homepage/$uid")
        // The homepage's content is a TabMine in fragment_mine, the same fragment type the Me tab
        // returns.
        return page.supportFragmentManager.findFragmentById(R.id.fragment_mine) as TabMine
    }

    /** The Me tab of the launcher's main screen, signed in as [userId]. */
    private fun meTab(userId: String): TabMine {
        AuthFlow.signIn(userId)
        val main = MainScreen.open()
        MainScreen.select(main, R.id.mainMineFragment)
        return MainScreen.tab(main) as TabMine
    }

    /**
     * getBinding returns null for a view not inflated by data binding, which the !! turns into a
     * failure.
     */
    private fun mineBinding(tab: TabMine) = DataBindingUtil.getBinding<TabMineBinding>(tab.requireView())!!

    /** A page of a ViewPager2 fed by a FragmentStateAdapter, created once it has been shown. */
    private inline fun <reified T : Fragment> page(host: Fragment, pager: ViewPager2, position: Int): T {
        // The page fragment exists only after it has been made current and the pump has run, so
        // the lookup must come after both; the f plus position tag holds while the adapter uses
        // positions as item ids.
        pager.currentItem = position
        AuthFlow.pump()
        return host.childFragmentManager.findFragmentByTag("f$position") as T
    }

    private fun list(fragment: Fragment): RecyclerView =
        fragment.requireView().findViewById(R.id.recycler_view)

    /** Another user's homepage; following them and taking it back. */
    @Test
    fun followFromHomepage() {
        AuthFlow.signIn("101")
        val binding = mineBinding(homepage(102))
        assertEquals("Chen", binding.userInfo?.nickname)
        // User 101 already follows 102, so the label reads 已关注 and the first click unfollows.
        assertEquals("已关注", binding.selectedLabel.text.toString())

        binding.selectedLabel.performClick()
        AuthFlow.pump()
        // Follows are stored as marks of the form follow:<follower>:<followed>.
        assertFalse(AlbumScreens.marks().contains("follow:101:102"))
        assertEquals("关注", binding.selectedLabel.text.toString())

        binding.selectedLabel.performClick()
        AuthFlow.pump()
        assertTrue(AlbumScreens.marks().contains("follow:101:102"))
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
    }

    /** On the Me tab of a user with uploads, each homepage tab's label names the page its tap shows. */
    @Test
    fun homepageTabsNameTheirPages() {
        val mine = meTab("101")
        val tabs = mine.requireView().findViewById<TabLayout>(R.id.tablayout)
        val pager = mine.requireView().findViewById<ViewPager2>(R.id.viewpager)
        // Every tab is tapped and its label is paired with the class of the page then shown, so
        // both the order of the tabs and each label-to-page match are checked.
        val shown = (0 until tabs.tabCount).map { i ->
            val tab = tabs.getTabAt(i)!!
            tab.view.performClick()
            AuthFlow.pump()
            tab.customView!!.findViewById<TextView>(R.id.name).text.toString() to
                mine.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.javaClass
        }
        assertEquals(listOf("动态" to PersonalNewBlogFragment::class.java, "谱架" to MusicStandFragment2::class.java,
            "视频" to PersonalVideoFragment::class.java, "留言" to PersonalMessageFragment::class.java), shown)
    }

    /** A logged-out visitor sees the homepage but must log in to follow. */
    @Test
    fun followNeedsLogin() {
        val binding = mineBinding(homepage(102))
        assertEquals("Chen", binding.userInfo?.nickname)

        binding.selectedLabel.performClick()
        AuthFlow.pump()

        // Without a login the click starts the login screen instead of following.
        assertNotNull(AuthFlow.started(AuthFakeActivity::class.java))
    }

    /** The activity timeline lists the user's videos; sending a flower reaches the author. */
    @Test
    fun timelineSendsFlower() {
        AuthFlow.signIn("101")
        val tab = homepage(102)
        val blog = page<PersonalNewBlogFragment>(tab, tab.requireView().findViewById(R.id.viewpager), 0)
        val timeline = list(blog)
        // User 102's timeline shows two entries.
        assertEquals(2, MainScreen.items(timeline).size)

        val row = timeline.findViewHolderForAdapterPosition(0) as PersonalNewBlogFragment.PersonalBlogAdapter.BlogViewHolder
        row.binding!!.btnHitNum.performClick()
        AuthFlow.pump()

        // The flower becomes one vote from the signed-in user 101 to the author 102.
        val vote = AlbumScreens.records("votes").single()
        assertEquals(101, vote.get("uid").asInt)
        assertEquals(102, vote.get("to_uid").asInt)
    }

    /** My music stand: created and collected albums, then my favourite scores. */
    @Test
    fun musicStandLiked() {
        AuthFlow.signIn("101")
        val tab = homepage(101)
        val stand = page<MusicStandFragment2>(tab, tab.requireView().findViewById(R.id.viewpager), 1)
        // The liked page sits in the music stand's own pager, so it is looked up through the
        // stand's child fragment manager.
        val liked = page<CollectStateTopFragment>(stand, stand.requireView().findViewById(R.id.viewpager), 0)
        val items = MainScreen.items(liked.requireView().findViewById(R.id.custom_recycler_view))

        val created = items.filterIsInstance<MusicStandViewModel.CreateFolderItem>().single()
        assertEquals(listOf("Lin's practice list"), created.albums.map { it.name })
        val collected = items.filterIsInstance<MusicStandViewModel.CollectFolderItem>().single()
        assertEquals(listOf("Studio Ghibli Moments"), collected.albums.map { it.name })
        // The head's count of 2 matches the two favourite scores listed below it.
        assertEquals(2, items.filterIsInstance<MusicStandViewModel.CollectScoreHeadItem>().single().count)
        assertEquals(setOf("Nocturne Op.9 No.2", "Summer"),
            items.filterIsInstance<MusicStandViewModel.CollectScoreItem>().map { it.score.learning_name }.toSet())
    }

    /** My music stand from the Me tab; its 编制 and 原创 labels count and open their pages, the arranged score under 编制, the originals under 原创. */
    @Test
    fun musicStandOriginalAndArranged() {
        val tab = meTab("102")
        val stand = page<MusicStandFragment2>(tab, tab.requireView().findViewById(R.id.viewpager), 1)
        // Each label must start with its text and be shown; tapping it switches the stand's pager,
        // and the page made current is returned. The number in the label (1 arranged, 3 original)
        // matches the rows found on that page.
        fun open(id: Int, label: String): Fragment {
            val view = stand.requireView().findViewById<TextView>(id)
            assertTrue(view.text.startsWith(label) && view.isShown)
            view.performClick()
            AuthFlow.pump()
            val pager = stand.requireView().findViewById<ViewPager2>(R.id.viewpager)
            return stand.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        }

        assertEquals(listOf("Waltz in A minor"), MainScreen.items(list(open(R.id.tvCreate, "编制1") as MusicStandFragment))
            .filterIsInstance<ScoreViewModel.ScoreItem>().map { it.score.learning_name })
        assertEquals(setOf("Merry-Go-Round of Life", "Rice Field", "Happy Birthday"),
            MainScreen.items(list(open(R.id.tvOriginal, "原创3") as StateTopListFragment))
                .filterIsInstance<ScoreViewModel2.ScoreItem>().map { it.scoreBean.learning_name }.toSet())
        assertTrue(open(R.id.tvCollect, "喜爱") is CollectStateTopFragment)
    }

    /** Leaving a message in a user's guestbook. */
    @Test
    fun guestbookMessage() {
        AuthFlow.signIn("101")
        val tab = homepage(102)
        val guestbook = page<PersonalMessageFragment>(tab, tab.requireView().findViewById(R.id.viewpager), 3)
        val messages = list(guestbook)

        // Position 0 of the guestbook list is the head row, whose button opens the message sheet.
        val head = messages.findViewHolderForAdapterPosition(0) as PersonalMessageFragment.HeadViewHolder
        head.binding!!.loginButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        dialog.findViewById<EditText>(R.id.content)!!.setText("Hello Chen")
        dialog.findViewById<View>(R.id.ok)!!.performClick()
        AuthFlow.pump()

        // The message is stored with kind user and the homepage owner, 102, as target, and it also
        // appears among the list's comment items.
        val stored = AlbumScreens.records("comments").single { it.get("content").asString == "Hello Chen" }
        assertEquals("user", stored.get("kind").asString)
        assertEquals(102, stored.get("target").asInt)
        assertTrue(MainScreen.items(messages).filterIsInstance<CommentViewModel.CommentItem>().any { it.comment.content == "Hello Chen" })
    }

    /** A blank message is not sent. */
    @Test
    fun blankGuestbookMessageIsNotSent() {
        AuthFlow.signIn("101")
        val tab = homepage(102)
        val guestbook = page<PersonalMessageFragment>(tab, tab.requireView().findViewById(R.id.viewpager), 3)
        val before = AlbumScreens.records("comments").size

        val head = list(guestbook).findViewHolderForAdapterPosition(0) as PersonalMessageFragment.HeadViewHolder
        head.binding!!.loginButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        dialog.findViewById<View>(R.id.ok)!!.performClick()
        AuthFlow.pump()

        // Pressing ok with an empty field stores nothing and leaves the sheet open.
        assertEquals(before, AlbumScreens.records("comments").size)
        assertTrue(dialog.isShowing)
    }

    /** A user's fans, opened from their homepage; following one back. */
    @Test
    fun fansAndFollowBack() {
        AuthFlow.signIn("103")
        // statsLayout on user 100's homepage opens that user's fans; the title joins their
        // nickname and the count, 2.
        mineBinding(homepage(100)).statsLayout.performClick()
        val fans = AuthFlow.open(FollowActivity::class.java)
        val list = fans.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(setOf("Lin", "Chen"), AlbumScreens.beans<UserBean>(list).map { it.usernick }.toSet())
        assertEquals("Editor的粉丝(2)", fans.findViewById<TextView>(R.id.actionbar_title).text.toString())

        // The fans' order is not asserted, so Lin's row is found by nickname.
        val position = AlbumScreens.beans<UserBean>(list).indexOfFirst { it.usernick == "Lin" }
        val row = list.findViewHolderForAdapterPosition(position) as FollowActivity.FollowViewHolder
        row.binding!!.followButton.performClick()
        AuthFlow.pump()

        assertTrue(AlbumScreens.marks().contains("follow:103:101"))
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
    }

    /** The people a user follows. */
    @Test
    fun following() {
        AuthFlow.signIn("101")
        // With fans set to false, the same FollowActivity lists the users that uid 101 follows.
        val intent = Intent(AuthFlow.app, FollowActivity::class.java)
            .putExtra("uid", 101).putExtra("fans", false)
        val following = AuthFlow.launch<FollowActivity>(intent)

        assertEquals(setOf("Editor", "Chen"),
            AlbumScreens.beans<UserBean>(following.findViewById(R.id.recycler_view)).map { it.usernick }.toSet())
        assertEquals("我的关注(2)", following.findViewById<TextView>(R.id.actionbar_title).text.toString())
    }

    /** Comment and system notices, each in its tab. */
    @Test
    fun messages() {
        AuthFlow.signIn("101")
        val messages = AuthFlow.launch<MessageActivity>(Intent(AuthFlow.app, MessageActivity::class.java))
        val pager = messages.findViewById<ViewPager2>(R.id.viewpager)

        // Each notice tab is made current and pumped before its fragment is looked up by tag; tabs
        // 0, 1 and 2 hold the comment, follow and system notices.
        fun notices(position: Int): List<String?> {
            pager.currentItem = position
            AuthFlow.pump()
            val fragment = messages.supportFragmentManager.findFragmentByTag("f$position")!!
            return AlbumScreens.beans<NoticenBean>(list(fragment)).map { it.content }
        }
        assertEquals(listOf("Practise them slowly with the metronome."), notices(0))
        assertEquals(listOf("followed you"), notices(1))
        assertEquals(listOf("Welcome to the piano score library."), notices(2))
    }

    /** Charm points: each flower received, then the end-of-list note; a month picked from the flowers' months filters them. */
    @Test
    fun charmDetails() {
        AuthFlow.signIn("102")
        // Signed in as 102 (Chen), the test sends flower 402, then switches to 101, whose charm
        // list shows that flower.
        Api.api.sendFlower(402).execute()
        AuthFlow.signIn("101")

        val charm = AlbumScreens.open<PersonalCharmActivity>("ccpiano://my/charm")
        fun rows() = MainScreen.items(charm.findViewById(R.id.rvCharmList))
            .filterIsInstance<CharmSearchViewModel.CharmItem>().map { it.data.origin_desc }
        // The last row is a footer note, and its text changes once a month is picked.
        assertEquals(listOf("Chen sent a flower", "~仅显示近半年的数据~"), rows())

        val filter = AuthFlow.find(charm.window.decorView, TextView::class.java, "全部")!!
        filter.performClick()
        // the app lets one click through every 400 ms across all views (wall clock)
        AuthFlow.pump()
        val sheet = ShadowDialog.getLatestDialog()
        // Position 1 of the month wheel must be the flower's month; the expected label is built
        // from the stored day, taking characters 0 to 3 as the year and 5 to 6 as the month
        // without a leading zero.
        sheet.findViewById<WheelPicker>(R.id.pickerCharm).setSelectedItemPosition(1)
        sheet.findViewById<View>(R.id.tvCharmConfirm).performClick()
        AuthFlow.pump()
        val day = JsonParser.parseString(Backend.records("votes")).asJsonArray.single().asJsonObject.get("day").asString
        assertEquals("${day.substring(0, 4)}年 ${day.substring(5, 7).toInt()}月", filter.text.toString())
        assertEquals(listOf("Chen sent a flower", "~没有更多记录啦~"), rows())
    }

    /** My visitors and my task centre open their Flutter pages, for my account. */
    @Test
    fun visitorsAndTasks() {
        AuthFlow.signIn("101")
        val binding = mineBinding(homepage(101))

        binding.settingsLayout.performClick()
        val visitors = AuthFlow.open(BoostFlutterActivity::class.java)
        // The visitors page gets select_uid set to the signed-in user's id, 101.
        assertEquals("visitor_list", visitors.containerUrl)
        assertEquals("101", visitors.containerUrlParams["select_uid"])

        binding.balanceText.performClick()
        assertEquals("task_activity_list", AuthFlow.open(BoostFlutterActivity::class.java).containerUrl)
    }

    /** Browsing history lists viewed scores and can be cleared. */
    @Test
    fun browsingHistory() {
        // A viewed score is put straight into the cache and pumped before history opens, so the
        // list is not empty.
        ViewHistoryCache.instance.recordView("10001", "Nocturne Op.9 No.2", false, "Nocturne Op.9 No.2")
        AuthFlow.pump()
        val history = AlbumScreens.open<MyHistoryActivity>("ccpiano://my/history")
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(list.adapter!!.itemCount > 0)

        history.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.clear, 0)
        // Clearing asks for confirmation; pressing the dialog's button empties the list and shows
        // the empty view.
        AlbumScreens.pressDialogButton()

        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.empty).visibility)
    }
}
