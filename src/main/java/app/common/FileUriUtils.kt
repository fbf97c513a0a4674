/*
 * Turns a local file into a Uri for sharing. From API 24 it goes through FileProvider with a fixed
 * authority, which must match the provider declared for the app; before that it is a plain file
 * Uri.
 */
package app.common

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Content Url 的统一管理
 */
object FileUriUtils {
    /**
     * 获取本地文件的 uri
     */
    fun toUri(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                "com.fennonex.gqjianpu.fileprovider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }
}
