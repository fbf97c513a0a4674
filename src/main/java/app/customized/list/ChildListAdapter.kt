/*
 * Shows a list of child beans in data-binding view holders, each inflated from the layout given at
 * construction, and hands every row to the caller's onBind lambda. submitList swaps in a whole new
 * list and redraws all rows.
 */
package app.customized.list

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import fennonex.network.bean.CustomizedBean

import app.binding.BindingViewHolder

class ChildListAdapter<BindingClass : ViewDataBinding>(
    val layoutId: Int,
    val onBind: (binding: BindingClass, data: CustomizedBean.ItemBean.ChildBean, index: Int) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<BindingClass>>() {
    var items: List<CustomizedBean.ItemBean.ChildBean>? = null

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<BindingClass>, position: Int) {
        val data = items?.get(position)
        val bindingClass = holder.binding
        // A row whose binding or item is missing is left unbound.
        if (bindingClass != null && data != null) {
            onBind(bindingClass, data, position)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * The jump_url hash fills the upper 32 bits and the position the lower 32, so hash 5 at
     * position 2 gives (5 shl 32) or 2.
     */
    override fun getItemId(position: Int): Long {
        // A null jump_url hashes to 0; the position in the low bits keeps ids unique.
        return (items?.get(position)?.jump_url.hashCode().toLong() shl 32) or position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<BindingClass> {
        return BindingViewHolder(parent, layoutId)
    }

    fun submitList(list: List<CustomizedBean.ItemBean.ChildBean>) {
        this.items = list
        notifyDataSetChanged()
    }
}
