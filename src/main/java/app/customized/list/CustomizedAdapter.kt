/*
 * Renders a paged, mixed-section list: each view type is an index into ItemType.values(), which
 * chooses both the holder built in createItemViewHolder and the row class bindItem casts the item
 * to. List-style sections get their nested ChildListAdapter once, in the holder's init block, and
 * each bind only submits new data to it. The gallery section is an endless ViewPager2 whose
 * visibility, title and click target come from the competition status. Its auto-scroll timer
 * starts when the row is attached to the window and is cancelled when it is detached. Retry
 * requests go straight to the constructor callback.
 */
package app.customized.list

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.advertising.ScoreOperationDialog3.ScoreDialogFactory
import app.binding.BindingViewHolder
import app.binding.CurrentActivity
import app.binding.ListPagingAdapter
import app.common.ScreenUtils
import app.common.UrlRouter
import app.common.setRoundedCorners
import app.customized.list.CustomizedListViewModel.BannerItem
import app.customized.list.CustomizedListViewModel.Col1Item
import app.customized.list.CustomizedListViewModel.Col1ScoreItem
import app.customized.list.CustomizedListViewModel.Col2Item
import app.customized.list.CustomizedListViewModel.Col3Item
import app.customized.list.CustomizedListViewModel.GalleryItem
import app.customized.list.CustomizedListViewModel.IconsItem
import app.customized.list.CustomizedListViewModel.ItemType
import app.customized.list.CustomizedListViewModel.ScreenItem
import app.customized.list.CustomizedListViewModel.ScrollItem
import app.customized.list.CustomizedListViewModel.SearchItem
import app.customized.list.CustomizedListViewModel.TitleItem
import app.databinding.AbstractSearchEntryBinding
import app.databinding.BaseChildBinding
import app.databinding.ChildItemBinding
import app.databinding.Col2ItemBinding
import app.databinding.CustomizedChildBinding10
import app.databinding.CustomizedChildBinding3
import app.databinding.CustomizedChildBinding7
import app.databinding.CustomizedChildBinding8
import app.databinding.CustomizedChildBinding9
import app.databinding.CustomizedItemBinding
import app.databinding.PagerBannerBinding
import app.databinding.RecyclerListBinding3
import app.databinding.ScoreDetailBinding5
import app.decoration.ItemCounter
import app.paging.Identifiable
import fennonex.network.bean.CompetitionStatusBean
import fennonex.network.bean.CustomizedBean.ItemBean.ChildBean
import com.fennonex.gqjianpu.R
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * lifecycleOwner provides the coroutine scope that moves gallery timer ticks onto the main thread,
 * and retryCallback is called from onRetry.
 */
