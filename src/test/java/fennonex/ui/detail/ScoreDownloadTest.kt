/*
 * Drives the PDF download and the send/print flow from a score's bottom bar, the downloads list,
 * and the paid gates on both. Free score 10003 is downloaded as user 102. The test waits for the
 * downloads list to be started, opens its only row, and reads the file the viewer receives. Paid
 * score 10002 must lead to the svip link or a toast without recording a download mark, and score
 * 10001 shows the version picker instead. setUp must run before any download, because it points
 * the cached download folders at this test's storage.
 */
package fennonex.ui.detail

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comment.detail.ScoreDownloadDialog
import app.common.AppDirectories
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Downloading a score's PDF, the downloads list, and the paid gates on both. */
@RunWith(RobolectricTestRunner::class)
class ScoreDownloadTest {

    /**
     * The downloads folder is kept by singletons from the first test that read it, while each test
     * has its own storage, and FileProvider refuses a file outside this test's roots.
     */
    @Before
    fun setUp() {
        AuthFlow.reset()
        // A Kotlin lazy property is stored in its "$delegate" field. Swapping in a fresh lazy
        // makes the folder be computed again from this test's app.
        AppDirectories::class.java.getDeclaredField("downloadPdfDir\$delegate").apply { isAccessible = true }
            .set(AppDirectories.getInstance(), lazy(AppDirectories.DownloadPdfDirProvider))
        // The manager's singleton is itself a lazy. Its own cached folder needs replacing only
        // when an earlier test already created the manager.
        val downloads = PdfDownloadManager::class.java.getDeclaredField("lazyInstance").apply { isAccessible = true }.get(null) as Lazy<*>
        if (downloads.isInitialized()) {
            PdfDownloadManager::class.java.getDeclaredField("cacheDirLazy").apply { isAccessible = true }
                .set(downloads.value, lazy { AppDirectories.getInstance().downloadPdfDir })
        }
    }

    @Test
    fun freeScorePdfIsDownloadedListedAndOpened() {
        AuthFlow.signIn("102")
        val detail = ScoreScreens.openDetail("10003")
        // The downloader is prepared and the looper pumped before the click, so the download can
        // start at once.
        PdfDownloadManager.getInstance().ensureFileDownloaderReady()
        AuthFlow.pump()

        detail.findViewById<View>(R.id.tvBottomBuyNorDownload).performClick()
        var list: Intent? = null
        // Up to ten pumps until the downloads list is started. If it never starts, list stays null
        // and the !! below fails.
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
        // The file is read as ISO_8859_1 so every byte maps to one char, and it must begin with
        // the PDF header.
        assertTrue(file.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
        assertNotNull(AuthFlow.launch<PdfActivity>(viewer))
    }

    @Test
    fun freeScorePdfIsPrintedToQqMyComputer() {
        AuthFlow.signIn("102")
        val detail = ScoreScreens.openDetail("10003")
        PdfDownloadManager.getInstance().ensureFileDownloaderReady()
        AuthFlow.pump()

        detail.findViewById<View>(R.id.tvBottomBuySelPrint).performClick()
        // The send dialog appears only after the download, so the test pumps until its send view
        // exists, at most ten times.
        repeat(10) {
            if (ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.send) == null) AuthFlow.pump()
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.send).performClick()
        AuthFlow.pump()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.computer).performClick()
        AuthFlow.pump()

        // Started intents are drained until the first ACTION_SEND. first throws if there is none.
        val sent = generateSequence { shadowOf(AuthFlow.app).nextStartedActivity }.first { it.action == Intent.ACTION_SEND }
        assertEquals(ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.qfileJumpActivity"), sent.component)
        assertEquals("application/pdf", sent.type)
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The PDF is shared through the app's FileProvider, which only serves files under this
        // test's roots, as set up in setUp.
        assertEquals("com.fennonex.gqjianpu.fileprovider", uri.authority)
        val score = File(PdfDownloadManager.getInstance().buildPdfPath(AuthFlow.app, false, "10003", "Waltz in A minor"))
        assertEquals(score.name, uri.lastPathSegment)
        // Reading through the content resolver proves the provider serves the real downloaded
        // file.
        val pdf = AuthFlow.app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertTrue(String(pdf, Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    @Test
    fun playableScoreOffersItsVersions() {
        AuthFlow.signIn("102")
        val detail = ScoreScreens.openDetail("10001")

        detail.findViewById<View>(R.id.tvBottomBuyNorDownload).performClick()
        AuthFlow.pump()

        val dialog = detail.supportFragmentManager.findFragmentByTag("scoreDownload") as ScoreDownloadDialog
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("请选择下载的版本", dialog.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun paidScoreDownloadLeadsToVip() {
        AuthFlow.signIn("102")
        val detail = ScoreScreens.openDetail("10002")

        detail.findViewById<View>(R.id.tvBottomBuyNorDownload).performClick()
        AuthFlow.pump()

        assertNotNull(ScoreScreens.startedLink("detail/svip"))
        // The paid gate records no download mark for this user and score.
        assertTrue(!Backend.records("marks").contains("download:102:2"))
    }

    @Test
    fun paidScoreCannotBeSentOrPrinted() {
        AuthFlow.signIn("102")
        val detail = ScoreScreens.openDetail("10002")

        detail.findViewById<View>(R.id.tvBottomBuySelPrint).performClick()
        AuthFlow.pump()

        assertEquals("购买之后才能下载发送打印哦～", ShadowToast.getTextOfLatestToast())
        // The paid score stops at the toast, and no downloads list is started.
        assertNull(AuthFlow.started(MyDownloadActivity::class.java))
    }
}
