package app.decoration

/**
 * An endless pager adapter reports a huge item count; this gives the real number of pages, which
 * page indicators draw.
 */
interface ItemCounter {
    fun countItems(): Int
}
