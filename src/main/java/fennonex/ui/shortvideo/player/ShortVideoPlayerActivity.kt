/*
 * Plays a vertically paged feed of short videos, where each page has its own player, and handles
 * likes, flowers, follows, shares, comments and a rotating comment preview on each page.
 * VideoListAdapter creates an ItemHolder for each page and binds it to a ShortVideoBean. The
 * page-change callback in setupPager passes the selected holder to playHolder, which sets
 * currentHolder. Every holder's player sends its events to the activity's onPlayEvent, so each
 * handler checks that the event came from currentHolder's player before acting. The view-model
 * observers in onCreate update the holder at currentPosition. The activity lifecycle callbacks
 * pause, resume, mute and unmute only currentHolder's player.
 */
package fennonex.ui.shortvideo.player

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common.AppConfig
import app.binding.BindingAdapters
import app.common.PreferenceProvider
import app.common.UrlRouter
import app.common.statusBarHeight
import app.common.loadUrl
import app.common.logInfoWithTag
import app.common.setThrottledClickListener
import app.common.setTransparentStatusBar
import app.databinding.ActivityShortvideoPlayerBinding
import app.databinding.ShortVideoBinding2 as ShortVideoBinding
import app.media.binding.SessionBinder
import app.api.Api
import app.paging.IdentifiedItem
import app.paging.doRequestToLiveData
import app.direction.mapping.SwipeNotificationManager
import app.paging2.LoadState
import app.paging2.refresh
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.LoadStateViewHolder
import app.common.TextFormatter
import app.binding.TypedPagingAdapter
import app.binding.observePagedList
import app.binding.observeViewPager
import app.comment.sheet.CommentDialogFragment
import app.comment.sheet.CommentSheetDialog
import app.comment.sheet.CommentViewModel
import app.comment.sheet.ShortVideoPlayerViewModel
import app.comment.sheet.findViewHolder
import fennonex.network.bean.CommentBean
import fennonex.network.bean.ShortVideoBean
import fennonex.network.bean.UserInfoBean
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.widget.HeartConstraintLayout
import com.fennonex.gqjianpu.R
import share.ShareUtil
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources.kit.util.IdleStateMonitor
import logging.core.Logger
import java.util.Calendar
import kotlin.math.abs

