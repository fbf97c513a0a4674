/*
 * Describes one hot search entry as nullable key text plus integer state and type codes.
 */
package fennonex.network.bean

data class SearchHotKeyBean (
    val search_key: String?,
    val state: Int,
    val type: Int
)
