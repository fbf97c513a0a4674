package fennonex.ui.search

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.databinding.ActivitySearchBinding
import app.search.SearchViewModel
import app.search.nav2.SearchFragmentDirections
import fennonex.music.ui.MusicMenu
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import com.umeng.analytics.MobclickAgent

/**
 * Search: the keyword page (hot keys and history) and, for a keyword, the result page with one
 * tab per content type. With the extra "selectMode" a tapped score is handed back to the caller.
 */
class SearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchBinding

    private val keywordModel: SearchViewModel by viewModels()

    val musicMenu: MusicMenu get() = binding.musicMenu

    val rootLayout: ViewGroup get() = binding.contentLayout

    private val navController: NavController
        get() = Navigation.findNavController(this, R.id.search_nav_host_fragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        setupActivityNavigateBack(binding.toolbar)
        ViewCompat.setTransitionName(binding.searchInput, "transition_searchbox")

        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || event?.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                search(v.text?.toString())
                true
            } else false
        }
        binding.clearButton.setOnClickListener {
            binding.searchInput.setText("")
            navController.popBackStack(R.id.searchKeywordFragment, false)
        }
        keywordModel.keyword.observe(this, Observer { key ->
            if (key != null && key != binding.searchInput.text?.toString()) {
                binding.searchInput.setText(key)
                binding.searchInput.setSelection(key.length)
            }
        })
    }

    /**
     * Opens the results for the keyword. A blank keyword is refused with a hint. A new search
     * from the results replaces them, so back always leads to the keyword page.
     */
    fun search(input: String?): Boolean {
        val keyword = input?.trim().orEmpty()
        if (keyword.isEmpty()) {
            Toast.makeText(this, R.string.search_keyword_empty, Toast.LENGTH_SHORT).show()
            return false
        }
        MobclickAgent.onEvent(this, "onActionSearch", mapOf("key" to keyword))
        keywordModel.keyword.value = keyword
        val options = NavOptions.Builder().setPopUpTo(R.id.searchKeywordFragment, false).build()
        navController.navigate(SearchFragmentDirections.toSearchMultiple(keyword), options)
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
        return true
    }
}
