/*
 * Shows the search keyword page as a two-column grid and turns taps on its entries into a search.
 * The grid's rows come from the item list of a fragment-scoped view model, and SearchListAdapter
 * builds one holder per item type, one of which hosts a nested SearchHistoryAdapter. A tap on a
 * rank entry or a history key writes the keyword into the activity-scoped SearchViewModel, logs an
 * analytics event, moves to the multiple-results destination and hides the keyboard. Both view
 * models are assigned in onActivityCreated, which must run before the observer delivers items or
 * any holder handles a click.
 */
package fennonex.ui.search.keyword

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.DisposableHandle
import app.common.setThrottledClickListener
import app.database.SearchHistoryCache
import app.databinding.ContentItemBinding
import app.databinding.ImageButtonBinding2
import app.databinding.ListItemBindingBase
import app.databinding.SingleTextBinding
import app.databinding.TitleTextBinding
import fennonex.ui.base.registerPageRecord
import app.binding.BindingViewHolder
import app.binding.DiffListAdapter
import app.search.SearchViewModel
import app.search.nav2.SearchFragmentDirections
import app.search.nav2.SearchViewModel as SearchKeywordViewModel
import com.fennonex.gqjianpu.R
import com.umeng.analytics.MobclickAgent

class SearchKeywordFragment : Fragment() {

  init {
    // Runs at construction, before any lifecycle callback, so the page record is registered once
    // per fragment instance.
    registerPageRecord("搜索关键词页")
  }

  /**
   * Scoped to this fragment; its items LiveData supplies every row of the grid.
   */
  private lateinit var viewModel: SearchKeywordViewModel
  /**
   * Scoped to the activity, so the keyword set here is seen by any other fragment of the same
   * activity that gets this model.
   */
  private lateinit var keywordModel: SearchViewModel

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    viewModel = ViewModelProviders.of(this).get(SearchKeywordViewModel::class.java)
    keywordModel = ViewModelProviders.of(requireActivity()).get(SearchViewModel::class.java)

