package fennonex.ui.shortvideo

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.comment.sheet.CommentSheetDialog
import app.comment.sheet.findViewHolder
import app.editor.action.EditEffectViewModel
import app.paging.CacheStore
import app.resources.PublishFlowActivity
import app.resources.ResultNavigator
import app.resources.kit.video.VideoEditerSDK
import app.resources.kit.video.record.VideoRecordSDK
import app.topic.TopicSearchViewModel2
import app.ui.plaza.PlazaViewModel
import backend.Backend
import com.fennonex.gqjianpu.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.tencent.ugc.TXVideoInfoReader
import fennonex.AppRunner
import fennonex.ui.auth.AuthFlow
import fennonex.ui.main.MainActivity
import fennonex.ui.main.MainScreen
import fennonex.ui.main.plaza.TabPlaza
import fennonex.ui.shortvideo.player.ShortVideoPlayerActivity
import fennonex.ui.shortvideo.publish.LibraryActivity
import fennonex.ui.shortvideo.publish.PublishActivity
import fennonex.ui.shortvideo.publish.PublishingActivity
import fennonex.ui.topic.TopicDetailActivity
import fennonex.ui.topic.TopicSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import renrevel.piano.shortvideo.ugckit.component.slider.VideoCutView
import renrevel.piano.shortvideo.videoeditor.ShortVideoCutActivity
import renrevel.piano.shortvideo.videoeditor.ShortVideoEditorActivity
import renrevel.piano.shortvideo.videorecord.ShortVideoRecordActivity
import score.list.ui.ScoreListFragment

