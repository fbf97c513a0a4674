/*
 * Holds one total_count Int with no default, so callers must supply it.
 */
package fennonex.network.bean

data class CountBean(
    val total_count: Int
)
