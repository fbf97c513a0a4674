package fennonex.ui.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.api.Api
import app.common.UrlRouter
import com.fennonex.gqjianpu.R
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.artist.DetailArtistActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** In-app web pages, their app parameters, their links and the page's pay/share bridge. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    private val help get() = Api.baseUrl + "/public/web/app/help.html"

    @Before
    fun setUp() = AuthFlow.reset()

    private fun open(url: String): WebActivity =
        AuthFlow.launch(Intent(AuthFlow.app, WebActivity::class.java).putExtra("url", url))

    @Test
    fun siteLinkOpensThePageWithTheAppParametersAndTheBridge() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertTrue(UrlRouter.handleUrl(host, "ccpiano://web/site?url=" + Uri.encode(help)))
        val page = AuthFlow.launch<WebActivity>(AuthFlow.started(WebActivity::class.java)!!)

        val webView = page.findViewById<WebView>(R.id.webView)
        val loaded = shadowOf(webView).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("$help?service_type=ccgq"))
        assertTrue(loaded.contains("&platform=android"))
        assertSame(WebJavaScriptInterface, shadowOf(webView).getJavascriptInterface(WebActivity.JS_INTERFACE_NAME))
    }

    @Test
    fun appLinkInThePageGoesToTheRouter() {
        val page = open(help)
        val webView = page.findViewById<WebView>(R.id.webView)

        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, "ccpiano://detail/artist/201"))

        assertNotNull(AuthFlow.started(DetailArtistActivity::class.java))
    }

    @Test
    fun pagePaymentOfAnUnknownKindIsRefused() {
        open(help)

        WebJavaScriptInterface.pay("""{"order_id":"1","appid":"","partnerid":"","prepayid":"","package":"","timestamp":"","noncestr":"","sign":"","app_id":"","pay_type":9}""")

        assertEquals("暂未开放这种支付方式", ShadowToast.getTextOfLatestToast())
    }
}
