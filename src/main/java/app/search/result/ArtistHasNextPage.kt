/*
 * Has-more check for artist search: true only while curPage is below datas.total_pages, so null
 * data or a missing datas means no next page.
 */
package app.search.result

import fennonex.network.bean.ArtistBean
import fennonex.network.bean.PagedListBean2

class ArtistHasNextPage : Function2<Int, PagedListBean2<ArtistBean>?, Boolean> {
    companion object {
        val instance = ArtistHasNextPage()
    }

    override fun invoke(curPage: Int, data: PagedListBean2<ArtistBean>?): Boolean {
        return curPage < (data?.datas?.total_pages ?: 0)
    }
}
