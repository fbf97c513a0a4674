package app.ui.bubble

import android.graphics.Color
import java.io.Serializable

/** A subtitle's look: its bubble and its text colour. */
class BubbleStyle : Serializable {
    var subtitle: SubtitleItem? = null
    var color: Int = Color.WHITE
}
