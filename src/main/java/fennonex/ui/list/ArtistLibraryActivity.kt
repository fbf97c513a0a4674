/*
 * Shows a paged artist list: a recommend section followed by artists grouped under sticky
 * initial-letter headers, plus a letter sidebar that jumps to a group. ArtistViewModel.pagedData
 * is bound to the RecyclerView together with the loading, swipe-refresh, retry and empty views.
 * Swipe-to-refresh and the adapter's retry both act on that same paged source. The adapter chooses
 * view holders, header ids and header text from the view type, which is compared against
 * ArtistSection ordinals. A data observer clears the sticky decoration's cached headers whenever
 * the content changes.
 */
package fennonex.ui.list

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.paging.Identifiable
import app.databinding.ArtistItemBinding2
import app.databinding.ArtistItemBindingBase
import app.databinding.ClassicHeaderBinding
import app.paging2.refresh
import app.paging2.retry
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.home.tabs.ArtistViewModel
import fennonex.R
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.widget.SideBar
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

class ArtistLibraryActivity : AppCompatActivity() {
    private val viewModel by viewModels<ArtistViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.fennonex.gqjianpu.R.layout.activity_artist_library)
        setupActivityNavigateBack(findViewById(R.id.toolbar))
        // Binds the paged source to the list and its state views before the adapter is attached,
        // so those views follow the source's loading state.
        viewModel.pagedData.observeRecyclerView(
            this,
            findViewById(R.id.recycler_view),
            findViewById(R.id.loading),
            findViewById(R.id.swipe_refresh_layout),
            findViewById(R.id.retry),
            findViewById(R.id.empty)
        )

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            viewModel.pagedData.refresh()
        }

        val adapter = ArtistAdapter()
        // The decoration asks this same adapter for header ids and header views, so it must wrap
        // the exact instance that is attached to the list.
        val decoration = StickyRecyclerHeadersDecoration(adapter)
        // Sticky headers have to be recomputed whenever the list content changes
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                decoration.invalidateHeaders()
            }
        })
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(decoration)
        // Sets the letter text size, the view that shows the touched letter, and the touch
        // listener, all on the same sidebar instance.
        findViewById<SideBar>(R.id.sidebar).setTextSize(resources.getDimensionPixelSize(com.fennonex.gqjianpu.R.dimen.text_12))
        findViewById<SideBar>(R.id.sidebar).setTextView(findViewById(R.id.character))
        findViewById<SideBar>(R.id.sidebar).setOnTouchingLetterChangedListener(object :
            SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(index: Int, letter: String) {
                // A letter missing from letterIndex falls back to position 0 (the top of the
                // list), while a stored -1 means no scroll at all.
                val position = viewModel.letterIndex.get(letter[0]) ?: 0
                if (position != -1) {
                    findViewById<RecyclerView>(R.id.recycler_view).layoutManager?.scrollToPosition(
                        position
                    )
                }
            }
        })

        // This is set last, after the observer, adapter, decoration and sidebar are wired, so any
        // data it leads to lands on a fully prepared list.
        viewModel.refreshTrigger.value = 1
    }

    inner class ArtistAdapter : ListPagingAdapter(), StickyRecyclerHeadersAdapter<HeaderViewHolder> {
        override fun onRetry() {
            viewModel.pagedData.retry()
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Identifiable
        ) {
            val viewType = getItemViewType(position)
            // The item is cast to the model type for its section; a mismatch throws
            // ClassCastException, and any other view type binds nothing.
            if (viewType == ArtistViewModel.ArtistSection.Recommend.ordinal) {
                item as ArtistViewModel.RecommendItem
                (holder as RecommendViewHolder).binding?.setArtist(item.artist)
            } else if (viewType == ArtistViewModel.ArtistSection.Artist.ordinal) {
                item as ArtistViewModel.ArtistItem
                val vh = holder as ArtistViewHolder
                vh.binding?.setArtist(item.artist)
            }
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // View types are ArtistSection ordinals, so both sections must be handled here; any
            // other type throws instead of creating a holder.
            return if (viewType == ArtistViewModel.ArtistSection.Recommend.ordinal) {
                RecommendViewHolder(parent)
            } else if (viewType == ArtistViewModel.ArtistSection.Artist.ordinal) {
                ArtistViewHolder(parent)
            } else {
                throw Exception("unknown viewType")
            }
        }

        // Header id: the recommend section shares one header, artists are grouped by initial
        override fun getHeaderId(position: Int): Long {
            val viewType = getItemViewType(position)
            // Adjacent positions with equal ids share one header. View type -1 gives id -1, the
            // whole recommend section gives 0, and each artist gives its initial's char code, e.g.
            // 'A' gives 65 and 'B' gives 66, so a new header starts where the initial changes.
            return if (viewType == -1) {
                -1
            } else if (viewType == ArtistViewModel.ArtistSection.Recommend.ordinal) {
                0
            } else {
                (getItem(position) as ArtistViewModel.ArtistItem).initial.toLong()
            }
        }

        override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
            // The header text follows the same split as getHeaderId: a fixed label for the
            // recommend section and the initial letter for artists.
            val viewType = getItemViewType(position)
            if (viewType == ArtistViewModel.ArtistSection.Recommend.ordinal) {
                // This cast only checks the item type, because the recommend header text does not
                // depend on the item.
                getItem(position) as ArtistViewModel.RecommendItem
                holder.binding?.textView?.text = "推荐"
            } else if (viewType == ArtistViewModel.ArtistSection.Artist.ordinal) {
                val bean = getItem(position) as ArtistViewModel.ArtistItem
                holder.binding?.textView?.text = bean.initial.toString()
            }
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
            return HeaderViewHolder(parent)
        }
    }

    inner class RecommendViewHolder(parent: ViewGroup) :
        BindingViewHolder<ArtistItemBindingBase>(parent, com.fennonex.gqjianpu.R.layout.item_artist_recommend)

    inner class ArtistViewHolder(parent: ViewGroup) :
        BindingViewHolder<ArtistItemBinding2>(parent, com.fennonex.gqjianpu.R.layout.item_artist_line) {
    }

    inner class HeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<ClassicHeaderBinding>(parent, com.fennonex.gqjianpu.R.layout.item_classic_header) {
    }
}
