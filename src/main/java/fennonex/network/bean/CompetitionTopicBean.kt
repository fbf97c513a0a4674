/*
 * Pairs a non-null topic_id with a non-null topic_title, both immutable.
 */
package fennonex.network.bean

data class CompetitionTopicBean(
    val topic_id: Int,
    val topic_title: String
)
