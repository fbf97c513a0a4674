package app.media.provider

import android.graphics.Bitmap
import kotlin.math.min

internal object BitmapScaler {
    /**
     * Scales an image to fit the given width and height.
     */
    fun scaleToFit(src: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        // The smaller ratio keeps the aspect ratio. A 400x200 source into 100x100 gives 0.25, so
        // 100x50. Smaller sources are enlarged.
        val scaleFactor = min(maxWidth / src.width.toDouble(), maxHeight / src.height.toDouble())
        val width = (src.width * scaleFactor).toInt()
        val height = (src.height * scaleFactor).toInt()
        return Bitmap.createScaledBitmap(src, width, height, false)
    }
}
