package fennonex.ui.detail.single

import android.view.View
import app.common.hide

// Hides the view that was clicked
internal object SilentClickListener: View.OnClickListener {
    /**
     * Holds no state, so this one object serves every view it's set on.
     */
    override fun onClick(v: View) = v.hide()
}
