/*
 * Shows the user's coupons in a paged, swipe-to-refresh list filtered by tab, and lets them redeem
 * a typed code. The tab selection writes a coupon type into viewModel.pageState, and the edit text
 * keeps viewModel.keyword current. The redeem button sends that keyword to searchCoupons, and
 * couponResult's observer answers with a result dialog or a toast. Closing the dialog refreshes
 * the list and may arm animateFirstItem, which CouponAdapter reads once to animate row 0.
 */
package fennonex.ui.my.coupon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import fennonex.R
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.CouponBean
import fennonex.network.bean.FindCouponBean
import fennonex.ui.base.setupActivityNavigateBack
import com.google.android.material.tabs.TabLayout
import app.common.playItemAnimation
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.common.ScreenUtils
import app.common.addOnTabSelectedListeners
import app.common.hide
import app.common.setTextChangeListeners
import app.common.show
import app.coupon.model.CouponViewModel
import app.databinding.CouponItemBindingBase
import app.databinding.DialogScoreSuggestBinding
import app.paging.IdentifiedItem
import app.paging.ResponseData
import app.paging2.LoadState
import app.paging2.refresh
import app.paging2.retry

class MyCouponActivity : AppCompatActivity() {

  private val viewModel by viewModels<CouponViewModel>()
  /**
   * Set by the result dialog's close handler and cleared by bindItem after one use, so at most one
   * animation plays per arming.
   */
  private var animateFirstItem = false
  /**
   * Computed on first access from ItemWidthProvider and reused for every dialog afterwards.
   */
  private val columnWidth by lazy(
    ItemWidthProvider
  )

