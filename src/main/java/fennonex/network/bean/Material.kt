/*
 * Holds display colors, an optional icon background color and an optional list of items.
 */
package fennonex.network.bean

data class Material(
    val bg_color: String,
    val icon_bg: String?,
    val item: List<Item>?,
    val price_color: String)