class ShortVideoPlayerActivity : AppCompatActivity(), ITXVodPlayListener, IdleStateMonitor.IdleStateListener,
    SessionBinder.Listener {
    /**
     * Id of the last video handled by playHolder. When the same video is selected again,
     * playHolder does nothing, so its comments are not requested a second time and its player is
     * not switched again.
     */
    var currentVideoId : Int = 0
    /**
     * Set by onPageSelected. The like, unlike and flower observers read it to find the page they
     * should update.
     */
    var currentPosition=0
    /**
     * Set in onResume and read in onPause to find how long the page stayed visible.
     */
    private var pageEnterTime : Long = 0

    private val viewModel : ShortVideoPlayerViewModel by viewModels()
    val commentViewModel: CommentViewModel by viewModels()

    /**
     * Attached in onStart and detached in onStop. While attached it calls back into this activity
     * through SessionBinder.Listener.
     */
    private val playbackHelper = SessionBinder()
    lateinit var binding: ActivityShortvideoPlayerBinding
    /**
     * @see ItemHolder
     */
    var currentHolder: ItemHolder? = null

    /**
     * Filled by the window-insets listener in onCreate with the top system-window inset. It starts
     * at 0 until the first insets arrive.
     */
    private var statusBarHeight = 0

    /**
     * One page of the pager. Each holder builds its own TXVodPlayer when it is constructed and
     * keeps it for its whole life. The player is stopped only when the activity is destroyed,
     * through the lifecycle observer added in init.
     */
    inner class ItemHolder constructor(parent: ViewGroup) : BindingViewHolder<ShortVideoBinding>(parent, R.layout.item_shortvideo_player) {
        /**
         * Auto-play is off, so a newly started video is only prepared. The
         * PLAY_EVT_VOD_PLAY_PREPARED branch of onPlayEvent resumes it, and only when it belongs to
         * currentHolder. Every holder registers the activity as its listener.
         */
        val player = TXVodPlayer(applicationContext).apply {
            setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
            setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            setVodListener(this@ShortVideoPlayerActivity)
            setAutoPlay(false)

            setPlayerView(binding?.playerView)
        }
        /**
         * The three animators are lazy, but init forces all of them when it builds animatorSet.
         * One full cycle is 1000 ms of fade-in, 3000 ms of hold and 1000 ms of fade-out, which is
         * 5000 ms per comment.
         */
        private val fadeInAnimator = lazy {
            val animator = ObjectAnimator.ofFloat(binding?.commentLayout, View.ALPHA, 0f, 1.0f)
            animator.duration = 1000
            animator.interpolator = DecelerateInterpolator()
            animator
        }
        private val holdAnimator = lazy {
            val animator = ObjectAnimator.ofFloat(binding?.commentLayout, View.ALPHA, 1.0f, 1.0f)
            animator.duration = 3000
            animator.interpolator = DecelerateInterpolator()
            animator
        }
        private val fadeOutAnimator = lazy {
            val animator = ObjectAnimator.ofFloat(binding?.commentLayout, View.ALPHA, 1.0f, 0f)
            animator.duration = 1000
            animator.interpolator = AccelerateInterpolator()
            animator
        }
        /**
         * Plays the three animators in sequence. When it ends, its listener moves to the next
         * comment and starts it again.
         */
        private val animatorSet = AnimatorSet()

        /**
         * The list currently cycling in the preview. It is null after reset, and the comment-like
         * click returns early while it is null.
         */
        private var comments: List<CommentBean>? = null

        /**
         * Starts the preview only if this page's video id equals the value in
         * commentViewModel.commentCount. A list that arrives for another page is ignored, and a
         * page with no bound video returns at once.
         */
        fun updateComments(list: List<CommentBean>) {
            val id = binding?.video?.shortvideo_id ?: return
            val targetId = commentViewModel.commentCount.value
            if (id == targetId) {
                startComments(list)
            }
        }
        private var commentIndex = 0
        private var isRunning = false

        /**
         * Stops the preview and hides it. isRunning is cleared before the cancel, so the end
         * listener does nothing and does not restart the cycle.
         */
        fun reset() {
            commentIndex = 0
            comments = null
            isRunning = false
            animatorSet.cancel()
            // AnimatorSet.setCurrentPlayTime exists only from API 26. On older versions the set is
            // cancelled but not rewound.
            if (Build.VERSION.SDK_INT >= 26) {
                animatorSet.currentPlayTime = 0
            }
            binding?.commentLayout?.alpha = 0f
        }

        /**
         * Every call restarts from a clean state. An empty list leaves the preview hidden with
         * comments set to the empty list.
         */
        fun startComments(list: List<CommentBean>) {
            reset()
            comments = list
            if (list.isEmpty()) return
            // reset has just set commentIndex to 0, so this always shows the first comment.
            val index = if (commentIndex < list.size) commentIndex else 0
            showHolderComment(list[index])
            // A single comment only fades in and then stays at full alpha. Two or more comments
            // run the whole fade-in, hold, fade-out set, and isRunning makes the end listener go
            // on to the next one.
            if (list.size == 1) {
                fadeInAnimator.value.start()
            } else {
                animatorSet.start()
            }
            isRunning = list.size > 1
        }

        private fun showHolderComment(bean : CommentBean) {
            binding?.shareView?.text =bean.content
            // likeAnimation is limited to the range 0 to 0.5 in init. So 0.5 shows the finished
            // liked frame, and 0 shows the not-liked frame.
            binding?.likeAnimation?.progress = if (bean.is_hit == 1) 0.5f else 0.0f
        }

        init {
            // When the favourite animation ends, the title is cleared. The like and unlike
            // observers set the title to trigger that animation.
            binding?.commentAnimation?.addAnimatorListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    binding?.setTitle(null)
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

            })
            // The click handler gets both the activity and this holder.
            binding?.followButton?.setThrottledClickListener(action = DeleteClickHandler(this@ShortVideoPlayerActivity, this))
            binding?.closeButton?.setOnClickListener {
                // Does nothing when the AppConfig check returns true.
                if (AppConfig.isHuawei()) return@setOnClickListener
                MobclickAgent.onEvent(applicationContext,"onClickShortVideoScore")
                val opern = binding?.video?.opern
                // A missing score or a score id of 0 shows a toast and does not navigate. Any
                // other id is routed to the score detail page.
                val value:Int = opern?.id?:0
                if (value==0){
                    Toast.makeText(applicationContext, "未关联乐谱",Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                UrlRouter.handleUrl(this@ShortVideoPlayerActivity,"ccpiano://detail/single/$value?from_page=video_list")
            }

            // 点击收藏事件
            binding?.countView?.setOnClickListener {
                // Each of these actions goes on only when AuthAccount.requireLogin returns true.
                if (AuthAccount.requireLogin(this@ShortVideoPlayerActivity)){

                    MobclickAgent.onEvent(applicationContext,"onClickShortVideoFavor")
                    val videoId = binding?.video?.shortvideo_id
                    if (videoId!=null){
                        // Works as a toggle. A video that is already liked calls requestComment,
                        // and its observer in onCreate lowers hits_number. A video that is not
                        // liked calls requestLike, and its observer raises it.
                        if (binding?.video?.is_hits==true){
                            viewModel.requestComment(videoId)
                        }else{
                            viewModel.requestLike(videoId)
                        }
                    }
                }
            }
            // 点击赠送小花事件
            binding?.tagView?.setOnClickListener {
                if (AuthAccount.requireLogin(this@ShortVideoPlayerActivity)) {
                    MobclickAgent.onEvent(applicationContext, "onClickShortVideoFlower")
                    val videoId = binding?.video?.shortvideo_id
                    if (videoId != null) {
                        // The Elvis operator binds tighter than the comparison. So flower info
                        // that has not loaded yet counts as 0 remaining, and the out-of-flowers
                        // notification is shown instead of the request.
                        if (viewModel.flowerInfo.value?.rest_voted_num ?: 0 > 0) {
                            viewModel.requestFlowerResult(videoId)
                            // The rose animation fades in over 300 ms while it plays. The listener
                            // added further down fades it out when it ends.
                            binding?.likeAnimationTwo?.setAnimation(R.raw.rose)
                            binding?.likeAnimationTwo?.animate()?.alpha(1.0f)
                                ?.setDuration(300)
                                ?.start()
                            binding?.likeAnimationTwo?.playAnimation()
                        } else {
                            SwipeNotificationManager.show(this@ShortVideoPlayerActivity,"您已经没有剩余的小花了","去任务中心看看吧~",1,"ccpiano://flutter/task_activity_list?requireLogin=1&requireResult=1")
                        }
                    }
                }
            }

            // 评论点击事件
            binding?.titleView?.setOnClickListener {
                MobclickAgent.onEvent(applicationContext,"onClickShortVideoComment")
                binding?.video?.let { video ->
                    val commentSheetDialog = CommentSheetDialog.newInstance(video.shortvideo_id)
                    // Exceptions thrown by show, for example after the state has been saved, are
                    // printed and ignored so the click cannot crash the page.
                    try {
                        commentSheetDialog.show(supportFragmentManager, "comments")
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            // 关注事件
            binding?.shareButton?.setOnClickListener {
                val video=binding?.video
                // Skips videos whose author is already followed. The flag is set and the binding
                // refreshed before the request finishes. Only the success toast waits for the
                // callback.
                if (video != null
                    && AuthAccount.requireLogin(this@ShortVideoPlayerActivity)
                    && !video.is_follow_author) {
                    MobclickAgent.onEvent(applicationContext,"onClickShortVideoFollow")//关注点击
                    MobclickAgent.onEvent(applicationContext,"onActionUserFollow", mapOf(
                        "ID" to "${video.uid}",
                        "name" to video.author_name,
                        "from" to "播放短视频"
                    ))
                    video.is_follow_author=true
                    viewModel.requestFollow(video.uid) {
                        Toast.makeText(this@ShortVideoPlayerActivity,"关注成功",Toast.LENGTH_SHORT).show()
                    }
                    binding?.setVideo(video)
                }
            }

            binding?.progressText?.setOnClickListener {
                val video = binding?.video
                if (video!=null){

                    MobclickAgent.onEvent(applicationContext,"onClickShortVideoShare",mapOf("from" to "播放器"))

                    // Builds the share title from the first topic wrapped in '#' and then desc.
                    // For example, a topic titled Piano with an empty desc gives "#Piano#". If
                    // that is empty it falls back to the score's desc, then to a fixed text.
                    var title=(if (video.topic?.getOrNull(0) != null) "#${video.topic?.getOrNull(0)?.title}#" else "")+video.desc
                    if (title.isEmpty() && video.opern?.desc?.isNotEmpty()==true){
                        title = video.opern?.desc?:""
                    }
                    if (title.isEmpty()){
                        title = "来自示例应用的视频"
                    }
                    ShareUtil.shareWebWithResIcon(
                        this@ShortVideoPlayerActivity,"@"+video.author_name,title,video.poster,
                        Api.getShortVideoUrl(video.shortvideo_id),callback = { })
                }
            }

            // isCollected acts as the paused flag on the binding. A playing video is paused and
            // flagged. A flagged video is resumed. A video that is neither playing nor flagged is
            // left as it is.
            binding?.moreImage?.setOnClickListener {
                if (player.isPlaying) {
                    player.pause()
                    binding?.isCollected = true
                } else if (binding?.isCollected == true) {
                    player.resume()
                    binding?.isCollected = false
                }
            }
            // Seeks only when the user lets go of the thumb. Progress updates from onPlayEvent
            // skip the bar while it is pressed.
            binding?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Scales the bar position to the player's duration. For example, progress 250
                    // of max 1000 on a 60-unit duration seeks to 15. Multiplying before dividing
                    // keeps integer rounding from dropping the fraction too early.
                    val position = binding!!.seekBar.progress * player.duration
                    player.seek(position / binding!!.seekBar.max)
                }
            })
            binding?.likeAnimation?.setMinAndMaxProgress(0f, 0.5f)
            binding?.likeAnimation?.setOnClickListener {
                // Acts on the comment at commentIndex, which is the one the preview is showing.
                val list = comments ?: return@setOnClickListener
                val bean = list.getOrNull(commentIndex)
                if (bean != null) {
                    // Updates the bean's like state and count right away, then sends the matching
                    // view-model request. A new like also vibrates for 50 ms when the device has a
                    // vibrator.
                    if (bean.is_hit == 0) {
                        commentViewModel.likeComment(bean.id)
                        bean.is_hit = 1
                        bean.hits = bean.hits + 1

                        (getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.let { vibrator ->
                            if (vibrator.hasVibrator()) {
                                vibrator.vibrate(50)
                            }
                        }
                    } else {
                        commentViewModel.deleteComment(bean.id)
                        bean.is_hit = 0
                        bean.hits = bean.hits - 1
                    }
                    // 立刻刷新UI
                    if (Build.VERSION.SDK_INT >= 26) {
                        // 2000 ms into the set falls 1000 ms into the hold step, at full alpha.
                        // That keeps the comment whose like was just toggled visible for the rest
                        // of the hold. This runs only on API 26 and above.
                        animatorSet.currentPlayTime = 2000
                    }
                    showHolderComment(bean)

                    // Only a new like plays the animation. An unlike was already set to frame 0 by
                    // showHolderComment.
                    if (bean.is_hit == 1) {
                        binding?.likeAnimation?.playAnimation()
                    }
                }
            }
            binding?.shareView?.setOnClickListener {
                binding?.video?.let { it ->
                    val commentSheetDialog = CommentSheetDialog.newInstance(it.shortvideo_id)
                    try {
                        commentSheetDialog.show(supportFragmentManager, "comments")
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            //点击显示评论框
            binding?.replyButton?.setOnClickListener {
                if (!AuthAccount.requireLogin(this@ShortVideoPlayerActivity)) {
                    return@setOnClickListener
                }
                // The submitted text is posted against the id held in
                // commentViewModel.commentCount. Nothing is posted while that value is null.
                val dialog = CommentDialogFragment()
                dialog.setCommentListener(object : CommentDialogFragment.CommentListener {
                    override fun onSubmit(content: String) {
                        val targetId = commentViewModel.commentCount.value
                        if (targetId != null) {
                            commentViewModel.postComment(targetId, content, null, null, null)
                        }
                    }
                })
                try {
                    dialog.show(supportFragmentManager, "say")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The order matters: fade-in, hold, fade-out. The end listener below relies on the set
            // finishing with the preview hidden before it swaps the text.
            animatorSet.playSequentially(fadeInAnimator.value,holdAnimator.value,fadeOutAnimator.value)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Moves to the next comment and wraps around. For example, with 3 comments,
                    // index 2 becomes 3 % 3 = 0. A list of one comment, or a reset that cleared
                    // isRunning, stops the cycle.
                    if (isRunning) {
                        val list = comments?.let {
                            if (it.size > 1) it else null
                        }
                        if (list != null) {
                            commentIndex++
                            commentIndex %= list.size
                            showHolderComment(list[commentIndex])
                            animatorSet.start()
                        }
                    }
                }
            })
            binding?.heartLayout?.setOnSimpleClickListener(object : HeartConstraintLayout.OnSimpleClickListener {
                override fun onSimpleClick(view: View) {
                    // 单击直接翻转
                    binding?.setLikeCount(if (binding?.likeCount == 0) 1 else 0)
                }
            })
            binding?.heartLayout?.setOnDoubleClickListener(object : HeartConstraintLayout.OnDoubleClickListener {
                override fun onDoubleClick(view: View) {
                    if (AuthAccount.requireLogin(this@ShortVideoPlayerActivity)) {
                        val shortVideoId = binding?.video?.shortvideo_id
                        if (shortVideoId != null && binding?.video?.is_hits != true) {
                            viewModel.requestLike(shortVideoId)
                        }
                    }
                }
            })
            // 送花动画结束后淡出
            binding?.likeAnimationTwo?.addAnimatorListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator?) {

                }
                override fun onAnimationEnd(animation: Animator?) {
                    // Fades the flower animation back out over 500 ms once it finishes.
                    binding?.likeAnimationTwo?.animate()?.alpha(0.0f)?.setDuration(500)?.start()
                }
                override fun onAnimationCancel(animation: Animator?) {

                }
                override fun onAnimationRepeat(animation: Animator?) {

                }
            })

            // Every holder adds its own observer to the activity lifecycle. On destroy it stops
            // its player, passing true, and destroys its player view.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    player.stopPlay(true)
                    binding?.playerView?.onDestroy()
                }
            })
        }
    }

    /**
     * Every page uses ItemHolder. Retry and load-state rows use the full-size extra layout, and a
     * retry refreshes the whole paged list.
     */
    inner class VideoListAdapter : TypedPagingAdapter<ShortVideoBean>() {

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemHolder(parent)
        }

        override fun createRetryViewHolder(parent: ViewGroup, retryCallback: () -> Unit): LoadStateViewHolder {
            return LoadStateViewHolder.create(parent, R.layout.item_list_extra_full, retryCallback)
        }

        override fun onRetry() {
            viewModel.pagedList.refresh()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            // With no payload the item is fully bound through bindItem. With a ShortVideoBean as
            // the first payload, only the binding's video is replaced, so the player is not
            // restarted and the preview is not reset.
            if (payloads.isEmpty()) {

                onBindViewHolder(holder, position)
            } else {

                val itemHolder = holder as? ItemHolder ?: return
                val item = payloads[0] as? ShortVideoBean ?: return
                itemHolder.binding?.setVideo(item)
            }
        }

        /**
         * Holders are recycled, so every per-page flag is reset here before the new item is bound.
         */
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, itemData: IdentifiedItem<ShortVideoBean>) {
            holder as ItemHolder
            // Picks the render mode from how close the video's shape is to the screen's. For
            // example, a 1080x2340 screen has a ratio of about 0.462. A 720x1280 video (0.5625)
            // differs by about 22%, so it is fitted whole. A 1080x2400 video (0.45) differs by
            // about 3%, so it fills the screen and is cropped.
            val screenAspectRatio = resources.displayMetrics.widthPixels.toFloat() / resources.displayMetrics.heightPixels
            // A height of 0 skips the ratio check, which also avoids dividing by zero. The holder
            // keeps whatever render mode and scale type it had before.
            if (itemData.item.video_height != 0) {
                val videoAspectRatio = itemData.item.video_width.toFloat() / itemData.item.video_height
                if (abs(videoAspectRatio - screenAspectRatio) / screenAspectRatio < 0.2f) {
                    holder.player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
                    holder.binding?.coverImage?.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    holder.player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
                    holder.binding?.coverImage?.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }

            holder.binding?.isCollected = false
            holder.binding?.setLikeCount(0)
            holder.binding?.setCommentCount(statusBarHeight)
            val loginBean: UserInfoBean? = AuthAccount.userInfoLiveData.value
            // Marked true only when the logged-in user is the video's author.
            holder.binding?.isPraised = loginBean != null && loginBean.cg_uid == itemData.item.uid
            holder.binding?.setTitle(null)

            holder.binding?.coverImage?.let {
                // The cover gets a per-video transition name so a shared-element enter transition
                // can match it. onCreate postpones that transition, and the pre-draw listener
                // below restarts it.
                ViewCompat.setTransitionName(it, "shortvideo_transition_" + itemData.item.shortvideo_id)
            }

            // First loads the poster from cache only, skipping the memory cache. If that reports
            // failure, it loads again with a color drawable built from poster_color_value.
            holder.binding?.coverImage?.loadUrl(itemData.item.poster,
                options = com.bumptech.glide.request.RequestOptions().dontAnimate().onlyRetrieveFromCache(true).skipMemoryCache(true), success = {
                if (!it) {
                    holder.binding!!.coverImage.loadUrl(itemData.item.poster,
                        TextFormatter.parseColorDrawable(itemData.item.poster_color_value))
                }
                // 加载完成后刷新动画
                holder.binding!!.coverImage.viewTreeObserver.addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself first, so it restarts the postponed
                        // transition on the next draw only and never again.
                        holder.binding!!.coverImage.viewTreeObserver.removeOnPreDrawListener(this)
                        supportStartPostponedEnterTransition()
                        return true
                    }
                })
            })

            val description = SpannableStringBuilder()
            itemData.item.topic?.forEach { topic ->
                val currentLength = description.length
                // Each topic adds "#title# " and covers exactly that range with bold, white and
                // clickable spans. For example, a first topic A covers 0 to 4 and the next topic
                // starts at 4. desc is appended after all topics without spans.
                val clickSpan = TopicClickableSpan(topic, this@ShortVideoPlayerActivity, description)
                val spannedArray = arrayOf(StyleSpan(Typeface.BOLD), ForegroundColorSpan(Color.WHITE), clickSpan)
                description.append("#${topic?.title ?: ""}# ")
                for (i in spannedArray.indices) {
                    description.setSpan(spannedArray[i], currentLength, description.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            description.append(itemData.item.desc)
            holder.binding?.descView?.text = description
            holder.binding?.descView?.movementMethod = LinkMovementMethod.getInstance()
            // 文字为空则不显示描述
            holder.binding?.descView?.visibility = if (description.isEmpty()) View.GONE else View.VISIBLE

            // The first holder ever bound starts playing in a coroutine. Later holders restart
            // only when the URL differs from the video bound before. This comparison must come
            // before setVideo below, which replaces that video.
            if (currentHolder == null) {
                // 首个视频在协程中开始播放
                lifecycleScope.launch {
                    holder.player.startPlay(itemData.item.video_url)
                }
            } else if (holder.binding?.video?.video_url != itemData.item.video_url) {
                holder.player.startPlay(itemData.item.video_url)
            }

            holder.binding?.setVideo(itemData.item)
            // Hides the comment preview until startComments shows it again.
            holder.binding?.commentLayout?.alpha = 0f

            // After the first bind, only the page the pager is on becomes currentHolder. Pages
            // bound ahead of time keep their players prepared but not current.
            if (currentHolder != null) {
                if (position != binding.viewPager.currentItem) {
                    return
                }
            }

            currentHolder = holder
        }
    }

    fun handleIntent(intent: Intent?){
        // The video id is the last path segment of the intent data, for example 123 for a path
        // ending in /123. Any non-blank showComment query value also opens the comment sheet.
        // Flower info is requested even when there is no id.
        val shortId: Int? = intent?.data?.lastPathSegment?.toIntOrNull()
        if (shortId != null){
            val showComment:Boolean = intent?.data?.getQueryParameter("showComment")?.run { !isBlank() } ?: false
            viewModel.setTargetId(shortId)
            if(showComment){
                val commentSheetDialog = CommentSheetDialog.newInstance(shortId)
                try {
                    commentSheetDialog.show(supportFragmentManager, "comments")
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
        viewModel.requestFlowerInfo()
    }


    /**
     * setupPager attaches the adapter before the observers are registered. handleIntent runs last,
     * after every observer is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shortvideo_player)
        setupActivityNavigateBack(binding.toolbar)

        // 设置系统栏的间距，状态栏为透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only records the top inset, which bindItem passes to each page. It returns the
            // insets unchanged, so the root view's default handling is not used.
            binding.rootView.setOnApplyWindowInsetsListener { _, insets ->
                statusBarHeight = insets.systemWindowInsetTop
                insets
            }
        }
        setTransparentStatusBar()
        setupPager()

        // The activity registers itself as a listener here and unregisters in onDestroy. Its
        // onBusy, onRinging and onIdle callbacks mute and unmute the current player.
        IdleStateMonitor.getInstance().init(this)
        IdleStateMonitor.getInstance().addListener(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Holds the enter transition until the first cover image is about to be drawn in
            // bindItem.
            supportPostponeEnterTransition()
        }

        // Applies a finished like to the page at currentPosition. It sets is_hits, adds one to the
        // count, and sets the title that triggers the favourite animation. An error shows its
        // message.
        viewModel.likeResult.observe(this, Observer {

            if (it.dataState.status == LoadState.LOADED) {
                val holder = binding.viewPager.findViewHolder(currentPosition) as? ItemHolder ?: return@Observer
                val video = holder.binding?.video?: return@Observer
                video.is_hits = true
                video.hits_number++
                holder.binding?.setTitle("addFavor")
                TextFormatter.formatCount(holder.binding!!.countView, video.hits_number)
            }else if(it.dataState.status == LoadState.ERROR){
                Toast.makeText(this, it.dataState.msg,Toast.LENGTH_SHORT).show()
            }
        })

        // The reverse of the like observer. It clears is_hits, lowers the count by one and sets
        // the removal title.
        viewModel.commentResult.observe(this, Observer {
            if (it.dataState.status == LoadState.LOADED) {
                val holder = binding.viewPager.findViewHolder(currentPosition) as? ItemHolder ?: return@Observer
                val video = holder.binding?.video?: return@Observer
                video.is_hits = false
                video.hits_number--
                holder.binding?.setTitle("delFavor")
                TextFormatter.formatCount(holder.binding!!.countView, video.hits_number)
            }else if(it.dataState.status == LoadState.ERROR){
                Toast.makeText(this, it.dataState.msg,Toast.LENGTH_SHORT).show()
            }
        })

        //小花请求结果
        viewModel.flowerResult.observe(this, Observer {
            // Adds one to the flower count on the current page. The notification showing the
            // remaining count waits 2000 ms in lifecycleScope, so it is dropped if the activity is
            // destroyed first.
            if (it.dataState.status == LoadState.LOADED) {
                val holder = binding.viewPager.findViewHolder(currentPosition) as? ItemHolder
                val video = holder?.binding?.video
                if (video != null) {
                    video.vote_num++
                    holder.binding?.tagView?.let { it1 -> TextFormatter.formatCount(it1,video.vote_num) }
                }
                lifecycleScope.launch {
                    delay(2000)
                    SwipeNotificationManager.show(this@ShortVideoPlayerActivity,"成功送出1朵小花，还剩${it.data?.datas?.rest_voted_num?:0}朵",null,1,null)
                }

            }else if(it.dataState.status == LoadState.ERROR){
                Toast.makeText(this, it.dataState.msg,Toast.LENGTH_SHORT).show()
            }
        })
        val pagedData = viewModel.pagedList
        pagedData.observeViewPager(this, binding.viewPager
        ,onPagedList = {
            if (!viewModel.isRefreshing) {
                // Uses the currentItem extra only when it is below the list size, otherwise 0. For
                // example, 7 with 5 items gives 0. A missing extra also reads as 0.
                val position = intent?.extras?.getInt("currentItem")?.takeIf { it < this.size } ?: 0
                binding.viewPager.setCurrentItem(position,false)
                viewModel.isRefreshing = true
            }
        })

        commentViewModel.pagedItems.observePagedList(this)
        //监听评论更新，刷新当前视频的评论
        commentViewModel.comments.observe(this, Observer {
            val holder = currentHolder
            holder?.updateComments(it)
        })

        commentViewModel.postResult.observe(this, Observer {
            if (it.dataState.status == LoadState.LOADED) {
                Toast.makeText(applicationContext, R.string.detail_comment_success, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(applicationContext, it.dataState.msg ?: "", Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.itemCount.value = 0
        // 每次打开短视频界面，加载完后检查是否签到
        lifecycleScope.launch {
            delay(2000)
            Api.api.getTodaySign().doRequestToLiveData{
                if (it?.datas?.today_is_sign == false) {
                    // Shows the sign-in tip when more than 24 hours have passed or the day of the
                    // month has changed since the last time. For example, 23:00 on the 5th and
                    // then 08:00 on the 6th is under 24 hours, but the day differs, so the tip
                    // shows. A stored value of 0 always passes.
                    var lastTime = PreferenceProvider.configPrefs().getLong("lastShowCheckInTip", 0)
                    val now = Calendar.getInstance()
                    val today = now.timeInMillis
                    val currentDay = now.get(Calendar.DAY_OF_MONTH)
                    val old = Calendar.getInstance()
                    old.timeInMillis = lastTime
                    val lastDay = old.get(Calendar.DAY_OF_MONTH)
                    if (today - lastTime > 24 * 1000 * 3600 || currentDay != lastDay) {
                        lastTime = today
                        PreferenceProvider.configPrefs().edit().putLong("lastShowCheckInTip", lastTime).apply()
                        SwipeNotificationManager.show(this@ShortVideoPlayerActivity,"每日签到可领取小花","快去领取吧～"
                        ,1,"ccpiano://flutter/task_activity_list?requireLogin=1&requireResult=1")
                    }
                }

            }
        }

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent, such as the currentItem lookup, see
        // the new one.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Attached while the activity is visible and detached in onStop.
        playbackHelper.attach(this,this)
    }

    override fun onStop() {
        super.onStop()
        playbackHelper.detach()
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
    }

    /**
     * Mutes the current player. onIdle unmutes it. A page switch does not move the mute to the new
     * player.
     */
    override fun onBusy() {
        currentHolder?.player?.setMute(true)
    }

    override fun onRinging() {
        currentHolder?.player?.setMute(true)
    }

    /**
     * When the connected media session reports that it is playing, it is told to pause, so its
     * audio does not play over the video.
     */
    override fun onControllerReady(controller: MediaControllerCompat?) {
        controller?.playbackState?.let { state ->
            if (state.state == PlaybackStateCompat.STATE_PLAYING) {
                controller.transportControls?.pause()
            }
        }
    }

    override fun onDisconnected() {
    }

    override fun onPlaybackState(state: PlaybackStateCompat?) {
    }

    override fun onIdle() {
        currentHolder?.player?.setMute(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logInfoWithTag("onActivityResult", "onActivityResult")
        // Request code 9999 resets itemCount to 0, the same as onCreate does.
        if (requestCode == 9999) {
            viewModel.itemCount.value = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        IdleStateMonitor.getInstance().removeListener(this)
    }

    /**
     * Pauses only currentHolder and marks it as paused. It reports the visible time in whole
     * seconds. For example, 95,400 ms reports 95.
     */
    override fun onPause() {
        super.onPause()
        currentHolder?.binding?.playerView?.onPause()
        currentHolder?.player?.pause()
        currentHolder?.binding?.isCollected = true
        val duringTime = System.currentTimeMillis() - pageEnterTime
        MobclickAgent.onEventValue(this,"onValueShortVideoPlayer", mapOf(), (duringTime / 1000).toInt())
    }

    /**
     * Resumes currentHolder and starts timing again for the next onPause report.
     */
    override fun onResume() {
        super.onResume()
        currentHolder?.binding?.playerView?.onResume()
        currentHolder?.player?.resume()
        currentHolder?.binding?.isCollected = false
        pageEnterTime = System.currentTimeMillis()
    }

    override fun onNetStatus(player: TXVodPlayer, bundle: Bundle) {
    }

    /**
     * [TXLiveConstants]
     */
    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        // Each handler below compares against currentHolder's player by identity, because every
        // holder's player sends its events here.
        Logger.log("onPlayEvent, event = $event")
        when (event) {
            TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION -> {
                param.getInt("EVT_PARAM1")
                param.getInt("EVT_PARAM2")
            }
            // Reports the end of playback for currentHolder's video, whichever player sent the
            // event, then calls resumePlayback.
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                val description = HashMap<String, String>()
                description["ID"] = currentHolder?.binding?.video?.shortvideo_id.toString()
                description["author_id"] = currentHolder?.binding?.video?.uid.toString()
                description["author_name"] = currentHolder?.binding?.video?.author_name.toString()
                MobclickAgent.onEvent(
                    this,
                    "onActionShortVideoEnd",
                    description
                )
                resumePlayback()
            }
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                if ((currentHolder?.player) === player) {
                    Logger.log("onPlayEvent, event I FRAME, player = $player")
                    // Once the first frame has arrived, the cover is hidden so the video shows
                    // through.
                    currentHolder?.binding?.coverImage?.visibility = View.GONE

                    val description = HashMap<String, String>()
                    description["ID"] = currentHolder?.binding?.video?.shortvideo_id.toString()
                    description["author_id"] = currentHolder?.binding?.video?.uid.toString()
                    description["author_name"] = currentHolder?.binding?.video?.author_name.toString()

                    MobclickAgent.onEvent(
                        this,
                        "onActionShortVideoStart",//观看开始
                        description
                    )

                }
            }
            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                if ((currentHolder?.player) === player) {
                    Logger.log("onPlayEvent, event prepared, player = $player")
                    // With auto-play off this is what starts the current page's video. Players on
                    // other pages stay prepared until playHolder makes their page current.
                    currentHolder?.player?.resume()
                    currentHolder?.binding?.isCollected = false
                }
            }
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                if ((currentHolder?.player) === player) {
                    Logger.log("onPlayEvent, event begin, cover remove")
                }
            }
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                if ((currentHolder?.player) === player) {
                    val progressMs = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS)
                    val durationMs = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)
                    // The cover is hidden again once progress passes 1 ms, in case the first-frame
                    // event was missed.
                    if (progressMs > 1) {
                        currentHolder?.binding?.coverImage?.visibility = View.GONE
                    }
                    if (currentHolder?.binding != null) {
                        if (durationMs > 0 && !currentHolder?.binding!!.seekBar.isPressed) {
                            // Maps milliseconds onto the bar's scale in Long so the product cannot
                            // overflow Int. For example, 30,000 of 60,000 ms with max 1000 gives
                            // 500. A duration of 0 skips the update.
                            currentHolder?.binding!!.seekBar.progress = (progressMs.toLong() * currentHolder?.binding!!.seekBar.max / durationMs).toInt()

                            // Formats times as minutes and seconds. For example, 125,000 ms shows
                            // "/02:05".
                            currentHolder?.binding!!.durationView.text = String.format("/%02d:%02d", durationMs / 60000, (durationMs / 1000) % 60)
                            currentHolder?.binding!!.timeView.text = String.format("%02d:%02d", progressMs / 60000, (progressMs / 1000) % 60)
                        }
                    }
                    Logger.log("onPlayEvent, event progress, bundle=$param")
                }
            }
            else -> {
                if (event < 0) {
                    if ((currentHolder?.player) === player) {
                        Logger.log("onPlayEvent, event prepared, player = $player")
                    }
                }
            }
        }
    }

    fun resumePlayback() {
        currentHolder?.player?.resume()
        currentHolder?.binding?.isCollected = false
    }

    fun setupPager() {
        // A newly selected page's holder may not be attached yet. The lookup is then retried on
        // the next pass of the view's message queue, using currentPosition as it is at that time.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                val holder = binding.viewPager.findViewHolder(position) as? ItemHolder
                if (holder != null) {
                    playHolder(holder)
                } else if (currentPosition >= 0) {
                    binding.viewPager.post {
                        val postedHolder = binding.viewPager.findViewHolder(currentPosition) as? ItemHolder
                        if (postedHolder != null) {
                            playHolder(postedHolder)
                        }
                    }
                }
            }
        })
        binding.viewPager.adapter = VideoListAdapter()
    }

    /**
     * Does nothing for a holder with no video or one already handled. Otherwise it requests the
     * comments, starts delayedUpdateCoroutine, and queues the switch of currentHolder.
     */
    fun playHolder(holder: ItemHolder) {
        val item = holder.binding?.video

        if (item != null && currentVideoId != item.shortvideo_id) {
            val id = item.shortvideo_id
            // 异步更新评论
            viewModel.requestCommit(id)
            lifecycleScope.launch { delayedUpdateCoroutine(item, this@ShortVideoPlayerActivity) }
            // Dispatched, not run at once, so it runs after currentVideoId is set below.
            lifecycleScope.launch(Dispatchers.Main) {
                // 切换到当前页面的播放器
                if (currentVideoId == item.shortvideo_id) {
                    // Looks up the holder by currentPosition when the queued coroutine runs, not
                    // the holder that was passed in. A swipe made before then is handled as well.
                    // The old player is paused before the new one resumes.
                    val selected = binding.viewPager.findViewHolder(currentPosition) as? ItemHolder
                    if (selected != null && selected !== currentHolder) {
                        currentHolder?.player?.pause()
                        currentHolder = selected
                        resumePlayback()
                    }
                }
            }
            currentVideoId = id
        }
    }
}
