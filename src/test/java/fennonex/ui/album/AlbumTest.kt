/*
 * Drives the album, comment and favourites screens by their ccpiano links against the loopback
 * backend, then checks both what the screens show and what the backend recorded. AlbumScreens does
 * the routing and reading: open() resolves a link through the manifest, records() and marks() read
 * backend collections, and pressDialogButton() answers the last alert. Users are picked by id: 101
 * edits its own albums and 102 acts as a visitor. Some tests first create albums or comments
 * through Api.api, so their ids are known before a screen is opened.
 */
package fennonex.ui.album

import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.VariableOperationDialog
import app.databinding.AlbumDetailBinding7
import app.databinding.AlbumListOperationDialogBinding
import app.databinding.CommentItemBinding7
import app.comment.CommentViewModel
import album.select.NewEditAlbumSheet
import app.advertising.AlbumOperationDialog
import app.advertising.AlbumOperationDialog2
import app.advertising.ScoreOperationDialog
import app.api.Api
import app.databinding.DialogAllScoreListOperationBinding
import app.databinding.NewEditAlbumBinding
import app.databinding.SearchBarBinding
import com.fennonex.gqjianpu.R
import com.zhihu.matisse.ui.MatisseActivity
import fennonex.music.ui.MusicActivity
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.ArtistBean
import fennonex.network.bean.CommentBean
import fennonex.network.bean.ScoreBean2
import fennonex.network.bean.UserBean
import fennonex.ui.auth.AuthFakeActivity
import fennonex.ui.auth.AuthFlow
import fennonex.ui.comment.CommentReplyActivity
import fennonex.ui.detail.album.AlbumCommentActivity
import fennonex.ui.detail.album.DetailAlbumNameActivity
import fennonex.ui.detail.album.DetailNewAlbumActivity
import fennonex.ui.list.CollectorListActivity
import fennonex.ui.main.MainScreen
import fennonex.ui.my.favor.MyCreatedAlbumActivity
import fennonex.ui.my.favor.MyFavorAlbumActivity
import fennonex.ui.my.favor.MyFavorArtistActivity
import fennonex.ui.my.favor.MyFavorScoreActivity
import fennonex.ui.works.CreatedAlbumActivity
import interaction.AlbumViewModel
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Albums, their comments, my created and collected albums, favourite scores and artists. */
@RunWith(RobolectricTestRunner::class)
class AlbumTest {

    /**
     * Besides resetting auth and backend state, this clears the CacheStore, so no list is served
     * from pages cached by an earlier test.
     */
    @Before
    fun setUp() = AlbumScreens.reset()

    /**
     * Keeps only the song rows of the album list, dropping items of other types such as the
     * collectors footer, and keeps their list order.
     */
    private fun songs(album: DetailNewAlbumActivity) =
        MainScreen.items(album.findViewById(R.id.recycler_view))
            .filterIsInstance<AlbumViewModel.AlbumSongItem>().map { it.song.learning_name }

