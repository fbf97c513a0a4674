/*
 * Central entry point for PDF score downloads. It sends new downloads through a serial queue,
 * keeps one Realm record per score, and turns queued tasks that end with status -3 into record
 * updates and listener callbacks. startDownload builds a file path from the score fields and
 * enqueues a task. The queue reports each ended task back through over(), which moves the work
 * onto this object's handler looper and then notifies weakly held listeners. Records are found by
 * download id or score id, changed inside Realm transactions, and can be deleted along with their
 * files. It also opens a file in the viewer activity and shares it to other apps or by e-mail.
 */
package app.pdfdownload

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.widget.Toast
import app.analytics.Analytics
import app.common.AppDirectories
import app.common.FileUriUtils
import app.common.FileUtils
import app.database.RealmManager
import fennonex.ui.my.download.PdfActivity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadMonitor
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadLog
import java.io.File
import java.lang.ref.WeakReference
import io.realm.Sort
import io.realm.Realm
import io.realm.RealmResults

class PdfDownloadManager : BaseDownloadTask.FinishListener {

    /**
     * The Realm is opened on first use and reused afterwards; a Realm instance belongs to the
     * thread that opened it, so record calls have to come from that thread.
     */
    private val realmLazy = lazy { RealmManager.getDefaultRealm() }
    /**
     * Handler() binds to the looper of the thread that constructs the singleton, so work posted
     * from over() runs there rather than on the thread that delivers the download callback.
     */
    private val handler = Handler()
    private val cacheDirLazy = lazy { AppDirectories.getInstance().downloadPdfDir }
    private val serialManager: SerialDownloadManager = SerialDownloadManager()
    /**
     * Listeners are held weakly so registering here does not keep their owner alive; cleared
     * references stay in the list and are skipped when notifying.
     */
    private val listeners = ArrayList<WeakReference<BaseDownloadTask.FinishListener>>()
    /**
     * Both lazy queries return the same live, auto-updating results on every call, newest first;
     * findAllAsync loads in the background, so the results are empty until Realm finishes the
     * query.
     */
    private val finishedResultsLazy = lazy {
        val query = getRealm().where(PlayerState::class.java)
        query.equalTo("finished", true)
        query.sort("time", Sort.DESCENDING)
        query.findAllAsync()
    }
    private val unfinishedResultsLazy = lazy {
        val query = getRealm().where(PlayerState::class.java)
        query.equalTo("finished", false)
        query.sort("time", Sort.DESCENDING)
        query.findAllAsync()
    }

    companion object {
        private val lazyInstance = lazy { PdfDownloadManager() }
        fun getInstance(): PdfDownloadManager {
            return lazyInstance.value
        }
    }

    /**
     * The order matters: logging is switched off and the counter is installed as global monitor
     * before any task can start, and the queue listener routes tasks that end in the queue to
     * over().
     */
    init {
        FileDownloadLog.NEED_LOG = false
        FileDownloadMonitor.setGlobalMonitor(FileDownloadCounter.getInstance())
        ensureFileDownloaderReady()
        serialManager.setQueueListener(this)
    }

    /**
     * Returns true only when the download service is already bound; otherwise it starts an
     * asynchronous bind and returns false, so the service is not usable yet.
     */
    fun ensureFileDownloaderReady(): Boolean {
        if (FileDownloader.getImpl().isServiceConnected) {
            return true
        } else {
            FileDownloader.getImpl().bindService()
            return false
        }
    }

    fun getUnfinishedResults(): RealmResults<PlayerState> {
        return unfinishedResultsLazy.value
    }


    fun getFinishedResults(): RealmResults<PlayerState> {
        return finishedResultsLazy.value
    }


    fun queryByDownloadId(downloadId: Int): RealmResults<PlayerState> {
        val query = getRealm().where(PlayerState::class.java)
        query.equalTo("downloadId", downloadId)
        query.sort("time", Sort.DESCENDING)
        return query.findAll()
    }

    fun queryByScoreId(old_id: String): RealmResults<PlayerState> {
        val query = getRealm().where(PlayerState::class.java)
        query.equalTo("scoreId", old_id)
        query.sort("time", Sort.DESCENDING)
        return query.findAll()
    }

    fun queryByDownloadIdAndScoreId(downloadId: Int, old_id: String): RealmResults<PlayerState> {
        val query = getRealm().where(PlayerState::class.java)
        query.equalTo("downloadId", downloadId)
        query.equalTo("scoreId", old_id)
        query.sort("time", Sort.DESCENDING)
        return query.findAll()
    }

    /**
     * Returns the task id at once, before the download starts; the task runs only when the serial
     * queue reaches it.
     */
    fun startDownload(context: Context, isClassic: Boolean, name: String?, url: String?, scoreId: String?
                      , oldId: String?): Int {
        val task = FileDownloader.getImpl().create(url).setPath(buildPdfPath(context,isClassic, name, scoreId))
        serialManager.enqueue(task)
        return task.id
    }




