/*
 * Pairs an integer type id with a list of string values.
 */
package fennonex.network.bean

data class ScoreBuyParams(
    val type_id: Int,
    val value: ArrayList<String>
) {
}
