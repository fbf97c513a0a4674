/*
 * Has-more check for score search, which reads total_pages directly from SearchScoreResult; null
 * data means there is no next page.
 */
package app.search.result

import fennonex.network.bean.SearchScoreResult

class SearchScoreHasNextPage : Function2<Int, SearchScoreResult?, Boolean> {
    companion object {
        val instance = SearchScoreHasNextPage()
    }

    override fun invoke(curPage: Int, data: SearchScoreResult?): Boolean {
        return curPage < (data?.total_pages ?: 0)
    }
}
