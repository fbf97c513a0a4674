package fennonex.push

import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.auth.AuthAccount
import app.binding.CurrentActivity
import app.common.PreferenceProvider
import app.push.PushManager
import cn.jpush.android.api.JPushInterface
import com.fennonex.gqjianpu.R
import com.idlefish.flutterboost.containers.BoostFlutterActivity
import fennonex.ui.auth.AuthFlow
import fennonex.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J5: push alias by login, custom messages shown in the app, notifications that open a link. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Before
    fun setUp() {
        AuthFlow.reset()
        (PushManager::class.java.getDeclaredField("pendingActions").apply { isAccessible = true }.get(PushManager) as SparseArray<*>).clear()
        CurrentActivity.setActivity(null)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aliasFollowsTheSignedInUser() {
        val user = AuthFlow.signIn("101")
        AuthFlow.pump(300)
        assertEquals(user.cg_uid.toString(), PreferenceProvider.instance.jpushPrefs.getString("alias", null))

        AuthAccount.logout()
        AuthFlow.pump(300)
        assertNull(PreferenceProvider.instance.jpushPrefs.getString("alias", null))
    }

    @Test
    fun openedNotificationHandsItsLinkToTheStart() {
        val opened = Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
            .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "New scores")
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"url":"ccpiano://detail/artist/201"}""")

        MyBroadcastReceiver().onReceive(AuthFlow.app, opened)

        val start = AuthFlow.started(StartActivity::class.java)!!
        assertEquals("ccpiano://detail/artist/201", start.getStringExtra("jumpUrl"))
    }

    @Test
    fun levelUpMessageShowsTheDialogThatLeadsToTheLevelPage() {
        AuthFlow.signIn("101")
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val message = Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
            .putExtra(JPushInterface.EXTRA_MESSAGE, "Level up")
            .putExtra(JPushInterface.EXTRA_CONTENT_TYPE, "2")
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"level":"3","distance_next_level_scores":"120"}""")

        MyBroadcastReceiver().onReceive(AuthFlow.app, message)
        AuthFlow.pump(300)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains("恭喜你升级到LV.3!"))
        dialog.findViewById<View>(R.id.ok).performClick()
        AuthFlow.pump(300)

        val page = AuthFlow.started(BoostFlutterActivity::class.java)!!
        assertEquals("level_detail_page", page.getStringExtra(BoostFlutterActivity.EXTRA_URL))
    }
}
