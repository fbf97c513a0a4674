package sheet.player

import android.content.Context
import android.net.Uri
import o.a0
import o.c0
import o.e_2
import o.f_2
import o.x
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream
import kotlin.math.max

object SheetPlayerUpdater {

	/**
	 * 获取已安装的版本
	 */
	fun getInstalledVersion(context: Context): Int {
		val dir = File(context.filesDir, "sheetplayer")
		val installed = File(dir, "config.json")
		return try {
			installed.inputStream().use { stream ->
				readVersion(stream)
			}
		} catch (e: Exception) {
			0
		}
	}

	/**
	 * 获取自带的版本
	 */
	fun getBundledVersion(context: Context): Int {
		return try {
			context.resources.assets.open("sheetplayer/config.json").use { stream ->
				readVersion(stream)
			}
		} catch (e: Exception) {
			0
		}
	}

	/**
	 * 获取当前的版本，取已安装和自带的最高版本
	 */
	fun getCurrentVersion(context: Context): Int {
		val installed = getInstalledVersion(context)
		val bundled = getBundledVersion(context)
		return max(bundled, installed)
	}

	/**
	 * 获取播放器的网址
	 */
	fun getPlayerPath(context: Context): String {
		val installed = getInstalledVersion(context)
		val bundled = getBundledVersion(context)
		return if (installed > bundled) {
			val dir = File(context.filesDir, "sheetplayer")
			dir.absolutePath
		} else {
			"/android_asset/sheetplayer"
		}
	}

	/**
	 * 检查播放器更新
	 */
	fun checkForUpdate(context: Context) {
		val url = "https://updates.example/h5/sheetplayer/update.json"
		val client = x.b().b();
		val request = a0.a()
            .o(url)
            .f()
            .b();
		client.a(request).T(UpdateCallback(context))
	}

	private var updating = false

	private class UpdateCallback(private val context: Context) : f_2 {
		override fun d(call: e_2, e: IOException) {}

		override fun c(call: e_2, response: c0) {
			val body = response.n()
			if (body != null) {
                val text = body.T()
				if (text != null) {
                	var json: JSONObject? = null
					try 
					{
						json = JSONObject(text)
					}
					catch (e: Exception) {}

					val version = if (json != null) json.optInt("version") else 0
					val url = if (json != null) json.optString("url") else null

					val localVersion = getCurrentVersion(context.applicationContext)
					println("sheetplayer local version=$localVersion")

					if (version > localVersion) {
						val blank = url == null || m.e0.o_2.j(url)
						if (!blank && !updating) {
							val task = UpdateTask(context.applicationContext, url!!)
							// The task runs synchronously and clears the flag when it ends
							updating = true
							Thread(task).run();
						}
					}
					
				}
			}
		}
	}

	class UpdateTask(private val context: Context, private val link: String) : Runnable {
		override fun run() {
			var name: String? = "tmp.zip"
			try {
				val uri = Uri.parse(link)
				name = uri.lastPathSegment ?: "tmp.zip"
			} catch (e: Exception) {
			}
			var tmpFile = File(context.cacheDir, "Downloads/" + name)
			tmpFile.parentFile?.mkdirs()
			if (FileDownloader.download(link, tmpFile!!)) {
				val folderName = m.y.l_2.d(tmpFile)
				val tempUnZipFolder = File(context.cacheDir, "Downloads/" + folderName)
				if (tempUnZipFolder.exists()) {
					m.y.l_2.c(tempUnZipFolder)
				}
				tempUnZipFolder.mkdirs()
				if (unzip(tmpFile, tempUnZipFolder)) {
					var targetFolder = File(context.filesDir, "sheetplayer")
					m.y.l_2.c(targetFolder)
					tempUnZipFolder.renameTo(targetFolder)
				}
			}
			updating = false
		}

		private fun unzip(tmpFile: File, folder: File): Boolean {
			return try {
                val fis = FileInputStream(tmpFile)
				val zis = ZipInputStream(BufferedInputStream(fis))
				var ze = zis.getNextEntry()
				val buffer = ByteArray(1024)
				while (ze != null) {
					val name = ze.name
					if (name != null) {
						if (ze.isDirectory()) {
							resolveEntry(folder, name).mkdirs()
                        } else {
							val fos = FileOutputStream(resolveEntry(folder, name))
							var count = zis.read(buffer)
							while (count != -1) {
								fos.write(buffer, 0, count)
								count = zis.read(buffer)
							}
							fos.close()
                            zis.closeEntry()
						}
					}
					ze = zis.getNextEntry()
				}
				zis.close()
				true
			} catch (e: Exception) {
				e.printStackTrace()
				false
			}
		}

		private fun resolveEntry(folder: File, name: String): File {
			val base = folder.canonicalFile
			val target = File(base, name).canonicalFile
			if (target != base && !target.path.startsWith(base.path + File.separator)) {
				throw IOException("Zip entry outside target folder: $name")
			}
			return target
		}
	}

	private fun readVersion(stream: InputStream): Int {
		var version = 0
		try {
			val text = m.y.b.c(stream)
            val configContent = m.e0.o_2.h(text)
            val json = JSONObject(configContent)
			version = json.optInt("version")
		} catch (e: Exception) {
			version = 0
			e.printStackTrace()
		}
		return version
	}
}
