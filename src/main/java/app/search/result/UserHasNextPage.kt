/*
 * Has-more check for user search: with total_pages 4, page 3 gives true, page 4 false, and null
 * data gives false.
 */
package app.search.result

import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.UserBean

class UserHasNextPage : Function2<Int, PagedListBean2<UserBean>?, Boolean> {
    companion object {
        val instance = UserHasNextPage()
    }

    override fun invoke(curPage: Int, data: PagedListBean2<UserBean>?): Boolean {
        return curPage < (data?.datas?.total_pages ?: 0)
    }
}
