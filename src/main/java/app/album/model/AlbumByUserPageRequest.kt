/*
 * Adapts the user album list endpoint to the three-argument page request shape, taking page, page
 * size and an optional id.
 */
package app.album.model

import app.api.Api
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.PagedListBean2
import retrofit2.Call

object AlbumByUserPageRequest : Function3<Int, Int, Int?, Call<PagedListBean2<AlbumBean>>> {
    override fun invoke(page: Int, pageSize: Int, id: Int?): Call<PagedListBean2<AlbumBean>> {
        // A null id is sent as 0 instead of throwing.
        return Api.api.getAlbumListByUser(id ?: 0, page, pageSize)
    }
}
