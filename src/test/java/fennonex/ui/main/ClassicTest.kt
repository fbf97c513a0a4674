/*
 * Checks the classical tab of the main screen and the screens it opens: CD detail, the CD and
 * composer lists, a composer's page, a work's books and a book's pages. Each test opens the main
 * screen, selects the classical tab through the bottom navigation and clicks rows found by adapter
 * position. It then launches whatever intent the click started and reads that screen's paged rows.
 * Two tests set the flavour system property to ccgq before the tab opens, because the tab's
 * content depends on it; tearDown clears it so later tests see the default.
 */
package fennonex.ui.main

import androidx.recyclerview.widget.RecyclerView
import app.album.ComposerListViewModel
import app.common.AppConfig
import app.detail.cd.AudioDetailViewModel
import app.detail.classic.ClassicDetailViewModel
import app.detail.works.ComposerDetailViewModel
import app.detail.works.WorksDetailViewModel
import app.home.classic.HomeClassicViewModel
import app.paging.IdentifiedItem
import com.fennonex.gqjianpu.R
import fennonex.AppRunner
import fennonex.network.bean.CDBean
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.cd.DetailCDActivity
import fennonex.ui.detail.classic.DetailClassicActivity
import fennonex.ui.list.CDListActivity
import fennonex.ui.list.ClassicLibraryActivity
import fennonex.ui.main.classic.TabClassic
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The classical tab, its CDs with their tracks, composers, works and books. */
@RunWith(RobolectricTestRunner::class)
class ClassicTest {

    @Before
    fun setUp() = AuthFlow.reset()

    @After
    fun tearDown() {
        // System properties last for the whole JVM, so without this a ccgq setting would carry
        // into every later test.
        System.clearProperty(AppConfig.FLAVOR_PROPERTY)
    }

    /** The composer screens are internal to the app module, so the test names them. */
    @Suppress("UNCHECKED_CAST")
    private fun screen(name: String) = Class.forName("fennonex.ui.detail.composer.$name") as Class<out android.app.Activity>

    /**
     * Every screen reached here shows its rows in a RecyclerView with id recycler_view that is
     * backed by a paged adapter.
     */
    private fun rows(activity: android.app.Activity) = MainScreen.items(activity.findViewById<RecyclerView>(R.id.recycler_view))

    private fun classicTab(): TabClassic {
        val main = MainScreen.open()
        MainScreen.select(main, R.id.mainClassicFragment)
        // The cast fails the test if the shown tab is not TabClassic, or if it is null because no
        // tab or more than one tab is visible.
        return MainScreen.tab(main) as TabClassic
    }

    @Test
    fun cdOpensWithItsTracks() {
        val tab = classicTab()
        val list = MainScreen.list(tab)
        val items = MainScreen.items(list)
        assertEquals(listOf("New", "Popular"), items.filterIsInstance<HomeClassicViewModel.HeaderItem>().map { it.title })
        // indexOfFirst gives -1 when there is no CD row, and items[position] would then throw.
        val position = items.indexOfFirst { it is HomeClassicViewModel.CDItem }
        assertEquals("Chopin Nocturnes", (items[position] as HomeClassicViewModel.CDItem).item.name)

        // The row must already be laid out, because findViewHolderForAdapterPosition returns null
        // for positions that are not; rows further down are scrolled to and pumped first.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val detail = AuthFlow.launch<DetailCDActivity>(AuthFlow.started(DetailCDActivity::class.java)!!)

        val tracks = rows(detail).filterIsInstance<AudioDetailViewModel.AudioItem>().map { it.item.name }
        assertEquals(listOf("Nocturne Op.9 No.1", "Nocturne Op.9 No.2"), tracks)
        // containsAll is used, so the order of texts on screen and any extra texts do not matter.
        assertTrue(AppRunner.visibleTexts(detail).containsAll(listOf("作曲家：Frederic Chopin", "演奏家：A. Pianist", "Played 76 times")))
    }