    /** User 101's favourite albums, with the batch sheet opened from the toolbar's more item. */
    private fun openFavouriteAlbumsBatchSheet(): MyFavorAlbumActivity {
        AuthFlow.signIn("101")
        val favor = AlbumScreens.open<MyFavorAlbumActivity>("ccpiano://my/favor/album")
        // Runs the toolbar's more item as a tap would. The pump lets the sheet fragment be added
        // before callers look it up by tag.
        favor.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.more, 0)
        AuthFlow.pump()
        return favor
    }

    /** An album's link shows its name and scores in album order. */
    @Test
    fun viewAlbum() {
        val album = AlbumScreens.open<DetailNewAlbumActivity>("ccpiano://detail/album/302")

        // A list comparison, so the album order is checked as well as the names.
        assertEquals(listOf("Summer", "One Summer's Day", "Merry-Go-Round of Life"), songs(album))
        assertEquals("Studio Ghibli Moments", album.findViewById<TextView>(R.id.actionbar_title).text.toString())
    }

    /** Collecting an album is stored, and collecting again takes it back. */
    @Test
    fun collectAlbum() {
        AuthFlow.signIn("102")
        val album = AlbumScreens.open<DetailNewAlbumActivity>("ccpiano://detail/album/302")
        val binding = AlbumScreens.binding<AlbumDetailBinding7>(album)

        binding.head.collect.performClick()
        AuthFlow.pump()
        // The backend stores a collect as a collect_album:<user>:<album> mark. The second tap must
        // remove it again.
        assertTrue(AlbumScreens.marks().contains("collect_album:102:302"))
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // has_collect is read from the bound detail, which shows that the screen's own state
        // changed and not only the backend.
        assertEquals(1, binding.detail!!.has_collect)

        binding.head.collect.performClick()
        AuthFlow.pump()
        assertFalse(AlbumScreens.marks().contains("collect_album:102:302"))
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
    }

    /** Collecting asks a logged-out user to log in first and stores nothing. */
    @Test
    fun collectNeedsLogin() {
        val album = AlbumScreens.open<DetailNewAlbumActivity>("ccpiano://detail/album/302")
        val before = AlbumScreens.marks()

        AlbumScreens.binding<AlbumDetailBinding7>(album).head.collect.performClick()
        AuthFlow.pump()

        // A logged-out tap opens the auth screen instead of calling the backend, so the marks are
        // unchanged.
        assertNotNull(AuthFlow.started(AuthFakeActivity::class.java))
        assertEquals(before, AlbumScreens.marks())
    }

    /** "play all" queues the album's scores and opens the player. */
    @Test
    fun playAll() {
        val album = AlbumScreens.open<DetailNewAlbumActivity>("ccpiano://detail/album/301")

        AlbumScreens.binding<AlbumDetailBinding7>(album).titleBar.play.performClick()
        AuthFlow.pump()

        assertNotNull(AuthFlow.started(MusicActivity::class.java))
    }

    /** The album's owner removes scores from it in one go. */
    @Test
    fun ownerRemovesScores() {
        AuthFlow.signIn("101")
        val album = AlbumScreens.open<DetailNewAlbumActivity>("ccpiano://detail/album/305")

        AlbumScreens.binding<AlbumDetailBinding7>(album).titleBar.scoreButton.performClick()
        AuthFlow.pump()
        // The sheet is found by its fragment tag. Its footer is visible for the owner here, while
        // the visitor test expects it gone.
        val dialog = album.supportFragmentManager.findFragmentByTag("scoreOperation") as ScoreOperationDialog
        val sheet = DataBindingUtil.getBinding<DialogAllScoreListOperationBinding>(dialog.requireView())!!
        assertEquals(View.VISIBLE, sheet.footerFrame.visibility)
        // The clicks select scores, ask for removal and confirm. Album 305 ending with zero scores
        // shows that every score was removed.
        sheet.infoText.performClick()
        AuthFlow.pump()
        sheet.negativeButton.performClick()
        AlbumScreens.pressDialogButton()

        val stored = AlbumScreens.records("albums").single { it.get("cid").asInt == 305 }
        assertEquals(0, stored.getAsJsonArray("scores").size())
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    /** Other users may add an album's scores to their own albums but not remove them. */
    @Test
    fun visitorCannotRemoveScores() {
        AuthFlow.signIn("102")
        val album = AlbumScreens.open<DetailNewAlbumActivity>("ccpiano://detail/album/302")

        AlbumScreens.binding<AlbumDetailBinding7>(album).titleBar.scoreButton.performClick()
        AuthFlow.pump()
        val dialog = album.supportFragmentManager.findFragmentByTag("scoreOperation") as ScoreOperationDialog
        val sheet = DataBindingUtil.getBinding<DialogAllScoreListOperationBinding>(dialog.requireView())!!

        assertEquals(View.GONE, sheet.footerFrame.visibility)
    }

    /** An album's collectors, opened from its collector count; following one of them. */
    @Test
    fun followAlbumCollector() {
        AuthFlow.signIn("102")
        val album = AlbumScreens.open<DetailNewAlbumActivity>("ccpiano://detail/album/302")
        val songs = album.findViewById<RecyclerView>(R.id.recycler_view)
        // RecyclerView creates no view holders until it is measured and laid out. This 1080 by
        // 2000 pass lets findViewHolderForAdapterPosition return the footer at the last adapter
        // position.
        songs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        songs.layout(0, 0, 1080, 2000)
        val footer = songs.findViewHolderForAdapterPosition(songs.adapter!!.itemCount - 1)
            as DetailNewAlbumActivity.CollectorsViewHolder
        // Flushes pending bindings so the footer shows the loaded collector count.
        footer.binding!!.executePendingBindings()
        assertTrue(footer.binding!!.textView.isShown)
        assertEquals("1人收藏", footer.binding!!.textView.text.toString())

        footer.binding!!.textView.performClick()
        val collectors = AuthFlow.open(CollectorListActivity::class.java)
        val list = collectors.findViewById<RecyclerView>(R.id.recycler_view)
        // Album 302 has one collector, Lin, who is user 101 in the other tests.
        assertEquals(listOf("Lin"), AlbumScreens.beans<UserBean>(list).map { it.usernick })
        (list.findViewHolderForAdapterPosition(0) as CollectorListActivity.FollowViewHolder)
            .binding!!.followButton.performClick()
        AuthFlow.pump()

        // A follow is stored as follow:<follower>:<followed>, here 102 following 101.
        assertTrue(AlbumScreens.marks().contains("follow:102:101"))
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
    }

    /** Renaming my album from its edit sheet. */
    @Test
    fun renameAlbum() {
        AuthFlow.signIn("101")
        // A fresh album owned by the signed-in user, created through the API so its id is known
        // for the link and the record lookup.
        val id = Api.api.createAlbum("Evening pieces", 0).execute().body()!!.datas!!.id
        val album = AlbumScreens.open<DetailNewAlbumActivity>("ccpiano://detail/album/$id")

        AlbumScreens.binding<AlbumDetailBinding7>(album).head.edit.performClick()
        AuthFlow.pump()
        val sheet = album.supportFragmentManager.findFragmentByTag("edit") as NewEditAlbumSheet
        // This entry starts the name screen. Its intent is launched by hand, and its result is
        // handed back to the album with receiveResult, because Robolectric does not deliver
        // activity results by itself.
        DataBindingUtil.getBinding<NewEditAlbumBinding>(sheet.requireView())!!.layout2.performClick()
        val request = AuthFlow.started(DetailAlbumNameActivity::class.java)!!
        val rename = AuthFlow.launch<DetailAlbumNameActivity>(request)
        AlbumScreens.binding<SearchBarBinding>(rename).inputEdit.setText("Night pieces")
        rename.findViewById<View>(R.id.tvProfileConfirm).performClick()
        shadowOf(album).receiveResult(request, shadowOf(rename).resultCode, shadowOf(rename).resultIntent)
        AuthFlow.pump()

        assertEquals("Night pieces", AlbumScreens.records("albums").single { it.get("cid").asInt == id }.get("name").asString)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
    }

    /** A new cover for my album, picked from the device's images and uploaded. */
    @Test
    fun changeAlbumCover() {
        AuthFlow.signIn("101")
        // Puts a 64-byte file into the app's external pictures folder so the picker has an image
        // to return. Only the uploaded address is checked below.
        File(AuthFlow.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "cover.png").writeBytes(ByteArray(64) { it.toByte() })
        val id = Api.api.createAlbum("Evening pieces", 0).execute().body()!!.datas!!.id
        val album = AlbumScreens.open<DetailNewAlbumActivity>("ccpiano://detail/album/$id")

        AlbumScreens.binding<AlbumDetailBinding7>(album).head.edit.performClick()
        AuthFlow.pump()
        val sheet = album.supportFragmentManager.findFragmentByTag("edit") as NewEditAlbumSheet
        DataBindingUtil.getBinding<NewEditAlbumBinding>(sheet.requireView())!!.group.performClick()
        val request = AuthFlow.started(MatisseActivity::class.java)!!
        val picker = AuthFlow.launch<MatisseActivity>(request)
        // The picker's result is handed back by hand, which makes the album upload the cover and
        // save it.
        shadowOf(album).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AuthFlow.pump()

        val cover = AlbumScreens.records("albums").single { it.get("cid").asInt == id }.get("image_address").asString
        // The stored address lies under the backend's files path and keeps the picked file's name.
        assertTrue(cover, cover.contains("/files/") && cover.endsWith("cover.png"))
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
    }

    /** An album's comments are listed and a new one is posted to it. */
    @Test
    fun commentOnAlbum() {
        AuthFlow.signIn("101")
        val comments = AlbumScreens.open<AlbumCommentActivity>("ccpiano://comments/album/302")
        val list = comments.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Great collection."), AlbumScreens.beans<CommentBean>(list).map { it.content })

        val input = comments.findViewById<EditText>(R.id.reply_content)
        input.setText("Lovely picks")
        // Sends through the keyboard's send action, as the IME would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        AuthFlow.pump()

        val stored = AlbumScreens.records("comments").single { it.get("content").asString == "Lovely picks" }
        assertEquals("album", stored.get("kind").asString)
        assertEquals(302, stored.get("target").asInt)
        // The new comment also appears in the open list without reopening the screen.
        assertTrue(AlbumScreens.beans<CommentBean>(list).any { it.content == "Lovely picks" })
    }

    /** A blank comment is not sent. */
    @Test
    fun blankCommentIsNotSent() {
        AuthFlow.signIn("101")
        val comments = AlbumScreens.open<AlbumCommentActivity>("ccpiano://comments/album/302")
        // Counts the comments first, so the check does not depend on how many the seed holds.
        val before = AlbumScreens.records("comments").size

        val input = comments.findViewById<EditText>(R.id.reply_content)
        input.setText("   ")
        // Text made only of spaces counts as blank.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        AuthFlow.pump()

        assertEquals(before, AlbumScreens.records("comments").size)
    }

    /** A comment's reply page shows the comment and takes a reply to it. */
    @Test
    fun replyToComment() {
        AuthFlow.signIn("101")
        // Comment 5 is the album-302 comment listed in the previous test, and its reply page is
        // headed by it.
        val reply = AlbumScreens.open<CommentReplyActivity>("ccpiano://reply/album/5")
        val list = reply.findViewById<RecyclerView>(R.id.recycler_view)
        val head = MainScreen.items(list).filterIsInstance<CommentViewModel.HeadItem>().single()
        assertEquals("Great collection.", head.detail.content)

        val input = reply.findViewById<EditText>(R.id.reply_content)
        input.setText("Agreed!")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        AuthFlow.pump()

        val stored = AlbumScreens.records("comments").single { it.get("content").asString == "Agreed!" }
        // The reply is stored with comment 5 as its parent.
        assertEquals(5, stored.get("parent").asInt)
        assertTrue(MainScreen.items(list).filterIsInstance<CommentViewModel.CommentItem>().any { it.comment.content == "Agreed!" })
    }

    /** A like on an album's comment and on a reply in its thread is stored; a second tap takes each back. */
    @Test
    fun likeCommentsAndReplies() {
        AuthFlow.signIn("101")
        // Adds a reply to comment 5 through the API, so the thread has a reply row to like. Its id
        // is then read back from the backend records.
        Api.api.addAlbumComment(302, "Agreed!", 5, null).execute()
        val reply = AlbumScreens.records("comments").single { it.get("content").asString == "Agreed!" }.get("id").asInt
        // Each tap toggles the like: the hit_comment mark must appear after the first tap and
        // disappear after the second.
        fun tapTwice(like: View, mark: String) {
            like.performClick()
            AuthFlow.pump()
            assertTrue(AlbumScreens.marks().contains(mark))
            like.performClick()
            AuthFlow.pump()
            assertFalse(AlbumScreens.marks().contains(mark))
        }

        val comments = AlbumScreens.open<AlbumCommentActivity>("ccpiano://comments/album/302")
        val row = comments.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)
        // Adapter position 0 holds comment 5, and the like tap goes to its timeView.
        tapTwice((row as AlbumCommentActivity.CommentViewHolder).binding!!.timeView, "hit_comment:101:5")

        val thread = AlbumScreens.open<CommentReplyActivity>("ccpiano://reply/album/5")
        val list = thread.findViewById<RecyclerView>(R.id.recycler_view)
        // Finds the reply row by id among the list items. If the reply were missing, the result
        // would be -1, no holder would be found and the !! below would throw.
        val position = MainScreen.items(list).indexOfFirst { (it as? CommentViewModel.CommentItem)?.comment?.id == reply }
        val replyRow = DataBindingUtil.getBinding<CommentItemBinding7>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        tapTwice(replyRow.timeText, "hit_comment:101:$reply")
    }

    /** A new album is created under my account, private when asked. */
    @Test
    fun createPrivateAlbum() {
        AuthFlow.signIn("101")
        val create = AuthFlow.launch<CreatedAlbumActivity>(Intent(AuthFlow.app, CreatedAlbumActivity::class.java))

        create.findViewById<EditText>(R.id.content).setText("Morning warm-ups")
        // Checking btnCheck makes the album private, so it is stored with is_privacy 1.
        create.findViewById<View>(R.id.btnCheck).performClick()
        create.findViewById<View>(R.id.tvComplete).performClick()
        AuthFlow.pump()

        val album = AlbumScreens.records("albums").single { it.get("name").asString == "Morning warm-ups" }
        assertEquals(101, album.get("uid").asInt)
        assertEquals(1, album.get("is_privacy").asInt)
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast())
        // A successful create closes the screen, while the nameless case below keeps it open.
        assertTrue(create.isFinishing)
    }

    /** An album needs a name. */
    @Test
    fun albumWithoutNameIsRejected() {
        AuthFlow.signIn("101")
        val create = AuthFlow.launch<CreatedAlbumActivity>(Intent(AuthFlow.app, CreatedAlbumActivity::class.java))
        val before = AlbumScreens.records("albums").size

        // Completes with the name field left empty.
        create.findViewById<View>(R.id.tvComplete).performClick()
        AuthFlow.pump()

        assertEquals(before, AlbumScreens.records("albums").size)
        assertFalse(create.isFinishing)
    }

    /** My created albums, including the default one; another user's list hides theirs. */
    @Test
    fun createdAlbums() {
        AuthFlow.signIn("101")
        val mine = AlbumScreens.open<MyCreatedAlbumActivity>("ccpiano://my/created/album")
        assertEquals(listOf("Lin's practice list"),
            AlbumScreens.beans<AlbumBean>(mine.findViewById(R.id.recycler_view)).map { it.name })

        // User 100's created list, opened by its user link, shows three albums and has no toolbar
        // menu items.
        val editor = AlbumScreens.open<MyCreatedAlbumActivity>("ccpiano://user/created/album/100")
        assertEquals(listOf("Chopin for Beginners", "Studio Ghibli Moments", "First Songs"),
            AlbumScreens.beans<AlbumBean>(editor.findViewById(R.id.recycler_view)).map { it.name })
        assertEquals(0, editor.findViewById<Toolbar>(R.id.toolbar).menu.size())
    }

    /** A row of my albums opens the album; its delete icon deletes it after confirming; the default album has none. */
    @Test
    fun deleteCreatedAlbum() {
        AuthFlow.signIn("101")
        val id = Api.api.createAlbum("Evening pieces", 0).execute().body()!!.datas!!.id
        val albums = AlbumScreens.open<MyCreatedAlbumActivity>("ccpiano://my/created/album")
        val list = albums.findViewById<RecyclerView>(R.id.recycler_view)
        // Finds the one row whose item view holds a TextView with the given name. single() fails
        // if no row or several rows match.
        fun row(name: String) = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) }
            .single { AuthFlow.find(it!!.itemView, TextView::class.java, name) != null } as MyCreatedAlbumActivity.AlbumViewHolder

        // The default album's row shows no delete icon.
        assertFalse(row("Lin's practice list").binding!!.coverIcon.isShown)
        val row = row("Evening pieces")
        row.itemView.performClick()
        // Tapping the row opens the album by its link with the new id.
        assertEquals("ccpiano://detail/album/$id", AuthFlow.started(DetailNewAlbumActivity::class.java)!!.dataString)
        assertTrue(row.binding!!.coverIcon.isShown)
        row.binding!!.coverIcon.performClick()
        // The deletion is confirmed here through the dialog's negative button.
        AlbumScreens.pressDialogButton(DialogInterface.BUTTON_NEGATIVE)

        assertTrue(AlbumScreens.records("albums").none { it.get("cid").asInt == id })
        // Album 305 is still stored, so only the chosen album was deleted.
        assertTrue(AlbumScreens.records("albums").any { it.get("cid").asInt == 305 })
        assertEquals("删除谱集成功", ShadowToast.getTextOfLatestToast())
    }

    /** Only empty albums can be picked for deleting several at once. */
    @Test
    fun onlyEmptyAlbumsAreDeletedTogether() {
        AuthFlow.signIn("101")
        val full = Api.api.createAlbum("Full", 0).execute().body()!!.datas!!.id
        Api.api.createAlbum("Empty", 0).execute()
        // Adding score 10001 to Full leaves Empty as the only empty album of the two.
        Api.api.addAlbumOpernBatch(full.toString(), "10001").execute()
        val albums = AlbumScreens.open<MyCreatedAlbumActivity>("ccpiano://my/created/album")

        albums.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.more, 0)
        AuthFlow.pump()
        val menu = albums.supportFragmentManager.findFragmentByTag("variableOperation") as VariableOperationDialog
        val actions = menu.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        (actions.findViewHolderForAdapterPosition(1) as VariableOperationDialog.VariableAdapter.VariableViewHolder)
            .binding!!.actionButton.performClick()
        AuthFlow.pump()
        val dialog = albums.supportFragmentManager.findFragmentByTag("albumOperation") as AlbumOperationDialog
        val list = dialog.binding.recyclerView
        fun row(name: String): View {
            val position = AlbumScreens.beans<AlbumBean>(list).indexOfFirst { it.name == name }
            // Scrolls the row into view and pumps so its holder exists before it is looked up.
            list.scrollToPosition(position)
            AuthFlow.pump(300)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        row("Full").performClick()
        AuthFlow.pump()
        // Tapping a non-empty album is refused with a toast, and Full is still stored after the
        // delete below.
        assertEquals("请选择空谱集", ShadowToast.getTextOfLatestToast())
        row("Empty").performClick()
        AuthFlow.pump()
        dialog.binding.btnDelete.performClick()
        AlbumScreens.pressDialogButton()

        val mine = AlbumScreens.records("albums").filter { it.get("uid").asInt == 101 }.map { it.get("name").asString }
        assertTrue(mine.contains("Full"))
        assertFalse(mine.contains("Empty"))
    }

    /** My collected albums, and cancelling them all at once. */
    @Test
    fun collectedAlbumsCancelledInBatch() {
        AuthFlow.signIn("101")
        val favor = AlbumScreens.open<MyFavorAlbumActivity>("ccpiano://my/favor/album")
        assertEquals(listOf("Studio Ghibli Moments"),
            AlbumScreens.beans<AlbumBean>(favor.findViewById(R.id.recycler_view)).map { it.name })

        favor.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.more, 0)
        AuthFlow.pump()
        val dialog = favor.supportFragmentManager.findFragmentByTag("albumOperation") as AlbumOperationDialog2
        val binding = DataBindingUtil.getBinding<AlbumListOperationDialogBinding>(dialog.requireView())!!
        // Selects every collected album, deletes them and confirms in the alert. The collect mark
        // for album 302 must then be gone.
        binding.tvAllChecked.performClick()
        AuthFlow.pump()
        binding.btnDelete.performClick()
        AlbumScreens.pressDialogButton()

        assertFalse(AlbumScreens.marks().contains("collect_album:101:302"))
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The batch sheet, shown when its screen is recreated (a rotation), closes: a recreated sheet
     * could no longer tell the list to reload after a cancel.
     */
    @Test
    fun batchSheetClosesWhenItsScreenIsRecreated() {
        val favor = openFavouriteAlbumsBatchSheet()
        assertNotNull(favor.supportFragmentManager.findFragmentByTag("albumOperation"))

        // AuthFlow.recreate rebuilds the activity, and the new fragment manager must not hold the
        // sheet.
        assertNull(AuthFlow.recreate(favor).supportFragmentManager.findFragmentByTag("albumOperation"))
    }

    /** My favourite scores. */
    @Test
    fun favouriteScores() {
        AuthFlow.signIn("101")
        val favor = AlbumScreens.open<MyFavorScoreActivity>("ccpiano://my/favor/score")

        // Compared as a set, so the list order is not checked.
        assertEquals(setOf("Nocturne Op.9 No.2", "Summer"),
            AlbumScreens.beans<ScoreBean2>(favor.findViewById(R.id.recycler_view)).map { it.learning_name }.toSet())
    }

    /** The artists a user collected. */
    @Test
    fun favouriteArtists() {
        AuthFlow.signIn("101")
        val favor = AlbumScreens.open<MyFavorArtistActivity>("ccpiano://user/favor/artist/101")

        assertEquals(listOf("Joe Hisaishi"),
            AlbumScreens.beans<ArtistBean>(favor.findViewById(R.id.recycler_view)).map { it.name })
        // The title shows that this page lists collected artists.
        assertEquals("我收藏的艺术家", favor.findViewById<TextView>(R.id.actionbar_title).text.toString())
    }

    /** Nothing is cancelled without a selection. */
    @Test
    fun batchCancelNeedsASelection() {
        val favor = openFavouriteAlbumsBatchSheet()
        val dialog = favor.supportFragmentManager.findFragmentByTag("albumOperation") as AlbumOperationDialog2
        val binding = DataBindingUtil.getBinding<AlbumListOperationDialogBinding>(dialog.requireView())!!

        binding.btnDelete.performClick()
        AuthFlow.pump()

        // as? yields null when the latest dialog is not an AlertDialog, so no confirmation was
        // shown. The collect mark also stays.
        assertNull(ShadowDialog.getLatestDialog() as? AlertDialog)
        assertTrue(AlbumScreens.marks().contains("collect_album:101:302"))
    }
}
