/*
 * Shows a bottom sheet listing a user's albums, where the user ticks albums and removes them with
 * one batch request. The rows come from the view model's pagedList, which loads once the uid from
 * the fragment arguments is put into uidLive. The ticked cids live in the view model's selectIds
 * set, and each change to that set relabels the title, enables the delete button and rebinds every
 * row. The delete button sends the comma-joined ids after a confirmation dialog. When deleteResult
 * reports LOADED, the selected rows are dropped from albumItems, and the dismiss listener fires
 * only after such a success.
 */
package app.advertising

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.common.gone
import app.common.setThrottledClickListener
import app.common.setVisible
import app.common.show
import app.common.ScreenUtils
import app.databinding.AlbumItemBinding
import app.databinding.DialogAlbumListOperationBinding
import app.paging.IdentifiedItem
import app.paging2.LoadState
import app.paging2.retry
import com.fennonex.gqjianpu.R
import fennonex.network.bean.AlbumBean
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AlbumOperationDialog2 @JvmOverloads constructor(private val dismissListener: OnDismissListener? = null) : BottomSheetDialogFragment() {
    /**
     * Called from onDismiss only if at least one batch delete succeeded while the sheet was open.
     */
    interface OnDismissListener {
        fun onDismissed()
    }

    inner class AlbumOperationAdapter : TypedPagingAdapter<AlbumBean>() {
        init {
            setHasStableIds(true)
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = BindingViewHolder<AlbumItemBinding>(parent, R.layout.item_ablum_list_operation)

        override fun onRetry() = viewModel.pagedList.retry()

        /**
         * Each bind copies the selection state into the bean's is_check from selectIds, so the
         * check mark follows the shared set rather than the bean. A click toggles the cid in that
         * same set and posts it back to selectIds, whose observer rebinds all rows. It then checks
         * whether every loaded album is selected, to keep the select-all label and allChecked in
         * step.
         */
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: IdentifiedItem<AlbumBean>) {
            val itemBinding = (holder as BindingViewHolder<AlbumItemBinding>).binding
            itemBinding?.setAlbum(item.item)
            mBinding.buttonLayout.show()
            // The empty fallback set is not stored in selectIds until the first click assigns it.
            val selectedList = viewModel.selectIds.value ?: HashSet()
            item.item.is_check = selectedList.contains(item.item.cid)
            itemBinding?.root?.setThrottledClickListener(200) {
                // Relies on is_check as set just above: for a row bound while cid 7 is in the set,
                // a click removes 7.
                if (item.item.is_check) selectedList.remove(item.item.cid) else selectedList.add(item.item.cid)
                viewModel.selectIds.value = selectedList
                val all = isAllInSelection(viewModel.albumItems.getItems())
                requireView().findViewById<AppCompatTextView>(fennonex.R.id.tvAllChecked).also { tvAllChecked ->
                    tvAllChecked.isSelected = all
                    viewModel.allChecked = all
                    tvAllChecked.text = if (all) "取消" else "全选"
                }
            }
            itemBinding?.countText?.gone()
            itemBinding?.nameText?.setTextColor(Color.parseColor("#000000"))
        }

    }

    /** ViewModel */
    private val viewModel by viewModels<AlbumViewModel>()
    /**
     * Computed once on first use as 60% of the screen height: a 2000 px screen gives 1200.0, which
     * is truncated to an int when applied in onViewCreated.
     */
    private val sheetHeight by lazy(SheetHeightProvider::computeSheetHeight)

    private lateinit var mBinding: DialogAlbumListOperationBinding
    /**
     * Set on the first successful delete and never reset; it gates the dismiss callback and lets
     * the button row hide when the list empties.
     */
    private var deleteDone = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet the system recreates (a rotation) has lost its listener, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return BottomSheetDialog(requireContext(), R.style.RoundBottomSheetTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_album_list_operation, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (deleteDone) {
            dismissListener?.onDismissed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = DialogAlbumListOperationBinding.bind(view)
        // Replaces the wrap-content height with the fixed sheetHeight, so the sheet keeps that
        // height however many rows load.
        mBinding.root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { height = sheetHeight.toInt() }

        // Delete starts disabled; the selectIds observer enables it once any cid is selected.
        mBinding.enabledFlag = false
        mBinding.title = "取消收藏"
        mBinding.btnDelete.text = "取消收藏"
        mBinding.recyclerView.adapter = AlbumOperationAdapter()
        // Putting uid into uidLive is what starts the paged request; a Bundle without the key
        // yields 0 from getInt.
        viewModel.uidLive.value = arguments?.getInt("uid")
        observeRecyclerView(viewModel.pagedList, this, mBinding.recyclerView, mBinding.divider, null, mBinding.emptyText, mBinding.cancelText)
        // A LOADED result removes the selected rows locally instead of reloading the list. The
        // divider is shown during LOADING and hidden on LOADED or ERROR.
        viewModel.deleteResult.observe(this) {
            when (it.dataState.status) {
                LoadState.LOADED -> {
                    deleteDone = true
                    deleteSelectedAlbums()
                    mBinding.divider.gone()
                    Toast.makeText(requireContext(), "取消成功", Toast.LENGTH_SHORT).show()
                }
                LoadState.ERROR -> {
                    mBinding.divider.gone()
                    it.dataState.msg?.let { it1 -> Toast.makeText(requireContext(), it1, Toast.LENGTH_SHORT).show() }
                }
                LoadState.LOADING -> {
                    mBinding.divider.show()
                }
            }
        }

        // Rebinding every row here is what repaints the check marks, since bindItem reads is_check
        // from this set.
        viewModel.selectIds.observe(this) {
            it ?: return@observe
            mBinding.title = if (it.size > 0) "已选定${it.size}个谱集" else "取消收藏"
            mBinding.enabledFlag = it.size > 0
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
            if (deleteDone) {
                // After a delete, the button row hides once albumItems has no items left.
                mBinding.buttonLayout.setVisible(!viewModel.albumItems.getItems().isEmpty())

            }
        }

        //全选
        mBinding.tvAllChecked.setThrottledClickListener(100) {
            // The view's own selected state serves as the select-all flag and is flipped before
            // the empty-list check.
            it.isSelected = !it.isSelected
            viewModel.allChecked = it.isSelected
            if (viewModel.albumItems.getItems().isEmpty()) {
                return@setThrottledClickListener
            }
            // Deselecting posts an empty set. Selecting posts a new set holding every loaded cid,
            // which replaces the set the rows were toggling.
            val ids = HashSet<Int>()
            if (!it.isSelected) {
                viewModel.selectIds.value = ids
            } else {
                viewModel.albumItems.getItems().forEach { albumBean -> ids.add(albumBean.item.cid) }
            }
            viewModel.selectIds.value = ids
            requireView().findViewById<AppCompatTextView>(fennonex.R.id.tvAllChecked).apply { text = if (it.isSelected) "取消" else "全选" }
        }

        // With no selection nothing happens; otherwise a string like 3,8,12 is sent only after the
        // user confirms.
        mBinding.btnDelete.setThrottledClickListener {
            val ids = buildSelectedIdsString()
            if (ids.isEmpty()) return@setThrottledClickListener
            AlertDialog.Builder(requireActivity()).setMessage("移除该谱集，是否继续?")
                    .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.deleteAlbums(ids) }.setNegativeButton(android.R.string.cancel, null).show()
        }
        // countText closes the sheet.
        mBinding.countText.setOnClickListener { dismissAllowingStateLoss() }
    }

    private object SheetHeightProvider {
        fun computeSheetHeight(): Double = ScreenUtils.getScreenSizeHeight().toDouble() * 0.6
    }

    /** 删除成功后从列表中移除已选谱集 */
    fun deleteSelectedAlbums() {
        // Returns early when nothing is loaded or nothing is selected, so a LOADED result with an
        // empty selection changes no rows.
        if (viewModel.albumItems.getItems().isEmpty() || viewModel.selectIds.value.isNullOrEmpty()) return
        // With allChecked, the whole cache is cleared and the llDeleteParent layout is hidden;
        // otherwise only items whose cid is in selectIds are removed.
        if (viewModel.allChecked) {
            viewModel.albumItems.clear()
            viewModel.selectIds.value = HashSet()
            view?.findViewById<LinearLayout>(fennonex.R.id.llDeleteParent)?.gone()
        } else {
            val namesToRemove = viewModel.albumItems.getItems().filter { (viewModel.selectIds.value ?: HashSet()).contains(it.item.cid) }
            viewModel.albumItems.removeAll(namesToRemove)
            viewModel.selectIds.value = HashSet()
        }
    }

    /** 已选ID以逗号拼接 */
    private fun buildSelectedIdsString(): String {
        val selectedList = viewModel.selectIds.value
        if (selectedList.isNullOrEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        // A comma follows every element but the last: {4, 9} gives 4,9, in HashSet iteration
        // order.
        selectedList.forEachIndexed { index, i ->
            sb.append(i)
            if (index < selectedList.size - 1) {
                sb.append(",")
            }
        }
        return sb.toString()
    }

    /** 列表中的谱集是否全部被选中 */
    private fun isAllInSelection(list: List<IdentifiedItem<AlbumBean>>?): Boolean {
        // A null or empty list counts as not all selected, so the select-all label stays off when
        // nothing is loaded.
        if (list.isNullOrEmpty()) {
            return false
        }
        val selected = viewModel.selectIds.value ?: return false
        return list.all { selected.contains(it.item.cid) }
    }
}
