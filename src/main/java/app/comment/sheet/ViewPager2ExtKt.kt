/*
 * Looks up the view holder at an adapter position through the RecyclerView that ViewPager2 holds
 * as its first child.
 */
package app.comment.sheet

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.findViewHolder(position: Int): RecyclerView.ViewHolder? {
    return ((this.getChildAt(0)) as? RecyclerView)?.findViewHolderForAdapterPosition(position)
}

@JvmName("findViewHolderOf")
fun findViewHolder(pager: ViewPager2, position: Int): RecyclerView.ViewHolder? = pager.findViewHolder(position)
