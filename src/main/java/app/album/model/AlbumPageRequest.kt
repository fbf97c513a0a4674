/*
 * Adapts the collected album list endpoint to the three-argument page request shape used by
 * AlbumListViewModel.
 */
package app.album.model

import app.api.Api
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.PagedListBean2
import retrofit2.Call

object AlbumPageRequest : Function3<Int, Int, Int?, Call<PagedListBean2<AlbumBean>>> {
    override fun invoke(page: Int, pageSize: Int, id: Int?): Call<PagedListBean2<AlbumBean>> {
        // The id is force-unwrapped, so a null id throws NullPointerException before any call is
        // made.
        return Api.api.getCollectAlbumList(id!!, page, pageSize)
    }
}
