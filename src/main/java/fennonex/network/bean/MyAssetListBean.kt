/*
 * Pairs a balance id and a nullable balance with a list of ChargeBean entries.
 */
package fennonex.network.bean

data class MyAssetListBean(
    val balance_id: String,
    val user_balance: Double?,
    val list_balance: List<ChargeBean>)
