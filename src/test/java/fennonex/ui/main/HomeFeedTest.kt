/*
 * Exercises the main screen's recommend feed and the five pages of the home tab, along with the
 * full lists and detail screens they open. Pages are reached by selecting the home tab in the
 * bottom navigation and clicking a TabLayout tab by index. The test then reads the page's paged
 * rows and clicks holders found by adapter position. Rows far down a list are scrolled to and
 * pumped before their holder is fetched, since a holder exists only for laid-out positions. Three
 * tests set the flavour property first, and tearDown clears it.
 */
package fennonex.ui.main

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.advertising.ScoreOperationDialog3
import app.common.AppConfig
import app.customized.list.CustomizedListViewModel
import app.databinding.DialogScoreOperationBinding
import app.home.tabs.ArtistFragment
import app.home.tabs.ArtistViewModel
import app.home.tabs.CategoryFragment
import app.home.tabs.CategoryViewModel
import app.home.tabs.HotListFragment
import app.home.tabs.HotListViewModel
import app.home.tabs.LatestFragment
import app.home.tabs.LatestViewModel
import app.home.tabs.RecommendFragment
import app.paging.IdentifiedItem
import app.paging.TypedItem
import com.fennonex.gqjianpu.R
import com.google.android.material.tabs.TabLayout
import fennonex.network.bean.RecommendListBean
import fennonex.network.bean.ScoreBean2
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.artist.DetailArtistActivity
import fennonex.ui.detail.single.DetailNewPopActivity
import fennonex.ui.list.AllHotActivity
import fennonex.ui.list.AllNewActivity
import fennonex.ui.list.EachCategoryActivity
import fennonex.ui.main.pop.TabHome
import fennonex.ui.main.recommend.TabTabRecommend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recommend feed, the home pages and the lists they open. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @Before
    fun setUp() = AuthFlow.reset()

    @After
    fun tearDown() {
        System.clearProperty(AppConfig.FLAVOR_PROPERTY)
    }

    /**
     * Selecting the home tab, clicking the TabLayout tab at index and pumping puts the page
     * fragment into TabHome's child fragment manager. single() fails if no T or several T are
     * attached. The indexes used are 0 recommend, 1 hot, 2 latest, 3 artists and 4 categories.
     */
    private inline fun <reified T : Fragment> homePage(main: MainActivity, index: Int): T {
        MainScreen.select(main, R.id.mainHomeFragment)
        val home = MainScreen.tab(main) as TabHome
        home.requireView().findViewById<TabLayout>(R.id.tablayout).getTabAt(index)!!.view.performClick()
        AuthFlow.pump()
        return home.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Every row must wrap a ScoreBean2, otherwise the cast throws.
     */
    private fun scores(list: List<*>) = list.map { (it as IdentifiedItem<*>).item as ScoreBean2 }

    /** Opens the recommend feed and snaps it to the row that [pick] chooses: the feed, that row's position and its holder. */
    private fun snapFeed(pick: (List<RecommendListBean.RecommendBean>) -> Int): Triple<List<RecommendListBean.RecommendBean>, Int, RecyclerView.ViewHolder> {
        // The feed is the tab shown when the main screen opens, so no tab needs to be selected.
        val tab = MainScreen.tab(MainScreen.open()) as TabTabRecommend
        val list = MainScreen.list(tab)
        // Feed rows are TypedItem wrappers around RecommendBean; vtype tells video cards from
        // opern (score) cards.
        val feed = MainScreen.items(list).map { (it as TypedItem<*>).item as RecommendListBean.RecommendBean }
        val position = pick(feed)
        list.scrollToPosition(position)
        AuthFlow.pump(300)

        // onSnapped is called by hand for the chosen position in place of a real snap. The pump
        // after it runs before the holder is fetched and returned.
        tab.onSnapped(position)
        AuthFlow.pump()
        return Triple(feed, position, list.findViewHolderForAdapterPosition(position)!!)
    }

    /** A short-video card plays once snapped to the centre; its "detail" button opens the linked score. */
    @Test
    fun recommendCardOpensItsScore() {
        // indexOfFirst picks the first video card in the feed.
        val (feed, position, row) = snapFeed { feed -> feed.indexOfFirst { it.vtype == "video" } }
        val holder = row as TabTabRecommend.RecommendAdapter.ShortVideoViewHolder
        assertTrue(holder.player.isPlaying)
        holder.binding!!.detailButton.performClick()

        val opened = AuthFlow.started(DetailNewPopActivity::class.java)!!
        // A video card links its score through video.opern.id, and that id arrives as the old_id
        // query parameter of the started detail intent.
        assertEquals(feed[position].video!!.opern!!.id.toString(), opened.data!!.getQueryParameter("old_id"))
    }

    /** A score card plays its MP3 audition once snapped to the centre; its "detail" button opens the score. */
    @Test
    fun scoreCardPlaysItsAuditionAndOpensItsScore() {
        // indexOfLast picks the last opern card in the feed.
        val (feed, position, row) = snapFeed { feed -> feed.indexOfLast { it.vtype == "opern" } }
        val holder = row as TabTabRecommend.RecommendAdapter.MusicViewHolder
        // The player's duration must be within 0.1 of 10.
        assertEquals(10f, holder.player.duration, 0.1f)
        holder.binding!!.detailButton.performClick()

        val opened = AuthFlow.started(DetailNewPopActivity::class.java)!!
        // A score card passes its own opern.old_id as old_id.
        assertEquals(feed[position].opern!!.old_id.toString(), opened.data!!.getQueryParameter("old_id"))
    }

    /** A card whose media has not loaded yet does not leave the feed. */
    @Test
    fun detailWaitsForTheMedia() {
        val main = MainScreen.open()
        val tab = MainScreen.tab(main) as TabTabRecommend
        val list = MainScreen.list(tab)
        // This repeats snapFeed's lookup but never calls onSnapped, so the card is not snapped
        // when its button is clicked.
        val position = MainScreen.items(list).indexOfFirst { ((it as TypedItem<*>).item as RecommendListBean.RecommendBean).vtype == "video" }
        list.scrollToPosition(position)
        AuthFlow.pump(300)

        val holder = list.findViewHolderForAdapterPosition(position) as TabTabRecommend.RecommendAdapter.ShortVideoViewHolder
        holder.binding!!.detailButton.performClick()

        // No DetailNewPopActivity intent was started, so the click left the feed.
        assertNull(AuthFlow.started(DetailNewPopActivity::class.java))
    }

    /** The home "recommend" page lays out what the server configured, search entry first. */
    @Test
    fun homeRecommendPageFollowsTheServerLayout() {
        val main = MainScreen.open()
        val page = homePage<RecommendFragment>(main, 0)

        val items = MainScreen.items(MainScreen.list(page))
        assertTrue(items.first() is CustomizedListViewModel.SearchItem)
        assertTrue(items.any { it is CustomizedListViewModel.GalleryItem })
        assertTrue(items.any { it is CustomizedListViewModel.Col3Item })
        val scores = items.filterIsInstance<CustomizedListViewModel.Col1ScoreItem>().map { it.data.learning_name }
        assertEquals("Happy Birthday", scores.first())
        assertTrue(items.last() is CustomizedListViewModel.FooterItem)
    }

    /** The hottest scores, most viewed first; "more" opens the full list with its score menu, whose artist line names the score's artist. */
    @Test
    fun hottestScoresAndTheirMoreList() {
        val main = MainScreen.open()
        val page = homePage<HotListFragment>(main, 1)
        val rows = MainScreen.items(MainScreen.list(page))
        assertTrue(rows.first() is HotListViewModel.BarItem)
        // Position 0 is the BarItem, so the first score row is at 1. Clicking it starts the detail
        // screen with id 12 as an int extra, where 0 stands for an absent extra.
        assertEquals("Happy Birthday", (rows[1] as HotListViewModel.DataItem).scoreBean.learning_name)

        val hot = MainScreen.list(page)
        hot.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(12, AuthFlow.started(DetailNewPopActivity::class.java)!!.getIntExtra("id", 0))

        // indexOfLast takes the last MoreItem row in the page.
        val morePosition = rows.indexOfLast { it is HotListViewModel.MoreItem }
        hot.scrollToPosition(morePosition)
        AuthFlow.pump(300)
        (hot.findViewHolderForAdapterPosition(morePosition) as HotListFragment.MoreViewHolder).binding!!.labelText.performClick()
        val more = AuthFlow.launch<AllHotActivity>(AuthFlow.started(AllHotActivity::class.java)!!)
        val list = more.findViewById<RecyclerView>(R.id.recycler_view)
        val hits = scores(MainScreen.items(list)).map { it.hit_num }
        assertEquals(12, hits.size)
        // Comparing the list with its own descending sort shows the full list is ordered by
        // hit_num, largest first, over the 12 loaded rows.
        assertEquals(hits.sortedDescending(), hits)

        (list.findViewHolderForAdapterPosition(0) as AllHotActivity.HotViewHolder).binding!!.icon.performClick()
        AuthFlow.pump(300)
        // Tapping the first row's icon shows the score menu as a ScoreOperationDialog3 under the
        // tag operation; pump(300) comes before the lookup.
        val menu = more.supportFragmentManager.findFragmentByTag("operation") as ScoreOperationDialog3
        // The artist line is read from the text of the binding's cancelButton.
        assertEquals("艺术家：Traditional", DataBindingUtil.getBinding<DialogScoreOperationBinding>(menu.requireView())!!.cancelButton.text.toString())
    }

    /** The newest scores, latest upload first, and their full list. */
    @Test
    fun newestScores() {
        val main = MainScreen.open()
        val page = homePage<LatestFragment>(main, 2)
        val latest = MainScreen.list(page)
        val rows = MainScreen.items(latest)
        assertEquals("Secret", rows.filterIsInstance<LatestViewModel.DataItem>().first().data.learning_name)

        val morePosition = rows.indexOfLast { it is LatestViewModel.MoreItem }
        latest.scrollToPosition(morePosition)
        AuthFlow.pump(300)
        (latest.findViewHolderForAdapterPosition(morePosition) as LatestFragment.MoreViewHolder).binding!!.title.performClick()
        val more = AuthFlow.launch<AllNewActivity>(AuthFlow.started(AllNewActivity::class.java)!!)
        // Although the value is named times, it holds score names: Secret comes first and Rice
        // Field last.
        val times = scores(MainScreen.items(more.findViewById(R.id.recycler_view))).map { it.learning_name }
        assertEquals("Secret", times.first())
        assertEquals("Rice Field", times.last())
    }

    /** (A page outside the Jianpu flavour) artists A to Z by the pinyin of their names, recommended ones first, with a letter index; a row opens its artist. */
    @Test
    fun artistsFromAToZ() {
        // This page is checked under the ccgq flavour; the category test uses huawei.
        System.setProperty(AppConfig.FLAVOR_PROPERTY, "ccgq")
        val main = MainScreen.open()
        val artists = homePage<ArtistFragment>(main, 3)

        val list = MainScreen.list(artists)
        val items = MainScreen.items(list)
        val recommended = items.filterIsInstance<ArtistViewModel.RecommendItem>()
        val sorted = items.filterIsInstance<ArtistViewModel.ArtistItem>()
        assertEquals(2, recommended.size)
        assertEquals(listOf("Frederic Chopin", "Jay Chou", "Joe Hisaishi", "Traditional"), sorted.map { it.artist.name })
        // letterIndex maps a letter to an adapter position. It is read through
        // ViewModelProvider(main), so it comes from the ArtistViewModel scoped to MainActivity.
        val index = ViewModelProvider(main).get(ArtistViewModel::class.java).letterIndex
        // The two recommended rows take positions 0 and 1 and the sorted artists follow: Chopin at
        // 2, Jay Chou at 3, Joe Hisaishi at 4 and Traditional at 5, so T maps to 2 + 3.
        assertEquals(recommended.size + 3, index['T'])

        // Jay Chou sits right after Chopin, at 2 + 1 = 3; the started link names artist 203.
        val jay = recommended.size + 1
        list.scrollToPosition(jay)
        AuthFlow.pump(300)
        list.findViewHolderForAdapterPosition(jay)!!.itemView.performClick()
        assertEquals("ccpiano://detail/artist/203", AuthFlow.started(DetailArtistActivity::class.java)!!.dataString)
    }

    /** (A page outside the Jianpu flavour) a category opens its own score list. */
    @Test
    fun categoryOpensItsScores() {
        System.setProperty(AppConfig.FLAVOR_PROPERTY, "huawei")
        val main = MainScreen.open()
        val categories = homePage<CategoryFragment>(main, 4)
        val list = MainScreen.list(categories)
        // Rows that are not a category DataItem give null through the safe cast, so they never
        // match.
        val position = MainScreen.items(list).indexOfFirst { (it as? CategoryViewModel.DataItem)?.category?.name == "Classical" }
        list.scrollToPosition(position)
        AuthFlow.pump(300)

        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val intent = AuthFlow.started(EachCategoryActivity::class.java)!!
        // The category's name reaches the list screen as the title extra, which is checked before
        // the screen is launched.
        assertEquals("Classical", intent.getStringExtra("title"))
        val each = AuthFlow.launch<EachCategoryActivity>(intent)
        val names = scores(MainScreen.items(each.findViewById(R.id.recycler_view))).map { it.learning_name }
        assertEquals(listOf("Nocturne Op.9 No.2", "Fantaisie-Impromptu", "Waltz in A minor"), names)
    }
}
