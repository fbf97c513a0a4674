/*
 * Response carrying a nullable UserInfoBean in datas, plus the inherited status fields.
 */
package fennonex.network.bean

data class AuthUserInfo(val datas: UserInfoBean?) : BaseBean()
