/*
 * Creates the navigation action from the search hint screen to the multiple search screen, putting
 * the keyword into the action's argument Bundle under the "keyword" key.
 */
package app.search.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fennonex.gqjianpu.R

/**
 * The private constructor means no instances are made; callers get actions only from the companion
 * factory.
 */
public class SearchHintFragmentDirections private constructor() {
  private data class ActionSearchHintFragmentToSearchMultipleFragment(
    public val keyword: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchHintFragment_to_searchMultipleFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("keyword", this.keyword)
        return result
      }
  }

  public companion object {
    public fun searchMultipleAction(keyword: String): NavDirections =
        ActionSearchHintFragmentToSearchMultipleFragment(keyword)
  }
}
