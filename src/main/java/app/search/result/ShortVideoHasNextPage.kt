/*
 * Has-more check for short-video search: true only while curPage is below datas.total_pages, so
 * null data or a missing datas means no next page.
 */
package app.search.result

import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ShortVideoBean

class ShortVideoHasNextPage : Function2<Int, PagedListBean2<ShortVideoBean>?, Boolean> {
    companion object {
        val instance = ShortVideoHasNextPage()
    }

    override fun invoke(curPage: Int, data: PagedListBean2<ShortVideoBean>?): Boolean {
        return curPage < (data?.datas?.total_pages ?: 0)
    }
}
