/*
 * Maps one page of artist search results to ArtistItem rows for the paged list, ignoring page and
 * isCache; a missing datas or list yields null instead of an empty list.
 */
package app.search.result

import app.paging.Identifiable
import fennonex.network.bean.ArtistBean
import fennonex.network.bean.PagedListBean2

class ArtistListMapper : Function3<Int, PagedListBean2<ArtistBean>?, Boolean, List<Identifiable>?> {
    companion object {
        val instance = ArtistListMapper()
    }

    override fun invoke(page: Int, datas: PagedListBean2<ArtistBean>?, isCache: Boolean): List<Identifiable>? {
        return datas?.datas?.list?.map {
            SearchResultViewModel.ArtistItem(it)
        }
    }
}
