/*
 * Fetches hints for a keyword; page values aren't sent and null keywords throw.
 */
package app.search.nav

import app.api.Api2
import fennonex.network.bean.BaseListBean
import retrofit2.Call

object SearchHintFetcher {
	fun fetchHints(page: Int, pageSize: Int, keyword: String?): Call<BaseListBean<String>> {
		return Api2.apiService.getSearchHint(keyword!!)
	}

}
