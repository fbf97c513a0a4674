/*
 * Exercises push per build flavour. start() sets the flavour property and resets the app. It also
 * empties PushManager's pending actions through reflection and clears the current activity, so no
 * earlier test's queued push work or screen carries over. Messages and notifications are injected
 * with JCommonService's deliver calls, and the looper is pumped after each so receivers and
 * dialogs run. The flavour property is cleared after every test so later classes see the default.
 */
package fennonex.push

import android.app.NotificationManager
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.auth.AuthAccount
import app.binding.CurrentActivity
import app.common.AppConfig
import app.common.PreferenceProvider
import app.push.PushManager
import cn.jpush.android.service.JCommonService
import com.fennonex.gqjianpu.R
import com.idlefish.flutterboost.containers.BoostFlutterActivity
import fennonex.ui.auth.AuthFlow
import fennonex.ui.start.StartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * Push alias by login; custom messages and notifications from the push service, through the manifest's receivers.
 * Push starts with the app outside the Jianpu flavour: each test sets its flavour before the app is created.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushTest {

    private fun start(flavor: String) {
        System.setProperty(AppConfig.FLAVOR_PROPERTY, flavor)
        AuthFlow.reset()
        (PushManager::class.java.getDeclaredField("pendingActions").apply { isAccessible = true }.get(PushManager) as SparseArray<*>).clear()
        CurrentActivity.setActivity(null)
    }

    @After
    fun tearDown() {
        System.clearProperty(AppConfig.FLAVOR_PROPERTY)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aliasFollowsTheSignedInUser() {
        start("huawei")
        val user = AuthFlow.signIn("101")
        AuthFlow.pump(300)
        // Signing in stores the user's cg_uid as the alias in the jpush preferences, and logging
        // out removes it.
        assertEquals(user.cg_uid.toString(), PreferenceProvider.instance.jpushPrefs.getString("alias", null))

        AuthAccount.logout()
        AuthFlow.pump(300)
        assertNull(PreferenceProvider.instance.jpushPrefs.getString("alias", null))
    }

    /** The Jianpu app never starts push, so nothing the push server sends arrives. */
    @Test
    fun jianpuAppReceivesNoPush() {
        start("jianpu")
        JCommonService.deliverNotification(AuthFlow.app, "New scores", "Fresh arrangements", """{"url":"ccpiano://detail/artist/201"}""")
        AuthFlow.pump(300)

        // An empty notification list shows that the delivered notification was never posted in
        // this flavour.
        assertTrue(shadowOf(AuthFlow.app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun openedNotificationHandsItsLinkToTheStart() {
        start("ccgq")
        JCommonService.deliverNotification(AuthFlow.app, "New scores", "Fresh arrangements", """{"url":"ccpiano://detail/artist/201"}""")
        AuthFlow.pump(300)

        val manager = AuthFlow.app.getSystemService(NotificationManager::class.java)
        // single() also asserts that exactly one notification was posted. Sending its content
        // intent acts as the user's tap on it.
        shadowOf(manager).allNotifications.single().contentIntent.send()
        AuthFlow.pump(300)

        val start = AuthFlow.started(StartActivity::class.java)!!
        // The URL from the notification's JSON arrives at the start screen as its jumpUrl extra.
        assertEquals("ccpiano://detail/artist/201", start.getStringExtra("jumpUrl"))
    }

    @Test
    fun levelUpMessageShowsTheDialogThatLeadsToTheLevelPage() {
        start("ccgq")
        AuthFlow.signIn("101")
        // A running activity is set up as the host for the level-up dialog.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The JSON carries level 3, and the dialog text checked below names that level.
        JCommonService.deliverMessage(AuthFlow.app, null, "Level up", "2", """{"level":"3","distance_next_level_scores":"120"}""")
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
