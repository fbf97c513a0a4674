/*
 * Account-check response extending BaseBean; datas carries one integer exist value.
 */
package fennonex.network.bean

/**
 * 验证账号数据
 */
data class CheckAccountBean(val datas: CheckAccount) : BaseBean() {
    data class CheckAccount(val exist: Int)
}
