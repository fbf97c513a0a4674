/*
 * Shows the user's orders as a paged list from OrderViewModel; observeRecyclerView wires up
 * loading, pull-to-refresh, retry and empty states. Tapping a row routes through UrlRouter by the
 * first item's type. Tapping the time opens a detail dialog whose button copies the order text to
 * the clipboard. Cancel and delete results arrive as LiveData; on success they reload the list and
 * show a toast. Returning OK for request code 9999 also reloads. Setting statusFilter is the last
 * step, after all observers and the adapter are in place.
 */
package fennonex.ui.my.order

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.UrlRouter
import app.paging.IdentifiedItem
import app.databinding.OrderDetailBinding
import app.databinding.OrderItemBinding
import app.paging2.LoadState
import app.paging2.refresh
import app.paging2.retry
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.order.viewmodel.OrderViewModel
import fennonex.network.bean.OrderBean
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import com.umeng.analytics.MobclickAgent

class MyOrderActivity : AppCompatActivity() {
  /**
   * The view model is scoped to this activity, so the paged list and filter survive configuration
   * changes.
   */
  private val viewModel by viewModels<OrderViewModel>()
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A reload needs both the matching request code and RESULT_OK; cancelled or unrelated results
    // are ignored.
    if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
      viewModel.orderList.refresh()
    }
  }


  private fun OrderBean.ItemBean.navigateByItemType() = when(item_type) {
    "128_1024" -> {
      UrlRouter.instance.handleUrl(this@MyOrderActivity, "ccpiano://detail/single/$item_id")
    }

    "10000_1023", "3_1" -> {
      MobclickAgent.onEvent(applicationContext, "onClickBuySVip", mapOf(
          "from" to "order"))
      UrlRouter.instance.handleUrl(this@MyOrderActivity, "ccpiano://detail/svip")
    }

    else -> {}
  }

  private fun onOrderItemClick(clickedItem: OrderBean.ItemBean) {
    clickedItem.navigateByItemType()
  }

  inner class OrderViewHolder(parent: ViewGroup) : BindingViewHolder<OrderItemBinding>(parent, R.layout.item_my_order) {
    init {
      binding?.root?.setOnClickListener {
        binding?.order?.let {
          // Only the first entry of order_item decides where a row tap navigates.
          onOrderItemClick(it.order_item[0])
        }
      }
      binding?.time?.setOnClickListener {
        // The layout is inflated without a parent and left unattached, because the dialog takes it
        // through setView.
        val inflate = DataBindingUtil.inflate<OrderDetailBinding>(
            LayoutInflater.from(this@MyOrderActivity),
            R.layout.dialog_my_order_more,
            null,
            false
        )
        inflate.setOrder(binding?.order)
        inflate.actionButton.setOnClickListener {
          binding?.order?.let { order ->
            (getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager).apply {
              // Pay time is shown only when state is 3; otherwise state_desc is shown. A null
              // expire_time prints '-'.
              primaryClip =
                  ClipData.newPlainText("order", "创建时间:${order.creatime}\n支付时间:${if (order.state == 3) order.paytime else order.state_desc}\n有效日期:${order.expire_time
                      ?: '-'}\n订单编号:${order.order_id_format}")
              Toast.makeText(
                  this@MyOrderActivity,
                  "订单信息已复制到剪贴板",
                  Toast.LENGTH_SHORT
              ).show()
            }
          }
        }
        // Each tap builds and shows a new dialog around the freshly inflated view.
        AlertDialog.Builder(this@MyOrderActivity)
            .setView(inflate.root)
            .show()
      }
    }
  }

  inner class OrderAdapter : TypedPagingAdapter<OrderBean>() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return OrderViewHolder(parent)
    }

    override fun onRetry() {
      viewModel.orderList.retry()
    }

    /**
     * Every item is bound to an OrderViewHolder, so no other holder type can come from
     * createItemViewHolder.
     */
    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: IdentifiedItem<OrderBean>
    ) {
      (holder as OrderViewHolder).binding?.setOrder(item.item)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_my_order)
    setupActivityNavigateBack(findViewById<Toolbar>(R.id.toolbar))
    findViewById<AppCompatTextView>(R.id.actionbar_title).text = "我的订单"

    val loadingView = findViewById<View>(R.id.loading)

    // The loading view is shown before the first load state arrives from the paged list.
    loadingView.isVisible = true
    observeRecyclerView(
            viewModel.orderList,
        this,
        findViewById(R.id.recycler_view),
        findViewById(R.id.loading),
        findViewById(R.id.swipe_refresh_layout),
        findViewById(R.id.retry),
        findViewById(R.id.empty)
    )
    // On a successful cancel, the list reloads so the changed order appears. On an error, the
    // message is toasted. Any other status is ignored.
    viewModel.operationResult.observe(this) {
      if (it.dataState.status == LoadState.LOADED) {
        viewModel.orderList.refresh()
        Toast.makeText(this, "取消订单成功", Toast.LENGTH_SHORT).show()
      } else if (it.dataState.status == LoadState.ERROR) {
        Toast.makeText(this, it.dataState.msg.toString(), Toast.LENGTH_SHORT).show()
      }
    }
    // Delete results follow the same LOADED and ERROR handling as cancel results.
    viewModel.confirmResult.observe(this) {
      if (it.dataState.status == LoadState.LOADED) {
        viewModel.orderList.refresh()
        Toast.makeText(this, "删除订单成功", Toast.LENGTH_SHORT).show()
      } else if (it.dataState.status == LoadState.ERROR) {
        Toast.makeText(this, it.dataState.msg.toString(), Toast.LENGTH_SHORT).show()
      }
    }
    findViewById<RecyclerView>(R.id.recycler_view).adapter = OrderAdapter()
    (findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)).setOnRefreshListener {
      viewModel.orderList.refresh()
    }
    // This replaces any navigation listener set by setupActivityNavigateBack and finishes with the
    // activity's shared-element transition.
    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
      supportFinishAfterTransition()
    }

    viewModel.statusFilter.value = 1
  }
}
