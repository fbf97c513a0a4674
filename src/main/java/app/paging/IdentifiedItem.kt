/*
 * Pairs an item with its Int id, widened to Long, and reports view type 0 unless a subclass
 * overrides it.
 */
package app.paging

open class IdentifiedItem<T>(val item: T, private val id: Int) : Identifiable {

    override fun getItemId(): Long {
        return id.toLong()
    }

    override fun getItemType(): Int {
        return 0
    }
}//end of class
