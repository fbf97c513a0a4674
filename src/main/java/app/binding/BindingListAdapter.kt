/*
 * Base adapter for a paged list whose footer row shows load state with a retry action. View type
 * and item id -1 stand for the footer. onCreateViewHolder routes that type to the retry holder,
 * and all other types go to the subclass. Binding sends the footer the current network state and
 * hands each non-null item to bindItem.
 */
package app.binding

import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import app.paging.Identifiable

abstract class BindingListAdapter<Item: Identifiable> :
    PagedLoadStateAdapter<Identifiable, RecyclerView.ViewHolder>(Identifiable.getCallback()) {

    abstract fun onRetry()

    @CallSuper
    override fun getItemId(position: Int): Long {
        // The footer and null placeholders both get id -1.
        return if (!isFooterPosition(position)) {
            getItem(position)?.getItemId() ?: -1L
        } else -1L
    }

    @CallSuper
    override fun getItemViewType(position: Int): Int {
        return if (!isFooterPosition(position)) {
            // An item type of -1 would be taken for the footer in onCreateViewHolder, so
            // subclasses must not use it.
            getItem(position)?.getItemType() ?: -1
        } else -1
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    open fun createRetryViewHolder(parent: ViewGroup, retryCallback: () -> Unit): LoadStateViewHolder {
        return LoadStateViewHolder.createExtra(parent) { retryCallback() }
    }

    @Suppress("UNCHECKED_CAST")
    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -1 为加载状态项
        return if (viewType == -1) createRetryViewHolder(parent) { onRetry() }
        else createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder is checked by its class, not by view type, so a subclass holder that
        // extends LoadStateViewHolder is also bound with the network state.
        if (holder is LoadStateViewHolder) {
            holder.bind(networkState)
        } else (getItem(position) as? Item)?.let {
            bindItem(holder, position, it)
        }

    }

}
