/*
 * Exercises the score detail screen opened by old id, reading both its view model and its bound
 * rows. Tests sign in as different seeded users to reach the free, paid and VIP paths. They click
 * row or bottom-bar controls, pump the main looper so backend replies land, and then check toasts,
 * started links and the backend's records under "marks", "albums", "comments" and "feedback".
 * Recorded keys use the backend id rather than the old id: opening 10003 records
 * "collect_opern:103:3" and "opern_id":"3".
 */
package fennonex.ui.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import album.select.SelectAlbumFragment
import androidx.viewpager2.widget.ViewPager2
import app.api.Api
import app.comment.detail.CommentDialogFragment
import app.comment.detail.CommentViewModel
import app.database.ViewHistoryCache
import app.databinding.ActivityScoreSuggestBinding
import app.databinding.DialogScoreCommentBinding
import backend.Backend
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.single.DetailNewLargeActivity
import fennonex.ui.detail.single.DetailNewPopActivity
import fennonex.ui.detail.single.ScoreSuggestActivity
import fennonex.ui.main.MainScreen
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
import java.io.File

/** A score's detail page and what a user does on it. */
@RunWith(RobolectricTestRunner::class)
class ScoreDetailTest {

    @Before
    fun setUp() = AuthFlow.reset()

    @Test
    fun detailShowsTheScoreItsCommentsAndRecordsTheView() {
        val detail = ScoreScreens.openDetail("10001")

        assertEquals("Nocturne Op.9 No.2", detail.viewModel.value.detail.value?.name)
        assertEquals(2, detail.viewModel.value.commentCount.value)
        val rows = ScoreScreens.rows(detail)
        assertTrue(rows.any { it is DetailNewPopActivity.InfoHolder })
        assertTrue(rows.any { it is DetailNewPopActivity.CommentHolder })
        // Opening the page adds a history entry whose readDeviceName returns the old id.
        assertTrue(ViewHistoryCache.instance.history.any { it.readDeviceName() == "10001" })

        val info = ScoreScreens.row<DetailNewPopActivity.InfoHolder>(detail).binding!!
        // The info row's texts are filled after the binding is taken, so the looper is pumped
        // before they are read.
        AuthFlow.pump()
        assertEquals("共4页", info.likeCountText.text.toString())
        assertEquals("歌手：Frederic Chopin", info.playCountText.text.toString())
        // The artist text is a link: clicking it starts the route for artist 201.
        info.playCountText.performClick()
        assertNotNull(ScoreScreens.startedLink("detail/artist/201"))
    }

    @Test
    fun infoRowShowsAndChangesFavouriteFlowerAndFollow() {
        AuthFlow.signIn("103")
        val detail = ScoreScreens.openDetail("10003")
        val info = ScoreScreens.row<DetailNewPopActivity.InfoHolder>(detail).binding!!
        AuthFlow.pump()
        // Before any toggle, the three checks show their plain labels. Afterwards, favourite and
        // flower show the count "1" and follow shows its followed label.
        assertEquals("收藏", info.commentCheck.text.toString())
        assertEquals("送花", info.followCheck.text.toString())
        assertEquals("关注", info.likeCheck.text.toString())

        info.commentCheck.performClick()
        AuthFlow.pump()
        info.followCheck.performClick()
        AuthFlow.pump()
        info.likeCheck.performClick()
        AuthFlow.pump()

        // The info row is looked up again after the toggles instead of reusing the holder read
        // before them.
        val after = ScoreScreens.row<DetailNewPopActivity.InfoHolder>(detail).binding!!
        AuthFlow.pump()
        assertTrue(after.commentCheck.isChecked && after.commentCheck.text.toString() == "1")
        assertTrue(after.followCheck.isChecked && after.followCheck.text.toString() == "1")
        assertTrue(after.likeCheck.isChecked && after.likeCheck.text.toString() == "已关注")
        assertTrue(Backend.records("marks").contains("collect_opern:103:3"))
        assertTrue(Backend.records("marks").contains("support:103:3"))
        // Marks are recorded as kind:user:target. Follow records the user being followed (102),
        // while the other two record the score (3).
        assertTrue(Backend.records("marks").contains("follow:103:102"))
    }

