/*
 * Response bean whose nullable datas carries one integer is_followed_by value.
 */
package fennonex.network.bean

data class DetailPopIsFollowBean(val datas: DataBean?) : BaseBean() {

    data class DataBean(val is_followed_by: Int)

}
