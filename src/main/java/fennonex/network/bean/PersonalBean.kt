/*
 * Response wrapping a non-null DataBean with two nullable count strings and user info.
 */
package fennonex.network.bean

data class PersonalBean(val datas: DataBean) : BaseBean() {


    data class DataBean(
            val total_count_type5: String?,
            val total_count_type0: String?,
            val userinfo: UserInfoBean
    )

}
