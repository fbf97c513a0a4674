/*
 * Stateless file helpers: byte copy, recursive delete, file-name cleanup, choice of cache and
 * download folders, Uri-to-path lookup, readable sizes and a media-scan broadcast. The folder
 * helpers fall back to internal storage when external storage is unusable. When the chosen
 * directory is null, they use an empty string instead.
 */
package app.common

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import storage.StorageHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.text.DecimalFormat

object FileUtils {
    /**
     * Copies in 1444-byte chunks. A missing source does nothing, and any I/O error is printed and
     * swallowed, so callers cannot tell success from failure.
     */
    fun copyFile(oldPath: String, newPath: String) {
        try {
            val oldfile = File(oldPath)
            var byteslen: Int
            var bytesSum = 0
            if (oldfile.exists()) {
                val inStream: InputStream = FileInputStream(oldPath)
                inStream.use {
                    FileOutputStream(newPath).use { fs ->
                        val buffer = ByteArray(1444)
                        // read returns -1 at end of stream; the running byte total is printed
                        // after each chunk.
                        while (inStream.read(buffer).also { byteslen = it } != -1) {
                            bytesSum += byteslen
                            println(bytesSum)
                            fs.write(buffer, 0, byteslen)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            println("复制单个文件操作出错")
            e.printStackTrace()
        }
    }

    fun deleteRecursive(rootFile: File) {
        if (!rootFile.exists()) {
            return
        }
        if (rootFile.isFile) {
            rootFile.delete()
            return
        }
        if (rootFile.isDirectory) {
            // listFiles returns null on an I/O error or a denied listing. That case is treated as
            // empty, so the directory delete is tried and simply fails if children remain.
            val files = rootFile.listFiles() ?: emptyArray()
            if (files.isEmpty()) {
                rootFile.delete()
                return
            }
            files.forEach { file -> deleteRecursive(file) }
            rootFile.delete()
        }
    }

    /**
     * 文件名字特殊词, 不能做文件名字
     */
    fun sanitizeFileName(name: String?): String {
        // Removes characters that may not appear in file names, and null gives an empty string.
        // The question mark removed is the full-width one, so an ASCII '?' is kept. The first
        // backslash replace targets a pair of backslashes and the second removes any single one
        // left.
        return name?.replace("/", "")
                ?.replace(":", "")
                ?.replace("*", "")
                ?.replace("？", "")
                ?.replace("<", "")
                ?.replace(">", "")
                ?.replace("|", "")
                ?.replace("\\\\", "")
                ?.replace("\\", "") ?: ""
    }


    fun getPdfTempDir(context: Context): String {
        val cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
                !Environment.isExternalStorageRemovable()) {
            context.externalCacheDir?.path
        } else {
            context.filesDir.path // /data/data/xxx/files
        } ?: ""
        // Example: with an external cache at /x/cache the result is /x/cache/pdfTemp/. If the
        // directory is null, the result is just /pdfTemp/.
        return cachePath + File.separator + "pdfTemp" + File.separator
    }

    fun getDownloadPath(context: Context): String {
        // From API 30 the StorageHelper download folder is used. Earlier versions use the
        // app-specific music folder under external files.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return StorageHelper.downloadDir.path
        }
        val downloadPath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
                !Environment.isExternalStorageRemovable()) {
            context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path
        } else {
            context.filesDir.path // /data/data/xxx/files
        } ?: ""
        return downloadPath
    }

    fun getPathFromUri(context: Context, uri: Uri?): String? {
        val path = uri ?: return null
        return when (val scheme = uri.scheme) {
            null -> path.path
            ContentResolver.SCHEME_FILE -> path.path
            ContentResolver.SCHEME_CONTENT -> {
                // Asks the provider for the DATA column. A null cursor, no rows or a missing
                // column all give null.
                val cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
                cursor?.let {
                    var filePath: String? = null
                    if (it.moveToFirst()) {
                        val index = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                        if (index > -1) {
                            filePath = it.getString(index)
                        }
                    }
                    it.close()
                    return@let filePath
                }
            }
            else -> {
                null
            }
        }
    }


    // 转换文件大小
    fun formatFileSize(fileS: Long): String {
        val df = DecimalFormat("#.#")
        return when {
            // Uses binary units with at most one decimal: 1024 gives 1K, 1536 gives 1.5K and
            // 5000000 gives 4.8M.
            fileS < 1024      -> df.format(fileS.toDouble()) + "B"
            fileS < 1048576   -> df.format(fileS.toDouble() / 1024) + "K"
            fileS < 1073741824 -> df.format(fileS.toDouble() / 1048576) + "M"
            else              -> df.format(fileS.toDouble() / 1073741824) + "G"
        }
    }

    /**
     * 通知手机扫描器刷新文件
     */
    fun notifyMediaScan(context: Context, file: File) {
        // The scanner only accepts file URIs, so a file URI is passed on every API level.
        val uri = Uri.fromFile(file)
        // The broadcast asks the media scanner to index this single file.
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        context.sendBroadcast(scanIntent)
    }


}
