/*
 * Decides which copy of the sheet player files to use and updates the installed copy from the
 * server. A version is the "version" field of a config.json, read from the installed folder
 * filesDir/sheetplayer or from the bundled assets, and getPlayerPath picks the installed folder
 * only when it is strictly newer. checkForUpdate fetches update.json asynchronously; when its
 * version beats the current one and it names a url, UpdateTask downloads the zip into the cache,
 * extracts it and moves the result into filesDir/sheetplayer. The updating flag keeps a second
 * task from starting while one is running.
 */
package sheet.player

import android.content.Context
import android.net.Uri
import app.api.Api
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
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
			// A missing or unreadable file counts as version 0, so a fresh install always falls
			// back to the bundled copy.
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
		// For example, bundled 5 and installed 3 gives 5.
		return max(bundled, installed)
	}

	/**
	 * 获取播放器的网址
	 */
	fun getPlayerPath(context: Context): String {
		val installed = getInstalledVersion(context)
		val bundled = getBundledVersion(context)
		// Ties go to the assets: installed 5 and bundled 5 returns the asset path.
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
		// trimEnd keeps a base URL ending in "/" from producing a double slash.
		val url = Api.baseUrl.trimEnd('/') + "/h5/sheetplayer/update.json"
		val client = OkHttpClient.Builder().build();
		val request = Request.Builder()
            .url(url)
            .get()
            .build();
		// enqueue returns at once; the response is handled by UpdateCallback on an OkHttp worker
		// thread.
		client.newCall(request).enqueue(UpdateCallback(context))
	}

	private var updating = false

	private class UpdateCallback(private val context: Context) : Callback {
		/**
		 * Network failures are ignored, and no retry is scheduled.
		 */
		override fun onFailure(call: Call, e: IOException) {}

		override fun onResponse(call: Call, response: Response) {
			val body = response.body
			if (body != null) {
                val text = body.string()
				if (text != null) {
                	var json: JSONObject? = null
					try 
					{
						json = JSONObject(text)
					}
					catch (e: Exception) {}

					// Invalid JSON leaves json null and version 0, which never exceeds a local
					// version of 0 or more.
					val version = if (json != null) json.optInt("version") else 0
					val url = if (json != null) json.optString("url") else null

					val localVersion = getCurrentVersion(context.applicationContext)
					println("sheetplayer local version=$localVersion")

					if (version > localVersion) {
						// optString returns an empty string for a missing key, so a missing url
						// counts as blank and no task starts.
						val blank = url == null || url.isBlank()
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
			// The zip is named after the last URL path segment, for example "player_7.zip", or
			// tmp.zip when there is none or parsing fails.
			var name: String? = "tmp.zip"
			try {
				val uri = Uri.parse(link)
				name = uri.lastPathSegment ?: "tmp.zip"
			} catch (e: Exception) {
			}
			var tmpFile = File(context.cacheDir, "Downloads/" + name)
			tmpFile.parentFile?.mkdirs()
			if (FileDownloader.download(link, tmpFile)) {
				// For "player_7.zip" the extraction folder is cacheDir/Downloads/player_7.
				val folderName = tmpFile.nameWithoutExtension
				val tempUnZipFolder = File(context.cacheDir, "Downloads/" + folderName)
				// Removes leftovers of an earlier extraction so old files cannot mix into the new
				// install.
				if (tempUnZipFolder.exists()) {
					tempUnZipFolder.deleteRecursively()
				}
				tempUnZipFolder.mkdirs()
				// Only a fully successful extraction replaces the installed folder; a partial one
				// is left in the cache.
				if (unzip(tmpFile, tempUnZipFolder)) {
					var targetFolder = File(context.filesDir, "sheetplayer")
					targetFolder.deleteRecursively()
					tempUnZipFolder.renameTo(targetFolder)
				}
			}
			// Reached whether the download and extraction succeeded or not, so a later check can
			// try again.
			updating = false
		}

		/**
		 * Returns true only if every entry was written; the first exception stops extraction and
		 * returns false.
		 */
		private fun unzip(tmpFile: File, folder: File): Boolean {
			return try {
                val fis = FileInputStream(tmpFile)
				ZipInputStream(BufferedInputStream(fis)).use { zis ->
				var ze = zis.getNextEntry()
				val buffer = ByteArray(1024)
				while (ze != null) {
					val name = ze.name
					if (name != null) {
						if (ze.isDirectory()) {
							// Every entry path goes through resolveEntry, so a name like "../x"
							// throws and aborts the whole extraction.
							resolveEntry(folder, name).mkdirs()
                        } else {
							val out = resolveEntry(folder, name)
							out.parentFile?.mkdirs()
							FileOutputStream(out).use { fos ->
							var count = zis.read(buffer)
							while (count != -1) {
								fos.write(buffer, 0, count)
								count = zis.read(buffer)
							}
							fos.close()
							}
                            zis.closeEntry()
						}
					}
					ze = zis.getNextEntry()
				}
				zis.close()
				}
				true
			} catch (e: Exception) {
				e.printStackTrace()
				false
			}
		}

		/**
		 * Canonical paths resolve ".." and symlinks before the check, and the target must be the
		 * folder itself or lie below it. The separator in the prefix test keeps a sibling such as
		 * "player_7x" from passing for the folder "player_7".
		 */
		private fun resolveEntry(folder: File, name: String): File {
			val base = folder.canonicalFile
			val target = File(base, name).canonicalFile
			if (target != base && !target.path.startsWith(base.path + File.separator)) {
				throw IOException("Zip entry outside target folder: $name")
			}
			return target
		}
	}

	/**
	 * Reads the whole stream and parses it as JSON; a missing "version" field gives 0 through
	 * optInt, and a parse error also yields 0 after printing the stack trace.
	 */
	private fun readVersion(stream: InputStream): Int {
		var version = 0
		try {
			val text = stream.readBytes()
            val configContent = text.decodeToString()
            val json = JSONObject(configContent)
			version = json.optInt("version")
		} catch (e: Exception) {
			version = 0
			e.printStackTrace()
		}
		return version
	}
}
