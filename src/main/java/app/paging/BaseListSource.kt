/*
 * Adapts a request returning BaseListBean for BasePagedBuilder, turning each element of data.list
 * into an IdentifiedItem whose id comes from getId.
 */
package app.paging

import fennonex.network.bean.BaseListBean
import retrofit2.Call

class BaseListSource<T, P>(pageRequest: (page: Int, pageSize: Int, P?) -> Call<BaseListBean<T>>, getId: (t: T) -> Int)
    : BasePagedBuilder<BaseListBean<T>, IdentifiedItem<T>, P>(pageRequest, { _, data, _ ->
        data?.list?.let { list ->
            val newList = arrayListOf<IdentifiedItem<T>>()
            list.forEach {
                newList.add(IdentifiedItem(it, getId.invoke(it)))
            }
            // A null data or list makes the converter return null instead of an empty list.
            newList
        }
    }) {
    init {
        setReadCache(true)
    }
}
