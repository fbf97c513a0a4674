/*
 * Loads album art off the main thread through Glide, using the bundled default drawable when the
 * path is null or blank, or when its load throws or returns null. Each result is requested at
 * 800x480 and paired with a copy made by BitmapScaler.scaleToFit at 128x128. The pair goes into an
 * LRU cache keyed by path and is handed to the listener on the main thread. getCachedBitmap reads
 * back only the larger bitmap of a pair. Callers share one lazily built companion instance.
 */
package app.albumart

import android.graphics.Bitmap
import android.util.LruCache
import fennonex.app.AppApplication
import com.bumptech.glide.Glide
import com.fennonex.gqjianpu.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.min
import app.media.provider.BitmapScaler

/**
 * The album art cache is used to download large and thumbnail album arts.
 */
class AlbumArtCache {

    /**
     * Index of the full-size bitmap in each cached pair; secondaryIndex points to the thumbnail.
     */
    private var primaryIndex = 0

    // Size of files is in bytes
    private val maxCacheSize = 12 * 1024 * 1024

    // Request and thumbnail sizes
    private val maxRequestWidth = 800
    private val maxRequestHeight = 480
    private val thumbWidth = 128
    private val thumbHeight = 128

    private val secondaryIndex = 1

    /**
     * The limit is the smaller of 12 MiB and a quarter of the max heap, clamped to the Int range
     * before toInt; a 256 MiB heap gives 64 MiB, so the limit stays 12,582,912 bytes.
     */
    private val cache: LruCache<String, Array<Bitmap>> = object : LruCache<String, Array<Bitmap>>(
        min(
            maxCacheSize, min(
                Integer.MAX_VALUE.toLong(),
                Runtime.getRuntime().maxMemory() / 4
            ).toInt()
        )
    ) {
        // Counts the bytes of both bitmaps so the limit is in bytes; an 800x480 bitmap at 4 bytes
        // per pixel adds 1,536,000.
        override fun sizeOf(key: String, value: Array<Bitmap>): Int {
            return value[primaryIndex].byteCount + value[secondaryIndex].byteCount
        }
    }

    fun fetch(path: String?, listener: AlbumArtFetchListener) {
        // Glide's get() blocks, so loading runs on the IO dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            var bitmap: Bitmap? = null
            if (path != null && !path.isBlank()) {
                // Exceptions are swallowed so the default artwork is tried next.
                try {
                    bitmap = Glide.with(AppApplication.appContext!!)
                        .asBitmap()
                        .load(path)
                        .timeout(30000)
                        .submit(maxRequestWidth, maxRequestHeight)
                        .get()
                } catch (ignored:Exception){}
                if (bitmap == null) {
                    // Fall back to the default artwork when the download fails
                    bitmap = Glide.with(AppApplication.appContext!!)
                        .asBitmap()
                        .timeout(30000)
                        .load(R.drawable.bg_music_default)
                        .submit(maxRequestWidth, maxRequestHeight)
                        .get()
                }
            } else {
                bitmap = Glide.with(AppApplication.appContext!!)
                    .asBitmap()
                    .timeout(30000)
                    .load(R.drawable.bg_music_default)
                    .submit(maxRequestWidth, maxRequestHeight)
                    .get()
            }
            if (bitmap != null) {
                val finalBitmap = bitmap
                val scaledBitmap =
                    BitmapScaler.scaleToFit(finalBitmap, thumbWidth, thumbHeight)
                // The entry is stored before the listener runs, so the listener can already read
                // it back through getCachedBitmap.
                GlobalScope.launch(Dispatchers.Main) {
                    // A null path is stored under the empty key, the same key getCachedBitmap uses
                    // for null.
                    cache.put(
                        path ?: "",
                        arrayOf(finalBitmap, scaledBitmap))
                    listener.onFetched(path, finalBitmap, scaledBitmap)
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    listener.onError(path, IllegalArgumentException("got null bitmaps"))
                }
            }
        }
    }

    fun getCachedBitmap(path: String?): Bitmap? {
        // Returns null on a cache miss.
        return cache.get(path ?: "")?.get(primaryIndex)
    }


    companion object Instances {
        private val lazyInstance = lazy { AlbumArtCache() }

        fun getInstance(): AlbumArtCache = lazyInstance.value
    }

    abstract class AlbumArtFetchListener {
        abstract fun onFetched(path: String?, albumArtResized: Bitmap, albumArtThumb: Bitmap)

        /**
         * onError is not abstract, so by default it only logs the exception.
         */
        fun onError(path: String?, e: Exception) {
            logging.core.Logger.e(e.toString() + ":AlbumArtFetchListener: error while downloading " + path)
        }
    }
}
