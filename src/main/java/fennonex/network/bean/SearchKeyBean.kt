/*
 * Wraps a single search keyword string, which may be null.
 */
package fennonex.network.bean

data class SearchKeyBean (
    val search_key: String?,
)
