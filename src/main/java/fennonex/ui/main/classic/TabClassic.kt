/*
 * Shows a home tab as a paged RecyclerView grid fed by an activity-scoped HomeClassicViewModel.
 * onViewCreated wires up the adapter, a two-column grid where CD rows take one column and other
 * rows take the full width, top spacing by item type, pull-to-refresh and the list observer.
 * onResume sets the page trigger once. The adapter picks one of three view holders from the item
 * kind ordinal and binds the matching item subtype. Each holder opens another activity on click,
 * passing the bound item's fields as intent extras.
 */
package fennonex.ui.main.classic

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ComposerBinding
import app.databinding.HomeClassicItemBinding
import app.databinding.ItemStatusBinding
import app.paging.Identifiable
import app.paging2.refresh
import app.paging2.retry
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.home.classic.HomeClassicViewModel
import fennonex.R
import fennonex.ui.base.registerPageRecord
import fennonex.ui.base.setupFragmentNavigateBack
import fennonex.ui.detail.cd.DetailCDActivity
import fennonex.ui.detail.composer.ComposerActivity
import fennonex.ui.list.CDListActivity
import fennonex.ui.list.ClassicLibraryActivity

class TabClassic : Fragment() {

    /**
     * Scoped to the host activity, so the list and its page trigger outlive this fragment's view
     * and are shared with any other fragment of that activity that asks for the same model.
     */
    private val viewModel: HomeClassicViewModel by activityViewModels()

