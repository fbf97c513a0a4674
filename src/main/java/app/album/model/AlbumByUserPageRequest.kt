package app.album.model

import app.api.Api
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.PagedListBean2
import retrofit2.Call

object AlbumByUserPageRequest : Function3<Int, Int, Int?, Call<PagedListBean2<AlbumBean>>> {
    override fun invoke(p1: Int, p2: Int, p3: Int?): Call<PagedListBean2<AlbumBean>> {
        // A null id is sent as 0. The arguments are reordered to id, page, size.
        return Api.api.getAlbumListByUser(p3 ?: 0, p1, p2)
    }
}
