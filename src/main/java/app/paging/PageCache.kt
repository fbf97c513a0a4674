/*
 * Mutable list whose changes are posted to the NETWORK_IO executor. After each change it passes
 * the live list to weakly held observers. Reads run directly on the backing list on the caller's
 * thread, so they may run before a queued change.
 */
package app.paging

import app.paging2.PagedConfigBuilder
import java.lang.ref.WeakReference

class PageCache<T> {
    val executor = PagedConfigBuilder.NETWORK_IO
    private val items = arrayListOf<T>()
    /**
     * Callers must keep their observer strongly reachable, or it silently stops receiving updates.
     */
    private val observers = arrayListOf<WeakReference<(List<T>) -> Unit>>()

    fun insert(index: Int, item: T) = executor.execute {
        items.add(index, item)
        notifyObservers()
    }

    fun insertAll(index: Int, data: Collection<T>) =
        executor.execute {
            // Empty collections cause no notification.
            if (data.isNotEmpty()) {
                items.addAll(index, data)
                notifyObservers()
            }
        }

    fun add(item: T) = executor.execute {
        items.add(item)
        notifyObservers()
    }

    fun addAll(data: Collection<T>) = executor.execute {
        if (data.isNotEmpty()) {
            items.addAll(data)
            notifyObservers()
        }
    }

    fun clear() = executor.execute {
        items.clear()
        notifyObservers()
    }

    fun size() = items.size

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getItems(): List<T> = items

    fun indexOf(o: T): Int = items.indexOf(o)

    fun indexOfFirst(predicate: (T) -> Boolean) = items.indexOfFirst(predicate)

    fun notifyObservers() {
        observers.forEach {
            // Observers that have been cleared are skipped but stay in the list.
            it.get()?.invoke(items)
        }
    }

    fun remove(item: T) = executor.execute {
        items.remove(item)
        notifyObservers()
    }

    /**
     * Notifies even when nothing was removed.
     */
    fun removeAll(data: Collection<T>) = executor.execute {
        items.removeAll(data)
        notifyObservers()
    }

    operator fun set(index: Int, item: T) = executor.execute {
        items[index] = item
        notifyObservers()
    }

    /**
     * Clamps both ends to the list size and returns a view of it. For size 45: (40, 20) gives 40
     * to 44, (50, 20) is empty, and (-5, 20) gives 0 to 14.
     */
    fun subList(position: Int, loadSize: Int): List<T> {
        return items.subList(
            if (position < 0) 0 else Math.min(position, items.size)
            , Math.min(position + loadSize, items.size)
        )
    }

    fun addObserver(observer: (List<T>) -> Unit) {
        observers.add(WeakReference(observer))
    }
}
