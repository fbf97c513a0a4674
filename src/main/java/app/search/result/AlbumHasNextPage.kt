/*
 * Tells the album search pager whether a next page exists: with total_pages 3, page 2 gives true,
 * page 3 false, and null data gives false.
 */
package app.search.result

import fennonex.network.bean.AlbumBean
import fennonex.network.bean.PagedListBean2

class AlbumHasNextPage : Function2<Int, PagedListBean2<AlbumBean>?, Boolean> {
    companion object {
        val instance = AlbumHasNextPage()
    }

    override fun invoke(curPage: Int, data: PagedListBean2<AlbumBean>?): Boolean {
        return curPage < (data?.datas?.total_pages ?: 0)
    }
}
