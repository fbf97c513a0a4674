/*
 * Wraps a single non-null Boolean, today_is_sign, with no default value.
 */
package fennonex.network.bean

data class HasCheckInBean(
        val today_is_sign: Boolean
)