  private fun setupListeners() {
    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
      viewModel.coupons.refresh()
    }
    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
      supportFinishAfterTransition()
    }
    // The spinner shown here is hidden again only by the couponResult observer, whatever status
    // the result has.
    findViewById<AppCompatTextView>(R.id.tvCouponConvert).setOnClickListener {
      findViewById<View>(R.id.loading).show()
      viewModel.searchCoupons(viewModel.keyword.value ?: "")
    }
  }

  /**
   * Empties and unfocuses the code field and hides the keyboard first, so the next redemption
   * starts from a blank input.
   */
  private fun showResultDialog(bean: FindCouponBean) {

    findViewById<EditText>(R.id.editCouponConvert).setText("")
    findViewById<AppCompatEditText>(R.id.editCouponConvert).clearFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)

    val view = DialogScoreSuggestBinding.inflate(LayoutInflater.from(this))
    val dialog = AlertDialog.Builder(this, com.fennonex.gqjianpu.R.style.AppTheme_Dialog_NoBackground)
      .setView(view.root)
      .setCancelable(false)
      .create()
    view.tvTitle.text = if (TextUtils.isEmpty(bean.title)) "" else bean.title
    view.tvTips.text = if (TextUtils.isEmpty(bean.desc)) "" else bean.desc
    // The dialog is not cancelable, so tapping the title view is the only way to close it; each
    // close also reloads the coupon list.
    view.titleView.setOnClickListener {
      if (bean.vtype != 999) {
        animateFirstItem = true
      } else {
        animateFirstItem = false
      }
      dialog.dismiss()
      viewModel.coupons.refresh()
    }
    // Exceptions from showing or sizing the dialog are printed and swallowed, so a failure leaves
    // the screen without a dialog.
    try {
      animateFirstItem = false
      dialog.show()
      dialog.window?.setLayout(getDialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Only request code 9999 with RESULT_OK reloads the list; all other results are ignored.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
      viewModel.coupons.refresh()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(com.fennonex.gqjianpu.R.layout.activity_my_coupon)
    setupActivityNavigateBack(findViewById<Toolbar>(R.id.toolbar))
    findViewById<AppCompatTextView>(R.id.actionbar_title).text = "我的优惠券"
    // Visible from the start, before the first page has loaded.
    findViewById<View>(R.id.loading).visibility = View.VISIBLE

    // Binds the paged data to the list together with its loading, error, empty and refresh views.
    viewModel.coupons.observeRecyclerView(
      lifecycle = this,
      recyclerView = findViewById(R.id.recycler_view),
      loadingView = findViewById(R.id.loading),
      refreshLayout = findViewById(R.id.swipe_refresh_layout),
      errorView = findViewById(R.id.retry),
      emptyView = findViewById(R.id.empty)
    )
    findViewById<RecyclerView>(R.id.recycler_view).adapter = CouponAdapter()
    // A null tab falls back to position 0.
    findViewById<TabLayout>(R.id.tablayout).addOnTabSelectedListeners(onSelected = {
      viewModel.pageState.value = mapTabToCouponType(it?.position ?: 0)
    })
    // Trims the text, so a code typed with surrounding spaces is sent without them.
    findViewById<AppCompatEditText>(R.id.editCouponConvert).setTextChangeListeners(onAfterChanged = {
      viewModel.keyword.value = it?.trim() ?: ""
    })
    // A LOADED result without data opens no dialog, and statuses other than LOADED and ERROR only
    // hide the spinner.
    viewModel.couponResult.observe(this, object : Observer<ResponseData<BaseWrapperBean<FindCouponBean>>> {
      override fun onChanged(m: ResponseData<BaseWrapperBean<FindCouponBean>>) {
        findViewById<View>(R.id.loading).hide()
        when (m.dataState.status) {
          LoadState.LOADED -> {
            m.data?.datas?.let {
              showResultDialog(it)
            }
          }
          LoadState.ERROR -> {
            Toast.makeText(
              this@MyCouponActivity,
              m.dataState.msg ?: "",
              Toast.LENGTH_SHORT
            ).show()
          }
          else -> {
          }
        }
      }
    })
    // Seeds pageState from the tab already selected, because the tab listener only fires on later
    // changes.
    setupListeners()
    viewModel.pageState.value = mapTabToCouponType(
      findViewById<TabLayout>(R.id.tablayout).selectedTabPosition
    )
  }

  private fun getDialogWidth(): Int {
    return columnWidth
  }

  /**
   * Maps a tab position to the coupon type the view model filters by, for example tab 1 gives 2
   * and tab 2 gives 4. Position 0 and any unknown position both give 0.
   */
  private fun mapTabToCouponType(tab: Int): Int {
    return when (tab) {
      0 -> 0
      1 -> 2
      2 -> 4
      else -> 0
    }
  }

  inner class CouponViewHolder(parent: ViewGroup) :
    BindingViewHolder<CouponItemBindingBase>(parent, com.fennonex.gqjianpu.R.layout.item_new_my_coupon)

  inner class CouponAdapter : TypedPagingAdapter<CouponBean>() {
    override fun createItemViewHolder(parent: ViewGroup,
        viewType: Int): RecyclerView.ViewHolder {
      return CouponViewHolder(parent)
    }

    override fun onRetry() = viewModel.coupons.retry()

    override fun bindItem(
      holder: RecyclerView.ViewHolder,
      position: Int,
      item: IdentifiedItem<CouponBean>
    ) {
      // Animates only row 0, and only once, because the flag is cleared straight after the
      // animation starts.
      if (position == 0 && animateFirstItem) {
        (holder as CouponViewHolder).itemView.playItemAnimation()
        animateFirstItem = false
      }
      (holder as CouponViewHolder).binding?.setCoupon(item.item)
    }
  }

  /**
   * Supplies the dialog width as screen width minus dpToPx(92f). For example, if that call returns
   * 276 on a 1080-pixel-wide screen, the width is 804.
   */
  private object ItemWidthProvider : () -> Int {
    private fun getItemWidth(): Int {
      return (ScreenUtils.getScreenSizeWidth() - ScreenUtils.dpToPx(92f)).toInt()
    }

    override fun invoke(): Int {
      return getItemWidth()
    }
  }
}
