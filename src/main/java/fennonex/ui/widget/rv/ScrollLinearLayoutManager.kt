/*
 * Turns scrolling off in each direction until its flag is set; once enabled, LinearLayoutManager
 * still decides from its orientation.
 */
package fennonex.ui.widget.rv

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    var horizontalScrollEnabled = false
    var verticalScrollEnabled = false

    override fun canScrollHorizontally(): Boolean {
        return if (!horizontalScrollEnabled) { false } else super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return if (!verticalScrollEnabled) { false } else super.canScrollVertically()
    }

}
