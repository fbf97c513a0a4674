package fennonex.ui.detail

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.UrlRouter
import com.fennonex.gqjianpu.R
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import fennonex.ui.auth.AuthFlow
import fennonex.ui.detail.single.DetailNewPopActivity
import fennonex.ui.main.MainScreen
import com.liulishuo.filedownloader.services.FileDownloadService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens a score's detail the way a link in the app does and reads the rows it shows. */
object ScoreScreens {

    /**
     * The PDF downloader talks to its download service through a bound binder; this host binds
     * services only to the binder a test names, so the test hands it the service's own one.
     */
    fun bindDownloader() {
        val app = AuthFlow.app
        val service = Robolectric.setupService(FileDownloadService.SeparateProcessService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
        // The service runs in the app's process here and takes over its message receiver (set once per process).
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
    }

    fun openDetail(oldId: String): DetailNewPopActivity {
        bindDownloader()
        val main = MainScreen.open()
        UrlRouter.handleUrl(main, "ccpiano://detail/single/$oldId")
        return AuthFlow.open(DetailNewPopActivity::class.java)
    }

    /** The view holders of every row, laid out on a tall list so that none is off screen. */
    fun rows(detail: DetailNewPopActivity): List<RecyclerView.ViewHolder> {
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) }
    }

    /** The next link the app opened whose text holds [part] (the app's routes are links). */
    fun startedLink(part: String): Intent? {
        val instrumentation = shadowOf(AuthFlow.app)
        while (true) {
            val intent = instrumentation.nextStartedActivity ?: return null
            if (intent.dataString?.contains(part) == true) return intent
        }
    }

    /** What the next share sheet the app opened hands on. */
    fun startedShare(): Intent? {
        val instrumentation = shadowOf(AuthFlow.app)
        while (true) {
            val intent = instrumentation.nextStartedActivity ?: return null
            if (intent.action == Intent.ACTION_CHOOSER) return intent.getParcelableExtra(Intent.EXTRA_INTENT)
        }
    }

    inline fun <reified T : RecyclerView.ViewHolder> row(detail: DetailNewPopActivity): T =
        rows(detail).filterIsInstance<T>().first()
}
