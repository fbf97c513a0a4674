/*
 * Maps one page of album search results to AlbumItem rows for the paged list, ignoring page and
 * isCache; a missing datas or list yields null instead of an empty list.
 */
package app.search.result

import app.paging.Identifiable
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.PagedListBean2

class AlbumListMapper : Function3<Int, PagedListBean2<AlbumBean>?, Boolean, List<Identifiable>?> {
    companion object {
        val instance = AlbumListMapper()
    }

    override fun invoke(page: Int, datas: PagedListBean2<AlbumBean>?, isCache: Boolean): List<Identifiable>? {
        return datas?.datas?.list?.map {
            SearchResultViewModel.AlbumItem(it)
        }
    }
}
