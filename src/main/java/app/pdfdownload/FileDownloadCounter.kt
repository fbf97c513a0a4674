/*
 * Tallies download-task events reported through the library's global monitor hooks, as two
 * counters that only grow, since their setters are private and only two hooks change them. Readers
 * get the values without locking, and the remaining hooks do nothing.
 */
package app.pdfdownload

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadMonitor

/**
 * Singleton registered in PdfDownloadManager's init. onTaskStarted counts starts and onTaskOver counts completions.
 */
class FileDownloadCounter : FileDownloadMonitor.IMonitor {

    @Volatile
    var startedCount: Int = 0
        private set
    @Volatile
    var completedCount: Int = 0
        private set

    /**
     * The increment runs under the object lock because ++ on a volatile field is a separate read
     * and write, so two callback threads could otherwise lose a count.
     */
    @Synchronized
    override fun onTaskStarted(task: BaseDownloadTask) {
        startedCount++
    }

    @Synchronized
    override fun onTaskOver(task: BaseDownloadTask) {
        completedCount++
    }

    /**
     * The other events are ignored.
     */
    override fun onRequestStart(task: BaseDownloadTask) {

    }

    override fun onTaskBegin(task: BaseDownloadTask) {

    }

    override fun onRequestStart(count: Int, serial: Boolean, lis: FileDownloadListener) {

    }

    companion object {
        private val instanceLazy = lazy { FileDownloadCounter() }
        fun getInstance(): FileDownloadCounter {
            return instanceLazy.value
        }
    }
}
