/*
 * Builds the call for one page of a user's short videos; a null uid throws at !! before any
 * request.
 */
package app.comment.personal

import app.api.Api
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.ShortVideoBean
import retrofit2.Call

object ShortVideoPageFetcher {
	fun fetchPage(page: Int, pageSize: Int, uid: Int?): Call<PagedListBean2<ShortVideoBean>> {
		return Api.api.getShortVideosByUid(uid!!, page, pageSize)
	}
}
