/*
 * Looks up a page's view holder via the first child as a RecyclerView, else null.
 */
package app.ui.join

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.findViewHolderForPosition(position: Int): RecyclerView.ViewHolder? {
    return (getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position)
}
