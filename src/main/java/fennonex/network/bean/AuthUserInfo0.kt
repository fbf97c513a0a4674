/*
 * Same shape as AuthUserInfo, but the user sits under data, not datas.
 */
package fennonex.network.bean

data class AuthUserInfo0(val data: UserInfoBean?) : BaseBean()
