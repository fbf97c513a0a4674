/*
 * Maps one page of user search results to UserItem rows for the paged list, ignoring page and
 * isCache; a missing datas or list yields null instead of an empty list.
 */
package app.search.result

import app.paging.Identifiable
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.UserBean

class UserListMapper : Function3<Int, PagedListBean2<UserBean>?, Boolean, List<Identifiable>?> {
    companion object {
        val instance = UserListMapper()
    }

    override fun invoke(page: Int, datas: PagedListBean2<UserBean>?, isCache: Boolean): List<Identifiable>? {
        return datas?.datas?.list?.map {
            SearchResultViewModel.UserItem(it)
        }
    }
}
