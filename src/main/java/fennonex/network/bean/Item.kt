/*
 * Immutable record of four required strings: desc, font color, image, title.
 */
package fennonex.network.bean

data class Item(
        val desc: String,
        val font_color: String,
        val image: String,
        val title: String  // 标题
)
