/*
 * Shows a topic's short videos in a two-column staggered grid, fed by the paged list in the
 * fragment-scoped TopicDetailViewModel. Topic info published by that model is passed on to the
 * activity-scoped TopicDetailViewModel2. When that shared model reports followed as true, the list
 * is refreshed. Tapping a cell collects the video items of the adapter's current list and opens
 * ShortVideoPlayerActivity at the tapped video's index, with a shared-element transition on the
 * cell's cover view.
 */
package app.topic

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.comment.sheet.ShortVideoPlayerViewModel
import app.databinding.ShortVideoBinding5 as ShortVideoBinding
import app.paging.IdentifiedItem
import app.paging2.refresh
import app.paging2.retry
import fennonex.network.bean.ShortVideoBean
import fennonex.ui.shortvideo.player.ShortVideoPlayerActivity
import com.fennonex.gqjianpu.R
import kotlinx.android.synthetic.main.layout_state_top_list.*

class ShortVideoTopicFragment : Fragment() {

    // Scoped to this fragment, so its id and type come from this fragment's own saved state and
    // arguments.
    private val detailViewModel: TopicDetailViewModel by viewModels()

    // Shared with the host activity: this fragment writes topicInfo into it and reacts to its
    // followed flag.
    private val shortVideoViewModel: TopicDetailViewModel2 by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.layout_state_top_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With clipToPadding off, the padding set next only insets the first and last rows at
        // rest, and cells still scroll through the padded area.
        recycler_view.clipToPadding = false
        val offset = resources.getDimensionPixelSize(R.dimen.space_2)
        recycler_view.setPadding(offset, offset, offset, offset)
        recycler_view.layoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // The same offset is used as padding and as the side spacing of each video cell.
        recycler_view.addItemDecoration(TopicItemDecoration(offset))
        recycler_view.adapter = ShortVideoAdapter()
        empty.text = "快来秀自己吧～"
        detailViewModel.shortVideos.observeRecyclerView(
            viewLifecycleOwner,
            recycler_view,
            loading,
            null,
            retry,
            empty
        )
        // Relays topic info, which the detail model only posts on the first page of a type-1
        // topic, to the shared model.
        detailViewModel.info.observe(viewLifecycleOwner) {
            shortVideoViewModel.topicInfo.postValue(it)
        }
        shortVideoViewModel.followed.observe(viewLifecycleOwner) {
            // followed may be null or false; only true triggers a reload of the list.
            if (it == true){
                detailViewModel.shortVideos.refresh()
            }
        }
    }

    inner class ShortVideoAdapter : TypedPagingAdapter<ShortVideoBean>() {

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder = ShortVideoViewHolder(parent)

        override fun onRetry() {
            detailViewModel.shortVideos.retry()
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: IdentifiedItem<ShortVideoBean>
        ) {
            (holder as ShortVideoViewHolder).binding?.let {
                it.shareIcon?.run {
                    // Height follows the video's aspect ratio, no narrower than 9:16
                    val ratio =
                        if (item.item.video_height > 0) (item.item.video_width * 1f / item.item.video_height).run {
                            if (this < (9 * 1f / 16)) 9 * 1f / 16 else this
                        } else 1.0F
                    // A zero video height skips the division and gives a square cell. If the
                    // screen is 1080 px wide and space_4 is 24 px, the width term is (1080 − 72) /
                    // 2 = 504. A 720×1280 video gives a ratio of 0.5625 and a height of 896. A
                    // 1920×1080 video gives a ratio of 1.78 and a height of 283.
                    layoutParams.height =
                        ((this@ShortVideoTopicFragment.resources.displayMetrics.widthPixels - this@ShortVideoTopicFragment.resources.getDimensionPixelOffset(R.dimen.space_4) * 3) / 2 / ratio).toInt()
                    // Reassigning the params object makes the view request a new layout; changing
                    // height in place would not.
                    layoutParams = layoutParams
                }
            }
            // The click listener reads this value back, so it must be set on every bind.
            holder.binding?.video = item.item
        }

        inner class ShortVideoViewHolder(parent: ViewGroup) :
            BindingViewHolder<ShortVideoBinding>(parent, R.layout.item_plaza) {
            init {
                // The listener is attached once per holder, so it reads binding.video at click
                // time instead of capturing a bound item.
                binding?.root?.setOnClickListener {
                    val video = binding.video ?: return@setOnClickListener
                    // Only entries of item type 0 are cast and kept, so the index below counts
                    // videos only; a null current list cancels the click.
                    val array = currentList?.filter { it.getItemType() == 0 }
                        ?.map { (it as IdentifiedItem<ShortVideoBean>).item }
                        ?: return@setOnClickListener
                    val intent = Intent(activity, ShortVideoPlayerActivity::class.java)
                    intent.putExtras(
                        ShortVideoPlayerViewModel.bundleForTopic(
                            detailViewModel.id,
                            detailViewModel.type,
                            array,
                            array.indexOf(video)
                        )
                    )
                    // The cover view is the shared element; a missing transition name falls back
                    // to an empty string.
                    startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            requireActivity(),
                            binding.shareIcon,
                            ViewCompat.getTransitionName(binding.shareIcon)
                                ?: ""
                        ).toBundle()
                    )
                }
            }
        }

    }

    // Type 0 cells get space on the left and right and no vertical offset; all other view types
    // get none.
    class TopicItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            when (parent.adapter?.getItemViewType(position)) {
                0 -> {
                    outRect.set(space, 0, space, 0)
                }
                else -> outRect.set(0, 0, 0, 0)
            }
        }

    }

    // Only the superclass behaviour runs here.
    override fun onDestroyView() {
        super.onDestroyView()

    }

}
