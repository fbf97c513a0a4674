/*
 * Shows a bottom sheet where the user picks one of their own albums, then adds the items named by
 * the old_ids argument to it. On view creation it resets the shared MyCreatedAlbum state, sets
 * userId to the logged-in user's id to start loading, and binds pagedItems to the RecyclerView
 * through AlbumAdapter. Tapping an album row makes it the only checked one in
 * MyCreatedAlbum.items. Complete reads that selection and calls AlbumAddViewModel.addToAlbum,
 * whose states drive the loading view, an error toast or dismissal. The Add row opens
 * CreatedAlbumActivity, and a successful return reloads the list and calls the listener.
 */
package album.select

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.common.ScreenUtils
import app.common.setThrottledClickListener
import app.databinding.AlbumItemBinding8
import app.databinding.CheckItemBinding
import app.paging.Identifiable
import app.paging2.LoadState
import app.paging2.retry
import fennonex.R
import fennonex.ui.works.CreatedAlbumActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * excludedAlbumId and listener are held as constructor fields, while old_ids is read from the
 * arguments Bundle.
 */
class SelectAlbumFragment(private val excludedAlbumId: Int? = null, private val listener: RefreshCallback? = null) : BottomSheetDialogFragment() {

    /**
     * Called after an album is created from the Add row, so the host can refresh its own data.
     */
    interface RefreshCallback {
        fun refresh()
    }

    private val viewModel: AlbumAddViewModel by viewModels()

    /**
     * Sheet height is 60% of the screen height, computed once per fragment; a 2000 px screen gives
     * 1200 px.
     */
    private val height by lazy {
        ScreenUtils.getScreenSizeHeight() * 0.6
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9999 is the request code used by AddViewHolder. Setting userId to its own value
        // notifies its observers again, so the list reloads and a newly created album shows up.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            MyCreatedAlbum.userId.value = MyCreatedAlbum.userId.value
            listener?.refresh()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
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
        return inflater.inflate(R.layout.fragment_select_album, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replacing the root's layout params gives the sheet a fixed height instead of wrapping
        // its content.
        val params =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.height = height.toInt()
        requireView().findViewById<FrameLayout>(R.id.rootFragment).layoutParams = params
        // The list drops the album whose cid equals excludedAlbumId; 0 when none was given.
        MyCreatedAlbum.excludedAlbumId = if (excludedAlbumId != null) { excludedAlbumId } else { 0 }
        // Drops entries left by an earlier sheet, since MyCreatedAlbum outlives each fragment.
        MyCreatedAlbum.items.clear()
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = AlbumAdapter()
        MyCreatedAlbum.userId.value = AuthAccount.userInfoLiveData.value?.cg_uid
        // The count value itself is unused; any non-null count just redraws every row.
        MyCreatedAlbum.totalCount.observe(viewLifecycleOwner) {
            it?.let { count ->
                (requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as? AlbumAdapter)?.onCountChanged(count)
            }
        }
        // The loading view is hidden only on ERROR; on LOADED the sheet is dismissed instead.
        viewModel.addResult.observe(viewLifecycleOwner) {
            when (it.dataState.status) {
                LoadState.LOADING -> {
                    requireView().findViewById<View>(R.id.loading).visibility = View.VISIBLE
                }
                LoadState.ERROR -> {
                    requireView().findViewById<View>(R.id.loading).visibility = View.GONE
                    it.dataState.msg?.let {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    }
                }
                LoadState.LOADED -> {
                    dismiss()
                    Toast.makeText(requireContext(), "添加成功", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
        setThrottledClickListener(
            view.findViewById<AppCompatTextView>(R.id.complete),
        ) {
            // Without a checked album there is nothing to add, so Complete just closes the sheet.
            // With a selection but no old_ids argument, the tap does nothing.
            if (MyCreatedAlbum.getCheckedAlbumId().isEmpty()) {
                dismiss()
            } else {
                arguments?.getString("old_ids")?.let { old_ids ->
                    viewModel.addToAlbum(MyCreatedAlbum.getCheckedAlbumId(), old_ids)
                }
            }
        }
        MyCreatedAlbum.userId.value = AuthAccount.userInfoLiveData.value?.cg_uid
        // Connects the shared pagedItems to this sheet's list and loading view, scoped to
        // viewLifecycleOwner.
        MyCreatedAlbum.pagedItems.observeRecyclerView(
            viewLifecycleOwner,
            view.findViewById<RecyclerView>(R.id.recycler_view),
            view.findViewById(R.id.loading)
        )
    }

    inner class AlbumAdapter : ListPagingAdapter() {

        /**
         * Any view type other than the two ItemType ordinals throws.
         */
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                MyCreatedAlbum.ItemType.Add.ordinal -> AddViewHolder(parent)
                MyCreatedAlbum.ItemType.Album.ordinal -> AlbumViewHolder(parent)
                else -> throw Exception("wrong viewType")
            }
        }

        /**
         * Only album rows are bound here; the Add row's click is set up in AddViewHolder.
         */
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            if (getItemViewType(position) == MyCreatedAlbum.ItemType.Album.ordinal) {
                holder as AlbumViewHolder
                val theItem = item as MyCreatedAlbum.AlbumItem
                holder.binding?.album = theItem.data
                // A click rewrites every album entry, with is_check true only at the clicked
                // position, and writes each one back through the items setter. This assumes
                // adapter positions match indexes in items; clicking position 2 in [Add, A, B]
                // checks B and clears A.
                holder.binding?.root?.setOnClickListener {
                    MyCreatedAlbum.items.getItems().forEachIndexed { index, entry ->
                        if (entry.getItemType() == MyCreatedAlbum.ItemType.Album.ordinal) {
                            val album = entry as MyCreatedAlbum.AlbumItem
                            album.data.is_check = position == index
                            MyCreatedAlbum.items[index] = album
                        }
                    }
                }
            }
        }

        /**
         * A retry goes to the shared pagedItems, not to a per-fragment source.
         */
        override fun onRetry() {
            MyCreatedAlbum.pagedItems.retry()
        }

        /**
         * The count is ignored and every row is redrawn.
         */
        fun onCountChanged(count: Int) {
            notifyDataSetChanged()
        }
    }

    inner class AddViewHolder(parent: ViewGroup) :
        BindingViewHolder<CheckItemBinding>(parent, R.layout.item_select_album_add) {

        init {
            // Starting the activity from the fragment, not from the activity, sends the result to
            // this fragment's onActivityResult.
            binding?.root?.setOnClickListener {
                startActivityForResult(
                    Intent(requireActivity(), CreatedAlbumActivity::class.java),
                    9999,
                    null
                )
            }
        }
    }

    /**
     * Holds an album row; its binding gets its album and click handler in AlbumAdapter.bindItem.
     */
    inner class AlbumViewHolder(parent: ViewGroup) :
        BindingViewHolder<AlbumItemBinding8>(parent, R.layout.item_select_album)
}
