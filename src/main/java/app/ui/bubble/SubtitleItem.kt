package app.ui.bubble

import java.io.Serializable

/**
 * A subtitle bubble: its image in the app's assets ([path], [icon]), its kind and layer, the text size, and the
 * text's place inside the image.
 */
class SubtitleItem : Serializable {
    var type: Int = 0
    var layer: Int = 0
    var size: Int = 0
    var icon: String? = null
    var path: String? = null
    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f

    fun setRect(left: Float, top: Float, right: Float, bottom: Float) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }
}
