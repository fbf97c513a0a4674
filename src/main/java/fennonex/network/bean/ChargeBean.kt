/*
 * Balance record; balance defaults to the string "0" and money to 0.0.
 */
package fennonex.network.bean

data class ChargeBean(
    val balance_id: String,
    val balance: String? = "0",
    val money: Double? = 0.0
)
