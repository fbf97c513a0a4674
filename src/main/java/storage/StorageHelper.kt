package storage

import android.os.Environment
import fennonex.app.AppApplication
import java.io.File

/**
 * Where the app keeps what it downloads on Android 11 and above, within its own storage.
 */
object StorageHelper {
    /** The app's external Download folder, or Download under its files when there is none. */
    val downloadDir: File
        get() {
            val context = AppApplication.appContext!!
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
            dir.mkdirs()
            return dir
        }
}
