/*
 * Generic response holding a nullable list of T directly at the top level.
 */
package fennonex.network.bean

data class BaseListBean<T>(val list: List<T>?) : BaseBean()
