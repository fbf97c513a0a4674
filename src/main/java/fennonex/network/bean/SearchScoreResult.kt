/*
 * Returns matching ScoreBean2 entries with total count and page totals, plus optional suggested
 * keywords in recommand_keywords.
 */
package fennonex.network.bean

data class SearchScoreResult(
    val list: MutableList<ScoreBean2>,
    val total_count: Int,
    val total_pages: Int,
    val recommand_keywords: MutableList<String>?
) : BaseBean()
