/*
 * Forwards each whole-data change from an adapter to a sticky header decoration so it redraws its
 * headers.
 */
package fennonex.ui.auth

import androidx.recyclerview.widget.RecyclerView
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

class DecorationRefreshObserver(private val decoration: StickyRecyclerHeadersDecoration) :
    RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        decoration.invalidateHeaders()
    }
}
