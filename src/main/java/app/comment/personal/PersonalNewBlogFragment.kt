/*
 * Shows one user's feed as a paged list and lets the viewer act on each entry: favor, like or send
 * a flower, open details, share, or play audio. Each row picks one of three bind methods by
 * orbit_type. A click stores the row in clickedPosition and asks the view model for a request.
 * When one of the three result observers sees LOADED, it changes that row's bean and redraws the
 * row. The media-session callbacks keep isPlaying and currentMediaId current, and bindSaleItem
 * reads them to mark the play button. onActivityCreated wires the list and the observers, onStart
 * attaches the media connector and onStop detaches it.
 */
package app.comment.personal

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.FlowerInfoBean
import fennonex.network.bean.PersonalBean
import fennonex.network.bean.PersonalOrbitBean
import fennonex.network.bean.SimpleBean
import com.fennonex.gqjianpu.R
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.common.setCountText
import app.common.TextFormatter
import app.common.UrlRouter
import app.common.getSafeContext
import app.common.hide
import app.common.setIntervalClickListener
import app.common.setThrottledClickListener
import app.common.setVisible
import app.common.showAll
import app.databinding.PersonalOrbitBinding
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider
import app.api.Api
import app.paging.IdentifiedItem
import app.paging.ResponseData
import app.paging.doRequest
import app.direction.mapping.SwipeNotificationManager
import app.direction.mapping.SwipeToast
import app.paging2.LoadState
import app.paging2.retry
import kotlinx.android.synthetic.main.layout_state_top_list.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources.ResultNavigator
import share.ShareUtil

class PersonalNewBlogFragment : Fragment(), SessionBinder.Listener {

    /**
     * isPlaying and currentMediaId copy the media controller's state. bindSaleItem compares
     * currentMediaId with "pop_" plus the row's old_id to decide whether that row's play button
     * shows as selected.
     */
    private var isPlaying = false
    private var currentMediaId: String? = null

    // Position of the item the user acted on last
    private var clickedPosition: Int = -1

    // Position of the item whose audio is currently playing
    private var previousPosition: Int = -1

    /**
     * viewModels returns a Lazy, so the model is reached through .value. This one is scoped to the
     * fragment, while the model below is scoped to the activity and shared with anything else in
     * that activity.
     */
    private val personalNewBlogViewModel = viewModels<PersonalOrbitViewModel>()

    private val personalViewModel = activityViewModels<UserProfileViewModel>()

    /**
     * This is a quarter of the screen width because four action buttons share one row: a 1080 px
     * screen gives 270 px per button. It is computed on first use, during the first bind.
     */
    private val columnWidth by lazy {
        SwipeToast.ScreenHelper().getScreenWidth(requireContext()) / 4
    }

    private val mediaSessionManager = MusicProvider.getInstance()
    /**
     * The connector is attached in onStart and detached in onStop, and it calls back into this
     * fragment through SessionBinder.Listener.
     */
    private val mediaConnector = SessionBinder()

    /**
     * Rows are recycled, so every bind resets texts, selection and click listeners. Each lambda
     * captures the current item and position, not those of an earlier bind.
     */
    inner class PersonalBlogAdapter : TypedPagingAdapter<PersonalOrbitBean>() {

        inner class BlogViewHolder(parent: ViewGroup) :
            BindingViewHolder<PersonalOrbitBinding>(parent, R.layout.item_personal_new_blog)

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BlogViewHolder(parent)
        }

        override fun onRetry() {
            // Retry is handed to the paged orbitList held by this fragment's view model.
            personalNewBlogViewModel?.value?.orbitList?.retry()
        }

