/*
 * Builds a paged source for PagedListBean2 responses, turning datas.list into IdentifiedItems. It
 * also gives BasePagedBuilder the Gson type PagedListBean2 parameterized by itemType.
 */
package app.paging

import fennonex.network.bean.PagedListBean2
import com.google.gson.reflect.TypeToken
import retrofit2.Call

class PagedListSource<T, P>(pageRequest: (Int, Int, P?) -> Call<PagedListBean2<T>>, getId: (T) -> Int, itemType: Class<T>)
    : BasePagedBuilder<PagedListBean2<T>, IdentifiedItem<T>, P>(pageRequest, { _, data, _ ->
        data?.datas?.list?.let { list ->
            val newList = arrayListOf<IdentifiedItem<T>>()
            list.forEach {
                newList.add(IdentifiedItem(it, getId.invoke(it)))
            }
            newList
        }
    }) {
    init {
        setReadCache(true)
        useCache()
        setType(TypeToken.getParameterized(PagedListBean2::class.java, itemType).type)
        // More pages exist while currentPage is below total_pages, e.g. page 2 of 3 yes, page 3 of
        // 3 no; a missing total gives null.
        setHasMorePredicate { currentPage, data ->
            data?.datas?.total_pages?.let {
                currentPage < it
            }
        }
    }
}//end of class
