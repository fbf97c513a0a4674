/*
 * Carries a single non-null Int, event_info_id, in an immutable data class.
 */
package fennonex.network.bean

data class CompetitionEnrollBean(val event_info_id: Int)
