/*
 * Describes one selection type, keyed by type_id, with an optional list of value and description
 * choices.
 */
package fennonex.network.bean

data class ScoreBuySelection(
    val type_name: String,
    val type_id: Int,
    val list: MutableList<SelectionValue>?
) {
    data class SelectionValue(
        val value: String,
        val desc: String,
    )
}
