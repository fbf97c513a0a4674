/*
 * Lists authorized scores as paged orders under one sticky header. Each row can copy its order
 * details to the clipboard or open a certificate dialog. Pull-to-refresh and retry go to the
 * orders paging. The first load starts by posting 1 into loadState, but only while it is still
 * null, so a view model kept across recreation does not load again. Row click listeners are set
 * once per holder and read binding.order when clicked, so a recycled holder acts on the order
 * bindItem last gave it.
 */
package fennonex.ui.my.authorized

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fennonex.network.bean.OrderBean
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import kotlinx.android.synthetic.main.layout_refreshable_list_toolbar.*
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.certificate.CertificateDialogFragment
import app.certificate.OrderListViewModel
import app.databinding.ItemPairBinding
import app.databinding.OrderDetailBinding
import app.databinding.OrderItemBinding3
import app.paging.IdentifiedItem
import app.paging2.refresh
import app.paging2.retry
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class MyAuthorizedScoreActivity : AppCompatActivity() {

    /**
     * Scoped by viewModels(), so it outlives configuration changes and keeps loadState between
     * recreations.
     */
    private val viewModel: OrderListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.background)))
        setContentView(R.layout.layout_refreshable_list_toolbar)
        setupActivityNavigateBack(toolbar)
        actionbar_title.text = "已授权乐谱"

        viewModel.orders.observeRecyclerView(this, recycler_view,
                loading, swipe_refresh_layout, retry, empty)
        // Set after setupActivityNavigateBack, so it replaces any navigation listener set earlier
        // and finishes with the shared-element transition.
        toolbar.setNavigationOnClickListener {
            supportFinishAfterTransition()
        }
        swipe_refresh_layout.setOnRefreshListener {
            viewModel.orders.refresh()
        }
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = OrderAdapter()
        // A null loadState means nothing has been requested yet; a recreated activity finds a
        // value and skips the initial load.
        if (viewModel.loadState.value == null) {
            viewModel.loadState.postValue(1)
        }
    }

    inner class OrderBarHolder(parent: ViewGroup) : BindingViewHolder<ItemPairBinding>(parent, R.layout.item_my_authorized_bar)

    inner class OrderItemHolder(parent: ViewGroup) :
            BindingViewHolder<OrderItemBinding3>(parent, R.layout.item_my_authorized_score) {
        /**
         * Listeners are attached once when the holder is created; each click reads the order
         * currently bound, not the one present at creation.
         */
        init {
            binding?.quantityText?.setOnClickListener {
                // A fresh detail view is inflated without a parent for every click, then shown
                // inside an AlertDialog.
                val v: OrderDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(this@MyAuthorizedScoreActivity), R.layout.dialog_my_order_more, null, false)
                v.setOrder(binding.order)
                v.actionButton.setOnClickListener {
                    // With no order bound, the copy button does nothing.
                    binding.order?.also { orderBean ->
                        val cb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        cb.setPrimaryClip(ClipData.newPlainText("order", StringBuilder().apply {
                            append("创建时间:").append(orderBean.creatime)
                            // State 3 copies the pay time; any other state, for example 1, copies
                            // state_desc in its place.
                            append("\n支付时间:").append(if (orderBean.state == 3) orderBean.paytime else orderBean.state_desc)
                            append('\n')
                            // A null expire_time is written as '-'.
                            append("有效日期:").append(orderBean.expire_time ?: '-')
                            append("\n订单编号:").append(orderBean.order_id_format)
                        }.toString()))
                        Toast.makeText(this@MyAuthorizedScoreActivity, "订单信息已复制到剪贴板", Toast.LENGTH_SHORT).show()
                    }
                }
                AlertDialog.Builder(this@MyAuthorizedScoreActivity)
                        .setView(v.root)
                        .show()
            }
            binding?.actionButton?.setOnClickListener {
                binding.order?.also {
                    // The certificate dialog opens only when both the order and its order_id are
                    // non-null.
                    it.order_id?.also {
                        val f = CertificateDialogFragment.newInstance(it)
                        // Any exception from show is printed, and the click then does nothing
                        // more.
                        try {
                            f.show(this@MyAuthorizedScoreActivity.supportFragmentManager, null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    inner class OrderAdapter : TypedPagingAdapter<OrderBean>(), StickyRecyclerHeadersAdapter<OrderBarHolder> {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // There is only one row type, so every item holder is an OrderItemHolder, which
            // bindItem's cast relies on.
            return OrderItemHolder(parent)
        }

        override fun onRetry() {
            viewModel.orders.retry()
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, index: Int, item: IdentifiedItem<OrderBean>) {
            val bindingHolder = holder as OrderItemHolder
            bindingHolder.binding?.order = item.item
        }

        /**
         * Returning 0 for every index puts all rows under a single sticky header.
         */
        override fun getHeaderId(index: Int): Long {
            return 0
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup): OrderBarHolder {
            return OrderBarHolder(parent)
        }

        /**
         * The header's content is left unbound.
         */
        override fun onBindHeaderViewHolder(holder: OrderBarHolder, headerIndex: Int) {
        }
    }
}