    @Test
    fun freeImageScoreOpensItsPagesFullScreen() {
        AuthFlow.signIn("101")
        val detail = ScoreScreens.openDetail("10003")

        // For a free image score, tapping the page preview opens the full-screen pager, with one
        // page per image (two here).
        ScoreScreens.row<DetailNewPopActivity.PlayScoreViewHolder>(detail).binding!!.ivBackground.performClick()
        val large = AuthFlow.open(DetailNewLargeActivity::class.java)

        assertEquals(2, large.findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount)
    }

    @Test
    fun paidPagesAreNotOpenedButLeadToVip() {
        AuthFlow.signIn("101")
        // Score 10002 is paid and user 101 is not a VIP, so the same tap starts the svip link and
        // no viewer.
        val detail = ScoreScreens.openDetail("10002")

        ScoreScreens.row<DetailNewPopActivity.PlayScoreViewHolder>(detail).binding!!.ivBackground.performClick()
        AuthFlow.pump()

        assertNotNull(ScoreScreens.startedLink("detail/svip"))
        assertEquals(null, AuthFlow.started(DetailNewLargeActivity::class.java))
    }

    @Test
    fun aVipOpensAPaidScoresPagesFullScreen() {
        // User 100 gets the full-screen viewer for paid score 10006, with all six of its pages.
        AuthFlow.signIn("100")
        val detail = ScoreScreens.openDetail("10006")

        ScoreScreens.row<DetailNewPopActivity.PlayScoreViewHolder>(detail).binding!!.ivBackground.performClick()
        val large = AuthFlow.open(DetailNewLargeActivity::class.java)

        assertEquals(6, large.findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount)
    }

    @Test
    fun favouriteIsStoredAndUndone() {
        AuthFlow.signIn("102")
        val detail = ScoreScreens.openDetail("10003")

        // The bottom-bar favourite toggles. The first click stores the collect mark and shows a
        // toast, and the second click removes the mark.
        detail.findViewById<View>(R.id.tvBottomBuyNorFavor).performClick()
        AuthFlow.pump()
        assertTrue(Backend.records("marks").contains("collect_opern:102:3"))
        assertEquals("已收藏至默认谱集", ShadowToast.getTextOfLatestToast())

        detail.findViewById<View>(R.id.tvBottomBuyNorFavor).performClick()
        AuthFlow.pump()
        assertFalse(Backend.records("marks").contains("collect_opern:102:3"))
    }

    @Test
    fun scoreIsAddedToOneOfMyAlbums() {
        AuthFlow.signIn("101")
        val detail = ScoreScreens.openDetail("10003")
        val select = SelectAlbumFragment().apply { arguments = bundleOf("old_ids" to "10003") }
        select.show(detail.supportFragmentManager, "select")
        AuthFlow.pump()

        val list = select.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Without a measure and layout the RecyclerView creates no holders, so
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        // Position 1 picks the second album in the list.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        select.requireView().findViewById<View>(R.id.complete).performClick()
        AuthFlow.pump()

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // Adding the score appends backend id 3 to that album's list, so [1,4] becomes [1,4,3].
        assertTrue(Backend.records("albums").contains("\"scores\":[1,4,3]"))
    }

    @Test
    fun shareHandsOnTheScoreItsCoverAndItsLink() {
        val detail = ScoreScreens.openDetail("10003")

        val info = ScoreScreens.row<DetailNewPopActivity.InfoHolder>(detail).binding!!
        AuthFlow.pump()
        // AuthFlow.find looks up the share button by its visible text inside the info row.
        AuthFlow.find(info.root, TextView::class.java, "分享")!!.performClick()
        AuthFlow.pump()

        val sent = ScoreScreens.startedShare()!!
        assertEquals("Waltz in A minor", sent.getStringExtra(Intent.EXTRA_TITLE))
        // The shared text ends with the pad link for 10003, and the clip carries the score's first
        // page image as the cover.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(Api.getPadIndexUrl("10003", false)))
        assertTrue(sent.clipData!!.getItemAt(0).uri.toString().endsWith("/img/score-3-1.png"))
    }

    @Test
    fun commentIsPostedAndABlankOneIsNot() {
        AuthFlow.signIn("102")
        val detail = ScoreScreens.openDetail("10003")

        ScoreScreens.row<DetailNewPopActivity.NewCommentHeadHolder>(detail).binding!!.followButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The bottom sheet wraps the dialog content, so the data-bound root is its first child.
        val root = dialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)!!.getChildAt(0)
        val input = DataBindingUtil.getBinding<DialogScoreCommentBinding>(root)!!