/** The plaza, the player, recording, editing and publishing a short video. Signed in as Chen (102). */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {

    @Before
    fun setUp() {
        AuthFlow.reset()
        CacheStore.getInstance().clear()
        // The start's refresh of the user from an earlier test lands before this test signs in.
        AuthFlow.pump()
        AuthFlow.signIn("102")
    }

    private fun plaza(): TabPlaza = MainScreen.tab(MainScreen.open("ccpiano://main/square")) as TabPlaza

    private fun openPlayer(videoId: Int): ShortVideoPlayerActivity {
        val list = MainScreen.list(plaza())
        val position = MainScreen.items(list).indexOfFirst { (it as? PlazaViewModel.ShortVideoItem)?.video?.shortvideo_id == videoId }
        list.scrollToPosition(position)
        AuthFlow.pump(300)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return AuthFlow.open(ShortVideoPlayerActivity::class.java)
    }

    /**
     * The publish screen as the flow opens it after recording, with a clip handed in place of the refused take, in the
     * app started from its launcher.
     */
    private fun publishScreen(extras: android.os.Bundle): PublishActivity {
        AppRunner.launch(AppRunner.launcherIntent())
        AuthFlow.open(MainActivity::class.java)
        val flow = AuthFlow.launch<PublishFlowActivity>(Intent(AuthFlow.app, PublishFlowActivity::class.java).putExtra("extras", extras))
        ShortVideoFlow.handRecording(flow, shadowOf(flow).nextStartedActivityForResult.intent)
        return AuthFlow.open(PublishActivity::class.java)
    }

    private fun video(id: Int) = ShortVideoFlow.videos().single { it["shortvideo_id"].asInt == id }

    /** The comment sheet of [videoId], opened from the player's comment button, and its first comment's row. */
    private fun commentSheet(videoId: Int): Pair<CommentSheetDialog, CommentSheetDialog.CommentViewHolder> {
        val player = openPlayer(videoId)
        player.currentHolder!!.binding!!.titleView.performClick()
        AuthFlow.pump()
        val sheet = player.supportFragmentManager.findFragmentByTag("comments") as CommentSheetDialog
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        return sheet to list.findViewHolderForAdapterPosition(0) as CommentSheetDialog.CommentViewHolder
    }

    /** The plaza lists the topics and the videos, newest first, and a video opens in the player. */
    @Test
    fun plazaOpensAVideoInThePlayer() {
        val items = MainScreen.items(MainScreen.list(plaza()))
        assertEquals(listOf(501, 502, 503), items.filterIsInstance<PlazaViewModel.TopicItem>().map { it.topic.topic_id })
        assertEquals(listOf(404, 403, 402, 401), items.filterIsInstance<PlazaViewModel.ShortVideoItem>().map { it.video.shortvideo_id })

        val player = openPlayer(403)
        assertEquals(403, player.currentHolder!!.binding!!.video!!.shortvideo_id)
    }

    /** Swiping on to another video makes it the one that plays; the video left behind stops. */
    @Test
    fun swipingToAnotherVideoPlaysIt() {
        val player = openPlayer(403)
        val first = player.currentHolder!!
        val pager = player.binding.viewPager
        // The plaza hands the tapped video first and then the recommended ones, which open with it again.
        repeat(2) {
            pager.beginFakeDrag()
            repeat(10) { pager.fakeDragBy(-pager.height / 10f) }
            pager.endFakeDrag()
            AuthFlow.pump()
        }
        val shown = pager.findViewHolder(pager.currentItem) as ShortVideoPlayerActivity.ItemHolder
        assertNotEquals(403, shown.binding!!.video!!.shortvideo_id)
        assertSame(shown, player.currentHolder)
        assertTrue(shown.player.isPlaying)
        assertFalse(first.player.isPlaying)
    }

    /** In the player a video gets a like and a flower, and the backend counts both. */
    @Test
    fun likeAndSendAFlower() {
        val holder = openPlayer(403).currentHolder!!
        holder.binding!!.countView.performClick()
        AuthFlow.pump()
        holder.binding!!.tagView.performClick()
        AuthFlow.pump()

        assertTrue(Backend.records("marks").contains("hit_video:102:403"))
        assertEquals(26, video(403)["vote_num"].asInt)
    }

    /** My own video can be deleted from the player; it is gone from the backend. */
    @Test
    fun deleteMyOwnVideo() {
        val player = openPlayer(404)
        player.currentHolder!!.binding!!.followButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AuthFlow.pump()

        assertTrue(player.isFinishing)
        assertTrue(ShortVideoFlow.videos().none { it["shortvideo_id"].asInt == 404 })
    }

    /** Someone else's video offers no delete. */
    @Test
    fun othersVideosCannotBeDeleted() {
        val player = openPlayer(402)
        val dialogs = ShadowDialog.getShownDialogs().size
        player.currentHolder!!.binding!!.followButton.performClick()
        AuthFlow.pump()

        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(402, video(402)["shortvideo_id"].asInt)
    }

    /**
     * A comment in the video's comment sheet gets a like, which the backend stores; a second tap takes it back.
     * So does its reply, tapped on the reply row's like control.
     */
    @Test
    fun likeACommentInTheSheet() {
        val (sheet, row) = commentSheet(401)
        val like = row.binding!!.like
        like.performClick()
        AuthFlow.pump()
        assertTrue(Backend.records("marks").contains("hit_comment:102:6"))

        like.performClick()
        AuthFlow.pump()
        assertFalse(Backend.records("marks").contains("hit_comment:102:6"))

        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.scrollToPosition(1)
        AuthFlow.pump(300)
        val reply = list.findViewHolderForAdapterPosition(1) as CommentSheetDialog.FirstReplyViewHolder
        AuthFlow.tap(reply.binding!!.likeAnimation)
        assertTrue(Backend.records("marks").contains("hit_comment:102:7"))
        AuthFlow.tap(reply.binding!!.likeAnimation)
        assertFalse(Backend.records("marks").contains("hit_comment:102:7"))
    }

    /** Tapping a comment in the sheet makes the next post a reply to it. */
    @Test
    fun replyToACommentInTheSheet() {
        val (sheet, row) = commentSheet(401)
        row.itemView.performClick()
        val input = sheet.requireView().findViewById<EditText>(R.id.reply_content)
        assertEquals("回复:Lin", input.hint.toString())
        input.setText("Thank you!")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        AuthFlow.pump()

        val reply = JsonParser.parseString(Backend.records("comments")).asJsonArray.map { it.asJsonObject }
            .single { it["content"].asString == "Thank you!" }
        assertEquals(6, reply["parent"].asInt)
    }

    /** A #topic in a video's text opens that topic's page. */
    @Test
    fun topicInTheTextOpensTheTopic() {
        val text = openPlayer(402).currentHolder!!.binding!!.descView
        val x = text.totalPaddingLeft + 5f
        val y = text.totalPaddingTop + 5f
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        text.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))

        assertEquals("ccpiano://detail/topic/502", AuthFlow.started(TopicDetailActivity::class.java)!!.dataString)
    }

    /**
     * Publishing from the plaza picks a score and opens the record screen, whose record button tells that the
     * SDK refuses the licence; a clip handed to the flow in place of the take goes on to publishing with the score.
     */
    @Test
    fun recordAScoreFromThePlaza() {
        ShortVideoFlow.grantCamera()
        plaza().requireView().findViewById<View>(R.id.fab).performClick()
        val library = AuthFlow.open(LibraryActivity::class.java)
        val scores = library.supportFragmentManager.fragments.filterIsInstance<ScoreListFragment>().single()
        val row = scores.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .findViewHolderForAdapterPosition(0) as ScoreListFragment.ScoreViewHolder
        val score = row.binding!!.score!!
        row.binding!!.actionButton.performClick()
        assertTrue(library.isFinishing)

        val flow = AuthFlow.open(PublishFlowActivity::class.java)
        val record = ShortVideoFlow.openForResult(flow, ShortVideoRecordActivity::class.java)
        assertEquals(score.learning_name, record.findViewById<TextView>(R.id.score).text.toString())
        val button = record.findViewById<View>(R.id.record_button)
        button.performClick()
        ShortVideoFlow.passTime(2000)
        assertEquals(record.getString(R.string.tc_video_record_activity_start_record_start_record_err_licence_verification_failed),
            ShadowToast.getTextOfLatestToast())
        assertFalse(button.isSelected)
        assertTrue(VideoRecordSDK.getInstance().partManager.partsPathList.isEmpty())

        ShortVideoFlow.handRecording(flow, record.intent)
        val publish = AuthFlow.started(PublishActivity::class.java)!!
        assertEquals(score.learning_id, publish.getBundleExtra("extras")!!.getInt("score_id"))
    }

    /** A recording that is given up ends the flow without publishing. */
    @Test
    fun cancelledRecordingEndsTheFlow() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ccpiano://shortvideo/record?topicId=502&topicName=Chopin%20week"))
        val flow = AuthFlow.launch<PublishFlowActivity>(link.setClass(AuthFlow.app, PublishFlowActivity::class.java))
        val request = shadowOf(flow).nextStartedActivityForResult!!
        assertEquals(502, request.intent.getBundleExtra("extras")!!.getInt("topic_id"))
        assertEquals("Chopin week", request.intent.getBundleExtra("extras")!!.getString("topic_name"))

        shadowOf(flow).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertTrue(flow.isFinishing)
        assertNull(AuthFlow.started(PublishActivity::class.java))
    }

    /** A score picked for a video being published is only handed back; no new recording starts. */
    @Test
    fun scorePickedWhilePublishingIsOnlyReturned() {
        val library = AuthFlow.launch<LibraryActivity>(Intent(AuthFlow.app, LibraryActivity::class.java).putExtra("onlyResult", true))
        ResultNavigator.finishWithScore(library, 4, "Summer")

        assertEquals(Activity.RESULT_OK, shadowOf(library).resultCode)
        assertEquals(4, shadowOf(library).resultIntent.getIntExtra("score_id", 0))
        assertNull(AuthFlow.started(PublishFlowActivity::class.java))
    }

    /**
     * The clip is trimmed to its first half, whose writing the SDK refuses for the licence (the cut screen tells
     * it); with the trimmed clip handed in its place it is given slow motion, publishing then offers to re-edit, and
     * the video is published with the cut's length.
     */
    @Test
    fun trimAndEditTheClip() {
        val publish = publishScreen(bundleOf("score_id" to 4, "score_name" to "Summer"))
        publish.findViewById<View>(R.id.edit).performClick()
        val cut = ShortVideoFlow.openForResult(publish, ShortVideoCutActivity::class.java)
        val slider = cut.findViewById<VideoCutView>(R.id.video_edit_view)
        slider.layout(0, 0, 1000, 100)
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1000f, 50f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 500f, 50f, 0))
        val sdk = VideoEditerSDK.getInstance()
        assertEquals(sdk.txVideoInfo.duration / 2.0, sdk.getCutEndTime().toDouble(), 50.0)
        val length = sdk.getCutEndTime() - sdk.getCutStartTime()

        cut.findViewById<View>(R.id.next).performClick()
        AuthFlow.pump()
        assertEquals("licence verification failed", ShadowToast.getTextOfLatestToast())
        assertNull(AuthFlow.started(ShortVideoEditorActivity::class.java))
        ShortVideoFlow.handGeneratedVideo()
        val editor = ShortVideoFlow.openForResult(cut, ShortVideoEditorActivity::class.java)
        editor.findViewById<View>(R.id.tv_speed).performClick()
        AuthFlow.pump()
        editor.supportFragmentManager.findFragmentByTag("fragment_speed")!!.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        editor.findViewById<View>(R.id.save).performClick()
        editor.findViewById<View>(R.id.next).performClick()
        assertEquals(EditEffectViewModel.EffectType.SPEED_EFFECT,
            ViewModelProvider(editor).get(EditEffectViewModel::class.java).effectState.first)

        ShortVideoFlow.returnResult(cut, editor)
        ShortVideoFlow.returnResult(publish, cut)
        assertEquals("重新编辑", publish.findViewById<TextView>(R.id.edit).text.toString())

        publish.findViewById<EditText>(R.id.desc).setText("My short take")
        publish.findViewById<View>(R.id.publish).performClick()
        val publishing = AuthFlow.open(PublishingActivity::class.java)
        ShortVideoFlow.handGeneratedVideo()
        assertTrue(ShortVideoFlow.waitFor { publishing.binding.position == 1 })
        assertEquals(length, ShortVideoFlow.videos().single { it["desc"].asString == "My short take" }["video_longtime"].asLong)
    }

    /** The editor's paster and subtitle panels list the shipped stickers and bubbles; the picked ones reach the editer. */
    @Test
    fun addAPasterAndASubtitle() {
        val publish = publishScreen(bundleOf("score_id" to 4, "score_name" to "Summer"))
        publish.findViewById<View>(R.id.edit).performClick()
        val cut = ShortVideoFlow.openForResult(publish, ShortVideoCutActivity::class.java)
        cut.findViewById<View>(R.id.next).performClick()
        val editor = ShortVideoFlow.openForResult(cut, ShortVideoEditorActivity::class.java)

        editor.findViewById<View>(R.id.tv_paster).performClick()
        AuthFlow.pump()
        val pasters = editor.supportFragmentManager.findFragmentByTag("fragment_paster")!!.requireView()
        val pasterList = pasters.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(ShortVideoFlow.waitFor { pasterList.adapter!!.itemCount == 1 })
        pasters.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()
        AuthFlow.pump()
        assertEquals(2, pasterList.adapter!!.itemCount)
        pasterList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AuthFlow.pump()
        editor.findViewById<View>(R.id.save).performClick()

        editor.findViewById<View>(R.id.tv_subtitle).performClick()
        AuthFlow.pump()
        editor.supportFragmentManager.findFragmentByTag("fragment_subtitle")!!.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AuthFlow.pump()
        editor.findViewById<View>(R.id.save).performClick()
        editor.findViewById<View>(R.id.next).performClick()

        val sdk = VideoEditerSDK.getInstance()
        val paster = sdk.editer!!.pasterList.single()
        assertTrue(shadowOf(paster.pasterImage).createdFromPath.endsWith("paster/star/star.png"))
        assertEquals(64f, paster.frame.width)
        assertEquals(sdk.getCutEndTime(), paster.endTime)
        val subtitle = sdk.editer!!.subtitleList.single()
        assertEquals(64, subtitle.titleImage.width)
        assertEquals(sdk.getCutEndTime(), subtitle.endTime)
    }

    /** "Add a topic" opens the picker, which lists the topics at once and filters as I type; the pick is shown. */
    @Test
    fun pickATopicToPublishWith() {
        val publish = publishScreen(bundleOf("score_id" to 4, "score_name" to "Summer"))
        AuthFlow.find(publish.window.decorView, MaterialButton::class.java, "Add a topic")!!.performClick()
        val picker = ShortVideoFlow.openForResult(publish, TopicSelectActivity::class.java)
        val list = picker.findViewById<RecyclerView>(R.id.recycler_view)
        fun topics() = MainScreen.items(list).filterIsInstance<TopicSearchViewModel2.TopicItem>().map { it.data.title }
        assertEquals(listOf("Summer challenge", "Chopin week", "Duets"), topics())

        picker.findViewById<EditText>(R.id.actionbar_title).setText("chopin")
        AuthFlow.pump()
        assertEquals(listOf("Chopin week"), topics())
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShortVideoFlow.returnResult(publish, picker)
        assertNotNull(AuthFlow.find(publish.window.decorView, MaterialButton::class.java, "Chopin week"))
    }

    /**
     * Generating a titled video with its score and topic is refused for the licence (the publishing screen tells
     * it); with the video handed in its place it is uploaded through WorkManager and added.
     */
    @Test
    fun publishUploadsAndAddsTheVideo() {
        val publish = publishScreen(bundleOf("score_id" to 4, "score_name" to "Summer", "topic_id" to 501, "topic_name" to "Summer challenge"))
        publish.findViewById<EditText>(R.id.desc).setText("My summer take")
        publish.findViewById<View>(R.id.publish).performClick()
        val publishing = AuthFlow.open(PublishingActivity::class.java)
        assertEquals("licence verification failed", ShadowToast.getTextOfLatestToast())
        assertEquals(0, publishing.binding.position)
        ShortVideoFlow.handGeneratedVideo()

        assertTrue(ShortVideoFlow.waitFor { publishing.binding.position == 1 })
        val added = ShortVideoFlow.videos().single { it["desc"].asString == "My summer take" }
        assertEquals(4, added["opern_id"].asInt)
        assertEquals(501, added["topic_ids"].asJsonArray[0].asInt)
        assertTrue(TXVideoInfoReader.getInstance(AuthFlow.app).getVideoFileInfo(added["video_url"].asString)!!.duration > 0)
        assertTrue(publishing.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.view).isVisible)
    }

    /** A video without a title is refused: publishing ends failed and nothing is added. */
    @Test
    fun publishWithoutTitleFails() {
        val before = ShortVideoFlow.videos().size
        val publish = publishScreen(bundleOf("score_id" to 4, "score_name" to "Summer"))
        publish.findViewById<View>(R.id.publish).performClick()
        val publishing = AuthFlow.open(PublishingActivity::class.java)
        ShortVideoFlow.handGeneratedVideo()

        assertTrue(ShortVideoFlow.waitFor { publishing.binding.position == -1 })
        assertEquals(before, ShortVideoFlow.videos().size)
        assertEquals("Publishing failed", publishing.binding.titleText.text.toString())
        assertEquals("Publishing failed", ShadowToast.getTextOfLatestToast())
    }
}
