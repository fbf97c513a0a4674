/*
 * Shows a pull-to-refresh, paged feed in a staggered grid that mixes an auto-scrolling banner
 * gallery, section heads, topics and short videos, all read from a view model shared with the host
 * activity. onViewCreated wires up the list, its paging-state views, the toolbar and the publish
 * button. onResume sets the view model's refresh trigger only while it is still unset. The inner
 * adapter picks a view holder by item type ordinal. Every non-video row spans the full width,
 * while short videos sit in columns whose heights come from their aspect ratio. Gallery holders
 * start a banner timer when attached and cancel it when detached.
 */
package fennonex.ui.main.plaza

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.common.AppConfig
import app.common.UrlRouter
import app.comment.sheet.ShortVideoPlayerViewModel
import app.databinding.BannerBindingBase
import app.databinding.BannerPagerBinding
import app.databinding.ShortVideoBinding5
import app.databinding.SimpleTextBinding
import app.databinding.SingleTextBinding2
import app.databinding.TopicBinding
import app.decoration.ItemCounter
import app.paging.Identifiable
import app.paging2.refresh
import app.paging2.retry
import app.resources.ResultNavigator
import app.ui.plaza.PlazaViewModel as TabPlazaViewModel
import fennonex.network.bean.ShortVideoPlazaBean
import fennonex.ui.base.registerPageRecord
import fennonex.ui.base.setupFragmentNavigateBack
import fennonex.ui.shortvideo.player.ShortVideoPlayerActivity
import com.fennonex.gqjianpu.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.umeng.analytics.MobclickAgent
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class TabPlaza : Fragment() {
  init {
    // Runs at construction, before any lifecycle callback or view exists.
    registerPageRecord("主页-广场")
  }

  /**
   * Scoped to the activity, so the paged data survives when this fragment's view is destroyed and
   * recreated.
   */
  private val viewModel by activityViewModels<TabPlazaViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.tab_plaza, container, false)
  }

  override fun onResume() {
    super.onResume()
    // Only the first resume that finds the trigger null sets it to 1. Later resumes leave the
    // existing value as it is.
    if (viewModel.refreshTrigger.value == null) {
      viewModel.refreshTrigger.value = 1
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val toolbar = requireView().findViewById<Toolbar>(fennonex.R.id.toolbar)

    setupFragmentNavigateBack(toolbar)
    // a double tap on the toolbar scrolls the list back to the top
    toolbar.setOnClickListener(object : View.OnClickListener {
      // Starts at 0, so the first tap is never counted as a double tap. It is updated on every
      // click, so three taps 300 ms apart scroll to the top twice.
      var lastClickTime = 0L
      override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        if (time - lastClickTime < 500) {
          requireView().findViewById<RecyclerView>(fennonex.R.id.recycler_view).scrollToPosition(0)
        }
        lastClickTime = time
      }
    })

    requireView().findViewById<RecyclerView>(fennonex.R.id.recycler_view).apply {
      adapter = PlazaAdapter()
    }
    requireView().findViewById<RecyclerView>(fennonex.R.id.recycler_view).addItemDecoration(
      object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
          outRect: Rect,
          view: View,
          parent: RecyclerView,
          state: RecyclerView.State
        ) {
          // Example with space_4 = 8 px: the column at span index 0 gets 8 px on the left and 4 px
          // on the right, and other columns get 4 and 8. Outer edges are 8 px, and the centre gap
          // is 4 + 4 = 8 px.
          val dimen = resources.getDimensionPixelSize(R.dimen.space_4)
          // The cast assumes a StaggeredGridLayoutManager; any other layout manager makes it throw
          // ClassCastException.
          val position =
            (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
          val index = parent.getChildAdapterPosition(view)
          val viewType = parent.adapter?.getItemViewType(index)
          // Full-span rows get no horizontal inset, so only video cells are padded.
          if (viewType != TabPlazaViewModel.ItemType.ShortVideo.ordinal) {
            outRect.set(0, 0, 0, 0)
          } else {
            if (position != 0) {
              outRect.set(dimen / 2, 0, dimen, 0)
            } else {
              outRect.set(dimen, 0, dimen / 2, 0)
            }
          }
        }
      })
    requireView().findViewById<FloatingActionButton>(fennonex.R.id.fab).setOnClickListener {
      // Logs an analytics event tagged with its source before opening the publish flow.
      MobclickAgent.onEvent(
        context, "onClickShortVideoPublish", mapOf("from" to "广场")
      )
      ResultNavigator.startPublish(requireActivity())
    }
    requireView().findViewById<SwipeRefreshLayout>(fennonex.R.id.swipe_refresh_layout).apply {
      setOnRefreshListener {
        viewModel.pagedData.refresh()
      }
    }

    // Observes the paged data against the view lifecycle, handing over the list plus the loading,
    // swipe-refresh, retry and empty views.
    viewModel.pagedData.observeRecyclerView(
      viewLifecycleOwner,
      requireView().findViewById(fennonex.R.id.recycler_view),
      requireView().findViewById(fennonex.R.id.loading),
      requireView().findViewById(fennonex.R.id.swipe_refresh_layout),
      requireView().findViewById(fennonex.R.id.retry),
      requireView().findViewById(fennonex.R.id.empty)
    )

  }

  /**
   * Declared inner so it can reach viewModel, resources, the activity and startActivity of the
   * enclosing fragment.
   */
  inner class PlazaAdapter : ListPagingAdapter() {

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
      // Each branch casts both the item and the holder to the types for that ordinal, so an item
      // whose type disagrees with its view type throws ClassCastException. Head rows bind nothing
      // and only take the full span.
      val viewType = getItemViewType(position)
      if (viewType == TabPlazaViewModel.ItemType.Gallery.ordinal) {
        val gallery = item as TabPlazaViewModel.GalleryItem
        val h = holder as GalleryViewHolder
        h.binding?.run {
          (pager?.adapter as? BannerAdapter)?.submitList(gallery.banners)
          // The indicator is hidden for zero or one banner, matching the case where BannerAdapter
          // does not loop.
          indicator?.visibility = if (gallery.banners.size > 1) View.VISIBLE else View.GONE
          indicator?.notifyDataSetChanged()
        }
        (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
      } else if (viewType == TabPlazaViewModel.ItemType.HeadTopic.ordinal ||
        viewType == TabPlazaViewModel.ItemType.HeadShortVideo.ordinal
      ) {
        (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
      } else if (viewType == TabPlazaViewModel.ItemType.Topic.ordinal) {
        val h = holder as TopicViewHolder
        val topicItem = item as TabPlazaViewModel.TopicItem
        h.binding?.setTopic(topicItem.topic)
        (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
      } else if (viewType == TabPlazaViewModel.ItemType.ShortVideo.ordinal) {
        val h = holder as ShortVideoViewHolder
        val shortVideoItem = item as TabPlazaViewModel.ShortVideoItem
        // d is the width of one video column: screen width minus three gaps (two edges, one
        // centre), halved. Example: (1080 - 3 × 8) / 2 = 528 px.
        val d = (resources.displayMetrics.widthPixels -
          resources.getDimensionPixelOffset(R.dimen.space_4) * 3) / 2
        // Width over height, falling back to 1 (square) when the height is zero or negative, which
        // also avoids dividing by zero.
        val ratio = if (shortVideoItem.video.video_height > 0) {
          shortVideoItem.video.video_width.toFloat() /
            shortVideoItem.video.video_height
        } else 1f
        // Clamps the ratio to at least 0.5625, so a cell is never taller than about 1.78 times its
        // width. Example: 720×1600 gives 0.45, raised to 0.5625, so the height is 528 / 0.5625 =
        // 938 px. 1920×1080 gives 1.78, so the height is about 297 px.
        val d_ratio = if (ratio < 0.5625f) {
          0.5625f
        } else {
          ratio
        }
        h.binding?.run {
          shareIcon?.let {
            val layoutParams = it.layoutParams
            // Sets the height before setVideo binds, so the staggered grid lays the cell out at
            // its final size.
            layoutParams.height = (d / d_ratio).toInt()
            it.layoutParams = layoutParams
          }
          setVideo(shortVideoItem.video)
        }
      }
    }

    /**
     * Ties the banner timer to on-screen time: only attached galleries advance.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
      super.onViewAttachedToWindow(holder)
      if (holder is GalleryViewHolder) {
        holder.startAutoScroll()
      }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
      super.onViewDetachedFromWindow(holder)
      if (holder is GalleryViewHolder) {
        holder.stopAutoScroll()
      }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return when (viewType) {
        TabPlazaViewModel.ItemType.Gallery.ordinal -> {
          GalleryViewHolder(parent)
        }
        TabPlazaViewModel.ItemType.HeadTopic.ordinal -> {
          TopicHeadViewHolder(parent)
        }
        TabPlazaViewModel.ItemType.HeadShortVideo.ordinal -> {
          ShortVideoHeadViewHolder(parent)
        }
        TabPlazaViewModel.ItemType.Topic.ordinal -> {
          TopicViewHolder(parent)
        }
        TabPlazaViewModel.ItemType.ShortVideo.ordinal -> {
          ShortVideoViewHolder(parent)
        }
        else -> {
          // Any ordinal outside the five handled types throws.
          throw Exception("wrong viewType")
        }
      }
    }

    override fun onRetry() {
      viewModel.pagedData.retry()
    }

    inner class ShortVideoHeadViewHolder(parent: ViewGroup) :
      BindingViewHolder<SingleTextBinding2>(parent, R.layout.item_shortvideo_plaza_shortvideo_head) {
    }

    inner class TopicHeadViewHolder(parent: ViewGroup) :
      BindingViewHolder<SimpleTextBinding>(parent, R.layout.item_shortvideo_plaza_topic_head) {
    }

    inner class TopicViewHolder(parent: ViewGroup) :
      BindingViewHolder<TopicBinding>(parent, R.layout.item_shortvideo_plaza_topic)

    inner class ShortVideoViewHolder(parent: ViewGroup) :
      BindingViewHolder<ShortVideoBinding5>(parent, R.layout.item_plaza) {
      init {
        // Installed once per holder in init, and reads binding.video when clicked, so a recycled
        // holder opens whichever video is currently bound.
        binding?.root?.setOnClickListener {
          binding.video?.let { video ->
            val shortVideoList = (currentList ?: return@let).filter {
              it.getItemType() == TabPlazaViewModel.ItemType.ShortVideo.ordinal
            }.map {
              (it as TabPlazaViewModel.ShortVideoItem).video
            }
            // Only the tapped video is put into the extras, via bundleForPlaza.
            val intent =
              Intent(activity, ShortVideoPlayerActivity::class.java).apply {
                putExtras(
                  ShortVideoPlayerViewModel.ArgsFactory.bundleForPlaza(
                    video,
                  )
                )
              }
            // Animates shareIcon into the player as a shared element under its transition name, or
            // an empty name when it has none.
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(
              requireActivity(),
              binding.shareIcon,
              ViewCompat.getTransitionName(binding.shareIcon) ?: ""
            )
            startActivity(intent, option.toBundle())
          }
        }

        binding?.followButton?.setOnClickListener {
          // When AppConfig.isJianpu() is true, the follow button does nothing at all.
          if (AppConfig.isJianpu()) {
            return@setOnClickListener
          }
          // Routes to the detail page only when the opern id converts to a nonzero Int. A null
          // video, opern or id, or an id of 0, falls through to the toast.
          binding.video?.let { v ->
            v.opern?.id?.toInt()?.let { id ->
              if (id != 0) {
                UrlRouter.handleUrl(requireActivity(), "ccpiano://detail/single/$id")
                return@setOnClickListener
              }
            }
          }
          Toast.makeText(context, "未关联曲谱", Toast.LENGTH_SHORT).show()
        }
      }
    }

    inner class GalleryViewHolder(parent: ViewGroup) :
      BindingViewHolder<BannerPagerBinding>(parent, R.layout.item_plaza_gallery) {
      /**
       * Holds the timer from the latest startAutoScroll. stopAutoScroll cancels it but keeps the
       * cancelled instance.
       */
      private var bannerTimer: Timer? = null

      init {
        // Each gallery holder owns its own BannerAdapter, and the indicator is linked to the pager
        // once here.
        binding?.pager?.adapter = BannerAdapter()
        binding?.indicator?.setViewPager(binding.pager)
      }

      fun startAutoScroll() {
        // With zero or one banner, getItemCount is 0 or 1, so no timer is started.
        if ((binding?.pager?.adapter?.itemCount ?: 0) <= 1) {
          return
        }
        // The name combines adapter position and hash code to tell timers apart. false makes it a
        // non-daemon thread.
        val timer = Timer(
          "plaza_banner_" + adapterPosition + "_" +
            hashCode(), false
        )
        // advances the banner every 6 seconds unless the user is dragging it
        timer.schedule(object : TimerTask() {
          override fun run() {
            // run() executes on the timer's own thread. Launching in lifecycleScope moves the
            // pager change onto the main thread.
            lifecycleScope.launch {
              binding?.pager?.let {
                // A tick is skipped while the user drags or the pager is settling, so a manual
                // swipe is never overridden.
                if (it.scrollState == ViewPager2.SCROLL_STATE_IDLE
                ) {
                  it.setCurrentItem(it.currentItem + 1)
                }
              }
            }
          }
        }, 6000, 6000)
        bannerTimer = timer
      }

      fun stopAutoScroll() {
        bannerTimer?.cancel()
      }
    }

    private inner class BannerAdapter :
      RecyclerView.Adapter<BindingViewHolder<BannerBindingBase>>(), ItemCounter {
      /**
       * Stays null until submitList, and while null getItemCount returns 0.
       */
      var banners: List<ShortVideoPlazaBean.DataListBean.BannerBean>? = null

      override fun countItems(): Int {
        // Reports the real banner count, unlike getItemCount, which reports the looped count.
        return banners?.size ?: 0
      }

      // more than one banner is shown as an endless loop
      override fun getItemCount(): Int {
        return banners?.let {
          if (it.size > 1) {
            // A huge count lets the pager keep moving forward without reaching an end.
            Int.MAX_VALUE
          } else {
            1
          }
        } ?: 0
      }

      override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
      ): BindingViewHolder<BannerBindingBase> {
        return BindingViewHolder<BannerBindingBase>(parent, R.layout.item_plaza_gallery_image)
      }

      override fun onBindViewHolder(holder: BindingViewHolder<BannerBindingBase>, position: Int) {
        val item = banners?.let {
          // The modulo maps a looped position back to a real banner. Example: with 3 banners,
          // position 7 shows index 1.
          it.get(position % it.size)
        }
        holder.binding?.setBanner(item)
      }

      fun submitList(list: List<ShortVideoPlazaBean.DataListBean.BannerBean>) {
        this.banners = list
        // The whole list is replaced, so every page is rebound.
        notifyDataSetChanged()
      }
    }
  }
}
