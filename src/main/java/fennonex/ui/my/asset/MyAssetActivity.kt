/*
 * Shows the user's balance and a paged history list, and reloads both on pull-to-refresh or when
 * request code 9999 returns RESULT_OK. loadAssetData fetches the balance list. Its callback
 * refreshes the history paging and publishes the result to viewModel.asset. The asset observer
 * then stops the refresh spinner and writes the balance into the subtitle. A VIEW intent with the
 * ccpiano scheme and a non-blank showRecharge query parameter also opens the recharge route when
 * the screen is created.
 */
package fennonex.ui.my.asset

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import fennonex.network.bean.MyAssetBean
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_my_asset.*
import app.api.Api2
import app.asset.AssetViewModel
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.common.UrlRouter
import app.common.show
import app.databinding.AssetHistoryItemBinding
import app.databinding.ToolbarListBinding
import app.paging.Identifiable
import app.paging.doRequestToLiveData
import app.paging2.refresh
import app.paging2.retry

class MyAssetActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate by setContentView and read later for the subtitle, so it must not be
     * touched before onCreate runs.
     */
    private lateinit var binding: ToolbarListBinding
    private val viewModel: AssetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_asset)
        setupActivityNavigateBack(toolbar)
        // Starts the first load before the observers below are registered; LiveData hands its
        // latest value to a new observer, so a result is not lost.
        loadAssetData()

        MobclickAgent.onEvent(applicationContext, "onEnterAsset")
        swipe_refresh_layout.setOnRefreshListener {
            loadAssetData()
        }
        recycler_view.setHasFixedSize(true)
        recycler_view.adapter = AssetAdapter()
        // No swipe layout is passed here, unlike the order list; the refresh spinner is cleared by
        // the asset observer instead.
        viewModel.history.observeRecyclerView(this, recycler_view, loading, null, retry, empty)

        viewModel.asset.observe(this, Observer<MyAssetBean> { result ->
            swipe_refresh_layout.isRefreshing = false
            // The subtitle updates only when the result and its list are non-null; a null
            // user_balance shows as 0.0, and a missing flag_new_user extra counts as false.
            result?.list?.also {
                binding.tvSubtitle.setNumber(it.user_balance ?: 0.0, intent.getBooleanExtra("flag_new_user", false))
            }
        })

        // 解析Url参数
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes later intent reads, such as the flag_new_user extra in the asset observer, use the
        // newest intent rather than the launching one.
        setIntent(intent)
    }

    // 解析Url参数
    private fun handleDeepLink(intent: Intent) {
        val action: String? = intent.action
        val data: Uri? = intent.data
        // Both checks must pass: the action must be ACTION_VIEW and the scheme must be ccpiano;
        // any other launch skips the deep link.
        if (Intent.ACTION_VIEW != action) {
            return
        }
        if (data?.scheme != "ccpiano") {
            return
        }
        // For example, ?showRecharge=1 gives true, while ?showRecharge= or a missing parameter
        // gives false, so only a non-blank value opens recharge.
        val showRecharge: Boolean = intent.data?.getQueryParameter("showRecharge")?.isNotBlank() ?: false
        if (showRecharge) {
            openRecharge()
        }
    }

    private fun openRecharge() {
        UrlRouter.handleUrl(this, "ccpiano://myasset/recharge/0", requireResult = true)
    }

    /*
      请求码9999返回成功时重新获取资产数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Other request codes, and any result other than RESULT_OK, are ignored; the loading
            // view is shown here because loadAssetData does not show it.
            9999 -> {
                if (resultCode == RESULT_OK) {
                    loading.show()
                    loadAssetData()
                }
            }
        }
    }

    private fun loadAssetData() {
        // On success the history paging is refreshed first, then the balance is published, which
        // triggers the subtitle update.
        Api2.apiService.getBalanceList().doRequestToLiveData {
            viewModel.history.refresh()
            viewModel.asset.value = it
        }
    }


    inner class AssetAdapter() : ListPagingAdapter() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Rows whose view type is the Item ordinal get an item holder; every other view type
            // gets the footer holder.
            if (viewType == AssetViewModel.ItemType.Item.ordinal) {
                return AssetItemHolder(parent)
            } else {
                return AssetFooterHolder(parent)
            }
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, index: Int, item: Identifiable) {
            val viewType = getItemViewType(index)
            // Footer rows are left unbound; only Item rows receive their history data.
            if (viewType == AssetViewModel.ItemType.Item.ordinal) {
                val h = holder as AssetItemHolder
                val asset = item as AssetViewModel.Item
                h.binding?.setHistory(asset.data)
            }
        }

        override fun onRetry() {
            viewModel.history.retry()
        }
    }

    inner class AssetItemHolder(parent: ViewGroup) : BindingViewHolder<AssetHistoryItemBinding>(parent, R.layout.item_my_asset)

    /**
     * Reuses the item binding type but inflates the footer layout.
     */
    inner class AssetFooterHolder(parent: ViewGroup) : BindingViewHolder<AssetHistoryItemBinding>(parent, R.layout.item_my_asset_footer)

}
