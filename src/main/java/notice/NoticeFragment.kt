package notice

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.AppConfig
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.common.UrlRouter
import app.common.getSafeContext
import app.common.setVisible
import app.databinding.NoticeItemBindingBase
import app.paging.IdentifiedItem
import app.paging2.refresh
import app.paging2.retry
import fennonex.R
import fennonex.network.bean.NoticenBean

class NoticeFragment : Fragment() {
    private val viewModel by viewModels<NoticeListViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.fennonex.gqjianpu.R.layout.layout_refreshable_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.items.observeRecyclerView(this,
            recyclerView = requireView().findViewById(R.id.recycler_view),
            loadingView = requireView().findViewById(R.id.loading),
            refreshLayout = requireView().findViewById(R.id.swipe_refresh_layout),
            errorView = requireView().findViewById(R.id.retry),
            emptyView = requireView().findViewById(R.id.empty)
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = NoticeAdapter()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener {
                NoticeCounter.refresh()
                viewModel.items.refresh()
            }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.loadTrigger.value == null) {
            viewModel.loadTrigger.value = 1
        }
    }

    inner class NoticeAdapter : TypedPagingAdapter<NoticenBean>() {
        override fun onRetry() {
            viewModel.items.retry()
        }

        override fun bindItem(
            viewHolder: RecyclerView.ViewHolder,
            position: Int,
            item: IdentifiedItem<NoticenBean>
        ) {
            val holder = viewHolder as NoticeViewHolder
            holder.binding?.setItem(item.item)
            val isOfficial = (AppConfig.config?.customer_uid ?: "").contains(
                ",${item.item.from_user_uid},"
            )
            holder.binding?.nameText?.setTextColor(
                Color.parseColor(
                    if (isOfficial) "#B98700" else "#3C5285"
                )
            )
            holder.binding?.badgeImage?.run {
                visibility =
                    if (item.item.is_vip == 0 && isOfficial.not()) View.GONE else View.VISIBLE
                setImageResource(
                    if (isOfficial) com.fennonex.gqjianpu.R.drawable.ic_official
                    else com.fennonex.gqjianpu.R.drawable.ic_personal_vip
                )
            }
            holder.binding?.avatarImage?.setOnClickListener {
                if (item.item.from_user_uid == 0 || isOfficial) {
                    return@setOnClickListener
                }
                UrlRouter.handleUrl(
                    this@NoticeFragment.getSafeContext(),
                    "ccpiano://user/homepage/${item.item.from_user_uid}"
                )
            }
            holder.binding?.actionText?.setVisible(isOfficial.not())
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return NoticeViewHolder(parent)
        }
    }

    class NoticeViewHolder(parent: ViewGroup) : BindingViewHolder<NoticeItemBindingBase>(
        parent, com.fennonex.gqjianpu.R.layout.item_notification
    )
}
