package sheet.player

import androidx.annotation.WorkerThread
import o.a0
import o.x
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileDownloader {
  @WorkerThread
  fun download(url: String, file: File): Boolean {
    try {
      val client = x.b().b()
      val request = a0.a()
          .o(url)
          .f()
          .b()
      val call = client.a(request)
      val response = call.execute()
      val body = response.n()
      if (body != null) {
        val stream = body.n()
        if (stream != null) {
          body.t()
          val output = FileOutputStream(file)
          val bytes = ByteArray(1024)
          var read = -1
          while (stream.read(bytes).also { read = it } != -1) {
            output.write(bytes, 0, read)
          }
          output.flush()
          stream.close()
          output.close()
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
