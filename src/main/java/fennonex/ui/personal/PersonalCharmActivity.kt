/*
 * Shows a paged list of charm records that can be filtered by month through a bottom-sheet wheel
 * picker. onCreate requests the available months into the view model's searchResult, binds
 * charmList to the RecyclerView and its loading, empty and retry views, and resets the filter to
 * "全部". The picker reads searchResult and keywordInput, writes the chosen month back to
 * keywordInput, updates the title and refreshes charmList. An empty keyword stands for no month
 * filter.
 */
package fennonex.ui.personal

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.setThrottledClickListener
import app.common.setVisible
import app.paging.Identifiable
import app.paging.doRequestToLiveData
import app.api.Api
import app.databinding.BaseTitleListBinding
import app.databinding.CharmBinding
import app.databinding.DialogCharmDatePickerBinding
import app.databinding.TextItemBinding2
import app.paging2.refresh
import app.paging2.retry
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.comment.personal.CharmSearchViewModel
import fennonex.R
import fennonex.ui.base.setupActivityNavigateBack
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.common.DensityUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class PersonalCharmActivity : AppCompatActivity() {

    lateinit var mBinding: BaseTitleListBinding
    /**
     * Shared state: keywordInput holds the month filter, and the picker writes it before
     * refreshing charmList.
     */
    val viewModel by viewModels<CharmSearchViewModel>()

    class ItemViewHolder(parent: ViewGroup) :
        BindingViewHolder<CharmBinding>(
            parent,
            com.fennonex.gqjianpu.R.layout.item_personal_charm
        )

    class FooterViewHolder(parent: ViewGroup) :
        BindingViewHolder<TextItemBinding2>(
            parent,
            com.fennonex.gqjianpu.R.layout.item_personal_charm_footer
        )

    inner class CharmAdapter : ListPagingAdapter() {

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View type 0 is a record row, and any other type gets the footer layout.
            return if (viewType == 0) ItemViewHolder(parent) else FooterViewHolder(parent)
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Identifiable
        ) {
            // The item type has to match the holder chosen by viewType, or the casts below throw
            // ClassCastException.
            when (item.getItemType()) {
                0 -> {
                    val vh = holder as ItemViewHolder
                    val charmItem = item as CharmSearchViewModel.CharmItem
                    vh.binding?.charm = charmItem.data
                }
                1 -> {
                    val vh = holder as FooterViewHolder
                    val charmItem = item as CharmSearchViewModel.CharmItem
                    // The footer reuses a CharmItem and shows only its origin_desc text.
                    vh.binding?.text = charmItem.data.origin_desc
                }
            }
        }

        override fun onRetry() {
            // Retries the failed page of the shared charmList from the adapter's error row.
            viewModel.charmList.retry()
        }
    }

    private val selectedTextColor by lazy { Color.parseColor("#353535") }

    private val textSize by lazy {
        // dpToPx gives pixels, the unit WheelPicker's itemTextSize takes.
        DensityUtils.dpToPx(this, 18f).toInt()
    }

    private val mCalendar: Calendar by lazy {
        // One Calendar is reused for every confirm and is only used to pull out the year and
        // month.
        Calendar.getInstance(TimeZone.getDefault())
    }

    private fun formatYearMonth(year: Int, month: Int): String {
        // For example, 2023 and 5 give "2023年 5月".
        return "${year}年 ${month}月"
    }

    private fun showDatePicker() {
        // Does nothing until getSearchPerformMonths has filled searchResult.
        val monthList = viewModel.searchResult.value?.datas?.search_months?.map {
            it.search_months_id
        }?.toMutableList() ?: return
        // Index 0 is always the "全部" entry, so every real month moves up by one position.
        monthList.add(0, "全部")

        val dialogBinding = DialogCharmDatePickerBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, com.fennonex.gqjianpu.R.style.RoundBottomSheetTheme).apply {
            setContentView(dialogBinding.root)
        }

        dialog.findViewById<WheelPicker>(R.id.pickerCharm)!!.let { picker ->
            val selectedIndex = monthList.indexOf(viewModel.keywordInput.value)
            picker.data = monthList
            // When keywordInput matches no entry, as when it is empty after a reset, the wheel
            // starts on "全部".
            picker.setSelectedItemPosition(if (selectedIndex == -1) 0 else selectedIndex, false)
            picker.itemTextSize = textSize
            picker.selectedItemTextColor = selectedTextColor
            picker.isCurved = true
        }
        dialogBinding.tvCharmCancel.setThrottledClickListener {
            dialog.cancel()
        }
        dialogBinding.tvCharmConfirm.setThrottledClickListener {
            // currentItemPosition indexes monthList, so it follows the same offset of one added by
            // "全部".
            val text = monthList[dialogBinding.pickerCharm.currentItemPosition]
            // 选择全部
            if (dialogBinding.pickerCharm.currentItemPosition == 0) {
                // Clearing the keyword removes the month filter, and the title shows "全部".
                viewModel.keywordInput.value = ""
                mBinding.setTitle(text)
            } else {
                viewModel.keywordInput.value = text
                // The parts are counted to tell a year-month value from a full date.
                val date = text?.split("-")
                // 只有年月时补上日期再解析
                mCalendar.time =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .parse(text + (if ((date?.size ?: 0) <= 2) "-15" else ""))
                // Calendar.MONTH counts from zero, hence the +1. For example, "2023-05" becomes
                // "2023-05-15", which parses and gives the title "2023年 5月".
                mBinding.setTitle(formatYearMonth(mCalendar[Calendar.YEAR], mCalendar[Calendar.MONTH] + 1))
            }
            // The list has to be reloaded because changing keywordInput alone does not refetch the
            // pages.
            viewModel.charmList.refresh()
            dialog.cancel()
        }
        // If show() throws, the stack trace is printed and the activity keeps running.
        try {
            dialog.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun resetMonthFilter(intent: Intent) {
        // Title and keyword are set together so that the picker preselects "全部".
        mBinding.setTitle("全部")
        viewModel.keywordInput.value = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        mBinding = DataBindingUtil.setContentView(this, com.fennonex.gqjianpu.R.layout.activity_personal_charm)
        setupActivityNavigateBack(this, findViewById(R.id.toolbar))
        mBinding.toolbarLayout.toolbar.setTitle("魅力值明细")
        // The months arrive asynchronously, and the picker stays inert until they do.
        doRequestToLiveData(
            Api.api.getSearchPerformMonths()
        ) { viewModel.searchResult.value = it }
        viewModel.charmList.observeRecyclerView(
            this,
            findViewById(R.id.rvCharmList),
            findViewById(R.id.loading),
            findViewById(R.id.swipe_refresh_layout),
            findViewById(R.id.retry),
            findViewById(R.id.empty),
            {
                // The date filter stays shown while loadMore is unset, and after that it follows
                // its value.
                setVisible(mBinding.tvCharmFilterDate, viewModel.loadMore.value ?: true)
            },
        )
        mBinding.rvCharmList.adapter = CharmAdapter()
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            viewModel.charmList.refresh()
        }
        mBinding.tvCharmFilterDate.setThrottledClickListener {
            showDatePicker()
        }
        // Each launch starts with no month filter.
        resetMonthFilter(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // getIntent() returns the new intent afterwards, and the filter is reset just as on a
        // fresh start.
        setIntent(intent)
        resetMonthFilter(intent)
    }
}
