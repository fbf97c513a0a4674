/*
 * Maps one page of short-video search results to ShortVideoItem rows for the paged list, ignoring
 * page and isCache; a missing datas or list yields null instead of an empty list.
 */
package app.search.result

import app.paging.Identifiable
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ShortVideoBean

class ShortVideoListMapper : Function3<Int, PagedListBean2<ShortVideoBean>?, Boolean, List<Identifiable>?> {
    companion object {
        val instance = ShortVideoListMapper()
    }

    override fun invoke(page: Int, datas: PagedListBean2<ShortVideoBean>?, isCache: Boolean): List<Identifiable>? {
        return datas?.datas?.list?.map {
            SearchResultViewModel.ShortVideoItem(it)
        }
    }
}
