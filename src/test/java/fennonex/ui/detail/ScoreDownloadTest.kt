package fennonex.ui.detail

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pdfdownload.PdfDownloadManager
import backend.Backend
import com.fennonex.gqjianpu.R
import fennonex.ui.auth.AuthFlow
import fennonex.ui.my.download.MyDownloadActivity
import fennonex.ui.my.download.PdfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J37 and J38: downloading a score's PDF, the downloads list, and the paid gates on both. */
@RunWith(RobolectricTestRunner::class)
class ScoreDownloadTest {

    @Before
    fun setUp() = AuthFlow.reset()

    @Test
    fun freeScorePdfIsDownloadedListedAndOpened() {
        AuthFlow.signIn("102")
        val detail = ScoreScreens.openDetail("10003")
        PdfDownloadManager.getInstance().ensureFileDownloaderReady()
        AuthFlow.pump()

        detail.findViewById<View>(R.id.tvBottomBuyNorDownload).performClick()
        var list: Intent? = null
        repeat(10) {
            if (list == null) {
                AuthFlow.pump()
                list = AuthFlow.started(MyDownloadActivity::class.java)
            }
        }
        assertEquals("下载成功,请在我的下载里查看", ShadowToast.getTextOfLatestToast())
        assertTrue(Backend.records("marks").contains("download:102:3"))

        val downloads = AuthFlow.launch<MyDownloadActivity>(list!!)
        val rows = downloads.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, rows.adapter?.itemCount)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val viewer = AuthFlow.started(PdfActivity::class.java)!!
        val file = File(viewer.getStringExtra("file")!!)
        assertTrue(file.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
        assertNotNull(AuthFlow.launch<PdfActivity>(viewer))
    }

    @Test
    fun paidScoreDownloadLeadsToVip() {
        AuthFlow.signIn("102")
        val detail = ScoreScreens.openDetail("10002")

        detail.findViewById<View>(R.id.tvBottomBuyNorDownload).performClick()
        AuthFlow.pump()

        assertNotNull(ScoreScreens.startedLink("detail/svip"))
        assertTrue(!Backend.records("marks").contains("download:102:2"))
    }

    @Test
    fun paidScoreCannotBeSentOrPrinted() {
        AuthFlow.signIn("102")
        val detail = ScoreScreens.openDetail("10002")

        detail.findViewById<View>(R.id.tvBottomBuySelPrint).performClick()
        AuthFlow.pump()

        assertEquals("购买之后才能下载发送打印哦～", ShadowToast.getTextOfLatestToast())
        assertNull(AuthFlow.started(MyDownloadActivity::class.java))
    }
}
