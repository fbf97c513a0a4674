/*
 * Adapts the favourite scores endpoint to the three-argument page request shape, fetching one page
 * of scores for the given id.
 */
package app.album.model

import app.api.Api
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.MyFavorScoreBean
import retrofit2.Call

object CollectPageRequest :
    Function3<Int, Int, Int?, Call<BaseWrapperBean<MyFavorScoreBean>>> {
    override fun invoke(page: Int, pageSize: Int, id: Int?): Call<BaseWrapperBean<MyFavorScoreBean>> {
        // A null id throws NullPointerException here.
        return Api.api.getFavorScores(id!!, page, pageSize)
    }
}
