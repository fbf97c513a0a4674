/*
 * Holds one balance history row; amount becomes the string "0" only when the argument is omitted.
 */
package fennonex.network.bean

data class MyAssetHistoryBean(
    val user_balance_id: Long,
    val amount: String? = "0",
    val title: String,
    val nickname: String,
    val info: String,
    val creatime: String,
    val amount_color: String
)
