/*
 * Holds a single required Int id with no default value.
 */
package fennonex.network.bean

data class CreateAlbumBean(
    val id: Int
)
