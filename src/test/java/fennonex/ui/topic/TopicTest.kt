/*
 * Tests the topic plaza, a topic's page and competition enrolment by driving the app's screens and
 * then reading the backend's stored records. Each test starts from a reset app, an empty page
 * cache and a sign-in as user 102. The helpers open a topic through its deep link, press the
 * page's extended floating button, and read the one stored enrolment. Each assertion checks either
 * what a screen lists or which link or screen the tap started.
 */
package fennonex.ui.topic

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.common.UrlRouter
import app.paging.CacheStore
import app.paging.IdentifiedItem
import app.resources.PublishFlowActivity
import app.topic.ShortVideoTopicFragment
import app.topic.TopicPlazaFragment
import backend.Backend
import com.fennonex.gqjianpu.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.JsonParser
import fennonex.network.bean.ShortVideoBean
import fennonex.network.bean.TopicBean
import fennonex.ui.auth.AuthFlow
import fennonex.ui.competition.SelectGroupActivity
import fennonex.ui.detail.ScoreScreens
import fennonex.ui.main.MainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Topics and entering the competition. Signed in as Chen (102). */
@RunWith(RobolectricTestRunner::class)
class TopicTest {

    @Before
    fun setUp() {
        AuthFlow.reset()
        CacheStore.getInstance().clear()
        // The start's refresh of the user from an earlier test lands before this test signs in.
        AuthFlow.pump()
        AuthFlow.signIn("102")
    }

    /**
     * Routes the topic's link from the main screen, the way a tapped link would be handled, and
     * returns the detail screen it started.
     */
    private fun openTopic(id: Int): TopicDetailActivity {
        UrlRouter.handleUrl(MainScreen.open(), "ccpiano://detail/topic/$id")
        return AuthFlow.open(TopicDetailActivity::class.java)
    }

    /**
     * Presses the extended floating button on the topic page, then pumps so the screen or link it
     * starts is recorded before the test checks it.
     */
    private fun takePart(topic: Activity) {
        AuthFlow.find(topic.window.decorView, ExtendedFloatingActionButton::class.java)!!.performClick()
        AuthFlow.pump()
    }

    /**
     * single() throws unless the backend holds exactly one enrolment, so each test expects only
     * one sign-up.
     */
    private fun enrolment() = JsonParser.parseString(Backend.records("enrolments")).asJsonArray.single().asJsonObject

    /** The topic plaza lists the hot topics; a topic shows its videos and records for it. */
    @Test
    fun topicPageRecordsForTheTopic() {
        UrlRouter.handleUrl(MainScreen.open(), "ccpiano://list/topic")
        val plaza = AuthFlow.open(TopicPlazaActivity::class.java)
        val topics = plaza.supportFragmentManager.fragments.filterIsInstance<TopicPlazaFragment>().first()
        val list = topics.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // List items are wrapped in IdentifiedItem, so each is unwrapped to its TopicBean before
        // its id is read.
        assertEquals(listOf(501, 502), MainScreen.items(list).map { ((it as IdentifiedItem<*>).item as TopicBean).topic_id })

        // Position 1 is topic 502, as the assertion above shows, so its page should list only
        // video 402.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val topic = AuthFlow.open(TopicDetailActivity::class.java)
        val videos = topic.supportFragmentManager.fragments.filterIsInstance<ShortVideoTopicFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf(402), MainScreen.items(videos).map { ((it as IdentifiedItem<*>).item as ShortVideoBean).shortvideo_id })

        takePart(topic)
        val link = ScoreScreens.startedLink("shortvideo/record")!!
        assertTrue(link.dataString!!.contains("topicId=502"))
        // Checks that the manifest maps the record link to PublishFlowActivity, the activity that
        // handles recording and publishing.
        assertEquals(PublishFlowActivity::class.java.name, AuthFlow.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
    }

    /** The competition's topic signs me up; a group and a song enter me, and recording starts under its topic. */
    @Test
    fun enterTheCompetition() {
        takePart(openTopic(501))
        val groups = AuthFlow.open(SelectGroupActivity::class.java)
        groups.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        groups.findViewById<EditText>(R.id.song).setText("Canon in D")
        groups.findViewById<android.view.View>(R.id.ok).performClick()
        AuthFlow.pump()

        assertTrue(groups.isFinishing)
        // Taking part alone leaves the enrolment at step 1, as songIsRequired shows; confirming a
        // group and a song moves it to step 2.
        assertEquals(2, enrolment()["step"].asInt)
        // The row at position 1 stores team_type 2.
        assertEquals(2, enrolment()["team_type"].asInt)
        assertEquals("Canon in D", enrolment()["event_song"].asString)
        // After enrolling, recording opens with a refresh flag and the competition's topic id.
        assertNotNull(ScoreScreens.startedLink("shortvideo/record?requireRefresh=1&topicId=501"))
    }

    /** Entering needs the song to be named; nothing is sent without it. */
    @Test
    fun songIsRequired() {
        takePart(openTopic(501))
        val groups = AuthFlow.open(SelectGroupActivity::class.java)
        groups.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        groups.findViewById<android.view.View>(R.id.ok).performClick()
        AuthFlow.pump()

        // The error is set on the song field, and the enrolment stays at step 1.
        assertEquals("参赛曲目必须填写", groups.findViewById<EditText>(R.id.song).error.toString())
        assertEquals(1, enrolment()["step"].asInt)
    }
}
