/*
 * Packs the item type into the high 32 bits of the id, with subId added below.
 */
package app.paging

abstract class BaseCacheItem : Identifiable {
    override fun getItemId(): Long = (getItemType().toLong() shl 32) + getSubId()

    override fun getItemType(): Int = 0

    open fun getSubId(): Int = 0
}
