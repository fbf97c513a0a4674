/*
 * Adapts a request returning BaseListBean2 for BasePagedBuilder, turning each element of
 * data.datas.list into an IdentifiedItem whose id comes from getId.
 */
package app.paging

import fennonex.network.bean.BaseListBean2
import retrofit2.Call

class BaseListBean2Source<T, P>(pageRequest: (page: Int, pageSize: Int, P?) -> Call<BaseListBean2<T>>, getId: (t: T) -> Int)
    : BasePagedBuilder<BaseListBean2<T>, IdentifiedItem<T>, P>(pageRequest, { _, data, _ ->
        data?.datas?.list?.let { list ->
            val newList = arrayListOf<IdentifiedItem<T>>()
            list.forEach {
                newList.add(IdentifiedItem(it, getId.invoke(it)))
            }
            // A null data, datas or list makes the converter return null instead of an empty list.
            newList
        }
    }) {
    init {
        setReadCache(true)
    }
}
