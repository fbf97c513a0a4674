/*
 * Shows the artist tab as a paged list grouped under sticky section headers, with a side letter
 * bar for jumping between sections. ArtistViewModel comes from the activity scope, so its paged
 * data and letter index outlive this fragment's view. onResume fires the refresh trigger once, and
 * observeRecyclerView ties the paged data to the list and its status views. ArtistAdapter binds
 * recommend and artist rows and gives the header decoration its ids and titles. The side bar maps
 * a touched letter through the letter index to a list position.
 */
package app.home.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.databinding.ArtistItemBinding2
import app.databinding.ArtistItemBindingBase
import app.databinding.ClassicHeaderBinding
import app.paging.Identifiable
import app.paging2.refresh
import app.paging2.retry
import fennonex.R
import fennonex.ui.base.registerPageRecord
import fennonex.ui.widget.SideBar
import kotlinx.android.synthetic.main.tab_artist.*

class ArtistFragment : Fragment() {
    // Scoped to the host activity, so any fragment of that activity asking for ArtistViewModel
    // gets this same instance and its loaded data.
    private val viewModel by activityViewModels<ArtistViewModel>()

     init {
        // Runs at construction, before any view exists, registering this tab under a fixed page
        // label.
        registerPageRecord("主页-首页-艺术家")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tab_artist, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The trigger is set only while it has never been set, so only the first resume fires it.
        // Later resumes, including after the view is rebuilt, leave it at 1 and keep the data the
        // view model already holds.
        if (viewModel.refreshTrigger.value == null) {
            viewModel.refreshTrigger.value = 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeRecyclerView(
            viewModel.pagedData,
            viewLifecycleOwner,
            recycler_view,
            loading,
            swipe_refresh_layout,
            retry,
            empty
        )

        swipe_refresh_layout.setOnRefreshListener {
            // Pull to refresh only asks the paged data to reload; the spinner's state is left to
            // the observer wired above, which was given the same layout.
            viewModel.pagedData.refresh()
        }

        val artistAdapter = ArtistAdapter()
        // The decoration asks the adapter for header ids and header views, and draws one sticky
        // header over each run of consecutive items that share an id.
        val headerDecoration = com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(artistAdapter)
        // Section headers are rebuilt whenever the list data changes
        artistAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                headerDecoration.invalidateHeaders()
            }
        })
        recycler_view.adapter = artistAdapter
        recycler_view.addItemDecoration(headerDecoration)

        sidebar.run {
            setTextSize(this@ArtistFragment.resources.getDimensionPixelSize(R.dimen.text_12))
            setTextView(character)
            setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
                override fun onTouchingLetterChanged(index: Int, s: String) {
                    // Only the first character of the touched letter is looked up. A letter
                    // missing from the index falls back to position 0, the top of the list, while
                    // a stored -1 means nothing scrolls. For example, touching B with
                    // letterIndex['B'] = 12 scrolls to item 12.
                    val position = viewModel.letterIndex[s[0]] ?: 0
                    if (position == -1) {
                        return
                    }
                    recycler_view.layoutManager?.scrollToPosition(position)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ArtistAdapter : ListPagingAdapter(), com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter<HeaderViewHolder> {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View types are compared against ArtistSection ordinals; any other type throws.
            return when(viewType) {
                ArtistViewModel.ArtistSection.Recommend.ordinal -> RecommendViewHolder(parent)
                ArtistViewModel.ArtistSection.Artist.ordinal -> ArtistViewHolder(parent)
                else -> throw Exception("unknown viewType")
            }
        }

        override fun onRetry() {
            viewModel.pagedData.retry()
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, data: Identifiable) {
            when(getItemViewType(position)) {
                ArtistViewModel.ArtistSection.Recommend.ordinal -> {
                    val recommendHolder = holder as RecommendViewHolder
                    val recommendItem = data as ArtistViewModel.RecommendItem
                    recommendHolder.binding?.setArtist(recommendItem.artist)
                }
                ArtistViewModel.ArtistSection.Artist.ordinal -> {
                    val artistHolder = holder as ArtistViewHolder
                    val artistItem = data as ArtistViewModel.ArtistItem
                    artistHolder.binding?.setArtist(artistItem.artist)
                }
            }
        }

        // Section header id of an item: -1 for no header, 0 for the recommend section,
        // otherwise the artist's initial
        override fun getHeaderId(position: Int): Long {
            val itemViewType = getItemViewType(position)
            // Any view type other than -1 and Recommend is treated as an artist row. An initial
            // 'A' gives header id 65, so all artists starting with A share one header.
            return when(itemViewType) {
                -1 -> -1
                ArtistViewModel.ArtistSection.Recommend.ordinal -> 0
                else -> {
                    (getItem(position) as ArtistViewModel.ArtistItem).initial.toLong()
                }
            }
        }

        // Creates the section header holder
        override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
            return HeaderViewHolder(parent)
        }

        // Binds the section header title
        override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
            val itemViewType = getItemViewType(position)
            // Recommend rows get a fixed title and artist rows show their initial, so header
            // titles follow the same grouping as the ids from getHeaderId.
            when(itemViewType) {
                ArtistViewModel.ArtistSection.Recommend.ordinal -> {
                    val item = getItem(position) as ArtistViewModel.RecommendItem
                    holder.binding?.textView?.text = "推荐"
                }
                ArtistViewModel.ArtistSection.Artist.ordinal -> {
                    val item = getItem(position) as ArtistViewModel.ArtistItem
                    holder.binding?.textView?.text = item.initial.toString()
                }
            }
        }
    }

    inner class RecommendViewHolder(parent: ViewGroup):
            BindingViewHolder<ArtistItemBindingBase>(parent, R.layout.item_artist_recommend)

    inner class ArtistViewHolder(parent: ViewGroup):
            BindingViewHolder<ArtistItemBinding2>(parent, R.layout.item_artist_line)

    inner class HeaderViewHolder(parent: ViewGroup): BindingViewHolder<ClassicHeaderBinding>(parent, R.layout.item_classic_header)
}
