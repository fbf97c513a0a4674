/*
 * Opens files that finished downloading, but only for downloads whose ids were registered through
 * addDownloadId. On a completion broadcast it removes the id, then asks DownloadManager for the
 * file's type and location. A file: location is turned into a content Uri, and a viewer is started
 * with read access granted. The id set lives in the companion, so every receiver instance shares
 * it and it is emptied when the process ends.
 */
package fennonex.ui.web

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.common.FileUriUtils
import java.io.File

class WebDownloadReceiver : BroadcastReceiver() {

    companion object {

        /**
         * Plain HashSet; registering the same id twice keeps one entry.
         */
        private val downloadIds: HashSet<Long> = HashSet()

        fun addDownloadId(downloadId: Long) {
            downloadIds.add(downloadId)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (null != intent && DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            // The id is -1 when the extra is absent.
            val download = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadIds.contains(download)) {
                downloadIds.remove(download)
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                var mimeType = downloadManager.getMimeTypeForDownloadedFile(download)
                if (TextUtils.isEmpty(mimeType)) {
                    mimeType = "*/*"
                }
                var uri = downloadManager.getUriForDownloadedFile(download)
                if (uri != null) {
                    try {
                        // A file: Uri is converted first. NEW_TASK lets a receiver context start
                        // an activity. Errors, including no app for the type, are printed.
                        if (ContentResolver.SCHEME_FILE == uri.scheme) {
                            val file = File(uri.path)
                            uri = FileUriUtils.toUri(context, file)
                        }

                        val viewDownload = Intent(Intent.ACTION_VIEW)
                        viewDownload.setDataAndType(uri, mimeType)
                        viewDownload.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        viewDownload.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(viewDownload)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
