package sdk.setup.core

import android.content.Context
import com.liulishuo.filedownloader.FileDownloader

/**
 * Sets up the libraries that need the application context before first use.
 */
object SdkInitializer {
    fun init(context: Context) {
        FileDownloader.setup(context)
    }
}