    /** "More" on a CD section lists its CDs; outside the Jianpu flavour, "more" on the composers lists them by initial. */
    @Test
    fun moreListsTheCdsOfOneSectionOrTheComposers() {
        System.setProperty(AppConfig.FLAVOR_PROPERTY, "ccgq")
        val list = MainScreen.list(classicTab())
        // Adapter positions of the header rows. With ccgq, the first header belongs to a CD
        // section and the last to the composers.
        val headers = MainScreen.items(list).withIndex().filter { it.value is HomeClassicViewModel.HeaderItem }.map { it.index }
        fun more(position: Int) {
            // Scrolling and then pumping 300 lets the RecyclerView lay out the header, so its
            // holder exists before the click.
            list.scrollToPosition(position)
            AuthFlow.pump(300)
            (list.findViewHolderForAdapterPosition(position) as TabClassic.BarViewHolder).binding!!.primaryText.performClick()
        }

        more(headers.first())
        val cds = AuthFlow.launch<CDListActivity>(AuthFlow.started(CDListActivity::class.java)!!)
        assertEquals(listOf("Chopin Nocturnes"), rows(cds).map { ((it as IdentifiedItem<*>).item as CDBean).name })
        assertTrue(AppRunner.visibleTexts(cds).contains("作曲家：Frederic Chopin"))

        more(headers.last())
        val library = AuthFlow.launch<ClassicLibraryActivity>(AuthFlow.started(ClassicLibraryActivity::class.java)!!)
        // Composers are grouped by firstSpell: Bach gives B and Chopin gives C, in that order.
        assertEquals(listOf("B", "C"), rows(library).filterIsInstance<ComposerListViewModel.ComposerItem>().map { it.firstSpell })
    }

    /** Outside the Jianpu flavour the tab lists the composers: a composer's page, a work with its books, a book's pages. */
    @Test
    fun composerWorkOpensTheBookPages() {
        System.setProperty(AppConfig.FLAVOR_PROPERTY, "ccgq")
        val list = MainScreen.list(classicTab())
        val items = MainScreen.items(list)
        val composers = items.filterIsInstance<HomeClassicViewModel.ComposerItem>()
        assertEquals(listOf("Frederic Chopin", "Johann Sebastian Bach"), composers.map { it.composer.name })

        // Bach is the last composer row. Its adapter position is looked up in the full item list,
        // which also holds the header rows.
        val bach = items.indexOf(composers.last())
        list.scrollToPosition(bach)
        AuthFlow.pump(300)
        list.findViewHolderForAdapterPosition(bach)!!.itemView.performClick()
        // The composer screens are reached by class name through screen and are launched as plain
        // Activity.
        val composer = AuthFlow.launch<android.app.Activity>(AuthFlow.started(screen("ComposerActivity"))!!)
        val works = rows(composer)
        assertEquals("Johann Sebastian Bach", (works.first() as ComposerDetailViewModel.HeadItem).info.name)

        // Clicks the first BookItem row on the composer page, which opens the work's screen.
        composer.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(works.indexOfFirst { it is ComposerDetailViewModel.BookItem })!!.itemView.performClick()
        val work = AuthFlow.launch<android.app.Activity>(AuthFlow.started(screen("ComposerAlbumActivity"))!!)
        val books = rows(work)
        assertEquals("Well-Tempered Clavier", (books.first() as WorksDetailViewModel.HeadItem).info.name)
        assertEquals(listOf("Prelude in C major", "Fugue in C major"), books.filterIsInstance<WorksDetailViewModel.BookItem>().map { it.data.name })

        // Position 1 is the first row after the HeadItem at position 0.
        work.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val book = AuthFlow.launch<DetailClassicActivity>(AuthFlow.started(DetailClassicActivity::class.java)!!)

        // single() fails unless the book screen has exactly one ImagesItem; its image_list holds
        // one entry per page.
        val pages = rows(book).filterIsInstance<ClassicDetailViewModel.ImagesItem>().single().data.image_list!!
        assertEquals(2, pages.size)
    }
}
