/*
 * Shows a bottom sheet listing albums from AlbumSelectViewModel, lets the user select albums that
 * hold no scores, and deletes them after a confirmation. The selection lives in
 * viewModel.selectIds. Row clicks and the select-all toggle write it, and its observer updates the
 * title, enables or disables delete and redraws every row. A delete moves deleteResult through
 * LOADING and then LOADED or ERROR. On success the selected rows are dropped locally, and the
 * listener is told once the sheet closes. The uid fragment argument (0 if absent) seeds
 * viewModel.uidLive.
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
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import fennonex.network.bean.AlbumBean
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.common.ScreenUtils
import app.common.getSafeContext
import app.common.hide
import app.common.setThrottledClickListener
import app.common.setVisible
import app.common.show
import app.databinding.AlbumItemBinding
import app.databinding.DialogAlbumListOperationBinding
import app.paging.IdentifiedItem
import app.paging2.LoadState
import app.paging2.retry
import kotlinx.android.synthetic.main.dialog_album_list_operation.*


class AlbumOperationDialog(private val listener: DismissListener? = null) :
    BottomSheetDialogFragment() {
    private val viewModel by viewModels<AlbumSelectViewModel>()
    lateinit var binding: DialogAlbumListOperationBinding

    // Sixty percent of the screen height, computed on first use; e.g. a 2000 px screen gives
    // 1200.0, which onViewCreated truncates to 1200.
    private val sheetHeight by lazy {
        ScreenUtils.screenSizeHeight * 0.6
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet the system recreates (a rotation) has lost its listener, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return BottomSheetDialog(
            requireContext(),
            R.style.RoundBottomSheetTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_album_list_operation, container, false)
    }

    // Set once any delete reaches LOADED; it gates both the dismiss callback and the hiding of the
    // button row.
    var deleted = false

    // Time of the last "select an empty album" hint, used to throttle it
    var lastToastTime = 0L

    // The listener fires only if a delete succeeded while the sheet was open, so closing without
    // deleting notifies nobody.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (deleted) {
            listener?.onDismissed()
        }

    }

    interface DismissListener {
        fun onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogAlbumListOperationBinding.bind(view)
        // Fixes the sheet to sheetHeight instead of letting it wrap its content.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        params.height = sheetHeight.toInt()
        binding.root.layoutParams = params

        binding.enabledFlag = false
        binding.title = "刪除谱集"

        binding.recyclerView.adapter = AlbumListAdapter()
        // Seeds the view model with the uid argument, or 0 when the argument is missing.
        viewModel.uidLive.value = arguments?.getInt("uid", 0)

        viewModel.pagedList.observeRecyclerView(
            this,
            binding.recyclerView,
            binding.divider,
            null,
            binding.emptyText,
            binding.cancelText
        )

        // Tracks delete requests: the divider shows while loading, an error message is toasted if
        // present, and on success the deleted flag is set and the selected rows are removed before
        // the success toast.
        viewModel.deleteResult.observe(this, Observer {
            when (it.dataState.status) {
                LoadState.ERROR -> {
                    binding.divider.hide()
                    it.dataState.msg?.let { it1 ->
                        Toast.makeText(
                            requireContext(),
                            it1,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                LoadState.LOADING -> {
                    binding.divider.show()
                }
                LoadState.LOADED -> {
                    deleted = true
                    // removeSelectedItems also resets selectIds to an empty set, which fires the
                    // selectIds observer and restores the default title.
                    removeSelectedItems()
                    binding.divider.hide()
                    Toast.makeText(
                        requireContext(),
                        "删除成功",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {

                }
            }

        })
        // Every write to the selection reaches this observer, including the same set instance
        // written back after a row click; e.g. two ids give the counted title and enable delete,
        // and zero restores the default title and disables it.
        viewModel.selectIds.observe(this, Observer {
            it?.let {
                binding.title = if (it.size > 0) "已选定${it.size}个谱集" else "删除谱集"
                binding.enabledFlag = it.size > 0
                binding.recyclerView.adapter?.notifyDataSetChanged()

                // After a successful delete, the button row hides once no album items remain.
                if (deleted) {
                    binding.buttonLayout.setVisible(!viewModel.albumItems.getItems().isNullOrEmpty())
                }
            }
        })

        // Toggles select-all: selecting picks only albums whose opern_num is 0 or null, and
        // deselecting writes an empty set; e.g. albums with counts 0, 3, 0 select the first and
        // third cids.
        binding.tvAllChecked.setThrottledClickListener(100L) {
            val isSelected = !it.isSelected
            it.isSelected = isSelected
            viewModel.allChecked = isSelected

            val albumItems = viewModel.albumItems.getItems()

            // With no loaded items, the toggle state flips but the handler returns before touching
            // the selection or the label.
            if (albumItems.isNullOrEmpty()) return@setThrottledClickListener

            val selectedItems: HashSet<Int> = HashSet()
            if (!isSelected) {
                viewModel.selectIds.value = selectedItems
            } else {
                // Only empty albums can be selected
                for (albumBean in viewModel.albumItems.getItems()?.filter { (it.item.opern_num
                        ?: 0) == 0 } ?: emptyList()) {
                    selectedItems.add((albumBean.item).cid)
                }
            }
            viewModel.selectIds.value = selectedItems
            binding.tvAllChecked.text = if (it.isSelected) {
                "取消"
            } else {
                "全选";
            }
        }
        // Nothing happens without a selection; otherwise the joined ids are sent only after the
        // user confirms.
        binding.btnDelete.setThrottledClickListener {
            val b = joinSelectedIds()
            if (b.isEmpty()) return@setThrottledClickListener
            AlertDialog.Builder(requireActivity())
                    .setMessage("移除该谱集，是否继续?")
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        viewModel.deleteAlbums(b)
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        }

        binding.countText.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    // Drops the rows whose cid is in the current selection from viewModel.albumItems, then clears
    // the selection; with no items or no selection it does nothing.
    fun removeSelectedItems() {
        val albums = viewModel.albumItems.getItems()
        if (albums.isNullOrEmpty()) return
        val selectIds = viewModel.selectIds.value
        if (selectIds.isNullOrEmpty()) return
        viewModel.albumItems.removeAll(viewModel.albumItems.getItems()?.filter {
            selectIds.contains(
                it.item.cid
            )
        } ?: emptyList())

        viewModel.selectIds.value = HashSet()
    }

    // Joins the selected ids with commas in the set's iteration order, which HashSet does not fix;
    // e.g. {3, 7} gives "3,7" or "7,3", and a null or empty selection gives an empty string.
    fun joinSelectedIds(): String {
        val selectIds = viewModel.selectIds.value
        if (selectIds.isNullOrEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        selectIds.forEachIndexed { i, it ->
            sb.append(it)
            if (i < selectIds.size - 1) {
                sb.append(",")
            }
        }
        return sb.toString()
    }

    // Reports whether every album with no scores in list is selected, ignoring albums that hold
    // scores; e.g. empty albums 1 and 2 with selection {1, 2} give true, and selection {1} gives
    // false. A null or empty list, or a null selection, gives false, while a list with no empty
    // albums gives true.
    fun allSelectedIn(list: List<IdentifiedItem<AlbumBean>>?): Boolean {
        if (list == null || list.isEmpty()) return false
        val selectIds = viewModel.selectIds.value ?: return false
        val filter = list.filter { (it.item.opern_num ?: 0) == 0 }
        for (it in filter) {
            if (!selectIds.contains(it.item.cid)) return false
        }
        return true
    }



    inner class AlbumListAdapter : TypedPagingAdapter<AlbumBean>() {

        init {
            // Declares stable item ids, so RecyclerView can match rows across the full refreshes
            // that the selection observer requests.
            setHasStableIds(true)
        }


        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BindingViewHolder<AlbumItemBinding>(parent, R.layout.item_ablum_list_operation)
        }

        override fun onRetry() {
            viewModel.pagedList.retry()
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: IdentifiedItem<AlbumBean>
        ) {
            holder as BindingViewHolder<AlbumItemBinding>
            holder.binding?.album = item.item

            llDeleteParent.show()

            // Falls back to a fresh set when no selection exists yet; the click handler mutates
            // this same instance and writes it back, so it becomes the selection.
            val selectIds = viewModel.selectIds.value ?: HashSet()
            // is_check is recomputed on every bind, so the click handler acts on the state as of
            // the last redraw.
            item.item.is_check = selectIds.contains(item.item.cid)

            // Albums that hold scores are greyed out and show their count.
            holder.binding?.nameText?.setTextColor(if ((item.item.opern_num
                    ?: 0) == 0
            ) Color.parseColor("#000000") else Color.parseColor(
                "#999999"
            ))
            holder.binding?.countText.setVisible((item.item.opern_num ?: 0) != 0)
            holder.binding?.root?.setThrottledClickListener(200L) {
                // Albums that still contain scores cannot be selected
                if ((item.item.opern_num ?: 0) != 0) {
                    // The hint shows at most once per 2500 ms: a click at 1000 shows it, one at
                    // 3000 comes 2000 ms later and stays silent, and one at 3600 shows it again.
                    val currTime = System.currentTimeMillis()
                    if (currTime - lastToastTime > 2500) {
                        lastToastTime = currTime
                        Toast.makeText(this@AlbumOperationDialog.getSafeContext(), "请选择空谱集", Toast.LENGTH_SHORT).show()
                    }
                    return@setThrottledClickListener;
                }

                if (item.item.is_check) {
                    selectIds.remove(item.item.cid)
                } else {
                    selectIds.add(item.item.cid)
                }
                // Writing the set back fires the selectIds observer, which redraws every row and
                // so refreshes is_check.
                viewModel.selectIds.value = selectIds


                // Keeps the select-all control in step with row clicks, using the same empty-album
                // rule as allSelectedIn.
                val allSelected = allSelectedIn(viewModel.albumItems.getItems())
                tvAllChecked.apply {
                    this.isSelected = allSelected
                    viewModel.allChecked = allSelected
                    text = if (allSelected) {
                        "取消"
                    } else {
                        "全选"
                    }
                }

            }


        }
    }


}
