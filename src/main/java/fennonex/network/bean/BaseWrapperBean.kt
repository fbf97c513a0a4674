/*
 * Generic response wrapping any payload type T in a non-null datas field.
 */
package fennonex.network.bean

data class BaseWrapperBean<T>(val datas: T) : BaseBean()
