/*
 * A bottom sheet lists scores for multi-selection, in one of two modes chosen by targetAlbumId. A
 * nonzero id shows that album's scores, driven by viewModel.albumId. Zero shows the favourite
 * scores, driven by viewModel.uid. The selection is a set of old_id values in viewModel.selectIds.
 * Rows read that set when bound and assign it back when tapped, and the set's observer updates the
 * title and rebinds every row. The positive button passes the comma-joined ids to
 * SelectAlbumFragment. The negative button removes the scores from the album or unfavourites them.
 * A removal that succeeds drops the rows locally, and the listener is called when the sheet
 * closes.
 */
package app.advertising

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import album.select.SelectAlbumFragment
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.common.ScreenUtils
import app.common.hide
import app.common.setThrottledClickListener
import app.common.setVisible
import app.common.show
import app.databinding.DialogAllScoreListOperationBinding
import app.databinding.ScoreBinding2
import app.paging.IdentifiedItem
import app.paging2.LoadState
import app.paging2.retry
import fennonex.network.bean.ScoreBean2
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Batch operations on scores: those of an album (album id from the constructor or the "ids"
 * argument) or, without an album, the favourite scores. Selected scores can be added to one of
 * my albums or removed.
 */
open class ScoreOperationDialog2(
    private val albumId: Int = 0,
    private val listener: RefreshListener? = null
) : BottomSheetDialogFragment() {

    /**
     * This is called at most once, from onDismiss, and only if a removal succeeded while the sheet
     * was open.
     */
    fun interface RefreshListener {
        fun refresh()
    }

    /**
     * When false, the footer holding the remove button is hidden.
     */
    protected open val canDelete = true

    private val viewModel by viewModels<AlbumOperationViewModel>()
    private lateinit var binding: DialogAllScoreListOperationBinding
    /**
     * Set by a successful removal so that onDismiss, not each removal, triggers the caller's
     * refresh.
     */
    private var deleted = false

    /**
     * A constructor id other than 0 wins. Otherwise the "ids" argument is parsed as an int. A
     * missing or non-numeric value gives 0, which selects favourites mode.
     */
    private val targetAlbumId: Int
        get() = albumId.takeIf { it != 0 } ?: arguments?.getString("ids")?.toIntOrNull() ?: 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.RoundBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_all_score_list_operation, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (deleted) {
            listener?.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogAllScoreListOperationBinding.bind(view)
        binding.root.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenSizeHeight() * 0.6).toInt()
        )
        binding.title = "批量操作"
        binding.cancelable = false
        binding.footerFrame.setVisible(canDelete)
        binding.recyclerView.adapter = ScoreAdapter()

        // The same choice of source is repeated in onRetry, so both must agree.
        val scores = if (targetAlbumId != 0) viewModel.albumScores else viewModel.pagedList
        observeRecyclerView(scores, this, binding.recyclerView, binding.divider, null, binding.emptyHint, binding.titleText)
        if (targetAlbumId != 0) {
            viewModel.albumId.value = targetAlbumId
        } else {
            // The uid is 0 when the argument is absent.
            viewModel.uid.value = arguments?.getInt("uid") ?: 0
        }

        viewModel.selectIds.observe(viewLifecycleOwner) {
            it ?: return@observe
            // With any score selected, the title shows the count and cancelable turns on. An empty
            // set restores the default title.
            binding.title = if (it.isNotEmpty()) "已选定${it.size}首" else "批量操作"
            binding.cancelable = it.isNotEmpty()
            // Every row is rebound, because each row's check state is computed from the set in
            // bindItem.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        viewModel.deleteResult.observe(viewLifecycleOwner) {
            when (it.dataState.status) {
                LoadState.LOADING -> binding.divider.show()
                LoadState.LOADED -> {
                    binding.divider.hide()
                    deleted = true
                    // Only rows whose old_id is still selected are dropped. A row with a null
                    // old_id counts as 0.
                    val removed = viewModel.listSource.getItems()
                        .filter { item -> viewModel.selectIds.value?.contains(item.item.old_id ?: 0) == true }
                    viewModel.listSource.removeAll(removed)
                    // Clearing the set resets the title and the row checks through the observer
                    // above.
                    viewModel.selectIds.value = HashSet()
                    Toast.makeText(requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
                }
                LoadState.ERROR -> {
                    binding.divider.hide()
                    it.dataState.msg?.let { msg -> Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show() }
                }
            }
        }

        // This toggles select all. Its selected state decides both the label and
        // viewModel.keepSelection.
        binding.infoText.setThrottledClickListener(100) {
            it.isSelected = !it.isSelected
            binding.infoText.text = if (it.isSelected) "取消" else "全选"
            viewModel.keepSelection = it.isSelected
            viewModel.selectIds.value = if (it.isSelected) {
                // Only items already in listSource are selected, so pages that have not loaded are
                // not included.
                viewModel.listSource.getItems().map { item -> item.item.old_id ?: 0 }.toHashSet()
            } else HashSet()
        }
        binding.subText.setOnClickListener { dismissAllowingStateLoss() }

        binding.positiveButton.setThrottledClickListener {
            val ids = selectedIds()
            // Nothing happens when no score is selected or when requireLogin returns false.
            if (ids.isEmpty() || !AuthAccount.requireLogin(requireActivity())) return@setThrottledClickListener
            // In favourites mode no album id is passed (null). "old_ids" holds text such as
            // "12,34" from selectedIds.
            SelectAlbumFragment(targetAlbumId.takeIf { it != 0 }).apply {
                arguments = Bundle().apply { putString("old_ids", ids) }
            }.show(parentFragmentManager, "select")
            dismissAllowingStateLoss()
        }
        binding.negativeButton.setThrottledClickListener {
            val ids = selectedIds()
            if (ids.isEmpty()) return@setThrottledClickListener
            // The confirmation text and the call made depend on the same mode check as the list.
            AlertDialog.Builder(requireActivity())
                .setMessage(if (targetAlbumId != 0) "将从谱集中移除所选曲谱，是否继续？" else "将取消收藏所选曲谱，是否继续？")
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    if (targetAlbumId != 0) viewModel.deleteFromAlbum(targetAlbumId, ids) else viewModel.deleteByIds(ids)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /** 已选曲谱的 old_id 以逗号拼接 */
    private fun selectedIds(): String = viewModel.selectIds.value?.joinToString(",") ?: ""

    inner class ScoreAdapter : TypedPagingAdapter<ScoreBean2>() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            BindingViewHolder<ScoreBinding2>(parent, R.layout.item_score_list_operation)

        override fun onRetry() {
            (if (targetAlbumId != 0) viewModel.albumScores else viewModel.pagedList).retry()
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: IdentifiedItem<ScoreBean2>) {
            // A holder without a ScoreBinding2 is left unbound.
            val itemBinding = (holder as BindingViewHolder<*>).binding as ScoreBinding2? ?: return
            val oldId = item.item.old_id ?: 0
            // The row captures this set. A tap changes it and assigns it back, which makes the
            // observer fire even though it is the same set object.
            val selected = viewModel.selectIds.value ?: HashSet()
            // The check state is written onto the bean so the bound layout can show it.
            item.item.is_check = selected.contains(oldId)
            itemBinding.scoreBean = item.item
            itemBinding.root.setThrottledClickListener(200) {
                // remove returns false when the id was absent, so a tap adds the id instead. Each
                // tap toggles the row.
                if (!selected.remove(oldId)) selected.add(oldId)
                viewModel.selectIds.value = selected
            }
        }
    }
}
