/*
 * Sets the id and view-type contract for list items and shares one DiffUtil callback for them.
 */
package app.paging

import androidx.recyclerview.widget.DiffUtil

interface Identifiable {

    companion object ItemDiff {
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<Identifiable>() {
            override fun areItemsTheSame(oldItem: Identifiable, newItem: Identifiable): Boolean {
                // Equal ids mark the same item.
                return oldItem.getItemId() == newItem.getItemId()
            }

            override fun areContentsTheSame(oldItem: Identifiable, newItem: Identifiable): Boolean {
                // For IdentifiedItem and TypedItem, which don't override equals, this compares
                // references.
                return oldItem == newItem
            }
        }

        fun getCallback(): DiffUtil.ItemCallback<Identifiable> {
            return ITEM_CALLBACK
        }
    }//end of ItemDiff

    fun getItemId(): Long

    fun getItemType(): Int
}//end of interface
