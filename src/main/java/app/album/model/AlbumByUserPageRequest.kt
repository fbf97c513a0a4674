package app.album.model

import app.api.Api
import fennonex.network.bean.AlbumBean
import fennonex.network.bean.PagedListBean2
import s.b

object AlbumByUserPageRequest : Function3<Int, Int, Int?, b<PagedListBean2<AlbumBean>>> {
    override fun invoke(p1: Int, p2: Int, p3: Int?): b<PagedListBean2<AlbumBean>> {
        // A null id is sent as 0. The arguments are reordered to id, page, size.
        return Api.client().getAlbumListByUser(p3 ?: 0, p1, p2)
    }
}