    fun deleteByDownloadId(downloadId: Int) {
        val query = getRealm().where(PlayerState::class.java)
        query.equalTo("downloadId", downloadId)
        val results = query.findAll()
        getRealm().executeTransaction(DeletePdfTransaction(results, downloadId))
    }

    /**
     * Deletes the given records in one transaction. When exactly one record matches and it has a
     * readSessionId value, that value is used both for the library's clear call with this id and
     * as the file or directory to delete recursively.
     */
    class DeletePdfTransaction(private val results: RealmResults<PlayerState>, private val downloadId: Int) : Realm.Transaction {
        override fun execute(realm: Realm) {
            //有文件路径时一并删除文件
            if (results.size == 1) {
                val state = results[0]
                state?.let {
                    val sessionId = it.readSessionId() ?: return@let
                    FileDownloader.getImpl().clear(downloadId, sessionId)
                    FileUtils.deleteRecursive(File(sessionId))
                }
            }
            results.deleteAllFromRealm()
        }
    }

    /**
     * Called from over() for tasks ending with status -3; when no record has this id, the
     * transaction changes nothing.
     */
    fun cancelByDownloadId(downloadId: Int) {
        val query = getRealm().where(PlayerState::class.java)
        query.equalTo("downloadId", downloadId)
        val results = query.findAll()
        getRealm().executeTransaction(CancelPdfTransaction(results))
    }


    class CancelPdfTransaction(private val results: RealmResults<PlayerState>) : Realm.Transaction {
        override fun execute(realm: Realm) {
            results.forEach {
                it.updatePlaying(true)
            }
        }
    }

    fun removeFromQueue(downloadId: Int) {
        serialManager.removeTask(downloadId)
    }

    /**
     * Example: with isClassic true, name "Song" and scoreId "42" this gives <pdf
     * dir>/42_classic_Song.pdf. With a null or empty scoreId it gives classic_Song.pdf, and a null
     * name is written as the text null.
     */
    fun buildPdfPath(context: Context, isClassic: Boolean, name: String?, scoreId: String? = ""): String {
        var file: File
        if (scoreId == null || scoreId.isEmpty()) {
            file = File(getCacheDir(), if (isClassic) "classic_$name" + ".pdf" else "pop_$name" + ".pdf")
        } else {
            file = File(getCacheDir(), if (isClassic) "${scoreId}_classic_$name" + ".pdf" else "${scoreId}_pop_$name" + ".pdf")
        }
        return file.absolutePath
    }

    /**
     * Re-enqueues a download from the stored fields only when exactly one record has this id; zero
     * or several matches return -1 and start nothing.
     */
    fun restartDownload(context: Context, downloadId: Int): Int {
        val results = queryByDownloadId(downloadId)
        if (results.size == 1) {
            val state = results[0]
            return startDownload(context, state.readPlaying(), state.readMediaUri(), state.readPackageName(), state.readErrorMessage(), state.readStatusText())
        }
        return -1
    }

    fun openPdfViewer(context: Context, title: String, filePath: String, showAsLandscape: Boolean = false) {
        val intent = Intent(context, PdfActivity::class.java)
        intent.putExtra("file", filePath)
        intent.putExtra("title", title)
        intent.putExtra("isLandscape", showAsLandscape)
        context.startActivity(intent)
    }

    /**
     * Duplicates are detected by identity against the live references, so the same object is
     * registered only once.
     */
    fun addListener(listener: BaseDownloadTask.FinishListener) {
        for (weakListener in this@PdfDownloadManager.listeners) {
            if (weakListener.get() === listener) {
                return
            }
        }
        this@PdfDownloadManager.listeners.add(WeakReference(listener))
    }


    /**
     * The loop stops at the first match, which also keeps the removal from disturbing the loop's
     * iterator.
     */
    fun removeListener(listener: BaseDownloadTask.FinishListener) {
        for (weakListener in this@PdfDownloadManager.listeners) {
            if (weakListener.get() === listener) {
                this@PdfDownloadManager.listeners.remove(weakListener)
                break
            }
        }
    }


    fun setSerialListener(listener: FileDownloadListener) {
        serialManager.setSerialListener(listener)
    }

    fun releaseTask() {
        serialManager.clearSerialListener()
    }

    private fun getRealm(): Realm {
        return realmLazy.value
    }

    private fun getCacheDir(): File {
        return cacheDirLazy.value
    }

    /**
     * Upsert keyed on scoreId. Exactly one match updates that record in place, while zero or, say,
     * two matches insert a new record, so existing duplicates are never merged. oldId is stored as
     * the category id.
     */
    fun updateDownloadRecord(downloadId: Int, name: String, isClassic: Boolean, scoreId: String, oldId: String?, url: String?
                             , path: String, status: Int = 0) {
        val query = getRealm().where(PlayerState::class.java)
        query.equalTo("scoreId", scoreId)
        val results = query.findAll()
        if (results.size == 1) {
            getRealm().executeTransaction(UpdatePdfTransaction(results, downloadId, name, isClassic, scoreId, oldId, url, path, status))
        } else {
            getRealm().executeTransaction(InsertPdfTransaction(downloadId, name, isClassic, scoreId, oldId, url, path, status))
        }
    }