    init {
        // Runs at construction, before any view exists, passing a fixed page label.
        registerPageRecord("主页-古典")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.fennonex.gqjianpu.R.layout.tab_classic, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume, while the trigger is still null, sets it to 1. Later resumes,
        // such as returning from an opened activity, leave the existing value untouched.
        if(viewModel.pageTrigger.value == null){
            viewModel.pageTrigger.value = 1
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        setupFragmentNavigateBack(toolbar)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
            it.adapter = ClassicAdapter()
        }


        // Set a GridLayoutManager with default vertical orientation and 2 number of columns.
        val layoutManager = GridLayoutManager(
            this.activity, // context
            2
        ) // span count

        // CD items take one column each, every other item spans the full width
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Looks the adapter up again through the fragment's current view on every call. If
                // the view or adapter is gone, the when sees null and falls to the full-width
                // branch. For example, a CD returns 1, so two CDs share a row, while any other
                // kind returns 2 and fills the row.
                return when (this@TabClassic.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.getItemViewType(position)) {
                    HomeClassicViewModel.ItemKind.CD.ordinal -> 1
                    else -> 2
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
            it.layoutManager = layoutManager
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Top spacing depends on the view type of the item
                    val position = parent.getChildAdapterPosition(view)
                    val adapter = parent.adapter!!
                    // Compares raw view type numbers rather than ItemKind names, so the spacing
                    // follows whichever kinds carry ordinals 0 and 2.
                    val type = adapter.getItemViewType(position)
                    // The first item never gets a top gap, whatever its type.
                    if (position == 0) {
                        outRect.set(0, 0, 0, 0)
                    } else if (type == 0) {
                        // The indexed assignment calls Rect.set(left, top, right, bottom), so only
                        // a top offset of space_3 pixels is set.
                        outRect[0, this@TabClassic.resources.getDimensionPixelSize(com.fennonex.gqjianpu.R.dimen.space_3), 0] = 0
                    } else if (type == 2) {
                        // Same as above, with a top offset of space_1dp pixels.
                        outRect[0, this@TabClassic.resources.getDimensionPixelSize(com.fennonex.gqjianpu.R.dimen.space_1dp), 0] = 0
                    } else {
                        // Every other type gets no offset.
                        outRect.set(0, 0, 0, 0)
                    }
                }
            })
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .apply {
                setOnRefreshListener {
                    // Pull-to-refresh reloads the list through the view model. This same layout is
                    // also handed to the observer below.
                    viewModel.itemList.refresh()
                }
            }

        // Binds the list to the view's lifecycle and hands it the recycler, loading, refresh,
        // retry and empty views. Because it uses viewLifecycleOwner, observation stops when the
        // view is destroyed while the view model lives on.
        viewModel.itemList.observeRecyclerView(
            viewLifecycleOwner,
            requireView().findViewById(R.id.recycler_view),
            requireView().findViewById(R.id.loading),
            requireView().findViewById(R.id.swipe_refresh_layout),
            requireView().findViewById(R.id.retry),
            requireView().findViewById(R.id.empty))



    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class BarViewHolder(parent: ViewGroup) : BindingViewHolder<ItemStatusBinding>(parent, com.fennonex.gqjianpu.R.layout.item_home_classic_bar) {
        init {
            // Only the primary text is clickable, not the whole row. A click does nothing while
            // the binding has no item info.
            binding?.primaryText?.setOnClickListener {
                val info = binding.itemInfo
                if (info != null) {
                    // A non-empty subtitle is sent as "key" to the CD list, along with the header
                    // title. An empty or null subtitle opens the library screen with no extras.
                    if (!info.subtitle.isNullOrEmpty()) {
                        val intent = Intent(this@TabClassic.activity, CDListActivity::class.java)
                        intent.putExtra("key", info.subtitle)
                        intent.putExtra("title", info.title)
                        this@TabClassic.startActivity(intent)
                    } else {
                        val intent = Intent(this@TabClassic.activity, ClassicLibraryActivity::class.java)
                        this@TabClassic.startActivity(intent)
                    }
                }


            }
        }
    }

    inner class CdViewHolder(parent: ViewGroup) :
        BindingViewHolder<HomeClassicItemBinding>(parent, com.fennonex.gqjianpu.R.layout.item_classic_cd) {
        init {
            // The whole row is clickable. The bound CD's id, name, composer, image and performer
            // go out as extras under "id", "title", "composer", "image" and "performer". Nothing
            // opens while no item is bound.
            itemView.setOnClickListener {
                binding?.item?.let { item ->
                    val intent = Intent(this@TabClassic.activity, DetailCDActivity::class.java)
                    intent.putExtra("id", item.id)
                    intent.putExtra("title", item.name)
                    intent.putExtra("composer", item.composer)
                    intent.putExtra("image", item.cd_image)
                    intent.putExtra("performer", item.performer_name)
                    this@TabClassic.startActivity(intent)
                }
            }
        }

    }

    inner class ComposerViewHolder(parent: ViewGroup) :
        BindingViewHolder<ComposerBinding>(parent,  com.fennonex.gqjianpu.R.layout.item_classic_composer_with_image) {
        init {
            // Only the composer id is passed. A holder with no bound composer ignores the click.
            itemView.setOnClickListener{
                binding?.composer?.let { composer ->
                    val intent = Intent(this@TabClassic.activity, ComposerActivity::class.java)
                    intent.putExtra("id", composer.id)
                    this@TabClassic.startActivity(intent)
                }
            }
        }
    }

    inner class ClassicAdapter : ListPagingAdapter() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View types are ItemKind ordinals, the same values the span lookup checks. Any other
            // value throws, so each new kind needs a holder here.
            return if(viewType == HomeClassicViewModel.ItemKind.Bar.ordinal) {
                BarViewHolder(parent)
            }else if (viewType == HomeClassicViewModel.ItemKind.CD.ordinal){
                CdViewHolder(parent)
            } else if (viewType == HomeClassicViewModel.ItemKind.Composer.ordinal){
                ComposerViewHolder(parent)
            } else throw Exception("wrong viewType")
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Identifiable
        ) {
            // Reads the view type for this position again and casts both the item and the holder
            // from it. An item whose class does not match its kind throws ClassCastException.
            val viewType = getItemViewType(position)
            if(viewType == HomeClassicViewModel.ItemKind.Bar.ordinal){
                item as HomeClassicViewModel.HeaderItem
                (holder as BarViewHolder).binding?.setItemInfo(item)
            }else if (viewType == HomeClassicViewModel.ItemKind.CD.ordinal){
                item as HomeClassicViewModel.CDItem
                (holder as CdViewHolder).binding?.setItem(item.item)
            }else if (viewType == HomeClassicViewModel.ItemKind.Composer.ordinal){
                item as HomeClassicViewModel.ComposerItem
                (holder as ComposerViewHolder).binding?.setComposer(item.composer)
            }
        }

        override fun onRetry() {
            // Called when the retry control is used; it hands the retry to the view model's list.
            viewModel.itemList.retry()
        }

    }
}
