/*
 * Represents one search hit with a required id and optional name and abbreviation strings.
 */
package fennonex.network.bean

data class SearchResultBean(
    val id: String,
    val learning_name: String?,
    val abbreviation: String?
)
