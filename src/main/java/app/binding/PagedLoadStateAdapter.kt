/*
 * A PagedListAdapter base adds one footer row after the paged items while a page beyond the first
 * is loading or has failed. Assigning networkState recomputes whether the footer exists, then
 * issues the matching insert, remove or change at the footer index.
 */
package app.binding

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.paging2.DataState
import app.paging2.LoadState

abstract class PagedLoadStateAdapter<T, VH: RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, VH>(diffCallback)
{
    init {
        setHasStableIds(true)
    }

    /**
     * The count is the paged items plus an optional footer; for example, 20 items with a page-2
     * ERROR state gives 21.
     */
    override fun getItemCount(): Int = pagedItemCount + (if (hasFooter()) 1 else 0)

    /**
     * Stable ids are enabled and this base method throws, so every subclass must override it.
     */
    override fun getItemId(position: Int): Long {
        throw Exception("please override this method first!")
    }

    override fun getItemViewType(position: Int): Int =
        if (isFooterPosition(position)) {
            ExtraViewType
        } else {
            0
        }

    val pagedItemCount: Int
        get() = super.getItemCount()

    open var networkState: DataState? = null
        set(newNetworkState) {
            val previousState = field
            val previousExtraRow = hasFooter()
            field = newNetworkState
            val newExtraRow = hasFooter()
            // The footer index is always pagedItemCount. When footer presence flips, that row is
            // inserted or removed. When it stays present and the state object differs, the row is
            // only rebound.
            if (previousExtraRow != newExtraRow) {
                if (previousExtraRow) {
                    notifyItemRemoved(pagedItemCount)
                } else {
                    notifyItemInserted(pagedItemCount)
                }
            } else if (newExtraRow && newNetworkState != previousState) {
                notifyItemChanged(pagedItemCount)
            }
        }

    /**
     * Page 1 never gets a footer; a null state or null page counts as page 0.
     */
    open fun hasFooter(): Boolean =
        (networkState?.status == LoadState.LOADING || networkState?.status == LoadState.ERROR) &&
            (networkState?.page ?: 0) > 1

    fun isFooterPosition(position: Int): Boolean =
        hasFooter() && position == pagedItemCount

    override fun onCurrentListChanged(previousList: PagedList<T>?, currentList: PagedList<T>?) {
        notifyDataSetChanged()
    }

    companion object {
        const val ExtraViewType = -1
    }
}