        // A whitespace-only comment is not posted, and the input dialog stays open.
        input.content.setText("   ")
        input.countView.performClick()
        AuthFlow.pump()
        assertTrue(dialog.isShowing)

        input.content.setText("Clear fingering, thank you")
        input.countView.performClick()
        AuthFlow.pump()
        assertTrue(Backend.records("comments").contains("Clear fingering, thank you"))
        // A single post brings the count for 10003 to 1, and the first comment row shows the new
        // text.
        assertEquals(1, detail.viewModel.value.commentCount.value)
        val posted = ScoreScreens.row<DetailNewPopActivity.CommentHolder>(detail).binding!!
        AuthFlow.pump(300)
        assertEquals("Clear fingering, thank you", posted.contentText.text.toString())
        // Either of two relative-time forms is accepted, because the post may already be a few
        // seconds old when this row is read.
        assertTrue(posted.timeText.text.let { it == "刚刚" || it.endsWith("秒前") })
    }

    /** In the all-comments sheet a comment's More row loads its replies; a second tap on the spent row does not crash the app. */
    @Test
    fun aSpentMoreRowInTheCommentsSheetIsIgnored() {
        // The seed is extended and loaded: four top-level comments, 20 to 23, on target 1, with
        // addtime days it-19 (20 gives day 01, 23 gives day 04). A reply, 24, is added under
        // comment 2.
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        val comments = seed.getAsJsonArray("comments")
        (20..23).forEach { comments.add(JsonParser.parseString("""{"id":$it,"kind":"opern","target":1,"u_uid":101,"content":"Note $it","addtime":"2024-05-0${it - 19} 10:00:00","parent":0,"reply_id":0}""")) }
        comments.add(JsonParser.parseString("""{"id":24,"kind":"opern","target":1,"u_uid":102,"content":"Thank you","addtime":"2024-06-03 13:00:00","parent":2,"reply_id":3}"""))
        Backend.seed(seed.toString())
        // Crashes on other threads are collected instead of failing silently. The previous handler
        // is restored in finally, so later tests keep it.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val detail = ScoreScreens.openDetail("10001")
            ScoreScreens.row<DetailNewPopActivity.CommentAllHolder>(detail).binding!!.textView.performClick()
            AuthFlow.pump()
            val sheet = detail.supportFragmentManager.findFragmentByTag("comments") as CommentDialogFragment
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            // Up to four pump-and-layout passes until a More row is bound. firstNotNullOf throws
            // if none appears.
            val more = (1..4).firstNotNullOf {
                AuthFlow.pump()
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 8000)
                (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? CommentDialogFragment.MoreViewHolder }
            }
            more.itemView.performClick()
            AuthFlow.pump()
            assertTrue(MainScreen.items(list).any { it is CommentViewModel.ReplyItem && it.data.content == "Thank you" })

            // The second tap on the already-spent More row must be ignored.
            more.itemView.performClick()
            AuthFlow.pump()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // The list is compared with an empty list so that a failure prints every collected crash.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun reportNeedsATypeAndATextThenIsSent() {
        AuthFlow.signIn("102")
        val detail = ScoreScreens.openDetail("10003")
        AuthFlow.find(ScoreScreens.row<DetailNewPopActivity.InfoHolder>(detail).itemView, TextView::class.java, "报错")!!.performClick()
        val report = AuthFlow.open(ScoreSuggestActivity::class.java)
        // The activity's data-bound root is the first child of the content frame.
        val form = DataBindingUtil.getBinding<ActivityScoreSuggestBinding>(report.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val commit = form.tvCommit

        // With no type chosen, the submit click only shows a toast.
        commit.performClick()
        assertEquals("请选择问题类型标签", ShadowToast.getTextOfLatestToast())

        form.tvTypeFirst.performClick()
        AuthFlow.pump(500)
        commit.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // With a type but no text, nothing is sent yet, so no feedback record holds an opern_id.
        assertFalse(Backend.records("feedback").contains("opern_id"))

        form.editContent.setText("Bar 12 has a wrong note")
        AuthFlow.pump(500)
        commit.performClick()
        AuthFlow.pump()
        assertTrue(Backend.records("feedback").contains("Bar 12 has a wrong note"))
        // The score's backend id is sent as a string.
        assertTrue(Backend.records("feedback").contains("\"opern_id\":\"3\""))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
