/*
 * Wraps an item with an Int id, widened to Long, and a view type chosen by the caller.
 */
package app.paging

open class TypedItem<T>(val item: T, private val id: Int, private val type: Int) : Identifiable {

    override fun getItemId(): Long {
        return id.toLong()
    }

    override fun getItemType(): Int {
        return type
    }
}
