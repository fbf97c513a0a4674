package fennonex.ui.main

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.album.ComposerListViewModel
import app.detail.cd.AudioDetailViewModel
import app.detail.classic.ClassicDetailViewModel
import app.detail.works.ComposerDetailViewModel
import app.detail.works.WorksDetailViewModel
import app.home.classic.HomeClassicViewModel
import app.paging.IdentifiedItem
import com.fennonex.gqjianpu.R
import fennonex.network.bean.CDBean
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.cd.DetailCDActivity
import fennonex.ui.detail.classic.DetailClassicActivity
import fennonex.ui.list.CDListActivity
import fennonex.ui.list.ClassicLibraryActivity
import fennonex.ui.main.classic.TabClassic
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J31: the classical tab, its CDs with their tracks, composers, works and books. */
@RunWith(RobolectricTestRunner::class)
class ClassicTest {

    @Before
    fun setUp() = AuthFlow.reset()

    /** The composer screens are internal to the app module, so the test names them. */
    @Suppress("UNCHECKED_CAST")
    private fun screen(name: String) = Class.forName("fennonex.ui.detail.composer.$name") as Class<out android.app.Activity>

    private fun rows(activity: android.app.Activity) = MainScreen.items(activity.findViewById<RecyclerView>(R.id.recycler_view))

    private fun classicTab(): TabClassic {
        val main = MainScreen.open()
        MainScreen.select(main, R.id.mainClassicFragment)
        return MainScreen.tab(main) as TabClassic
    }

    @Test
    fun cdOpensWithItsTracks() {
        val tab = classicTab()
        val list = MainScreen.list(tab)
        val items = MainScreen.items(list)
        assertEquals(listOf("New", "Popular"), items.filterIsInstance<HomeClassicViewModel.HeaderItem>().map { it.title })
        val position = items.indexOfFirst { it is HomeClassicViewModel.CDItem }
        assertEquals("Chopin Nocturnes", (items[position] as HomeClassicViewModel.CDItem).item.name)

        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val detail = AuthFlow.launch<DetailCDActivity>(AuthFlow.started(DetailCDActivity::class.java)!!)

        val tracks = rows(detail).filterIsInstance<AudioDetailViewModel.AudioItem>().map { it.item.name }
        assertEquals(listOf("Nocturne Op.9 No.1", "Nocturne Op.9 No.2"), tracks)
    }

    @Test
    fun moreListsTheCdsOfOneSection() {
        val tab = classicTab()
        val list = MainScreen.list(tab)
        val header = MainScreen.items(list).indexOfFirst { it is HomeClassicViewModel.HeaderItem }

        (list.findViewHolderForAdapterPosition(header) as TabClassic.BarViewHolder).binding!!.primaryText.performClick()
        val more = AuthFlow.launch<CDListActivity>(AuthFlow.started(CDListActivity::class.java)!!)

        assertEquals(listOf("Chopin Nocturnes"), rows(more).map { ((it as IdentifiedItem<*>).item as CDBean).name })
    }

    /** The composer library (its entry shows in the full build's tab): composers by initial, then works and books. */
    @Test
    fun composerWorkOpensTheBookPages() {
        val library = AuthFlow.launch<ClassicLibraryActivity>(Intent(AuthFlow.app, ClassicLibraryActivity::class.java))
        val composers = rows(library).filterIsInstance<ComposerListViewModel.ComposerItem>()
        assertEquals(listOf("B", "C"), composers.map { it.firstSpell })

        val list = library.findViewById<RecyclerView>(R.id.recycler_view)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val composer = AuthFlow.launch<android.app.Activity>(AuthFlow.started(screen("ComposerActivity"))!!)
        val works = rows(composer)
        assertEquals("Frederic Chopin", (works.first() as ComposerDetailViewModel.HeadItem).info.name)
        val bookRow = works.indexOfFirst { it is ComposerDetailViewModel.BookItem }

        composer.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(bookRow)!!.itemView.performClick()
        val book = AuthFlow.launch<DetailClassicActivity>(AuthFlow.started(DetailClassicActivity::class.java)!!)

        val pages = rows(book).filterIsInstance<ClassicDetailViewModel.ImagesItem>().single().data.image_list!!
        assertEquals(3, pages.size)
    }

    @Test
    fun workWithItsBooks() {
        val works = AuthFlow.launch<android.app.Activity>(Intent(AuthFlow.app, screen("ComposerAlbumActivity")).putExtra("id", "912"))
        val items = rows(works)

        assertEquals("Well-Tempered Clavier", (items.first() as WorksDetailViewModel.HeadItem).info.name)
        assertEquals(listOf("Prelude in C major"), items.filterIsInstance<WorksDetailViewModel.BookItem>().map { it.data.name })
    }
}