    class InsertPdfTransaction(private val downloadId: Int,
                               private val name: String,
                               private val isClassic: Boolean,
                               private val scoreId: String,
                               private val categoryId: String?,
                               private val url: String?,
                               private val path: String,
                               private val status: Int) : Realm.Transaction {
        override fun execute(realm: Realm) {
            val playerState = realm.createObject(PlayerState::class.java)
            playerState.updateState(downloadId, name, isClassic, scoreId, categoryId, url, path, status)
        }
    }

    class UpdatePdfTransaction(private val results: RealmResults<PlayerState>,
                               private val downloadId: Int,
                               private val name: String,
                               private val isClassic: Boolean,
                               private val scoreId: String,
                               private val categoryId: String?,
                               private val url: String?,
                               private val path: String,
                               private val status: Int) : Realm.Transaction {
        /**
         * Overwrites the first result, which updateDownloadRecord passes in only when exactly one
         * record matched.
         */
        override fun execute(realm: Realm) {
            val playerState = results[0]
            playerState.updateState(downloadId, name, isClassic, scoreId, categoryId, url, path, status)
        }
    }

    /**
     * The serial queue calls this for tasks that end in the queue, on whatever thread delivers the
     * event; posting moves the Realm work onto the handler's looper. Only status -3 updates
     * records and reaches listeners, and other statuses are dropped.
     */
    override fun over(task: BaseDownloadTask) {
        handler.post {
            if (task.status == (-3).toByte()) {
                cancelByDownloadId(task.id)
                for (weakListener in this@PdfDownloadManager.listeners) {
                    if (weakListener.get() != null) {
                        weakListener.get()!!.over(task)
                    }
                }
            }
        }
    }


    /**
     * Tracked before the null check, so a share with no path is still counted. A null path or a
     * file with no uri does nothing more. Three targets pin the intent to a fixed app component,
     * while Email goes through shareByEmail instead and the intent built here is not sent.
     */
    fun shareToApp(context: Activity, type: ShareTarget, title: String, filePath: String?) {
        Analytics.trackSharePdf(context, type.name)
        filePath?.let {
            FileUriUtils.toUri(context, File(it))?.let { uri ->
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "application/pdf"
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                when (type) {
                    ShareTarget.Wechat -> ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                    ShareTarget.QQFriend -> ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
                    ShareTarget.QQComputer -> ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.qfileJumpActivity")
                    ShareTarget.Email -> null // 邮件另行处理
                }?.let { shareIntent.component = it }
                if (type == ShareTarget.Email) {
                    shareByEmail(context, title, filePath)
                } else {
                    // startActivity throws when the pinned component is not installed; that
                    // failure becomes a short toast whose text depends on the target.
                    try {
                        context.startActivity(shareIntent)
                    } catch (e: Exception) {
                        val message = if (type == ShareTarget.Wechat) "没有安装微信" else "没有安装QQ"
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


    /**
     * Builds one send intent with the file, subject and body, then keeps only handlers whose
     * package name contains "mail", each as a clone pinned to its own activity.
     */
    fun shareByEmail(context: Activity, title: String, filePath: String?) {
        filePath?.let {
            FileUriUtils.toUri(context, File(it))?.let { uri ->
                val baseIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_SUBJECT, "[示例乐谱]" + title)
                    putExtra(Intent.EXTRA_TEXT, "更多曲谱，请访问官网： http://www.sheetmusic.example")
                }
                val resInfo = context.packageManager.queryIntentActivities(baseIntent, 0)
                val intentList = ArrayList<Intent>()
                for (info in resInfo) {
                    val activityInfo = info.activityInfo
                    if (activityInfo.packageName.contains("mail")) {
                        val nativeIntent = baseIntent.clone() as Intent
                        nativeIntent.setPackage(activityInfo.packageName)
                        nativeIntent.setClassName(activityInfo.packageName, activityInfo.name)
                        intentList.add(nativeIntent)
                    }
                }
                // With no mail handler a toast is shown; the return leaves shareByEmail itself
                // because let is inline.
                if (intentList.size == 0) {
                    Toast.makeText(context, "找不到邮件程序", Toast.LENGTH_SHORT).show()
                    return
                }
                // Example: three mail apps give a chooser built around the first one, with the
                // other two added as initial intents; a single app is launched directly without a
                // chooser.
                var mainIntent: Intent?
                if (intentList.size == 1) {
                    mainIntent = intentList[0]
                } else {
                    mainIntent = Intent.createChooser(intentList.removeAt(0), "发送PDF到邮件")
                    mainIntent!!.putParcelableArrayListExtra(Intent.EXTRA_INITIAL_INTENTS, intentList)
                }
                try {
                    context.startActivity(mainIntent)
                } catch (e: Exception) {
                    Toast.makeText(context, "发送邮件失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    enum class ShareTarget(value: Int) {
        Wechat(0), QQFriend(1), QQComputer(2), Email(3)
    }
}
