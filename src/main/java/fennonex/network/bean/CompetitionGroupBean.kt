/*
 * Pairs a non-null team_id with a non-null team_name, both immutable.
 */
package fennonex.network.bean

data class CompetitionGroupBean(
    val team_id: Int,
    val team_name: String
)
