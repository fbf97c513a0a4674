package app.search.nav

import app.api.Api2
import fennonex.network.bean.BaseListBean
import s.b

object SearchHintFetcher {
	/**
	 * page and pageSize are ignored. keyword must be non-null, or this throws.
	 */
	fun fetchHints(page: Int, pageSize: Int, keyword: String?): b<BaseListBean<String>> {
		return Api2.getInstance().getSearchHints(keyword!!)
	}

}
