/*
 * Wraps a single MyAssetListBean in a type that extends BaseBean.
 */
package fennonex.network.bean

data class MyAssetBean(
    val list: MyAssetListBean) : BaseBean()
