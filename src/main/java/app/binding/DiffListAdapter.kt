/*
 * Base RecyclerView list adapter for Identifiable items, diffed with Identifiable's callback; each
 * item supplies its own stable id and view type.
 */
package app.binding

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.paging.Identifiable

@Suppress("PropertyName")
abstract class DiffListAdapter : ListAdapter<Identifiable, RecyclerView.ViewHolder>(Identifiable.getCallback()) {
    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = getItem(position).getItemId()

    override fun getItemViewType(position: Int): Int = getItem(position).getItemType()
}
