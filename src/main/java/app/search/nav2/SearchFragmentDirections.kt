/*
 * Builds the navigation action that carries a search keyword along
 * action_searchKeywordFragment_to_searchMultipleFragment. The private constructor leaves the
 * companion factory as the way in. The returned action puts the keyword into a Bundle under
 * "keyword" when navigation asks for its arguments.
 */
package app.search.nav2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fennonex.gqjianpu.R

class SearchFragmentDirections private constructor() {
  class SearchKeywordAction(val keyword: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchKeywordFragment_to_searchMultipleFragment
    
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("keyword", this.keyword)
      return result
    }
    
    /**
     * Two actions are equal when their keywords match, and hashCode uses only the keyword to stay
     * consistent with that.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchKeywordAction) return false
      return this.keyword == other.keyword
    }
    
    override fun hashCode(): Int {
      return this.keyword.hashCode()
    }
    
    override fun toString(): String {
      return "ActionSearchKeywordFragmentToSearchMultipleFragment(" +
          "keyword=" + this.keyword + ")"
    }
  }

  companion object {
    fun toSearchMultiple(keyword: String): NavDirections = SearchKeywordAction(keyword)
  }
}