class CustomizedAdapter(
    val lifecycleOwner: LifecycleOwner,
    private val retryCallback: () -> Unit
) : ListPagingAdapter() {

    /**
     * Stays null until setCompetitionStatus is called. While it is null the gallery row is hidden,
     * because signup_process falls back to 0.
     */
    private var competitionStatus: CompetitionStatusBean? = null

    /**
     * A full notifyDataSetChanged rebinds every row so the gallery picks up the new status. The
     * other rows are redrawn too, even though their data did not change.
     */
    fun setCompetitionStatus(competitionStatus: CompetitionStatusBean) {
        this.competitionStatus = competitionStatus
        notifyDataSetChanged()
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
        // The view type is used as an ordinal, so item must be the class that pairs with that
        // ItemType. A mismatched item throws ClassCastException at the cast below.
        when (ItemType.values()[getItemViewType(position)]) {
            ItemType.TypeGallery -> {
                item as GalleryItem
                (holder as GalleryHolder).binding?.apply {
                    // The row shows only when signup_process is non-zero. A null status or a value
                    // of 0 hides it, although the pager is still filled.
                    root.isVisible = (competitionStatus?.signup_process ?: 0) != 0
                    title.text = competitionStatus?.msg
                    (pager.adapter as? GalleryPagerAdapter)?.submitList(item.data)
                    // A single image needs no indicator. GalleryPagerAdapter also reports a count
                    // of 1 in that case, so the page never loops.
                    pageIndicator.isVisible = item.data.size > 1
                    pageIndicator.notifyDataSetChanged()
                }
            }

            // Icons, Scroll, Col3 and Col2 rows all follow the same path: they push their list
            // into the ChildListAdapter built in the holder's init. The safe cast skips the submit
            // if that adapter is missing.
            ItemType.TypeIcons -> {
                item as IconsItem
                ((holder as BindingViewHolder<RecyclerListBinding3>).binding?.recyclerView?.adapter as? ChildListAdapter<*>)?.submitList(item.data)
            }

            ItemType.TypeScroll -> {
                item as ScrollItem
                ((holder as BindingViewHolder<RecyclerListBinding3>).binding?.recyclerView?.adapter as? ChildListAdapter<*>)?.submitList(item.data)
            }

            ItemType.TypeCol3 -> {
                item as Col3Item
                ((holder as BindingViewHolder<RecyclerListBinding3>).binding?.recyclerView?.adapter as? ChildListAdapter<*>)?.submitList(item.data)
            }

            ItemType.TypeCol2 -> {
                item as Col2Item
                ((holder as BindingViewHolder<RecyclerListBinding3>).binding?.recyclerView?.adapter as? ChildListAdapter<*>)?.submitList(item.data)
            }

            ItemType.TypeCol1 -> {
                item as Col1Item
                (holder as BindingViewHolder<CustomizedItemBinding>).binding?.setChild(item.data)
            }

            ItemType.TypeCol1Score -> {
                item as Col1ScoreItem
                (holder as BindingViewHolder<ScoreDetailBinding5>).binding?.also {
                    // The title is a fixed string, and the subtitle is a JSON text built by hand
                    // for this row.
                    it.setScore(item.data.toScoreBean())
                    it.setTitle("onClickHomeCol1Score")
                    // JSONObject.quote adds the surrounding quotes and escapes the name, so a"b
                    // becomes "a\"b". The column is placed between literal quotes without
                    // escaping.
                    it.setSubtitle("{\"name\":${JSONObject.quote(item.data.learning_name.toString())},\"position\":\"${item.column}\"}")
                }
            }

            ItemType.TypeBar -> {
                item as TitleItem
                (holder as BindingViewHolder<CustomizedChildBinding10>).binding?.also {
                    it.setChild(item.data)
                    // The first row has no divider, so no line appears above the top of the list.
                    it.dividerView.isVisible = position != 0
                }
            }

            ItemType.TypeSearch -> {
                item as SearchItem
                (holder as BindingViewHolder<AbstractSearchEntryBinding>).binding?.also {
                    it.setChild(item.data)
                }
            }

            ItemType.TypeBanner -> {
                item as BannerItem
                (holder as BindingViewHolder<BaseChildBinding>).binding.also {
                    it?.setChild(item.data)
                    // The 10dp corner radius is converted to pixels for the current screen
                    // density.
                    it?.ivPhoto.setRoundedCorners(ScreenUtils.dpToPx(10F))
                }
            }

            ItemType.TypeScreen -> {
                item as ScreenItem
                (holder as BindingViewHolder<CustomizedChildBinding8>).binding?.also {
                    it.setChild(item.data)
                }
            }

            else -> {}
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This when covers every ItemType, including the footer, which uses a plain binding and
        // has nothing to bind.
        return when (ItemType.values()[viewType]) {
            ItemType.TypeGallery -> {
                GalleryHolder(parent)
            }

            ItemType.TypeBar -> {
                BindingViewHolder<CustomizedChildBinding10>(parent, R.layout.item_customized_bar)
            }

            ItemType.TypeIcons -> {
                IconsHolder(parent)
            }

            ItemType.TypeScroll -> {
                ScrollHolder(parent)
            }

            ItemType.TypeCol3 -> {
                Col3Holder(parent)
            }

            ItemType.TypeCol2 -> {
                Col2Holder(parent)
            }

            ItemType.TypeCol1 -> {
                BindingViewHolder<CustomizedItemBinding>(parent, R.layout.item_customized_col1)
            }

            ItemType.TypeCol1Score -> {
                Col1ScoreHolder(parent)
            }

            ItemType.TypeSearch -> {
                BindingViewHolder<AbstractSearchEntryBinding>(parent, R.layout.item_customized_search)
            }

            ItemType.TypeBanner -> {
                BindingViewHolder<BaseChildBinding>(parent, R.layout.item_customized_banner)
            }

            ItemType.TypeScreen -> {
                BindingViewHolder<CustomizedChildBinding8>(parent, R.layout.item_customized_screen)
            }

            ItemType.TypeFooter -> {
                BindingViewHolder<ViewDataBinding>(parent, R.layout.item_customized_footer)
            }
        }
    }

    /**
     * Auto-scroll runs only while the gallery row is on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? GalleryHolder)?.startAutoScroll()
    }

    /**
     * Cancelling on detach stops the timer from paging a row that has scrolled away or been
     * recycled.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? GalleryHolder)?.stopAutoScroll()
    }

    override fun onRetry() {
        retryCallback()
    }

    /**
     * GalleryHolder is inner so it can read competitionStatus and lifecycleOwner from the adapter.
     */
    inner class GalleryHolder(parent: ViewGroup) : BindingViewHolder<PagerBannerBinding>(parent, R.layout.item_customized_gallery) {

        init {
            // The pager adapter is created once per holder, and bindItem reuses it through
            // submitList.
            binding?.pager?.adapter = GalleryPagerAdapter()
            binding?.pageIndicator?.setViewPager(binding?.pager)
            // The target is read when the click happens, so it follows the latest status. Nothing
            // happens if the target is null.
            binding?.root?.setOnClickListener {
                competitionStatus?.target?.also { target ->
                    UrlRouter.handleUrl(binding!!.root.context, target)
                }
            }
        }

        private var autoScrollTimer: Timer? = null

        fun startAutoScroll() {
            val pager = binding?.pager ?: return
            // If the pager has no child views, no timer is created.
            if (pager.childCount < 1) {
                return
            }
            // The name combines adapter position and hash to tell timers apart. Passing false
            // makes a non-daemon thread. The 6000 ms delay and period mean the first advance comes
            // after six seconds, then one every six seconds.
            val timer = Timer("home_banner_$adapterPosition" + "_${hashCode()}", false)
            timer.schedule(AutoScrollTimerTask(), 6000, 6000)
            autoScrollTimer = timer
        }

        fun stopAutoScroll() {
            autoScrollTimer?.cancel()
        }

        private inner class AutoScrollTimerTask : TimerTask() {
            override fun run() {
                // run executes on the Timer's own thread. Launching in lifecycleScope moves the
                // page change to the main thread, and once the owner is destroyed the launch does
                // nothing.
                lifecycleOwner.lifecycleScope.launch {
                    val pager = binding?.pager
                    // A tick is skipped while the user is dragging or the pager is still settling,
                    // so it does not fight the gesture.
                    if (pager != null && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                        // The index only goes up and never wraps. With more than one image,
                        // getItemCount is Int.MAX_VALUE and onBindViewHolder maps the index back
                        // with a modulo. With one image, ViewPager2 clamps the index to the last
                        // item, so the page stays put.
                        pager.currentItem = pager.currentItem + 1
                    }
                }
            }
        }
    }

    inner class IconsHolder(parent: ViewGroup) : BindingViewHolder<RecyclerListBinding3>(parent, R.layout.item_customized_list) {
        init {
            // suppressLayout(true) stops layout and scroll calls on the nested grid until it is
            // turned off.
            binding?.recyclerView?.suppressLayout(true)
            // Icons are laid out four per row.
            binding?.recyclerView?.layoutManager = GridLayoutManager(itemView.context, 4)
            binding?.recyclerView?.adapter = ChildListAdapter<ChildItemBinding>(R.layout.item_customized_icon) { binding, data, _ ->
                binding.setChild(data)
            }
        }
    }

    inner class ScrollHolder(parent: ViewGroup) : BindingViewHolder<RecyclerListBinding3>(parent, R.layout.item_customized_list) {
        init {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding?.recyclerView?.adapter = ChildListAdapter<CustomizedChildBinding9>(R.layout.item_customized_scroll) { binding, data, _ ->
                binding.setChild(data)
            }
            // The first child gets space on both sides and every later child only on its right, so
            // edges and gaps are equal. With space 8, the first gets (8,0,8,0) and the second
            // (0,0,8,0).
            binding?.recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position: Int = parent.getChildAdapterPosition(view)
                    val space = itemView.context.resources.getDimensionPixelOffset(R.dimen.space_4)
                    if (position == 0) {
                        outRect.set(space, 0, space, 0)
                    } else {
                        outRect.set(0, 0, space, 0)
                    }
                }
            })
        }
    }

    inner class Col3Holder(parent: ViewGroup) : BindingViewHolder<RecyclerListBinding3>(parent, R.layout.item_customized_list) {
        init {
            binding?.recyclerView?.suppressLayout(true)
            binding?.recyclerView?.layoutManager = GridLayoutManager(itemView.context, 3)
            binding?.recyclerView?.adapter = ChildListAdapter<CustomizedChildBinding3>(R.layout.item_customized_col3) { binding, data, position ->
                binding.setChild(data)
                binding.setPosition(position)
            }
            binding?.recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position: Int = parent.getChildAdapterPosition(view)
                    val space = itemView.context.resources.getDimensionPixelOffset(R.dimen.space_4)
                    // Horizontal space is split so outer edges and inner gaps all equal space.
                    // With space 12, columns 0, 1 and 2 get left 12, 8, 4 and right 4, 8, 12. Both
                    // inner gaps are then 8+4 = 12. Integer division rounds down when space is not
                    // a multiple of 3.
                    val left = (3 - position % 3) * space / 3
                    val right = (position % 3 + 1) * space / 3
                    // The first three children form the top row and get no top offset. Every later
                    // row is pushed down by space.
                    val top = if (position < 3) 0 else space
                    outRect.set(left, top, right, 0)
                }
            })
        }
    }

    inner class Col2Holder(parent: ViewGroup) : BindingViewHolder<RecyclerListBinding3>(parent, R.layout.item_customized_list) {
        init {
            binding?.recyclerView?.suppressLayout(true)
            binding?.recyclerView?.layoutManager = GridLayoutManager(itemView.context, 2)
            binding?.recyclerView?.adapter = ChildListAdapter<Col2ItemBinding>(R.layout.item_customized_col2) { binding, data, position ->
                binding.setChildItem(data)
            }
            binding?.recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position: Int = parent.getChildAdapterPosition(view)
                    val space = itemView.context.resources.getDimensionPixelOffset(R.dimen.space_4)
                    // This is the same split for two columns. With space 8, column 0 gets left 8
                    // and right 4, and column 1 gets left 4 and right 8, so the middle gap is 4+4
                    // = 8.
                    val left = (2 - position % 2) * space / 2
                    val right = (position % 2 + 1) * space / 2
                    val top = if (position < 2) 0 else space
                    outRect.set(left, top, right, 0)
                }
            })
        }
    }

    inner class Col1ScoreHolder(parent: ViewGroup) : BindingViewHolder<ScoreDetailBinding5>(parent, R.layout.item_score_line) {

        init {
            // The click reads the score last bound by bindItem. No dialog opens if that score is
            // null or the current activity is not a FragmentActivity.
            binding?.icon?.setOnClickListener {
                binding?.score?.run {
                    val dialog = ScoreDialogFactory.create(this)
                    val fragmentManager = (CurrentActivity.getActivity() as? FragmentActivity)?.supportFragmentManager
                    if (fragmentManager != null) {
                        dialog.show(fragmentManager, "operation")
                    }
                }
            }
        }
    }

    /**
     * This nested class feeds the gallery pager. It repeats its images endlessly by reporting a
     * huge count and mapping positions back into range.
     */
    class GalleryPagerAdapter : RecyclerView.Adapter<BindingViewHolder<CustomizedChildBinding7>>(), ItemCounter {

        /**
         * The list is null until submitList runs, and until then both counts are 0.
         */
        var items: List<ChildBean>? = null

        override fun onBindViewHolder(holder: BindingViewHolder<CustomizedChildBinding7>, position: Int) {
            val data = items?.let {
                // The modulo maps a large pager position onto a real index. With 3 images,
                // position 7 shows index 1. When items is null, null is bound instead.
                val realPosition = position % it.size
                it[realPosition]
            }
            holder.binding?.setChild(data)
            holder.binding?.image.setRoundedCorners(ScreenUtils.dpToPx(10F))
        }

        /**
         * This returns the real number of images, unlike the inflated getItemCount.
         */
        override fun countItems(): Int {
            return items?.size ?: 0
        }

        // With more than one item the count is effectively endless so the pager can keep scrolling forward.
        override fun getItemCount(): Int {
            return items?.run {
                // One image gives a count of 1, so there is no looping. An empty non-null list
                // gives 1 as well, while a null list gives 0.
                if (size > 1) Int.MAX_VALUE else 1
            } ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<CustomizedChildBinding7> {
            return BindingViewHolder(parent, R.layout.item_customized_gallery_image)
        }

        /**
         * The list reference is replaced and every page is rebound.
         */
        fun submitList(list: List<ChildBean>) {
            items = list
            notifyDataSetChanged()
        }
    }
}
