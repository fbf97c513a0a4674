/*
 * Shows the home "latest" tab as a refreshable list. The list data comes from the activity-scoped
 * LatestViewModel, whose page LiveData starts loading once it gets a value. Each page is a bar
 * row, numbered score rows and a "more" row. The adapter picks a view holder by ItemType ordinal.
 * Only score rows are bound per item; the bar and "more" rows set themselves up once, when they
 * are created. Swipe-to-refresh and the retry view both call back into viewModel.items.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.paging.Identifiable
import app.databinding.ListItemBinding2
import app.databinding.MoreMenuBindingBase
import app.databinding.ScoreItemBinding12
import app.paging2.refresh
import app.paging2.retry
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import fennonex.ui.base.registerPageRecord
import fennonex.ui.detail.single.DetailNewPopActivity
import fennonex.ui.list.AllNewActivity
import com.fennonex.gqjianpu.R
import com.umeng.analytics.MobclickAgent

class LatestFragment : Fragment() {

    /**
     * Scoped to the activity, so the page value and loaded items survive when this fragment's view
     * is recreated.
     */
    private val viewModel: LatestViewModel by activityViewModels()

    init {
        registerPageRecord("主页-首页-最新")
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

        // Sets page only the first time. Because page is the paged builder's trigger, this starts
        // the first load, and later resumes do not reload the list.
        if (viewModel.page.value == null) viewModel.page.value = 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(fennonex.R.id.recycler_view).run {
            adapter = HomeListAdapter()
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Adds a 1dp gap above every row except the one at adapter position 0, which
                    // is the bar row of the first page.
                    if (parent.getChildAdapterPosition(view) != 0)
                        outRect.set(0, this@LatestFragment.resources.getDimensionPixelSize(R.dimen.space_1dp), 0, 0)
                }
            })
        }

        view.findViewById<SwipeRefreshLayout>(fennonex.R.id.swipe_refresh_layout)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    viewModel.items.refresh()
                }
            })

        // Hands loading, refresh, retry and empty state display for the list to
        // observeRecyclerView, tied to the view lifecycle.
        viewModel.items.observeRecyclerView(
            viewLifecycleOwner,
            view.findViewById(fennonex.R.id.recycler_view),
            view.findViewById(fennonex.R.id.loading),
            view.findViewById(fennonex.R.id.swipe_refresh_layout),
            view.findViewById(fennonex.R.id.retry),
            view.findViewById(fennonex.R.id.empty)
        )
    }

    inner class HomeListAdapter : ListPagingAdapter() {

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            // Bar and More rows carry no per-item data, so binding is skipped for them.
            if (getItemViewType(position) == LatestViewModel.ItemType.Data.ordinal) {
                holder as HotViewHolder
                item as LatestViewModel.DataItem
                holder.binding?.setScoreBean(item.data)
                // item.position is the zero-based index within the page's list, so index 0 shows
                // "01" and index 9 shows "10".
                holder.binding?.titleText?.text = String.format("%02d",item.position+1)
            }
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                LatestViewModel.ItemType.Bar.ordinal -> BarViewHolder(parent)
                LatestViewModel.ItemType.Data.ordinal -> HotViewHolder(parent)
                LatestViewModel.ItemType.More.ordinal -> MoreViewHolder(parent)
                else -> throw Exception("wrong viewType")
            }
        }

        override fun onRetry() {
            viewModel.items.retry()
        }
    }

    inner class BarViewHolder(parent: ViewGroup) :
        BindingViewHolder<ListItemBinding2>(parent, R.layout.item_home_bar) {
        init {
            this.binding?.titleText?.setText(R.string.home_new_bar)

            // The bar row uses the "new" title string and the hot indicator color, set once per
            // holder.
            this.binding?.divider?.setBackgroundColor(resources.getColor(R.color.home_indicator_hot))
        }
    }

    inner class HotViewHolder(parent: ViewGroup) :
        BindingViewHolder<ScoreItemBinding12>(parent, R.layout.item_home_hot) {

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(itemView: View) {
                    // A click does nothing until a scoreBean has been bound to this holder.
                    this@HotViewHolder.binding?.let { binding ->
                        binding.scoreBean?.run {
                            // Logs the click with the row's adapter position as a string.
                            MobclickAgent.onEvent(requireContext(), "OnClickScoreNew", mapOf("position" to adapterPosition.toString()))

                            val intent = Intent(activity, DetailNewPopActivity::class.java)
                            // The score's learning_id is passed under the "id" extra to the detail
                            // screen.
                            intent.putExtra("id", this.learning_id)
                            startActivity(intent)
                        }
                    }
                }
            })
        }
    }

    inner class MoreViewHolder(parent: ViewGroup) :
        BindingViewHolder<MoreMenuBindingBase>(parent, R.layout.item_home_new_more) {
        init {
            // Only the title view is clickable, and it opens the full list of new scores.
            this.binding?.title?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(activity, AllNewActivity::class.java)
                    startActivity(intent)
                }
            })
        }
    }
}
