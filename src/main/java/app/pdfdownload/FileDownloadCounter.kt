package app.pdfdownload

import j.p.a.l_2

/**
 * Singleton registered in PdfDownloadManager's init. c() counts starts and b() counts completions.
 */
class FileDownloadCounter : l_2.a {

    @Volatile
    var startedCount: Int = 0
        private set
    @Volatile
    var completedCount: Int = 0
        private set

    override fun c(task: j.p.a.a) {
        startedCount++
    }

    override fun b(task: j.p.a.a) {
        completedCount++
    }

    /**
     * a() and d() events are ignored.
     */
    override fun a(task: j.p.a.a) {

    }

    override fun d(task: j.p.a.a) {

    }

    companion object {
        private val instanceLazy = lazy { FileDownloadCounter() }
        fun getInstance(): FileDownloadCounter {
            return instanceLazy.value
        }
    }
}
