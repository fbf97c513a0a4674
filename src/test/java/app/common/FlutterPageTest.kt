/*
 * Checks that UrlRouter turns flutter links into a started BoostFlutterActivity, and that the
 * app's handler on the engine's "event_channel_method" channel answers the page's calls. call
 * sends a method call straight into the engine's platform side and returns whatever the handler
 * answered before returning. A link with requireLogin=1 opens the page only for a signed-in user;
 * otherwise only the login screen starts.
 */
package app.common

import androidx.appcompat.app.AppCompatActivity
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.BoostFlutterActivity
import fennonex.ui.auth.AuthFakeActivity
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.artist.DetailArtistActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Ccpiano://flutter links open the Flutter container, whose channel the app answers. */
@RunWith(RobolectricTestRunner::class)
class FlutterPageTest {

    @Before
    fun setUp() = AuthFlow.reset()

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The answer is captured only if the handler replies synchronously; an error leaves it null,
     * and notImplemented is recorded as that string so the test can tell the two apart.
     */
    private fun call(method: String, arguments: Any?): Any? {
        var answer: Any? = null
        FlutterBoost.instance().engineProvider().dartExecutor.invokePlatformMethod(
            "event_channel_method", MethodCall(method, arguments), object : MethodChannel.Result {
                override fun success(result: Any?) {
                    answer = result
                }

                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
                }

                override fun notImplemented() {
                    answer = "notImplemented"
                }
            })
        return answer
    }

    @Test
    fun taskLinkOpensTheFlutterPageWhoseChannelKnowsTheUser() {
        val user = AuthFlow.signIn("101")
        // The path after flutter/ becomes the container URL, and tab reaches the container's
        // params.
        assertTrue(UrlRouter.handleUrl(host(), "ccpiano://flutter/task_activity_list?requireLogin=1&tab=2"))

        val page = AuthFlow.launch<BoostFlutterActivity>(AuthFlow.started(BoostFlutterActivity::class.java)!!)
        assertEquals("task_activity_list", page.containerUrl)
        assertEquals("2", page.containerUrlParams["tab"])

        // flutter-get-params reports the signed-in user's cg_uid as a string.
        val params = call("flutter-get-params", null) as Map<*, *>
        assertEquals(user.cg_uid.toString(), params["cg_uid"])
        assertEquals("notImplemented", call("no-such-method", null))

        // native-instruction sends its url argument through the app's link handling, which here
        // opens the artist detail screen.
        call("native-instruction", mapOf("url" to "ccpiano://detail/artist/201"))
        assertNotNull(AuthFlow.started(DetailArtistActivity::class.java))
    }

    @Test
    fun loggedOutFlutterLinkAsksForLoginFirst() {
        UrlRouter.handleUrl(host(), "ccpiano://flutter/level_detail_page?requireLogin=1")

        // When signed out the page must not open at all, not even behind the login screen.
        assertNotNull(AuthFlow.started(AuthFakeActivity::class.java))
        assertNull(AuthFlow.started(BoostFlutterActivity::class.java))
    }
}
