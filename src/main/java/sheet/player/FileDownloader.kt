/*
 * Downloads a URL with a blocking OkHttp GET and writes the response body to a file, returning
 * whether the whole body was copied.
 */
package sheet.player

import androidx.annotation.WorkerThread
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileDownloader {
  @WorkerThread
  fun download(url: String, file: File): Boolean {
    try {
      val client = OkHttpClient.Builder().build()
      val request = Request.Builder()
          .url(url)
          .get()
          .build()
      val call = client.newCall(request)
      // execute blocks until the response arrives, so this must not run on the main thread.
      val response = call.execute()
      // Responses outside 200..299 are closed and reported as false, and the file is not touched.
      if (!response.isSuccessful) {
        response.close()
        return false
      }
      val body = response.body
      if (body != null) {
        val stream = body.byteStream()
        if (stream != null) {
          body.contentLength()
          val output = FileOutputStream(file)
          try {
            val bytes = ByteArray(1024)
            var read = -1
            while (stream.read(bytes).also { read = it } != -1) {
              output.write(bytes, 0, read)
            }
            output.flush()
          } finally {
            stream.close()
            output.close()
            response.close()
          }
          return true
        }
      }
      return false
    } catch (e: IOException) {
      e.printStackTrace()
      return false
    }
  }
}
