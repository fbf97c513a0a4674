/*
 * Lists one user's short videos in a two-column staggered grid on a profile screen. Once the
 * activity-scoped profile view model reports its info as loaded, the fragment writes that user's
 * id into the video view model's page value, and observeRecyclerView binds the resulting paged
 * list to the grid and to the loading, retry and empty views. On the logged-in user's own profile
 * the empty text becomes a tappable publish prompt and the publish button shows only while videos
 * exist; on other profiles the button is hidden. Tapping a card opens the player for a result, and
 * a matching result writes the page value back and scrolls near the tapped card.
 */
package app.comment.personal

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.comment.sheet.ShortVideoPlayerViewModel
import app.common.AppConfig
import app.common.UrlRouter
import app.common.hide as hideView
import app.common.setThrottledClickListener
import app.common.setVisible
import app.databinding.DialogPersonalVideoAuditBinding
import app.databinding.ShortVideoItemBindingBase
import app.paging.IdentifiedItem as SimpleItem
import app.paging2.LoadState
import app.paging2.retry
import app.resources.ResultNavigator
import fennonex.R
import fennonex.network.bean.ShortVideoBean
import fennonex.ui.shortvideo.player.ShortVideoPlayerActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonalVideoFragment : Fragment() {

    /**
     * Scoped to this fragment; its page value holds the id of the user whose videos are listed,
     * and the code writes the current value back unchanged in refresh and after the player result.
     */
    private val videoViewModel by viewModels<ShortVideoViewModel>()
    /**
     * Shared with the host activity, so the profile loaded there drives this list.
     */
    private val personalViewModel by activityViewModels<UserProfileViewModel>()
    /**
     * Adapter position of the last tapped card, or -1 until a card is tapped; used to restore the
     * scroll position after the player returns.
     */
    private var scrollPosition = -1

    fun refresh() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Does nothing while page is still null, which is the case before the profile has
            // loaded.
            videoViewModel.page.value?.let { videoViewModel.page.value = it }
        }
    }

    /**
     * Called only for the logged-in user's own profile, and it replaces the default empty text set
     * in onActivityCreated.
     */
    private fun setupEmptyView() {
        val spanned = SpannableString(
            "快去发布视频吧～"
        )
        // The range from index 2 to 4, exclusive, covers the third and fourth characters, and the
        // click span below uses the same range, so the coloured part is the tappable part.
        spanned.setSpan(
            ForegroundColorSpan(resources.getColor(com.mobile.auth.R.color.colorAccent)),
            2,
            4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanned.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Publishing opens only when requireLogin returns true.
                    if (AuthAccount.requireLogin(requireActivity())) {
                        ResultNavigator.openPublish(requireActivity())
                    }
                }
            },
            2,
            4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.empty).text = spanned
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        requireView().findViewById<TextView>(R.id.empty).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.empty).setCompoundDrawablesWithIntrinsicBounds(0, com.fennonex.gqjianpu.R.drawable.ic_empty_shortvideo, 0, 0)
        requireView().findViewById<TextView>(R.id.empty).text = "暂无视频"
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = VideoAdapter()
        recyclerView.addItemDecoration(SpacingDecoration(recyclerView))
        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            MobclickAgent.onEvent(context, "onClickShortVideoPublish", mapOf("from" to "个人视频"))
            ResultNavigator.openPublish(requireActivity())
        }

        // The final lambda receives the list on each update and re-evaluates whether the publish
        // button is visible.
        observeRecyclerView(
            videoViewModel.pagedList,
            this,
            requireView().findViewById(R.id.recycler_view),
            requireView().findViewById(R.id.loading),
            null,
            requireView().findViewById(R.id.retry),
            requireView().findViewById(R.id.empty),
            {
                // Example: on the user's own profile with an empty list, size is 0, so the button
                // stays hidden and the empty prompt is shown instead.
                requireView().findViewById<FloatingActionButton>(R.id.fab).setVisible(it.size > 0 && videoViewModel.page.value == AuthAccount.userInfoLiveData.value?.cg_uid)
            }
        )

        personalViewModel.personalInfo.observe(viewLifecycleOwner) {
            if (it.dataState.status == LoadState.LOADED) {
                // A uid that is missing or not numeric becomes -1, which is still written into
                // page.
                val userId = it.data?.datas?.userinfo?.uid?.toIntOrNull() ?: -1
                videoViewModel.page.value = userId
                // When no account is logged in, cg_uid is null, so this never matches and the
                // button is hidden.
                if (userId == AuthAccount.userInfoLiveData.value?.cg_uid) {
                    setupEmptyView()
                } else {
                    requireView().findViewById<FloatingActionButton>(R.id.fab).hideView()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9998 is the request code used when the player is started from a card; only the result
        // code 9999 reloads the list.
        if (requestCode == 9998 && resultCode == 9999) {
            videoViewModel.page.value = videoViewModel.page.value
            // Skips the scroll when no card was tapped (-1) or the first one was; otherwise, for
            // example, a tap at position 5 scrolls to 4.
            if (scrollPosition <= 0) return
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.scrollToPosition(scrollPosition - 1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.fennonex.gqjianpu.R.layout.fragment_personal_short_video, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class VideoAdapter : TypedPagingAdapter<ShortVideoBean>() {

        /**
         * Click listeners are attached once per holder and read adapterPosition at click time, so
         * a recycled holder reports its current position.
         */
        inner class VideoViewHolder(parent: ViewGroup) : BindingViewHolder<ShortVideoItemBindingBase>(parent, com.fennonex.gqjianpu.R.layout.item_personal_video) {
            init {
                binding?.root?.setThrottledClickListener {
                    scrollPosition = adapterPosition
                    // Only items of type 0 are unwrapped and passed on; adapterPosition is then
                    // used as the start index, which lines up with this filtered list only while
                    // no other item types precede the tapped card.
                    val originList = currentList?.filter { it.getItemType() == 0 }?.map { (it as SimpleItem<ShortVideoBean>).item } ?: emptyList()
                    // Falls back to 0 when userIdTrigger has no value; this is a different source
                    // from the page value.
                    val userId = personalViewModel.userIdTrigger.value ?: 0
                    val bundle = ShortVideoPlayerViewModel.bundleForHomepage(userId, originList, adapterPosition)
                    // Uses the cover image as the shared element, with an empty transition name
                    // when none is set.
                    val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), binding!!.coverImage, ViewCompat.getTransitionName(binding!!.coverImage) ?: "")
                    startActivityForResult(Intent(requireActivity(), ShortVideoPlayerActivity::class.java).putExtras(bundle), 9998, compat.toBundle())
                }
                binding?.actionButton?.setOnClickListener {
                    // When the app is configured as jianpu, the action button does nothing.
                    if (AppConfig.instance.isJianpu()) {
                        return@setOnClickListener
                    }
                    // The id is 0 when the video or its linked score is missing, which leads to
                    // the toast; any other id opens the score's detail route.
                    val cid = binding!!.video?.opern?.id ?: 0
                    if (cid.toInt() != 0) {
                        UrlRouter.handleUrl(requireActivity(), "ccpiano://detail/single/${cid.toInt()}")
                    } else {
                        Toast.makeText(context, "未关联曲谱", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        override fun onRetry() {
            videoViewModel.pagedList.retry()
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return VideoViewHolder(parent)
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: SimpleItem<ShortVideoBean>) {
            val vh = holder as VideoViewHolder
            val binding = vh.binding
            binding?.coverImage?.run {
                // Width over height, falling back to 1 when the height is not positive, then
                // clamped to at least 9/16; example: 720x1600 gives 0.45, raised to 0.5625.
                val ratio = if (item.item.video_height > 0) {
                    item.item.video_width.toFloat() / item.item.video_height.toFloat()
                } else {
                    1f
                }.let {
                    if (it < 9f / 16f) {
                        9f / 16f
                    } else {
                        it
                    }
                }
                val params = layoutParams
                // Column width is screen width minus three spacings, halved; height is that width
                // divided by ratio. Example: 1080 px and 12 px spacing give (1080 - 36) / 2 = 522,
                // then 522 / 0.5625 = 928.
                params.height = ((this@PersonalVideoFragment.resources.displayMetrics.widthPixels - this@PersonalVideoFragment.resources.getDimensionPixelOffset(com.fennonex.gqjianpu.R.dimen.space_4) * 3) / 2 / ratio).toInt()
                layoutParams = params
            }
            binding?.video = item.item
            binding?.isOwner = item.item.uid == AuthAccount.userInfoLiveData.value?.cg_uid
            // The listener is set again on every bind and reads the bound video when clicked, not
            // when bound.
            binding?.contentLayout?.setOnClickListener {
                val video = vh.binding!!.video
                // Only process 2 opens the audit dialog showing process_desc; any other value
                // ignores the click.
                if (video?.process == 2) {
                    val dialogBinding = DialogPersonalVideoAuditBinding.inflate(layoutInflater)
                    val dialog = AlertDialog.Builder(requireContext(), com.fennonex.gqjianpu.R.style.AppTheme_Dialog_NoBackground).setView(dialogBinding.root).create()
                    dialogBinding.content.text = "抱歉，您的动态审核未通过\n原因：${video.process_desc}"
                    dialogBinding.confirmButton.setOnClickListener {
                        ResultNavigator.openPublish(requireActivity())
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
        }
    }

    /**
     * Outer edges get a full spacing and inner edges half, so the gap between columns totals one
     * spacing and each row uses three, matching the height formula in bindItem.
     */
    class SpacingDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val spanSize = recyclerView.resources.getDimensionPixelSize(com.fennonex.gqjianpu.R.dimen.space_4)
            // The cast requires a StaggeredGridLayoutManager; span index 0 is the left column.
            if ((view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex == 0) {
                outRect.set(spanSize, 0, spanSize / 2, 0)
            } else {
                outRect.set(spanSize / 2, 0, spanSize, 0)
            }
        }
    }
}
