/*
 * Immutable data class in which only id is required and every other string may be null.
 */
package fennonex.network.bean

data class FavorBean(
    val id: String,
    val learning_name: String?,
    val pu_key: String?,
    val abbreviation: String?,
    val parent_abbreviation: String?,
    val mp3_file_address: String?,
)
