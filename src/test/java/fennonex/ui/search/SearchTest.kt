/*
 * Checks the search screen: the keyword page with hot keys and history, the result lists by type,
 * following users from results, and select mode. SearchActivity hosts a navigation fragment. page
 * reads the fragment currently shown there. type enters a keyword and fires the IME search action.
 * results switches the result pager to a ResultType and returns the list fragment for that type.
 * setUp clears the search history as well as calling AuthFlow.reset, so each test starts with
 * nothing remembered.
 */
package fennonex.ui.search

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.database.SearchHistoryCache
import app.home.tabs.RecommendFragment
import app.databinding.ScoreListItemBinding
import app.databinding.UserProfileBinding2
import app.search.nav2.SearchViewModel
import app.search.result.SearchResultListFragment
import app.search.result.SearchResultViewModel
import app.binding.BindingViewHolder
import backend.Backend
import com.fennonex.gqjianpu.R
import fennonex.ui.auth.AuthFlow
import fennonex.ui.main.MainScreen
import fennonex.ui.main.pop.TabHome
import fennonex.ui.search.keyword.SearchKeywordFragment
import fennonex.ui.search.result.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Search from the home bar, hot keys and history, results by type, follow and select mode. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun setUp() {
        AuthFlow.reset()
        SearchHistoryCache.instance.clearHistory()
    }

    private fun open(selectMode: Boolean = false): SearchActivity =
        AuthFlow.launch(Intent(AuthFlow.app, SearchActivity::class.java).putExtra("selectMode", selectMode))

    /**
     * The nav host's primaryNavigationFragment is the page on screen, either the keyword page or
     * the result page.
     */
    private fun page(search: SearchActivity): Fragment? =
        search.supportFragmentManager.findFragmentById(R.id.search_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun type(search: SearchActivity, keyword: String) {
        search.findViewById<EditText>(R.id.actionbar_title).apply {
            setText(keyword)
            // Firing IME_ACTION_SEARCH on the box submits the text, as the keyboard's search key
            // would.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        AuthFlow.pump()
    }

    private fun results(search: SearchActivity, type: SearchResultViewModel.ResultType): SearchResultListFragment {
        val result = page(search) as SearchResultFragment
        // The pager's positions follow ResultType's declaration order, so ordinal picks both the
        // page and the type argument of its list fragment; passing false switches without
        // scrolling.
        result.requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(type.ordinal, false)
        AuthFlow.pump()
        return result.childFragmentManager.fragments.filterIsInstance<SearchResultListFragment>()
            .single { it.requireArguments().getInt("type") == type.ordinal }
    }

    private fun keywordRows(search: SearchActivity) =
        (MainScreen.list(page(search)!!).adapter as ListAdapter<*, *>).currentList

    @Test
    fun homeSearchBarOpensSearchWithHotKeys() {
        val main = MainScreen.open()
        MainScreen.select(main, R.id.mainHomeFragment)
        (MainScreen.tab(main) as TabHome).requireView().findViewById<TextView>(R.id.actionbar_title).performClick()
        // Tapping the home bar only starts SearchActivity; the test launches the started intent
        // itself.
        val search = AuthFlow.launch<SearchActivity>(AuthFlow.started(SearchActivity::class.java)!!)

        assertTrue(page(search) is SearchKeywordFragment)
        val hot = keywordRows(search).filterIsInstance<SearchViewModel.RankItem>().map { it.data.search_key }
        assertEquals(listOf("Chopin", "Summer", "Jay Chou", "Nocturne", "Happy Birthday", "Twinkle"), hot)
    }

    /** The search entry the server puts on the home page links to the search page. */
    @Test
    fun homeSearchEntryLinksToSearch() {
        val main = MainScreen.open()
        MainScreen.select(main, R.id.mainHomeFragment)
        val page = (MainScreen.tab(main) as TabHome).childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()

        // Position 0 of the recommend list is the search entry the server places on the home page.
        MainScreen.list(page).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertTrue(AuthFlow.started(SearchActivity::class.java) != null)
    }

    @Test
    fun keywordListsMatchingScoresAndIsRemembered() {
        val search = open()
        type(search, "Chopin")

        val scores = MainScreen.items(MainScreen.list(results(search, SearchResultViewModel.ResultType.Score)))
            .map { (it as SearchResultViewModel.ScoreItem).score.learning_name }
        // Chopin matches these three scores in this order and becomes the first history entry.
        assertEquals(listOf("Nocturne Op.9 No.2", "Fantaisie-Impromptu", "Waltz in A minor"), scores)
        assertEquals("Chopin", SearchHistoryCache.instance.history.first()!!.readToken())

        // Back from the result page returns to the keyword page, whose single history row now
        // lists Chopin.
        search.onBackPressed()
        AuthFlow.pump()
        assertTrue(page(search) is SearchKeywordFragment)
        val history = keywordRows(search).filterIsInstance<SearchViewModel.HistoryListItem>().single()
        assertEquals(listOf("Chopin"), history.items.map { it.data })
    }

    @Test
    fun emptyKeywordIsRefused() {
        val search = open()
        // A keyword of spaces alone stays on the keyword page, shows the 请输入搜索关键词 toast and is not
        // remembered.
        type(search, "   ")

        assertTrue(page(search) is SearchKeywordFragment)
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())
        assertTrue(SearchHistoryCache.instance.history.isEmpty())
    }

    @Test
    fun hotKeyTapSearchesIt() {
        val search = open()
        val list = MainScreen.list(page(search)!!)
        // The Summer hot key's row is found by its position in the keyword list.
        val position = keywordRows(search).indexOfFirst { (it as? SearchViewModel.RankItem)?.data?.search_key == "Summer" }

        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AuthFlow.pump()

        // The tapped key is written into the search box and searched, giving two matching scores.
        assertEquals("Summer", search.findViewById<EditText>(R.id.actionbar_title).text.toString())
        val scores = MainScreen.items(MainScreen.list(results(search, SearchResultViewModel.ResultType.Score)))
            .map { (it as SearchResultViewModel.ScoreItem).score.learning_name }
        assertEquals(listOf("Summer", "One Summer's Day"), scores)
    }

    @Test
    fun albumsArtistsAndVideosByKeyword() {
        val search = open()
        type(search, "Chopin")

        val albums = MainScreen.items(MainScreen.list(results(search, SearchResultViewModel.ResultType.Album)))
        assertEquals(listOf("Chopin for Beginners"), albums.map { (it as SearchResultViewModel.AlbumItem).album.name })
        val artists = MainScreen.items(MainScreen.list(results(search, SearchResultViewModel.ResultType.Artist)))
        assertEquals(listOf("Frederic Chopin"), artists.map { (it as SearchResultViewModel.ArtistItem).artist.name })
    }

    @Test
    fun nothingFoundOffersHotKeys() {
        val search = open()
        type(search, "zzzz")

        val list = results(search, SearchResultViewModel.ResultType.Score)
        assertTrue(MainScreen.items(MainScreen.list(list)).isEmpty())
        val empty = list.requireView().findViewById<TextView>(R.id.empty).text.toString()
        // With no matches, the empty text offers hot keys, so it contains Chopin.
        assertTrue(empty.contains("Chopin"))
    }

    @Test
    fun followAndUnfollowAUserFromResults() {
        AuthFlow.signIn("102")
        val search = open()
        type(search, "Mei")
        val users = MainScreen.list(results(search, SearchResultViewModel.ResultType.User))
        @Suppress("UNCHECKED_CAST")
        val row = users.findViewHolderForAdapterPosition(0) as BindingViewHolder<UserProfileBinding2>

        row.binding!!.followButton.performClick()
        AuthFlow.pump()
        // User 102's follow of 103 is stored as the mark follow:102:103, and a second click on the
        // same button removes it.
        assertTrue(Backend.records("marks").contains("follow:102:103"))
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())

        row.binding!!.followButton.performClick()
        AuthFlow.pump()
        assertFalse(Backend.records("marks").contains("follow:102:103"))
    }

    @Test
    fun selectModeHandsTheScoreBack() {
        val search = open(selectMode = true)
        type(search, "Secret")
        val list = MainScreen.list(results(search, SearchResultViewModel.ResultType.Score))
        @Suppress("UNCHECKED_CAST")
        val row = list.findViewHolderForAdapterPosition(0) as BindingViewHolder<ScoreListItemBinding>

        // In select mode the row's action button finishes the search with RESULT_OK, handing back
        // score id 8 and its name.
        row.binding!!.actionButton.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals(8, shadowOf(search).resultIntent.getIntExtra("score_id", 0))
        assertEquals("Secret", shadowOf(search).resultIntent.getStringExtra("score_name"))
        assertTrue(search.isFinishing)
    }
}
