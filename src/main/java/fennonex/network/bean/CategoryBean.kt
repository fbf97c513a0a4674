/*
 * Category record, not a response bean, with an optional list of ScoreBean2 entries.
 */
package fennonex.network.bean

data class CategoryBean(
    val id: Int,
    val abbreviation: String?,
    val name: String?,
    val photo_address: String?,
    val learning_list: List<ScoreBean2>?
)
