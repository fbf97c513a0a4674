/*
 * Holds a nullable list of months, each pairing an id string with a value, and both may be null.
 */
package fennonex.network.bean

data class SearchBean(
    val search_months : MutableList<MonthBean>?
) {
    data class MonthBean(
        val search_months_id: String?,
        val value: String?
    )
}
