/*
 * Drives the artist detail screen and the album list through Robolectric, reaching the artist page
 * by routing a ccpiano link from the main screen and then launching the activity that routing
 * started. Tests read rows straight from each screen's paged adapter through MainScreen.items.
 * They also read the artist page's data-binding object off the content view's first child, to
 * click its controls and check its bound detail. Each test begins from AuthFlow.reset(), and
 * sign-in is then set per test: signed in as 102, signed out, or left as reset.
 */
package fennonex.ui.list

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.UrlRouter
import app.databinding.ArtistDetailBinding5
import app.paging.IdentifiedItem
import artist.ArtistViewModel
import backend.Backend
import com.fennonex.gqjianpu.R
import fennonex.network.bean.AlbumBean
import fennonex.ui.auth.AuthFakeActivity
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.artist.DetailArtistActivity
import fennonex.ui.main.MainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** An artist's page with their scores, and the hot albums list. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {

    @Before
    fun setUp() = AuthFlow.reset()

    /**
     * Casts every row to ArtistSongItem, so a row of any other kind fails the test with a
     * ClassCastException rather than being skipped.
     */
    private fun songs(artist: DetailArtistActivity) =
        MainScreen.items(artist.findViewById<RecyclerView>(R.id.recycler_view)).map { (it as ArtistViewModel.ArtistSongItem).data.learning_name }

    private fun openArtist(): DetailArtistActivity {
        val main = MainScreen.open()
        // Routing records a started intent for artist 201; the !! below fails the test if no
        // DetailArtistActivity intent was started.
        UrlRouter.handleUrl(main, "ccpiano://detail/artist/201")
        return AuthFlow.launch(AuthFlow.started(DetailArtistActivity::class.java)!!)
    }

    @Test
    fun artistListsTheirScoresHottestOrNewest() {
        val artist = openArtist()
        // The first order puts the Nocturne first. After the header button is clicked, the same
        // three names come back reversed, so the click changes the order and not the contents.
        assertEquals(listOf("Nocturne Op.9 No.2", "Fantaisie-Impromptu", "Waltz in A minor"), songs(artist))

        // The page's root layout is the first child of android.R.id.content; getBinding returns
        // null if that view carries no ArtistDetailBinding5, and the !! turns that into a failure.
        val binding = DataBindingUtil.getBinding<ArtistDetailBinding5>(artist.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.includedHeader.unfollowButton.performClick()
        AuthFlow.pump()
        assertEquals(listOf("Waltz in A minor", "Fantaisie-Impromptu", "Nocturne Op.9 No.2"), songs(artist))
    }

    @Test
    fun favouringAnArtistIsStoredAndUndone() {
        AuthFlow.signIn("102")
        val artist = openArtist()
        val binding = DataBindingUtil.getBinding<ArtistDetailBinding5>(artist.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        // As user 102, a click on backButton writes the mark collect_artist:102:201 (user, then
        // artist) and moves has_collect on the bound detail from 0 to 1; a second click removes
        // both.
        binding.backButton.performClick()
        AuthFlow.pump()
        assertTrue(Backend.records("marks").contains("collect_artist:102:201"))
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, binding.detail!!.has_collect)

        binding.backButton.performClick()
        AuthFlow.pump()
        assertFalse(Backend.records("marks").contains("collect_artist:102:201"))
        assertEquals(0, binding.detail!!.has_collect)
    }

    @Test
    fun favouringNeedsLogin() {
        MainScreen.signOut()
        val artist = openArtist()
        val binding = DataBindingUtil.getBinding<ArtistDetailBinding5>(artist.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        // A snapshot of the marks before the click; equality afterwards shows the signed-out click
        // wrote nothing and started the login screen instead.
        val marks = Backend.records("marks")
        binding.backButton.performClick()
        AuthFlow.pump()

        assertEquals(marks, Backend.records("marks"))
        assertTrue(AuthFlow.started(AuthFakeActivity::class.java) != null)
    }

    /** The hot albums list, titled by the server, public albums only. */
    @Test
    fun hotAlbums() {
        // setClass fixes the activity, while the ACTION_VIEW data carries type=hot for the screen
        // to read.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ccpiano://list/album?type=hot")).setClass(AuthFlow.app, AlbumListActivity::class.java)
        val albums = AuthFlow.launch<AlbumListActivity>(intent)

        // Rows here are IdentifiedItem wrappers around AlbumBean, so the name is read through two
        // casts.
        val names = MainScreen.items(albums.findViewById(R.id.recycler_view)).map { ((it as IdentifiedItem<*>).item as AlbumBean).name }
        assertEquals(listOf("Chopin for Beginners", "Studio Ghibli Moments", "Campus Pop", "First Songs"), names)
        assertEquals("Albums", albums.findViewById<Toolbar>(R.id.toolbar).title)
    }
}
