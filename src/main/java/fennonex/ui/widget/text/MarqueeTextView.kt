/*
 * Always claims to be focused, so focus-dependent TextView behaviour such as marquee can run
 * without real focus; setFocus toggles selection, not focus.
 */
package fennonex.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import android.view.ViewDebug

import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    fun setFocus(f: Boolean) {
        isSelected = f
    }

    @ViewDebug.ExportedProperty(category = "focus")
    override fun isFocused(): Boolean {
        return true
    }
}
