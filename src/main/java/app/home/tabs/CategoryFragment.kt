/*
 * Shows the home category tab as a paged list that starts with a title bar, followed by one row
 * per category. It shares CategoryViewModel with the activity and fires its page trigger on first
 * resume. observeRecyclerView connects the paged categories to the list and its loading, refresh,
 * retry and empty views. CategoryAdapter builds a bar or category holder from each item's view
 * type, and tapping a category row opens EachCategoryActivity for that category.
 */
package app.home.tabs

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.databinding.CategoryBinding
import app.databinding.ListItemBinding2
import app.paging.Identifiable
import app.paging2.refresh
import app.paging2.retry
import fennonex.R
import fennonex.ui.base.registerPageRecord
import fennonex.ui.list.EachCategoryActivity
import kotlinx.android.synthetic.main.layout_refreshable_list.*

class CategoryFragment : Fragment() {
    private val viewModel by activityViewModels<CategoryViewModel>()

    init {
        registerPageRecord("主页-首页-分类")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_refreshable_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Setting page only while it is still null fires the view model's trigger once; later
        // resumes leave it unchanged and keep the loaded list.
        if (viewModel.page.value == null) {
            viewModel.page.value = 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipe_refresh_layout.setOnRefreshListener {
            viewModel.categories.refresh()
        }
        observeRecyclerView(
            viewModel.categories,
            viewLifecycleOwner,
            recycler_view,
            loading,
            swipe_refresh_layout,
            retry,
            empty
        )

        recycler_view.run {
            adapter = CategoryAdapter()
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every item except the one at adapter position 0 gets a 1dp gap above it, so
                    // the leading row sits flush at the top while the rows below are separated.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        return
                    }
                    outRect.set(0, this@CategoryFragment.resources.getDimensionPixelSize(R.dimen.space_1dp), 0, 0)
                }
            })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class CategoryAdapter: ListPagingAdapter() {

        override fun onRetry() {
            viewModel.categories.retry()
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when(viewType) {
                // View types are ItemType ordinals, the same values the view model's items report
                // from getItemType.
                CategoryViewModel.ItemType.Bar.ordinal -> BarViewHolder(parent)
                CategoryViewModel.ItemType.Data.ordinal -> CategoryViewHolder(parent)
                else -> throw Exception("wrong viewType")
            }
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, data: Identifiable) {
            // Only data rows are bound here; the bar's title and color are set once in its
            // holder's init and never change.
            when(getItemViewType(position)) {
                CategoryViewModel.ItemType.Data.ordinal -> {
                    val catHolder = holder as CategoryViewHolder
                    val catItem = data as CategoryViewModel.DataItem
                    catHolder.binding?.category = catItem.category
                }
            }
        }
    }

    inner class BarViewHolder(parent: ViewGroup): BindingViewHolder<ListItemBinding2>(parent, R.layout.item_home_bar) {
        init {
            binding?.titleText?.setText(R.string.home_category)
            binding?.divider?.setBackgroundColor(resources.getColor(R.color.home_indicator_category))
        }
    }

    inner class CategoryViewHolder(parent: ViewGroup): BindingViewHolder<CategoryBinding>(parent, R.layout.item_home_category) {
        init {
            itemView.setOnClickListener {
                // Reads the category most recently bound to this holder, so a recycled holder
                // opens the row it currently shows; nothing happens if no category is bound.
                binding?.category?.let {
                    Intent(activity, EachCategoryActivity::class.java).also { intent ->
                        intent.putExtra("id", it.id)
                        intent.putExtra("title", it.name)
                        startActivity(intent)
                    }
                }
            }
        }
    }

}
