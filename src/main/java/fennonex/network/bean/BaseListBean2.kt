/*
 * Generic response nesting its nullable list one level deeper, under datas.list.
 */
package fennonex.network.bean

data class BaseListBean2<T>(val datas: DataListBean<T>?) : BaseBean() {

    data class DataListBean<T>(val list: List<T>?)
}