    val layoutManager = GridLayoutManager(context, 2)
    // Rank items take one column each, every other item spans the full row
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      // The adapter is looked up on each call; if it is missing, the type check fails and the row
      // spans both columns. Two adjacent Rank positions each return 1 and so share one row.
      override fun getSpanSize(position: Int): Int {
        val adapter = requireView().findViewById<RecyclerView>(fennonex.R.id.recycler_view).adapter
        return if (adapter?.getItemViewType(position) == SearchKeywordViewModel.ItemType.Rank.ordinal) 1 else 2
      }
    }
    val recyclerView = requireView().findViewById<RecyclerView>(fennonex.R.id.recycler_view)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = SearchListAdapter()
    // Turns off item animations, so list changes from submitList show at once.
    recyclerView.itemAnimator = null

    // Tied to viewLifecycleOwner, so updates stop with the view; each emission replaces the whole
    // list through the adapter's diffing submitList.
    viewModel.items.observe(viewLifecycleOwner, Observer { items ->
      (requireView().findViewById<RecyclerView>(fennonex.R.id.recycler_view).adapter as? SearchListAdapter)?.submitList(items)
    })
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The layout must contain a RecyclerView with id recycler_view, since onActivityCreated looks
    // it up with requireView.
    val view = inflater.inflate(R.layout.fragment_search_recommend, container, false)
    return view
  }

  private var disposable: DisposableHandle? = null

  override fun onDestroyView() {
    super.onDestroyView()
    disposable?.dispose()
  }

  /**
   * View types are ItemType ordinals; any type not matched here throws when its holder is created.
   */
  private inner class SearchListAdapter : DiffListAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      when (viewType) {
        SearchKeywordViewModel.ItemType.BarHistory.ordinal -> return SearchBarHistoryHolder(
          parent
        )
        SearchKeywordViewModel.ItemType.BarHot.ordinal -> return SearchBarHotHolder(parent)
        SearchKeywordViewModel.ItemType.HistoryList.ordinal -> return HistoryListHolder(parent)
        SearchKeywordViewModel.ItemType.Rank.ordinal -> return RankHolder(parent)
        else -> throw Exception("not supported")
      }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // Only Rank and HistoryList rows carry data to bind; the two bar rows are fixed layouts.
      when (getItemViewType(position)) {
        SearchKeywordViewModel.ItemType.Rank.ordinal -> {
          val h = holder as RankHolder
          h.binding?.setItem(getItem(position) as SearchKeywordViewModel.RankItem)
        }
        // A HistoryList row holds a whole list, which goes to the nested adapter set up in
        // HistoryListHolder.
        SearchKeywordViewModel.ItemType.HistoryList.ordinal -> {
          val h = holder as HistoryListHolder
          (h.binding?.recyclerView?.adapter as? SearchHistoryAdapter)?.submitList(
            (getItem(position) as SearchKeywordViewModel.HistoryListItem).items
          )
        }
      }
    }
  }

  private inner class SearchBarHistoryHolder(parent: ViewGroup) :
    BindingViewHolder<ImageButtonBinding2>(
      parent,
      R.layout.item_search_bar_history
    ) {

    init {
      // Clears the stored search history; the bar itself binds no data.
      binding?.backButton?.setOnClickListener {
        SearchHistoryCache.instance.clearHistory()
      }
    }
  }

  private inner class SearchBarHotHolder(parent: ViewGroup) : BindingViewHolder<TitleTextBinding>(
    parent,
    R.layout.item_search_bar_hot
  )

  private inner class HistoryListHolder(parent: ViewGroup) :
    BindingViewHolder<ListItemBindingBase>(
      parent,
      R.layout.item_search_history
    ) {
    init {
      // Adds an inset of space on the left of the first child and on the right of the last. With 3
      // items, position 0 gets a left inset, position 2 a right inset and position 1 none; with a
      // single item only the first branch matches, so it gets just the left inset.
      binding?.recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
          outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
          val space = resources.getDimensionPixelSize(R.dimen.space_2)
          val position = parent.getChildAdapterPosition(view)

          when {
            position == 0 -> outRect.set(space, 0, 0, 0)
            position == (parent.adapter?.itemCount ?: 0) - 1 -> outRect.set(0, 0, space, 0)
            else -> outRect.set(0, 0, 0, 0)
          }
        }
      })
      // Each history row owns its own nested adapter, created once per holder.
      binding?.recyclerView?.adapter = SearchHistoryAdapter()
      binding?.recyclerView?.itemAnimator = null
    }
  }

  private inner class RankHolder(parent: ViewGroup) : BindingViewHolder<ContentItemBinding>(
    parent,
    R.layout.item_search_keyword_rank
  ) {
    init {
      binding?.root?.setThrottledClickListener {
        // Nothing happens if the bound item, its data or search_key is null.
        binding.item?.data?.search_key?.let { key ->
          keywordModel.keyword.value = key

          requireContext().let {
            // Logged before the destination check, so it fires even when no navigation follows; a
            // null item makes the position value the string "null".
            MobclickAgent.onEvent(
              it,
              "onClickSearchHot",
              mapOf("key" to key, "position" to binding.item?.position.toString())
            )
          }
          // Navigates only while this fragment is the current destination, so a repeat tap after
          // leaving it does not call navigate from another destination.
          if (findNavController().currentDestination?.id == R.id.searchKeywordFragment) {
            findNavController().navigate(
              SearchFragmentDirections.toSearchMultiple(
                key
              )
            )
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
              itemView.windowToken, 0
            )
          }
        }
      }
    }
  }

  /**
   * All positions use one holder type, so no view type mapping is needed.
   */
  private inner class SearchHistoryAdapter : DiffListAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return HotKeyHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val h = holder as HotKeyHolder

      (h.binding)?.setText((getItem(position) as SearchKeywordViewModel.SearchHistoryItem).data)

    }
  }

  private inner class HotKeyHolder(parent: ViewGroup) : BindingViewHolder<SingleTextBinding>(
    parent,
    R.layout.item_search_hot_key
  ) {

    init {
      binding?.root?.setThrottledClickListener {
        // The keyword is the bound text itself, and a null text makes the tap do nothing.
        binding.text?.run {
          keywordModel.keyword.value = this
          // Same destination check as in RankHolder, keeping repeat taps from navigating twice.
          if (findNavController().currentDestination?.id == R.id.searchKeywordFragment) {
            findNavController().navigate(
              SearchFragmentDirections.toSearchMultiple(
                this
              )
            )
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
              itemView.windowToken, 0
            )

            // Unlike the rank click, this event is logged only when the navigation branch ran.
            requireContext().let {
              MobclickAgent.onEvent(
                it,
                "onClickSearchHistory",
                mapOf("key" to this)
              )
            }
          }
        }
      }
    }
  }
}
