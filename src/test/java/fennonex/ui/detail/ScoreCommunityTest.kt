/*
 * Opens score 10001 through ScoreScreens and checks two list screens reached from it: the
 * short-video ranking, opened from the related-video row, and the comments screen, launched
 * directly with the old id in its "id" extra. Both counts are read with MainScreen.items from each
 * screen's RecyclerView and follow the backend's seeded data.
 */
package fennonex.ui.detail

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.fennonex.gqjianpu.R
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.single.DetailNewPopActivity
import fennonex.ui.detail.single.ScoreCommentsActivity
import fennonex.ui.detail.single.ScoreShortVideoActivity
import fennonex.ui.main.MainScreen
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The performance videos of a score and its old comments screen. */
@RunWith(RobolectricTestRunner::class)
class ScoreCommunityTest {

    @Before
    fun setUp() = AuthFlow.reset()

    @Test
    fun scoreVideosRankingListsThePerformancesOfThatScore() {
        val detail = ScoreScreens.openDetail("10001")

        // The second button on the related-video row starts the ranking screen. AuthFlow.open then
        // takes that started intent, so the click must come first.
        ScoreScreens.row<DetailNewPopActivity.RelativeShortVideoHolder>(detail).binding!!.secondButton.performClick()
        val ranking = AuthFlow.open(ScoreShortVideoActivity::class.java)

        assertEquals(1, MainScreen.items(ranking.findViewById<RecyclerView>(R.id.recycler_view)).size)
    }

    @Test
    fun oldCommentsScreenListsTheScoreComments() {
        val comments = AuthFlow.launch<ScoreCommentsActivity>(
            Intent(AuthFlow.app, ScoreCommentsActivity::class.java).putExtra("id", "10001"))

        assertEquals(3, MainScreen.items(comments.findViewById<RecyclerView>(R.id.recycler_view)).size)
    }
}