        // Binds the parts every type shares (topic text, button widths, favor visibility, counts),
        // then dispatches on orbit_type: 1 to bindHitsItem, 2 to bindCollectItem, and any other
        // value to bindSaleItem.
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: IdentifiedItem<PersonalOrbitBean>) {
            val blogHolder = holder as BlogViewHolder
            blogHolder.binding?.orbit = item.item

            val textBuilder: SpannableStringBuilder = buildOrbitText(item.item)
            blogHolder.binding?.scoreText?.let {
                // The text view is hidden when there are no topics and orbit_desc adds nothing.
                it.setVisible(!TextUtils.isEmpty(textBuilder))
                it.text = textBuilder
                it.movementMethod = LinkMovementMethod.getInstance()
            }

            (blogHolder.binding?.shareButton?.layoutParams as LinearLayout.LayoutParams?)?.let {
                it.width = columnWidth
                blogHolder.binding?.shareButton?.layoutParams = it
                blogHolder.binding?.btnHitNum?.layoutParams = it
                blogHolder.binding?.btnFavor?.layoutParams = it
                blogHolder.binding?.moreButton?.layoutParams = it
            }

            blogHolder.binding?.btnFavor?.run {
                // The favor button is hidden when the shown profile's uid equals the logged-in
                // user's cg_uid, so users cannot favor their own entries.
                setVisible(personalNewBlogViewModel.value.uid.value != AuthAccount.userInfoLiveData.value?.cg_uid)
            }

            blogHolder.binding?.btnHitNum?.run {
                // Type 1 shows vote_num and is never selected. Other types show support_num,
                // selected when is_support is 1. A count of zero shows a text label instead of
                // "0".
                when (item.item.orbit_type) {
                    1 -> {
                        text = if (item.item.detail.vote_num == 0) "送花" else
                            TextFormatter.formatCount(item.item.detail.vote_num)
                        isSelected = false
                    }

                    else -> {
                        text = if (item.item.detail.support_num == 0) "点赞" else
                            TextFormatter.formatCount(item.item.detail.support_num)
                        isSelected = item.item.detail.is_support == 1
                    }
                }
            }

            blogHolder.binding?.shareButton?.run {
                // Type 3 reads comment_num and every other type reads comment_number.
                text = when (item.item.orbit_type) {
                    3 -> {
                        if (item.item.detail.comment_num == 0) "评论" else
                            TextFormatter.formatCount(item.item.detail.comment_num)
                    }

                    else -> {
                        if (item.item.detail.comment_number == 0) "评论" else
                            TextFormatter.formatCount(item.item.detail.comment_number)
                    }
                }
            }

            when (item.item.orbit_type) {
                1 -> bindHitsItem(
                    blogHolder = blogHolder,
                    position = position,
                    b = item.item
                )

                2 -> bindCollectItem(
                    blogHolder = blogHolder,
                    position = position,
                    b = item.item
                )

                else -> bindSaleItem(
                    blogHolder = blogHolder,
                    position = position,
                    b = item.item
                )
            }
        }

        // Type 1 entries are keyed by detail.shortvideo_id.
        fun bindHitsItem(
            blogHolder: BlogViewHolder,
            position: Int,
            b: PersonalOrbitBean,
        ) {
            // All four action buttons are made visible for this type.
            arrayOf<View?>(
                blogHolder.binding?.btnHitNum,
                blogHolder.binding?.btnFavor,
                blogHolder.binding?.shareButton,
                blogHolder.binding?.moreButton,
            ).showAll()

            // The request sends the opposite of the current selection. The selection and the count
            // are changed only later, by observeInteractionState, once the result is LOADED. It
            // finds the row again through clickedPosition.
            blogHolder.binding?.btnFavor?.apply {
                text = if (b.detail.hits_number == 0) "收藏" else
                    TextFormatter.formatCount(b.detail.hits_number)
                isSelected = b.detail.is_hits
                setIntervalClickListener(300L) {
                    if (AuthAccount.requireLogin(getSafeContext())) {
                        b.detail.shortvideo_id?.let {
                            clickedPosition = position
                            personalNewBlogViewModel?.value?.updateHitsState(b.detail.shortvideo_id, !isSelected)
                        }
                    }
                }
            }

            // Sending a flower depends on flowerInfo, which observeFlowerState asks for through
            // showFlowerInfo. While that is still null the tap does nothing. When rest_voted_num
            // is 0 or less, a notification points to the task list instead of sending.
            blogHolder.binding?.btnHitNum?.setIntervalClickListener(300L) {
                if (AuthAccount.requireLogin(getSafeContext())) {
                    b.detail.shortvideo_id?.let {
                        clickedPosition = position
                        if (AuthAccount.requireLogin(requireActivity())) {
                            MobclickAgent.onEvent(Bugly.applicationContext, "onClickShortVideoFlower")
                            personalNewBlogViewModel?.value?.flowerInfo?.value?.let { flowerInfo ->
                                if (flowerInfo.rest_voted_num > 0) {
                                    personalNewBlogViewModel?.value?.sendFlower(b.detail.shortvideo_id)
                                } else {
                                    SwipeNotificationManager.show(
                                        requireActivity(), "您已经没有剩余的小花了", "去任务中心看看吧~",
                                        1, "ccpiano://flutter/task_activity_list?requireLogin=1&requireResult=1"
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // A null or zero opern id counts as unlinked and shows a toast instead of navigating.
            blogHolder.binding?.videoBar?.scoreButton?.setThrottledClickListener {
                b.detail.opern?.id?.takeIf { it != 0 }?.also {
                    UrlRouter.handleUrl(requireActivity(), "ccpiano://detail/single/$it")
                } ?: run {
                    Toast.makeText(context, "未关联曲谱", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            blogHolder.binding?.videoBar?.coverImage?.setThrottledClickListener {
                // clickedPosition is recorded so that onActivityResult can redraw this row when
                // the user comes back.
                clickedPosition = position
                b.detail.shortvideo_id?.takeIf { it != 0 }?.also {
                    UrlRouter.handleUrl(
                        requireActivity(), "ccpiano://detail/shortvideo/$it"
                    )
                } ?: run {
                    Toast.makeText(context, "未关联短视频", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Opens the same short-video route as the cover, with a query flag that asks for the
            // comments to be shown.
            blogHolder.binding?.shareButton?.setThrottledClickListener {
                clickedPosition = position
                b.detail.shortvideo_id?.takeIf { it != 0 }?.also {
                    UrlRouter.handleUrl(
                        requireActivity(), "ccpiano://detail/shortvideo/$it?showComment=1"
                    )
                } ?: run {
                    Toast.makeText(context, "未关联短视频", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            blogHolder.binding?.moreButton?.setThrottledClickListener {
                if (!AuthAccount.requireLogin(getSafeContext())) return@setThrottledClickListener
                b.detail.shortvideo_id?.let { shortVideoId ->
                    MobclickAgent.onEvent(context, "onClickShortVideoShare", mapOf("from" to "个人主页"))
                    // Own posts use desc as the title and a fixed sentence as the body. Other
                    // people's posts use "@author" as the title and desc as the body.
                    val title = if (AuthAccount.userInfoLiveData.value?.cg_uid == b.detail.uid)
                        b.detail.desc else "@${b.detail.author_name}"
                    val content = if (AuthAccount.userInfoLiveData.value?.cg_uid == b.detail.uid)
                        "我在音悦岛上发布了一个好玩的视频～" else b.detail.desc
                    ShareUtil.shareLink(
                        requireActivity(),
                        title,
                        content,
                        b.detail.poster,
                        Api.getShortVideoUrl(shortVideoId),
                        callback = {
                            Api.api.addShortVideoShare(b.detail.shortvideo_id).doRequest()
                        }
                    )
                }
            }
        }

        // Bound for every orbit_type other than 1 and 2. Its actions are keyed by learning_id and
        // old_id.
        fun bindSaleItem(
            blogHolder: BlogViewHolder,
            position: Int,
            b: PersonalOrbitBean,
        ) {
            // The price icon shows only for a positive sale_price.
            blogHolder.binding?.scoreBar?.priceIcon.setVisible(b.detail.sale_price > 0)

            blogHolder.binding?.scoreBar?.infoText?.text = TextFormatter.orEmpty(b.detail.tonality)

            // This replaces the comment-route listener in the shared button position with
            // navigation to the linked score. A null or zero learning_id shows a toast.
            blogHolder.binding?.shareButton?.setThrottledClickListener {
                if (!AuthAccount.requireLogin(getSafeContext())) return@setThrottledClickListener
                b.detail.learning_id?.takeIf { it != 0 }?.also { learningId ->
                    UrlRouter.handleUrl(requireActivity(), "ccpiano://detail/single/$learningId")
                } ?: run {
                    Toast.makeText(context, "未关联曲谱", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // The result is handled by the else branch of observeInteractionState, which flips
            // is_collection and moves collect_num by one.
            blogHolder.binding?.btnFavor?.apply {
                text = if (b.detail.collect_num == 0) "收藏" else
                    TextFormatter.formatCount(b.detail.collect_num)
                isSelected = b.detail.is_collection == 1
                setIntervalClickListener(300L) {
                    if (!AuthAccount.requireLogin(getSafeContext())) return@setIntervalClickListener
                    val learningId = b.detail.learning_id
                    learningId?.let {
                        clickedPosition = position
                        personalNewBlogViewModel?.value?.updateLikeState(it, !isSelected)
                    }
                }
            }

            blogHolder.binding?.scoreBar?.playButton?.apply {
                // With old_id 42 the button is selected only while playing media "pop_42". The
                // position is kept in previousPosition so that onPlaybackState can redraw this row
                // and clear it when playback moves on.
                if (isPlaying && "pop_${b.detail.old_id}" == currentMediaId) {
                    isSelected = true
                    previousPosition = position
                } else {
                    isSelected = false
                }
                // Playback starts through the provider. Recording clickedPosition lets
                // onPlaybackState redraw the newly started row.
                setThrottledClickListener {
                    MobclickAgent.onEvent(requireActivity(), "onClickPlayList", mapOf("from" to "blog"))
                    mediaSessionManager.playPop(requireActivity(), b)
                    clickedPosition = position
                }
            }

            // old_id is sent as a string. observeSupportState flips is_support and support_num
            // once the request is LOADED.
            blogHolder.binding?.btnHitNum?.setIntervalClickListener(300L) { view ->
                if (!AuthAccount.requireLogin(getSafeContext())) return@setIntervalClickListener
                b.detail.old_id?.let { oldId ->
                    clickedPosition = position
                    personalNewBlogViewModel?.value?.updateSupportState(oldId.toString(), !view.isSelected)
                }
            }

            blogHolder.binding?.moreButton?.setThrottledClickListener {
                if (!AuthAccount.requireLogin(getSafeContext())) return@setThrottledClickListener
                // Shares the entry's name and photo with a page URL built from old_id. Nothing
                // happens when old_id is null.
                b.detail.old_id?.let { id ->
                    ShareUtil.shareLink(
                        requireActivity(),
                        getString(R.string.share_comment),
                        b.detail.name,
                        b.detail.photo_address,
                        Api.getPadIndexUrl(id.toString(), false)
                    )
                }
            }

            // Opens the detail with request code 9998. onActivityResult reloads the list when that
            // screen returns result 9999.
            blogHolder.binding?.root?.setIntervalClickListener(300L) {
                startActivityForResult(
                    Intent(Intent.ACTION_VIEW, Uri.parse("ccpiano://detail/single/${b.detail.learning_id}")), 9998
                )
            }
        }

        // Type 2 entries are keyed by detail.cid.
        fun bindCollectItem(
            blogHolder: BlogViewHolder,
            position: Int,
            b: PersonalOrbitBean,
        ) {
            // This type never shows the price icon.
            blogHolder.binding?.scoreBar?.priceIcon?.hide()

            // The result is handled by the type-2 branch of observeInteractionState, which updates
            // total_count_collect and has_collect.
            blogHolder.binding?.btnFavor?.apply {
                text = if (b.detail.total_count_collect == 0) "收藏" else
                    TextFormatter.formatCount(b.detail.total_count_collect)
                isSelected = b.detail.has_collect == 1
                setIntervalClickListener(300L) {
                    if (AuthAccount.requireLogin(getSafeContext())) {
                        b.detail.cid?.let {
                            clickedPosition = position
                            personalNewBlogViewModel?.value?.updateCollectState(it, !isSelected)
                        }
                    }
                }
            }

            blogHolder.binding?.shareButton?.setThrottledClickListener {
                if (!AuthAccount.requireLogin(getSafeContext())) return@setThrottledClickListener
                // A null or zero cid shows a toast instead of opening the album.
                b.detail.cid?.takeIf { it != 0 }?.also {
                    UrlRouter.handleUrl(requireActivity(), "ccpiano://detail/album/${b.detail.cid}")
                } ?: run {
                    Toast.makeText(context, "未关联谱集", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // A zero count gets a fixed label. Larger counts are formatted by formatCountWithUnit
            // with the given unit suffix.
            blogHolder.binding?.scoreBar?.infoText?.text = if (b.detail.hit_num == 0) "0次浏览" else
                TextFormatter.formatCountWithUnit(b.detail.hit_num, "万次浏览")

            // Uses the same request code as bindSaleItem, so returning from the album also reloads
            // the list through onActivityResult.
            blogHolder.binding?.root?.setIntervalClickListener(300L) {
                startActivityForResult(
                    Intent(Intent.ACTION_VIEW, Uri.parse("ccpiano://detail/album/${b.detail.cid}")), 9998
                )
            }
        }
    }

    /**
     * Appends each topic as "#title# " and spans that range with a color and a click handler, then
     * appends orbit_desc. Topics A and B with desc "hi" give "#A# #B# hi", with spans over [0,4)
     * and [4,8).
     */
    private fun buildOrbitText(b: PersonalOrbitBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        b.detail.topic?.forEach { bean ->
            val spans = arrayOf(ForegroundColorSpan(Color.parseColor("#FF2789FF")),
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        // Keep the text unstyled apart from the color span
                    }

                    override fun onClick(widget: View) {
                        // A null or zero topic_id shows a toast instead of opening the topic.
                        bean.topic_id?.takeIf { it != 0 }?.also {
                            UrlRouter.handleUrl(
                                requireActivity(), "ccpiano://detail/topic/$it"
                            )
                        } ?: run { Toast.makeText(context, "未关联话题", Toast.LENGTH_SHORT).show() }
                    }
                })
            val start = builder.length
            builder.append("#${bean.title}# ")
            spans.forEach {
                // Each span covers only its own topic text and the trailing space, measured from
                // start to the builder's current end.
                builder.setSpan(it, start, builder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        builder.append(b.orbit_desc)
        return builder
    }

    /**
     * Assigning the uid LiveData notifies observers even when the value is unchanged, and an unset
     * uid becomes 0. The launch runs on Main because setValue must be called on the main thread.
     */
    fun refresh() {
        try {
            lifecycleScope.launch(Dispatchers.Main) {
                // Re-post the current uid so the list is loaded again
                val uid = personalNewBlogViewModel.value.uid.value ?: 0
                personalNewBlogViewModel.value.uid.value = uid
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Used only on the viewer's own profile. Characters 2 to 4 of the message are colored and
     * tappable, and a tap opens ResultNavigator once the user is logged in.
     */
    private fun showEmptyHint() {
        val spannable = SpannableString("快去发布相关的动态吧～")
        spannable.setSpan(ForegroundColorSpan(resources.getColor(com.mobile.auth.R.color.colorAccent)), 2, 4, 0x21)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (AuthAccount.requireLogin(requireActivity())) {
                    ResultNavigator.open(requireActivity())
                }
            }
        }, 2, 4, 0x21)
        // This replaces the plain empty text set in onActivityCreated.
        empty.text = spannable
        empty.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each LOADED result is applied to the row at clickedPosition. If that row is off screen,
     * findViewHolderForLayoutPosition returns null and the bean is left unchanged.
     */
    fun observeSupportState() {
        personalNewBlogViewModel?.value?.followResult?.observe(
            viewLifecycleOwner, Observer<ResponseData<SimpleBean>> { m ->
                when (m.dataState.status) {
                    LoadState.LOADED -> {
                        val holder = recycler_view.findViewHolderForLayoutPosition(clickedPosition) as? PersonalBlogAdapter.BlogViewHolder
                        holder?.binding?.let { binding ->
                            binding.orbit?.let { orbit ->
                                val isSelected = binding.btnHitNum.isSelected
                                // Reads the selection before the rebind, so a selected row with
                                // support_num 5 becomes unselected with 4, and an unselected one
                                // with 5 becomes selected with 6.
                                orbit.detail.is_support = if (isSelected) 0 else 1
                                orbit.detail.support_num = if (isSelected) orbit.detail.support_num - 1 else orbit.detail.support_num + 1
                                // The rebind runs bindItem again, which turns the changed bean
                                // into new text and selection.
                                recycler_view.adapter?.notifyItemChanged(
                                        clickedPosition
                                )
                            }
                        }
                    }

                    LoadState.ERROR -> {
                        // A failed request only shows the server message, and the row keeps its
                        // previous state.
                        Toast.makeText(requireActivity(), m.dataState.msg, Toast.LENGTH_SHORT)
                            .show()
                    }

                    else -> {
                    }
                }
            }
        )
    }

    /**
     * One result stream serves all three favor actions, so the row's orbit_type picks which
     * counters to change. For example, an unselected type-3 row with collect_num 3 becomes 4 with
     * is_collection 1.
     */
    fun observeInteractionState() {
        personalNewBlogViewModel?.value?.simpleResult?.observe(
                viewLifecycleOwner,
                Observer<ResponseData<SimpleBean>> { m ->
                    when (m.dataState.status) {
                        LoadState.LOADED -> {
                            val holder = recycler_view
                                .findViewHolderForLayoutPosition(clickedPosition) as? PersonalBlogAdapter.BlogViewHolder
                            holder?.binding?.let { binding ->
                                binding.orbit?.let { orbit ->
                                    val isSelected = binding.btnFavor.isSelected
                                    // The branches mirror the three bind methods: is_hits for type
                                    // 1, has_collect for type 2, is_collection for the rest.
                                    when (orbit.orbit_type) {
                                        1 -> {
                                            orbit.detail.hits_number =
                                                if (isSelected) orbit.detail.hits_number - 1 else orbit.detail.hits_number + 1
                                            orbit.detail.is_hits = !isSelected
                                        }

                                        2 -> {
                                            orbit.detail.total_count_collect =
                                                if (isSelected) orbit.detail.total_count_collect - 1 else orbit.detail.total_count_collect + 1
                                            orbit.detail.has_collect = if (isSelected) 0 else 1
                                        }

                                        else -> {
                                            orbit.detail.collect_num =
                                                if (isSelected) orbit.detail.collect_num - 1 else orbit.detail.collect_num + 1
                                            orbit.detail.is_collection = if (isSelected) 0 else 1
                                        }
                                    }
                                    recycler_view.adapter?.notifyItemChanged(
                                            clickedPosition
                                    )
                                }
                            }
                        }

                        LoadState.ERROR -> {
                            Toast.makeText(requireActivity(), m.dataState.msg, Toast.LENGTH_SHORT)
                                .show()
                        }

                        else -> {
                        }
                    }
                })
    }

    /**
     * Asks for the flower info first, so that the flower button in bindHitsItem has a remaining
     * count to check.
     */
    fun observeFlowerState() {
        personalNewBlogViewModel?.value?.let { viewModel ->
            viewModel.showFlowerInfo()
            viewModel.flowerResult.observe(
                    viewLifecycleOwner,
                    Observer<ResponseData<BaseWrapperBean<FlowerInfoBean>>> { result ->
                        when (result.dataState.status) {
                            LoadState.LOADED -> {
                                val holder = recycler_view
                                        .findViewHolderForLayoutPosition(clickedPosition) as? PersonalBlogAdapter.BlogViewHolder
                                holder?.binding?.let { binding ->
                                    binding.orbit?.let { orbit ->
                                        orbit.detail.vote_num += 1
                                        setCountText(binding.btnHitNum, orbit.detail.vote_num)
                                    }
                                }
                                // The notification waits two seconds. Because it runs in
                                // lifecycleScope, it is cancelled if the fragment is destroyed
                                // first.
                                lifecycleScope.launch {
                                    delay(2000)
                                    val restUsedNum = result.data?.datas?.rest_voted_num
                                    SwipeNotificationManager.show(
                                        requireActivity(),
                                        "成功送出1朵小花，还剩${restUsedNum}朵",
                                        null, 1, null
                                    )
                                }
                            }

                            LoadState.ERROR -> {
                                Toast.makeText(requireActivity(), result.dataState.msg, Toast.LENGTH_SHORT)
                                    .show()
                            }

                            else -> {
                            }
                        }
                    }
            )
        }
    }

    override fun onControllerReady(controller: MediaControllerCompat?) {
        // A missing queue id falls back to 0, and a missing media id becomes an empty string,
        // which matches no "pop_" id.
        val queueId = controller?.playbackState?.activeQueueItemId ?: 0L
        val queueItem = mediaSessionManager.getQueueItem(queueId)
        currentMediaId = queueItem?.description?.mediaId ?: ""
        isPlaying =
            controller?.playbackState != null && controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
    }

    /**
     * Only the media id is refreshed here. Play state and row redraws come from onPlaybackState.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        MediaControllerCompat.getMediaController(requireActivity())?.let {
            val queueId = it.playbackState?.activeQueueItemId
            queueId?.let {
                val queueItem = mediaSessionManager.getQueueItem(queueId)
                currentMediaId = queueItem?.description?.mediaId
            }
        }
    }

    override fun onPlaybackState(state: PlaybackStateCompat?) {
        // A null state is treated as stopped.
        state?.run {
            val queueId = activeQueueItemId
            val queueItem = mediaSessionManager.getQueueItem(queueId)
            currentMediaId = queueItem?.description?.mediaId
            isPlaying = this.state == PlaybackStateCompat.STATE_PLAYING
        } ?: run {
            isPlaying = false
        }
        // The previous row is redrawn to clear its selected play button and the clicked row to
        // show the new one. -1 means no such row yet.
        if (previousPosition != -1)
            recycler_view?.adapter?.notifyItemChanged(previousPosition)
        if (clickedPosition != -1)
            recycler_view?.adapter?.notifyItemChanged(clickedPosition)
    }

    /**
     * Reads the last queue item from the controller so that currentMediaId stays in step after the
     * session disconnects.
     */
    override fun onDisconnected() {
        MediaControllerCompat.getMediaController(requireActivity())?.let {
            val queueId = it.playbackState?.activeQueueItemId
            queueId?.let {
                val queueItem = mediaSessionManager.getQueueItem(queueId)
                currentMediaId = queueItem?.description?.mediaId
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_state_top_list, container, false)
    }

    /**
     * The adapter is set first, then the paged list is bound to the loading, error and empty
     * views. After that the profile observer and the three result observers are registered. All of
     * them use viewLifecycleOwner except the list, which is tied to the fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        empty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_works, 0, 0)
        empty.text = "暂无动态"
        // The adapter is an inner class so that it can read this fragment's state, clickedPosition
        // and the view model.
        recycler_view.adapter = PersonalBlogAdapter()
        try {
            personalNewBlogViewModel?.value?.orbitList?.observeRecyclerView(
                    lifecycle = this,
                    recyclerView = recycler_view,
                    loadingView = loading,
                    refreshLayout = null,
                    errorView = retry,
                    emptyView = empty
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        personalViewModel?.value?.personalInfo?.observe(viewLifecycleOwner, Observer<ResponseData<PersonalBean>> {
            when (it.dataState.status) {
                LoadState.LOADED -> {
                    // A uid that is missing or not numeric becomes 0. The list's uid is reassigned
                    // only when it changes, so repeated profile loads do not reload the list.
                    val personalInfoUserId = it.data?.datas?.userinfo?.uid?.toIntOrNull() ?: 0
                    if (personalNewBlogViewModel.value.uid.value != personalInfoUserId) {
                        personalNewBlogViewModel.value.uid.value = personalInfoUserId
                        personalNewBlogViewModel.value.titleLiveData.value = currentMediaId
                    }
                    val userInfoBean = AuthAccount.userInfoLiveData.value
                    // Only on the viewer's own profile does the empty view become the clickable
                    // hint.
                    if (userInfoBean != null && personalInfoUserId == userInfoBean.cg_uid)
                        showEmptyHint()
                }

                else -> {
                }
            }
        })

        observeFlowerState()
        observeInteractionState()
        observeSupportState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail screens opened with request code 9998 send back 9999. The list reloads by
        // reposting uid and scrolls one row above the clicked one: clickedPosition 5 scrolls to 4,
        // and 0 does not scroll.
        if (requestCode == 9998 && resultCode == 9999) {
            val uid = personalNewBlogViewModel.value.uid.value
            uid?.run { personalNewBlogViewModel.value.uid.value = this }
            if (clickedPosition > 0)
                recycler_view?.scrollToPosition(clickedPosition - 1)
            return
        }
        // For any other return, play state is read again from the controller and the affected rows
        // are redrawn, unless no row was ever clicked.
        if (clickedPosition == -1) return
        MediaControllerCompat.getMediaController(requireActivity())?.let {
            val playbackState = it.playbackState
            val queueId = playbackState?.activeQueueItemId
            queueId?.let {
                val queueItem = mediaSessionManager.getQueueItem(queueId)
                currentMediaId = queueItem?.description?.mediaId
            }
            isPlaying = playbackState?.state == PlaybackStateCompat.STATE_PLAYING
        }
        if (previousPosition != -1)
            recycler_view?.adapter?.notifyItemChanged(previousPosition)
        recycler_view?.adapter?.notifyItemChanged(clickedPosition)
    }

    override fun onStart() {
        super.onStart()
        // Attaching on start and detaching on stop limits the media callbacks to the time the
        // fragment is visible.
        mediaConnector.attach(requireActivity() as AppCompatActivity, this)
    }

    override fun onStop() {
        super.onStop()
        mediaConnector.detach()
    }

}
