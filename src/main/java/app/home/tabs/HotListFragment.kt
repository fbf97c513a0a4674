/*
 * Shows the hot score list as a swipe-refreshable RecyclerView, backed by a view model scoped to
 * the host activity. Setting the view model's page to 1 on the first resume starts loading. From
 * then on, observeRecyclerView drives the list, loading, empty, retry and refresh views from
 * scoreList. The inner adapter picks a view holder for each item type ordinal, so it must stay in
 * step with HotListViewModel.ItemType; only score rows bind data, while the header bar and "more"
 * rows fill themselves in when created. Tapping a score opens its detail page and logs an
 * analytics event, and the "more" label opens the full hot list.
 */
package app.home.tabs

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.databinding.ListItemBinding2
import app.databinding.MoreItemBindingBase
import app.databinding.ScoreItemBinding12
import app.paging.Identifiable
import app.paging2.refresh
import app.paging2.retry
import fennonex.R
import fennonex.ui.base.registerPageRecord
import fennonex.ui.detail.single.DetailNewPopActivity
import fennonex.ui.list.AllHotActivity
import com.umeng.analytics.MobclickAgent

class HotListFragment : Fragment() {

    // The view model is shared with the host activity.
    private val viewModelLazy = createViewModelLazy(
            HotListViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory })

    /**
     * Registers the page-record label when the fragment is constructed, before any view exists.
     */
    init {
        registerPageRecord("主页-首页-最热")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(com.fennonex.gqjianpu.R.layout.layout_refreshable_list, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Only a resume with no page set assigns 1. Because page is the paged builder's trigger,
        // this starts the first load, while later resumes, or a view model kept by the activity,
        // leave the existing page alone instead of reloading.
        if (viewModelLazy.value.page.value == null) {
            viewModelLazy.value.page.value = 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before observeRecyclerView runs below, which receives this same
        // RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
            val adapter = HotListAdapter()
            it.adapter = adapter
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Every row except adapter position 0, the header bar, gets a space_1dp top
                    // gap, so rows are separated with no gap above the first.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.set(0, resources.getDimensionPixelSize(com.fennonex.gqjianpu.R.dimen.space_1dp), 0, 0)
                    }
                }
            })
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).also {
            it.setOnRefreshListener {
                // Pull-to-refresh reloads through scoreList; the refresh layout is also passed to
                // observeRecyclerView below, which receives the list's state.
                viewModelLazy.value.scoreList.refresh()
            }
        }

        val data = viewModelLazy.value.scoreList

        observeRecyclerView(
                data,
                viewLifecycleOwner,
                recyclerView = requireView().findViewById(R.id.recycler_view),
                loadingView = requireView().findViewById(R.id.loading),
                refreshLayout = requireView().findViewById(R.id.swipe_refresh_layout),
                errorView = requireView().findViewById(R.id.retry),
                emptyView = requireView().findViewById(R.id.empty))
    }

    inner class HotListAdapter : ListPagingAdapter() {
        override fun bindItem(viewHolder: RecyclerView.ViewHolder, position: Int, data: Identifiable) {
            // The branch is chosen by view type ordinal; bar and more rows return without binding
            // because their holders set their content in init.
            val typeData = getItemViewType(position)

            if (typeData == HotListViewModel.ItemType.Bar.ordinal) {
                return
            } else if (typeData == HotListViewModel.ItemType.Data.ordinal) {
                (viewHolder as ScoreViewHolder).also {
                    val data = data as HotListViewModel.DataItem
                    val it: ScoreItemBinding12? = viewHolder.binding

                    if (it != null) {
                        it.setScoreBean(data.scoreBean)
                    }

                    if (it != null) {
                        val year: TextView? = it.titleText

                        if (year != null) {
                            // data.position is the index within the loaded list, so index 0 shows
                            // "01" and index 11 shows "12"; the padding keeps one-digit ranks two
                            // characters wide.
                            year.text = String.format("%02d", (data.position + 1))
                        }
                    }
                }
            } else if (typeData == HotListViewModel.ItemType.More.ordinal) {
                return
            }
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each ItemType ordinal maps to one holder and any other view type throws, so a new
            // ItemType needs a case here and in bindItem.
            when (viewType) {
                HotListViewModel.ItemType.Bar.ordinal -> {
                    return BarViewHolder(parent)
                }
                HotListViewModel.ItemType.Data.ordinal -> {
                    return ScoreViewHolder(parent)
                }
                HotListViewModel.ItemType.More.ordinal -> {
                    return MoreViewHolder(parent)
                }
                else -> throw Exception("wrong viewType")
            }
        }

        override fun onRetry() {
            // Retry from the adapter's error row reloads through the shared scoreList.
            viewModelLazy.value.scoreList.retry()
        }
    }

    inner class BarViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemBinding2>(parent, com.fennonex.gqjianpu.R.layout.item_home_bar) {
        init {
            binding?.titleText?.setText(com.fennonex.gqjianpu.R.string.home_hot_bar)
            // Title and divider colour are fixed at creation, since bindItem never binds bar rows.
            binding?.divider?.setBackgroundColor(resources.getColor(com.fennonex.gqjianpu.R.color.home_indicator_hot))
        }
    }

    inner class ScoreViewHolder(parent: ViewGroup) : BindingViewHolder<ScoreItemBinding12>(parent, com.fennonex.gqjianpu.R.layout.item_home_hot) {
        init {
            itemView.setOnClickListener {
                // Reads the bean bound by bindItem at click time, so a recycled holder opens its
                // current score, and nothing happens if no bean is bound. adapterPosition counts
                // the header bar row ahead of the scores.
                binding?.scoreBean?.let { it ->
                    MobclickAgent.onEvent(requireContext(), "OnClickScoreHot", mapOf("position" to adapterPosition.toString(), "name" to it.learning_name))
                    val intent = Intent(activity, DetailNewPopActivity::class.java)
                    intent.putExtra("id", it.learning_id)
                    startActivity(intent)
                }
            }
        }
    }

    inner class MoreViewHolder(parent: ViewGroup) : BindingViewHolder<MoreItemBindingBase>(parent, com.fennonex.gqjianpu.R.layout.item_home_hot_more) {
        init {
            // Only the label is clickable, not the whole row; it opens the full hot list with no
            // extras.
            binding?.labelText?.setOnClickListener {
                val intent = Intent(activity, AllHotActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
