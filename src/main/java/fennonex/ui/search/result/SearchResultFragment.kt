/*
 * Shows search results for one keyword as a five-tab pager, one list page per tab. When the view
 * is created it reads selectMode from the activity intent and the keyword from the fragment
 * arguments, records the keyword in search history, builds the pager and links the tabs to it.
 * Later keyword changes in the fragment-scoped view model are copied to the activity-scoped one,
 * and a fresh adapter is installed so the pages are rebuilt for the new keyword.
 */
package fennonex.ui.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.database.SearchHistoryCache
import app.search.SearchViewModel
import app.search.result.KeywordViewModel
import app.search.result.SearchResultFragmentArgs
import app.search.result.SearchResultListFragment
import fennonex.R.id
import com.fennonex.gqjianpu.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SearchResultFragment : Fragment() {

    companion object {
        /**
         * Labels are looked up by tab position, so their order must match the positions passed to
         * SearchResultListFragment.newInstance.
         */
        val tabNames = arrayOf("乐谱","谱集","艺术家","视频","用户")
    }

    private val searchViewModel: SearchViewModel by activityViewModels()
    private val resultViewModel by viewModels<KeywordViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().intent.apply {
            // Defaults to false when the intent lacks the extra; when true the tab strip is hidden
            // below.
            val selectMode=getBooleanExtra("selectMode", false)
            var initialKeyword=""
            arguments?.let {
                with(SearchResultFragmentArgs.fromBundle(it)){
                    // A null keyword becomes an empty string for the pager, while the history call
                    // still gets the raw value.
                    initialKeyword=keyword?:""
                    //更新搜索历史记录
                    SearchHistoryCache.instance.recordSearch(keyword)
                }
            }
            searchViewModel.count.value = 2

            val pagerAdapter=KeywordPagerAdapter(this@SearchResultFragment,
                initialKeyword,selectMode)
            view.findViewById<ViewPager2>(R.id.viewpager).adapter = pagerAdapter
            TabLayoutMediator(
                view.findViewById<TabLayout>(R.id.tablayout).apply {
                visibility=if(selectMode) View.GONE else View.VISIBLE
            },view.findViewById<ViewPager2>(R.id.viewpager),TabTextStrategy).attach()

            // LiveData sends its current value once the view lifecycle starts, so if a keyword is
            // already set the adapter built above is replaced at once.
            resultViewModel.keyword.observe(viewLifecycleOwner, Observer{
                searchViewModel.keyword.value=it
                view.findViewById<ViewPager2>(R.id.viewpager).adapter =
                    KeywordPagerAdapter(this@SearchResultFragment,
                        it,selectMode)
            })
        }
    }

    private object TabTextStrategy : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = tabNames[position]
        }
    }

    class KeywordPagerAdapter(fragment: Fragment,private var keyword:String,
                              private val selectMode:Boolean) :
        FragmentStateAdapter(fragment) {
        /**
         * Fixed at five, one page per tabNames entry, so positions 0 to 4 reach the list fragment.
         */
        override fun getItemCount(): Int = 5
        override fun createFragment(position: Int): Fragment {
            return SearchResultListFragment.newInstance(position, keyword,selectMode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
