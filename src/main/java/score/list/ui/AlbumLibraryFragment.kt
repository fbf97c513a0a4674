/*
 * Shows the signed-in user's album library as one paged list: a header bar, a fixed entry for
 * favorited scores, the created albums, then the favored albums. The rows come from the
 * activity-scoped AlbumLibraryViewModel.albums, and the favorited-score count arrives separately
 * through totalCount. The empty view starts as a login prompt. Once user info arrives, it switches
 * to a no-favorites state and the view model's userId is set, and userId is the trigger that feeds
 * the paging requests. Tapping the fixed entry or an album row opens ScoreSelectDialog in the
 * child fragment manager.
 */
package score.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.paging.Identifiable
import app.databinding.AlbumItemBinding4
import app.databinding.BarItemBinding
import app.databinding.BaseSongCountBinding
import app.paging2.refresh
import app.paging2.retry
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import score.list.ui.AlbumLibraryViewModel.AlbumItem
import score.list.ui.AlbumLibraryViewModel.BarItem
import score.list.ui.AlbumLibraryViewModel.FavoredAlbumItem
import score.list.ui.AlbumLibraryViewModel.ItemType
import fennonex.R
import fennonex.ui.base.registerPageRecord

class AlbumLibraryFragment : Fragment() {

    inner class AlbumAdapter : ListPagingAdapter() {

        /**
         * The count shown on the Default row does not belong to any list item. The setter calls
         * notifyDataSetChanged so that row rebinds when the totalCount observer assigns a new
         * value; without that call, the row would keep its old number.
         */
        var favorScoreCount = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onRetry() {
            viewModel.albums.retry()
        }

        /**
         * View types are ItemType ordinals, the same values that the view model items return from
         * getItemType. Created and Favored share AlbumViewHolder because both only bind an
         * AlbumBean. Any other value throws.
         */
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ItemType.Bar.ordinal -> BarViewHolder(parent)
                ItemType.Default.ordinal -> DefaultViewHolder(parent)
                ItemType.Created.ordinal, ItemType.Favored.ordinal -> AlbumViewHolder(parent)
                else -> throw Exception("wrong viewType")
            }
        }

        /**
         * Each cast relies on the view type matching the item class: Bar holds a BarItem, Created
         * an AlbumItem and Favored a FavoredAlbumItem. The Default row ignores its item and reads
         * favorScoreCount from the adapter.
         */
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            when (getItemViewType(position)) {
                ItemType.Bar.ordinal -> {
                    val binding = (holder as BarViewHolder).binding
                    val barItem = item as BarItem
                    binding?.setCount(barItem.count)
                    binding?.setTitle(barItem.name)
                }
                ItemType.Default.ordinal -> {
                    val binding = (holder as DefaultViewHolder).binding
                    binding?.setCount(favorScoreCount)
                }
                ItemType.Created.ordinal -> {
                    val binding = (holder as AlbumViewHolder).binding
                    val albumItem = item as AlbumItem
                    binding?.setAlbum(albumItem.album)
                }
                ItemType.Favored.ordinal -> {
                    val binding = (holder as AlbumViewHolder).binding
                    val albumItem = item as FavoredAlbumItem
                    binding?.setAlbum(albumItem.album)
                }
            }
        }
    }

    inner class BarViewHolder(parent: ViewGroup) :
        BindingViewHolder<BarItemBinding>(parent, com.fennonex.gqjianpu.R.layout.item_shortvideo_library_bar)

    inner class DefaultViewHolder(parent: ViewGroup) :
        BindingViewHolder<BaseSongCountBinding>(parent, com.fennonex.gqjianpu.R.layout.item_shortvideo_library_default) {
        /**
         * This row passes only a "name" argument and no "album" key, which is how the dialog is
         * given the favorited-scores entry instead of a specific album.
         */
        init {
            binding?.root?.let {
                it.setOnClickListener {
                    ScoreSelectDialog().apply {
                        arguments = Bundle().apply {
                            putString("name", "我喜欢的曲谱")
                        }
                    }.show(childFragmentManager, "favor")
                }
            }
        }
    }

    inner class AlbumViewHolder(parent: ViewGroup) :
        BindingViewHolder<AlbumItemBinding4>(parent, com.fennonex.gqjianpu.R.layout.item_album_line_simple) {
        init {
            binding?.root?.let {
                it.setOnClickListener {
                    // The album is read from the binding when the click happens, so a recycled
                    // holder opens the album it was last bound to. If no album is bound, the click
                    // does nothing.
                    binding?.album?.let { album ->
                        ScoreSelectDialog().apply {
                            arguments = Bundle().apply {
                                putInt("album", album.cid)
                                putString("name", album.name)
                            }
                        }.show(childFragmentManager, "favor")
                    }
                }
            }
        }
    }

    private val viewModel by activityViewModels<AlbumLibraryViewModel>()

    init {
        registerPageRecord("发布-我的曲库")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.fennonex.gqjianpu.R.layout.layout_refreshable_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = AlbumAdapter()
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener { viewModel.albums.refresh() }

        // Until user info is observed, the empty view is a login prompt with no drawable, and
        // tapping it asks AuthAccount to require login.
        view.findViewById<TextView>(R.id.empty).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        view.findViewById<TextView>(R.id.empty).text = "请先登陆"
        view.findViewById<TextView>(R.id.empty).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.empty).setOnClickListener {
            AuthAccount.requireLogin(requireActivity())
        }

        viewModel.albums.observeRecyclerView(
            viewLifecycleOwner,
            view.findViewById(R.id.recycler_view),
            view.findViewById(R.id.loading),
            view.findViewById(R.id.swipe_refresh_layout),
            view.findViewById(R.id.retry),
            view.findViewById(R.id.empty)
        )

        // Null counts are skipped, so the adapter keeps its previous count. The safe cast leaves
        // things unchanged if the adapter is not an AlbumAdapter.
        viewModel.totalCount.observe(viewLifecycleOwner) {
            it?.let {
                view.findViewById<RecyclerView>(R.id.recycler_view).let { recyclerView ->
                    (recyclerView.adapter as? AlbumAdapter)?.favorScoreCount = it
                }
            }
        }

        // This branch runs only while userId is still null, so later user-info emissions change
        // neither the empty view nor userId. Setting userId starts loading, because the view model
        // passes userId to the paged builder as its trigger. Clearing the click listener stops the
        // login prompt from firing once the user is known.
        AuthAccount.userInfoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (viewModel.userId.value == null) {
                    view.findViewById<TextView>(R.id.empty)
                        .setCompoundDrawablesWithIntrinsicBounds(0, com.fennonex.gqjianpu.R.drawable.ic_empty_works, 0, 0)
                    view.findViewById<TextView>(R.id.empty).text = "还没有收藏哦"
                    view.findViewById<TextView>(R.id.empty).visibility = View.GONE
                    view.findViewById<TextView>(R.id.empty).setOnClickListener(null)
                    viewModel.userId.value = it.cg_uid
                }
            }
        }
    }

}
