/*
 * Shows the detail page of one score as a single RecyclerView and ties it to music playback, PDF
 * downloads, favorites, follows, flowers and comments. Each emission of the view model's detail
 * LiveData rebinds the header, copies counters and flags into a shared PlaybackState object that
 * the item bindings read, and recomputes the download flag. Playback is followed through
 * SessionBinder callbacks between onStart and onStop, and a main-thread Handler polls the position
 * every 100 ms while playing. Downloads go through PdfDownloadManager, which gets this activity as
 * its finish listener in onCreate and loses it in onDestroy. Incoming intents are parsed last in
 * onCreate, after every observer exists.
 */
package fennonex.ui.detail.single

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.advertising.PlayCountDialog
import app.analytics.Analytics
import app.analytics.reportRecEvent
import app.api.Api
import app.auth.AuthAccount
import app.binding.AppConfig
import app.binding.BindingViewHolder
import app.binding.DiffListAdapter
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.comment.detail.CommentDialogFragment
import app.comment.detail.CommentViewModel
import app.comment.detail.DetailViewModel
import app.comment.detail.DetailViewModel.CommentHeadItem
import app.comment.detail.DetailViewModel.CommentItem
import app.comment.detail.DetailViewModel.CommentMoreItem
import app.comment.detail.DetailViewModel.CommentReplyItem
import app.comment.detail.DetailViewModel.CommentReplyMoreItem
import app.comment.detail.DetailViewModel.FirstReplyItem
import app.comment.detail.DetailViewModel.InfoItem
import app.comment.detail.DetailViewModel.ItemType
import app.comment.detail.DetailViewModel.RelativeItem
import app.comment.detail.DetailViewModel.RelativeShortVideoItem
import app.comment.detail.PlaybackState
import app.comment.detail.ResultCallback
import app.comment.detail.ScoreDownloadDialog
import app.comment.sheet.ShortVideoPlayerViewModel
import app.common.FileUtils
import app.common.NetworkUtils
import app.common.PreferenceProvider
import app.common.ScreenUtils
import app.common.UrlRouter
import app.common.clickNoRepeat
import app.common.hide
import app.common.hideAll
import app.common.isVisible
import app.common.loadLargeImage
import app.common.loadScaledImage
import app.common.logError
import app.common.logInfoWithTag
import app.common.setThrottledClickListener
import app.common.setVisible
import app.common.show
import app.database.ViewHistoryCache
import app.databinding.ButtonListBinding
import app.databinding.CommentBinding
import app.databinding.CommentItemBinding2
import app.databinding.CommentReplyBinding2
import app.databinding.DetailNewPopBinding
import app.databinding.DetailPopBindingBase
import app.databinding.DetailPopBindingBase2
import app.databinding.DialogDownloadMoreBinding
import app.databinding.DialogScoreCommentBinding
import app.databinding.DownloadSendDialogBinding
import app.databinding.LabelBinding
import app.databinding.ProgressItemBinding
import app.databinding.RecyclerTextBinding
import app.databinding.ScoreBinding
import app.databinding.ShortVideoItemBinding
import app.databinding.TextBinding
import app.databinding.UserProfileBinding4
import app.databinding.ViewBindingBase
import app.direction.mapping.SwipeNotificationManager
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider
import app.paging.Identifiable
import app.paging.ResponseData
import app.paging.IdentifiedItem as SimpleItem
import app.paging.doRequest
import app.paging.doRequestToLiveData
import app.paging.doRequestWithCallbacks
import app.paging2.LoadState
import app.paging2.retry
import app.pdfdownload.PdfDownloadManager
import app.pdfdownload.PdfDownloadManager.ShareTarget
import app.resources.ResultNavigator
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.model.FileDownloadStatus
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.tencent.bugly.Bugly
import com.umeng.airec.RecAgent
import com.umeng.analytics.MobclickAgent
import fennonex.media.animation.AlbumArtAnimator
import fennonex.music.ui.MusicActivity
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.DetailNewPopBean
import fennonex.network.bean.DetailNewPopBean.DetailBean
import fennonex.network.bean.PdfBean
import fennonex.network.bean.ScoreBean2
import fennonex.network.bean.SheetPlayBean
import fennonex.network.bean.ShortVideoBean
import fennonex.network.bean.SimpleBean
import fennonex.network.bean.ToggleBean
import fennonex.network.bean.UserInfoBean
import fennonex.network.bean.WatchOpernFreeBean
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.my.download.MyDownloadActivity
import fennonex.ui.search.SearchActivity
import fennonex.ui.shortvideo.player.ShortVideoPlayerActivity
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_new_detail_pop.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import renrevel.library.sheetplayer.SheetPlayerView
import share.ShareUtil
import sheet.player.PrintCallback

class DetailNewPopActivity : AppCompatActivity(), BaseDownloadTask.FinishListener, SessionBinder.Listener, ResultCallback {

    companion object {
        /*下载完成 / 文件已存在的状态值*/
        private const val STATE_FILE_EXISTS = -3
        /**
         * Request code used when openLargeImages starts DetailNewLargeActivity.
         */
        private val LARGE_IMG_REQUEST_CODE = 111
    }

    /**
     * Shared DetailViewModel; the code reads viewModel.value everywhere, so the model is created
     * on first access rather than at construction.
     */
    val viewModel: Lazy<DetailViewModel> = viewModels<DetailViewModel>()
    /**
     * Download manager singleton; onCreate adds this activity as a listener so over() receives
     * finished tasks, and onDestroy removes it.
     */
    private val downloader: PdfDownloadManager = PdfDownloadManager.getInstance()
    private val musicProvider: MusicProvider = MusicProvider.instance
    /**
     * Attached in onStart and detached in onStop, with this activity passed as its
     * SessionBinder.Listener.
     */
    private val playerController = SessionBinder()
    /**
     * Single state object bound into several rows (score player, info, comment header, more row).
     * Besides playback fields it also holds page counters: videoWidth holds the collect count,
     * controlsVisible the collected flag, volume the flower count, live the voted flag,
     * videoHeight the comment count, bufferedPosition the follow state and fullscreen the
     * downloaded flag.
     */
    private val playerState = PlaybackState()
    /**
     * Computed once: 60% of the real screen height, applied to the player controls row in
     * PlayScoreViewHolder.
     */
    private val maxHeight by lazy {
        PopupHeightProvider()
    }

    private lateinit var mBinding: DetailNewPopBinding
    /**
     * Media id of the queue item the player is on; compared with "pop_" plus the score's old_id to
     * decide whether playback belongs to this score.
     */
    private var currentMediaId: String? = null
    /**
     * Latest controller state; the polling handler stops rescheduling once it is no longer
     * STATE_PLAYING.
     */
    private var playbackState: PlaybackStateCompat? = null
    private var mediaMetadata: MediaMetadataCompat? = null
    private var playIndex = 0
    private var commentSort = 0
    /**
     * URL of the PDF being downloaded. It is set from the download response or read back from a
     * stored record, and getSavedPageIndex derives the download id from it.
     */
    private var pdfUrl: String? = null
    private var scoreDialog: ScoreDownloadDialog? = null
    /**
     * Player view taken from the score row when the score has play_json and play_type 1; paused
     * and resumed with the activity and released in onDestroy.
     */
    private var sheetPlayerView: SheetPlayerView? = null
    /**
     * Screen position of the music menu, measured on the first play click and reused as the
     * animation target.
     */
    private var musicMenuLocation: IntArray? = null
    /**
     * True when the print button started the download, so over() opens the more-actions sheet
     * instead of the downloads list; both download buttons set it false.
     */
    private var isAutoplay = false
    private var isLoading = false
    /**
     * Set once the user presses play or the seek bar reaches its end; until then playback of
     * another item is shown as idle on this page.
     */
    private var clickedPlay = false
    private var autoPlayPending = false
    /**
     * Id of the detail last reported to analytics, so repeated emissions of the same detail are
     * not counted again.
     */
    private var currentId = 0
    private var currentPosition = 0
    /**
     * True when is_followed_by was 2 at load; the follow and unfollow handlers use it to choose
     * between 1 and 2 when setting the follow state.
     */
    private var isFollowed = false

    /**
     * Success callback of getTimesByVtype that decides what happens when a paid, unbought score is
     * opened for practice. With a remaining count of 0 or less it stores a per-user flag, so later
     * attempts in playOrBuy go straight to the membership page, and opens that page. With a
     * positive count it shows PlayCountDialog, whose confirm action calls setTimesByVtype for the
     * opern id and then starts the sheet player. A null body or null count does nothing.
     */
    class WatchFreeResponse(
            private val activity: DetailNewPopActivity,
            private val userInfo: UserInfoBean,
            private val detail: DetailNewPopBean.DetailBean
    ) : (BaseWrapperBean<WatchOpernFreeBean>?) -> Unit {

        override fun invoke(value: BaseWrapperBean<WatchOpernFreeBean>?) {
            val times =
                    if (value != null && value.datas != null) {
                        value.datas.watch_opern_free
                    } else null

            if (times != null && times.toInt().let { it <= 0 }) {
                PreferenceProvider.configPrefs.edit().putBoolean(userInfo.uid, true).apply()
                UrlRouter.handleUrl(
                        activity,
                        "ccpiano://detail/svip?requireLogin=1&requireResult=1&score_id=${detail.id}",
                        requireResult = true
                )
            } else if (times != null) {
                val dlg = PlayCountDialog(times) {
                    with(Api.api) {
                        this.setTimesByVtype(
                                operId = detail.opern_id ?: ""
                        ).doRequest()
                    }
                    activity.startSheetPlay(detail)
                }

                // Any exception from show is printed and the dialog is dropped.
                try {
                    dlg.show(activity.supportFragmentManager, "sheetPlayDialog")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return
            }
        }
    }

    /**
     * dialog的高度计算
     */
    object PopupHeightProvider : Function0<Int> {
        override fun invoke(): Int = getDialogHeight()

        private fun getDialogHeight(): Int {
            // Example: a real screen height of 2400 px gives 1440; the fraction is cut off by
            // toInt.
            return (ScreenUtils.getRealScreenHeight() * 0.6).toInt()
        }
    }

    /**
     * Click action for the share row of the more-actions sheet: closes that sheet and opens a
     * second sheet with four targets. Two targets use the share listener classes, which receive
     * this object and the new sheet; the other two close the sheet and pass title and link to
     * shareToApp with ShareTarget.QQComputer or ShareTarget.Email. showDownloadMoreDialog passes
     * the local PDF path as link.
     */
    class ShareSheetClick(val activity: DetailNewPopActivity,
                          private val shareSheet: BottomSheetDialog,
                          val title: String,
                          val link: String) : (View) -> Unit {

        override fun invoke(v: View) {
            shareSheet.dismiss()
            val sharePopupDialog = BottomSheetDialog(activity, R.style.RoundBottomSheetTheme)
            val shareContent = DownloadSendDialogBinding.inflate(activity.layoutInflater).also {
                it.mMessageView.text = title
                it.mFooterLayout.setThrottledClickListener(
                        action = WechatShareClickListener(
                                this@ShareSheetClick, sharePopupDialog
                        )
                )
                it.mActionLayout.setThrottledClickListener(
                        action = QqShareClickListener(
                                this@ShareSheetClick, sharePopupDialog
                        )
                )
                it.mLeftLayout.setThrottledClickListener {
                    sharePopupDialog.dismiss()
                    PdfDownloadManager.getInstance()
                            .shareToApp(activity, ShareTarget.QQComputer, title, link)
                }
                it.mRightLayout.setThrottledClickListener {
                    sharePopupDialog.dismiss()
                    PdfDownloadManager.getInstance()
                            .shareToApp(activity, ShareTarget.Email, title, link)

                }
                it.mTitleView.setThrottledClickListener {
                    sharePopupDialog.dismiss()
                }
            }
            sharePopupDialog.setContentView(shareContent.root)
            try {
                sharePopupDialog.show()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Plain dismiss handler for a bottom sheet.
     */
    class DismissDialogClickListener(val dialog: BottomSheetDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

    // Refreshes the playback progress and keeps polling while playing
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        // Each tick recomputes the position and reschedules itself 100 ms later only while the
        // last known state is playing, so a pause or stop ends the loop after one final update.
        // Every sender removes pending messages first, so two loops never run at once.
        override fun handleMessage(msg: Message) {
            updatePosition(mediaMetadata)
            if (playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                sendEmptyMessageDelayed(0, 100)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_new_detail_pop
        )
        setupActivityNavigateBack(toolbar)
        hideAll(
            bottomBuyNorLayout,
            bottomBuySelLayout
        )
        mBinding.musicMenu.enforceVisibility = true
        mBinding.listView.adapter = DetailAdapter()
        mBinding.listView.setHasFixedSize(true)

        downloader.addListener(this)
        // Binds the paged list to the recycler view together with its loading and empty views.
        viewModel.value.pagedList.observeRecyclerView(
            this,
            recycler_view,
            loading,
            null,
            null,
            empty
        )
        // Loads the flower quota and drops download counters from earlier days when the activity
        // starts.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.value.loadFlowerInfo()

            clearExpiredDownloadMarks()
        }

        observeCommentCount()
        observeFavoriteResult()
        observeFlowerResponse()
        observeDetailInfo()
        observeFollowState()
        // When the page opens logged out, a later login re-publishes likeCount's current value so
        // its observers run again for the logged-in user.
        if (!AuthAccount.isLoggedIn()) {
            AuthAccount.userInfoLiveData.observe(this, Observer { userInfo ->
                if (userInfo != null) {
                    viewModel.value.likeCount.value = viewModel.value.likeCount.value
                }
            })
        }
        layoutVipBubble()

        setupClickListeners()

        // Parsed last so every observer above is in place before the score id is published through
        // likeCount.
        handleIncomingIntent(intent)
    }

    /**
     * Packs what the sheet player needs, including the collected flag as 1 or 0 and the collect
     * count kept in playerState, and starts SheetPlayerActivity with request code 9998;
     * onActivityResult handles its result.
     */
    private fun startSheetPlay(detail: DetailNewPopBean.DetailBean) {
        val intent = Intent(this, SheetPlayerActivity::class.java)
        val data = SheetPlayBean(detail.id,
            detail.opern_id,
            if (playerState.controlsVisible) 1 else 0,
            playerState.videoWidth,
            detail.sale_price,
            detail.has_buy,
            detail.name,
            detail.type_tonality,
            detail.type_typename,
            detail.typename,
            detail.old_id,
            detail.play_json,
            detail.play_type)
        intent.putExtra("sheetPlay", data)

        startActivityForResult(intent, 9998)
    }

    /**
     * Stops the polling loop, unregisters the download listener and frees the sheet player; the
     * handler is an inner object, so pending messages would otherwise keep referring to this
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        logError("onDestroy")
        handler.removeCallbacksAndMessages(null)
        downloader.removeListener(this)
        sheetPlayerView?.release()
    }

    override fun onStart() {
        super.onStart()
        playerController.attach(this, this)
    }

    override fun onStop() {
        super.onStop()

        playerController.detach()
    }

    /**
     * Runs when the session controller connects. It resolves the current media id from the active
     * queue item (0 when there is no controller or state). If the user has pressed play and the
     * player is on another item, the page's progress is reset to idle and the state is not
     * applied; otherwise it goes through updatePlaybackState.
     */
    override fun onControllerReady(controllerCompat: MediaControllerCompat?) {

        val state = controllerCompat?.playbackState
        val queueItemId = if (controllerCompat != null && state != null) {
            state.activeQueueItemId
        } else {
            0L
        }

        currentMediaId = musicProvider.getQueueItem(queueItemId)?.description?.mediaId
        val playbackState = controllerCompat?.playbackState
        mediaMetadata = controllerCompat?.metadata
        val detail = viewModel.value.detail.value

        logInfoWithTag("updatePlaybackState", "onConnect")
        if (clickedPlay && detail != null && "pop_${detail.old_id}" != currentMediaId) {
            if ("pop_${detail.old_id}" != currentMediaId) {
                handler.removeCallbacksAndMessages(null)
                playerState.state = PlaybackStateCompat.STATE_NONE
                playerState.position = 0
                playerState.duration = 0
                playerState.seeking = false
            }
            return
        }
        updatePlaybackState(playbackState, mediaMetadata)
    }

    /**
     * Only refreshes currentMediaId from the active queue item; playerState is left as it is.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        MediaControllerCompat.getMediaController(this)
            ?.playbackState
            ?.activeQueueItemId
            ?.let { queueItemId ->
                currentMediaId = musicProvider.getQueueItem(queueItemId)?.description?.mediaId
            }

        logInfoWithTag("updatePlaybackState", "onMetadataChanged")
    }

    /**
     * Uses the cached metadata when present, else asks the controller for it.
     */
    override fun onPlaybackState(pbState: PlaybackStateCompat?) {
        updatePlaybackState(
            pbState,
            mediaMetadata ?: MediaControllerCompat.getMediaController(this)?.metadata
        )
    }

    /**
     * Maps a controller state onto playerState for this score only. Playing this score starts the
     * polling loop. Playing another item shows idle unless the user has pressed play, in which
     * case currentMediaId is set to this score and the loop starts. Paused applies only when the
     * current item is this score. Any other state resets to idle while play has not been pressed.
     * Nothing happens before the detail is loaded.
     */
    private fun updatePlaybackState(
        state: PlaybackStateCompat?,
        metadata: MediaMetadataCompat?
    ) {
        logInfoWithTag("updatePlaybackState", state?.state.toString())
        logInfoWithTag("updatePlaybackState", "currentMediaId: $currentMediaId")
        playbackState = state
        val detail = viewModel.value.detail.value
        if (detail != null) {

            // Prefers fresh metadata from the controller so the duration used by updatePosition
            // matches the item now playing.
            mediaMetadata = MediaControllerCompat.getMediaController(this)?.metadata ?: metadata
            if (state != null && state.state == PlaybackStateCompat.STATE_PLAYING && "pop_${detail.old_id}" == currentMediaId) {
                playerState.state = PlaybackStateCompat.STATE_PLAYING
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessage(0)
                logInfoWithTag("updatePlaybackState", "在播放列表")
            } else if (state != null && state.state == PlaybackStateCompat.STATE_PLAYING && "pop_${detail.old_id}" != currentMediaId) {
                if (!clickedPlay) {
                    playerState.state = PlaybackStateCompat.STATE_NONE
                    playerState.position = 0
                    playerState.duration = 0
                    logInfoWithTag("updatePlaybackState", "刚进来不播放")
                } else {
                    currentMediaId = "pop_${detail.old_id}"
                    playerState.state = PlaybackStateCompat.STATE_PLAYING
                    handler.removeCallbacksAndMessages(null)
                    handler.sendEmptyMessage(0)
                    logInfoWithTag("updatePlaybackState", "播放")
                }
            } else if (state != null && state.state == PlaybackStateCompat.STATE_PAUSED) {
                if ("pop_${detail.old_id}" == currentMediaId) {
                    logInfoWithTag("updatePlaybackState", "暂停")
                    playerState.state = state.state
                    handler.removeCallbacksAndMessages(null)
                    handler.sendEmptyMessage(0)
                }
            } else if (!clickedPlay) {
                logInfoWithTag("updatePlaybackState", "isClickPlay")
                playerState.state = PlaybackStateCompat.STATE_NONE
                playerState.position = 0
                playerState.duration = 0
            }
        }
    }

    override fun supportFinishAfterTransition() {
        super.supportFinishAfterTransition()
    }

    /**
     * Fills playerState.position and duration from the last PlaybackStateCompat without querying
     * the controller again. Paused or stopped maps to paused and clears seeking; any other state
     * sets seeking only when not playing and the position is still at or below 0.
     */
    private fun updatePosition(metadata: MediaMetadataCompat?) {
        var meta = metadata
        if (meta == null) {
            meta = MediaControllerCompat.getMediaController(this)?.metadata
        }

        val playbackState = playbackState
        if (playbackState != null) {
            val currentPosition = playbackState.position

            if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                // Calculate the elapsed time between the last position update and now and unless
                // paused, we can assume (delta * speed) + current position is approximately the
                // latest position. This ensure that we do not repeatedly call the getPlaybackState()
                // on MediaControllerCompat.
                val timeDelta = (SystemClock.elapsedRealtime() -
                        playbackState.lastPositionUpdateTime).toInt()
                // Example: position 5000 ms, last update 1200 ms ago, speed 1.0 gives 6200 ms. The
                // speed keeps its fractional part when multiplying.
                val pos =
                    (currentPosition + timeDelta * playbackState.playbackSpeed)
                        .toInt()
                // Negative results are clamped to 0.
                playerState.position = if (pos < 0) 0 else pos
                // Duration comes from the metadata in milliseconds; 0 when no metadata is
                // available.
                playerState.duration =
                    meta?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)?.toInt()
                        ?: 0
            }
            if (playbackState.state == PlaybackStateCompat.STATE_PAUSED
                || playbackState.state == PlaybackStateCompat.STATE_STOPPED
            ) {
                playerState.seeking = false
                playerState.state = PlaybackStateCompat.STATE_PAUSED
            } else {
                playerState.seeking =
                    playbackState.state != PlaybackStateCompat.STATE_PLAYING && playerState.position <= 0
            }
        }
    }

    /**
     * After login, reports a share event twice, once without a scene and once for the detail
     * scene, and hands id, name and the detail route to ResultNavigator.
     */
    private fun sharePublish() {
        val detail = viewModel.value.detail.value
        if (detail != null) {
            val properties = mapOf("from" to "曲谱详情")
            MobclickAgent.onEvent(
                applicationContext,
                "onClickShortVideoPublish",
                properties
            )
            if (AuthAccount.requireLogin(this)) {
                Analytics.reportRecEvent(
                    itemId = viewModel.value.detail.value?.id?.toString() ?: "",
                    bhvType = RecAgent.BHV_EVT_TYPE.share
                )
                Analytics.reportRecEvent(
                    sceneId = "ccgqAppOpernDetail1",
                    itemId = viewModel.value.detail.value?.id?.toString() ?: "",
                    bhvType = RecAgent.BHV_EVT_TYPE.share
                )
                ResultNavigator.navigate(this, detail.id, detail.name, "ccpiano://detail")
            }
        }
    }

    /**
     * Practice entry point. It does nothing without play_json or without cached user info. Free or
     * bought scores open the sheet player and pause the music bar. Otherwise the per-user flag
     * stored by WatchFreeResponse sends the user straight to the membership page; without that
     * flag the remaining free plays are fetched and WatchFreeResponse decides.
     */
    private fun playOrBuy(detail: DetailNewPopBean.DetailBean?) {
        if (detail != null) {
            if (TextUtils.isEmpty(detail.play_json)) {
                return
            }
            AuthAccount.userInfoLiveData.value?.let { userInfo ->
                if ((detail.has_buy == 1) || (detail.sale_price <= 0)) {
                    startSheetPlay(detail)
                    mBinding.musicMenu.mediaController?.transportControls?.pause()
                } else {
                    if (PreferenceProvider.instance.configPrefs.getBoolean(userInfo.uid, false)) {
                        val url =
                            "ccpiano://detail/svip?requireLogin=1&requireResult=1&score_id=${detail.id}"
                        UrlRouter.instance.handleUrl(this, url)
                        return
                    }
                    Api.api.getTimesByVtype().doRequestWithCallbacks(
                        onSuccess = WatchFreeResponse(this, userInfo, detail)
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the comment section of the list when comments arrive. The indexes of the header and
     * both related rows come from the view model and must lie inside the current list, or nothing
     * changes. The related rows are captured before the purge because they are removed with every
     * row outside the four kept types. skipCount becomes the count shown in both the header and
     * the more row.
     */
    override fun onItemsLoaded(items: List<Identifiable>, skipCount: Int) {
        if (items != null) {

            val headerCount = viewModel.value.commentHeadCount
            val relativeIndex = viewModel.value.relativeCount
            val relativeShortVideoIndex = viewModel.value.relativeShortVideoCount
            val itemCount = viewModel.value.items.getItems().size - 1
            if (headerCount > itemCount || relativeIndex > itemCount || relativeShortVideoIndex > itemCount || relativeIndex < 0 || relativeShortVideoIndex < 0 || headerCount < 0) {
                return
            }

            val relativeItem = viewModel.value.items.getItems()[relativeIndex]
            val relativeShortVideoItem = viewModel.value.items.getItems()[relativeShortVideoIndex]
            val list = viewModel.value.items
            list.set(headerCount, DetailViewModel.CommentHeadItem(skipCount))
            // Keep only the score, info, practice and comment header rows
            val iterator = (list.getItems() as MutableList).iterator()
            while (iterator.hasNext()) {
                val listItem = iterator.next()
                if (listItem.getItemType() != DetailViewModel.ItemType.ScorePlay.ordinal
                    && listItem.getItemType() != DetailViewModel.ItemType.Info.ordinal
                    && listItem.getItemType() != DetailViewModel.ItemType.Practice.ordinal
                    && listItem.getItemType() != DetailViewModel.ItemType.CommentHead.ordinal
                ) {
                    iterator.remove()
                }
            }
            // Example: with the header at index 3, incoming items 0, 1 and 2 are inserted at
            // indexes 4, 5 and 6, right below the header.
            items.forEachIndexed { index, item ->
                when (item.getItemType()) {
                    CommentViewModel.CommentItemType.Comment.ordinal -> {
                        list.insert(headerCount + index + 1, DetailViewModel.CommentItem((item as CommentViewModel.CommentItem).data))
                    }
                    CommentViewModel.CommentItemType.Reply.ordinal -> {
                        item as CommentViewModel.ReplyItem;
                        list.insert(headerCount + index + 1, DetailViewModel.CommentReplyItem(item.data, item.parentId));
                    }
                    CommentViewModel.CommentItemType.FirstReply.ordinal -> {
                        item as CommentViewModel.FirstReplyItem;
                        list.insert(headerCount + index + 1, DetailViewModel.FirstReplyItem(item.data, item.replyCount));
                    }
                }
            }
            // The tail is rebuilt in a fixed order: more-comments row, separator line, related
            // scores, related short videos.
            list.add(DetailViewModel.CommentMoreItem(skipCount))
            list.add(DetailViewModel.LineItem())
            list.add(relativeItem)
            list.add(relativeShortVideoItem)
        }
    }

    /**
     * Every result, whatever its code, first refreshes the downloaded flag from the stored
     * records. For 9999 and 9998 with RESULT_OK, likeCount is re-published so its observers run
     * again, and autoPlayPending is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val detail = viewModel.value.detail.value
        if (detail != null) {
            val state: Byte = detail.fileDownloadState
            applyDownloadState(state)

            when (requestCode) {
                9999 -> {
                    if (resultCode == RESULT_OK) {
                        viewModel.value.likeCount.value = viewModel.value.likeCount.value
                        autoPlayPending = true
                    }
                }
                9998 -> {

                    if (resultCode == RESULT_OK) {

                        viewModel.value.likeCount.value = viewModel.value.likeCount.value

                        autoPlayPending = true
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        sheetPlayerView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        sheetPlayerView?.onResume()
    }

    /**
     * Replaces the stored intent so later getIntent calls see the new one, then parses it like the
     * first one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIncomingIntent(intent)
    }

    /**
     * Keeps the last known media id from the controller, if one is still attached.
     */
    override fun onDisconnected() {
        MediaControllerCompat.getMediaController(this)?.let { controller ->
            controller.playbackState?.activeQueueItemId?.let {
                currentMediaId = musicProvider.getQueueItem(it)?.description?.mediaId
            }
        }

        logInfoWithTag("updatePlaybackState", "onDisconnect")
    }

    /**
     * Opens the comment sheet for a new comment (replyName null) or a reply. The send view posts
     * the text under the score's old_id with replyId as the parent and closes the sheet; blank
     * text is ignored and the sheet stays open. The keyboard is requested once the sheet is shown.
     */
    private fun showCommentDialog(replyName: String?, replyId: Int?) {
        Analytics.reportRecEvent(
            (viewModel.value.detail.value)?.id?.toString() ?: "", RecAgent.BHV_EVT_TYPE.comment
        )
        Analytics.reportRecEvent(
            (viewModel.value.detail.value)?.id?.toString() ?: "", RecAgent.BHV_EVT_TYPE.comment, "ccgqAppOpernDetail1"
        )
        val dialog = BottomSheetDialog(this, R.style.RoundBottomSheetTheme)
        val dialogBinding = DialogScoreCommentBinding.inflate(LayoutInflater.from(this))
        dialogBinding.titleView.setOnClickListener { dialog.cancel() }
        dialogBinding.countView.setOnClickListener {
            val content = dialogBinding.content.text.toString()
            if (content.isBlank()) {
                return@setOnClickListener
            }

            // The post is skipped while no detail is loaded.
            val scoreId = viewModel.value.detail.value?.old_id?.toInt()
            if (scoreId != null) {
                viewModel.value.postComment(scoreId, content, replyId)
                dialog.cancel()
            }
        }
        dialogBinding.title.text = if (replyName == null) "发表评论" else "回复"
        dialogBinding.content.setText("")
        if (replyName != null) {
            dialogBinding.content.hint = "回复：$replyName"
        } else {
            dialogBinding.content.hint = ""
        }
        dialog.setContentView(dialogBinding.root)
        dialog.setOnShowListener { showKeyboard(dialogBinding.content) }
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves a download record under the id returned by startDownload, with the PDF path built from
     * old_id and name, pdfUrl, and the subtitle as label.
     */
    private fun downloadSong(bean: DetailNewPopBean.DetailBean, type: Int, label: String) {
        downloader.updateDownloadRecord(
            type, downloader.buildPdfPath(applicationContext, false, bean.old_id, bean.name),
            false, bean.old_id, pdfUrl, bean.name, label
        )
    }

    /**
     * Marks the page as downloaded for FileDownloadStatus.completed or STATE_FILE_EXISTS; the flag
     * lives in playerState.fullscreen for the bindings.
     */
    private fun applyDownloadState(state: Byte) {
        playerState.fullscreen = state == FileDownloadStatus.completed || state.toInt() == STATE_FILE_EXISTS
    }

    /**
     * Resets the per-day download counters written by recordDownloadClick, recordDownloadStart and
     * recordDownloadSuccess, plus the matching confirm keys. Each time and sequence pair is
     * dropped when its time is before local midnight today. Example: a click stored yesterday at
     * 23:00 is older than today's midnight, so its sequence starts again at 1 on the next click,
     * while one stored today at 08:00 is kept. A missing time reads as 0 and its removal changes
     * nothing.
     */
    private fun clearExpiredDownloadMarks() {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0, 0, 0
        )
        val time = PreferenceProvider.getAdPrefs().getLong("lastDownloadClickTime", 0)
        if(calendar.timeInMillis > time) {
            PreferenceProvider.getAdPrefs().edit()
                .remove("lastDownloadClickTime")
                .remove("lastDownloadClickSequence")
                .apply()
        }
        val time2 = PreferenceProvider.getAdPrefs().getLong("lastDownloadConfirmTime", 0)
        if(calendar.timeInMillis > time2) {
            PreferenceProvider.getAdPrefs().edit()
                .remove("lastDownloadConfirmTime")
                .remove("lastDownloadConfirmSequence")
                .apply()
        }
        val time3 = PreferenceProvider.getAdPrefs().getLong("lastDownloadStartTime", 0)
        if(calendar.timeInMillis > time3) {
            PreferenceProvider.getAdPrefs().edit()
                .remove("lastDownloadStartTime")
                .remove("lastDownloadStartSequence")
                .apply()
        }
        val time4 = PreferenceProvider.getAdPrefs().getLong("lastDownloadSuccessTime", 0)
        if(calendar.timeInMillis > time4) {
            PreferenceProvider.getAdPrefs().edit()
                .remove("lastDownloadSuccessTime")
                .remove("lastDownloadSuccessSequence")
                .apply()
        }
    }

    /**
     * Mirrors the comment count into playerState.videoHeight for the bindings.
     */
    private fun observeCommentCount() {
        viewModel.value.commentCount.observe(this, Observer<Int> { integer -> playerState.videoHeight = integer })
    }

    /**
     * Download button flow. It requires login and reports the event, then: a paid, unbought score
     * opens the membership page; an already downloaded score opens the downloads list; play_type 1
     * opens ScoreDownloadDialog in mode 0, whose callback refreshes the flag; other scores request
     * a PDF with type 2.
     */
    private fun onDownloadClicked() {
        Analytics.trackDownloadClick(this)
        if (!AuthAccount.requireLogin(this)) {
            return
        }

        Analytics.reportRecEvent(
            (viewModel.value.detail.value)?.id?.toString() ?: "", RecAgent.BHV_EVT_TYPE.download
        )
        Analytics.reportRecEvent(
            (viewModel.value.detail.value)?.id?.toString() ?: "", RecAgent.BHV_EVT_TYPE.download, "ccgqAppOpernDetail1"
        )

        viewModel.value.detail.value?.let { bean ->
            if(bean.sale_price > 0f) {
                val hasBuy = bean.has_buy
                if (hasBuy == null || hasBuy != 1) {
                    UrlRouter.handleUrl(this, "ccpiano://detail/svip?requireLogin=1&requireResult=1&score_id=${bean.id}", requireLogin = true)
                    return
                }
            }

            val downloadState = bean.fileDownloadState
            if (bean.play_type == 1) {
                if (downloadState.toInt() == STATE_FILE_EXISTS) {
                    startActivityForResult(Intent(this, MyDownloadActivity::class.java), 1)
                    return
                }

                scoreDialog = ScoreDownloadDialog(0) {
                    applyDownloadState(bean.fileDownloadState)
                }
                try {
                    scoreDialog?.show(supportFragmentManager, "scoreDownload")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (downloadState.toInt() == STATE_FILE_EXISTS) {
                    startActivityForResult(Intent(this, MyDownloadActivity::class.java), 1)
                    return
                }
                // fileDownloadState only returns 0 or STATE_FILE_EXISTS, and the latter returned
                // above, so this test passes for every score that reaches it.
                if (FileDownloadStatus.isOver(downloadState.toInt()) || downloadState.toInt() == 0) {
                    // Stops when the downloader cannot be prepared; no click is counted then.
                    if (!downloader.ensureFileDownloaderReady()) {
                        return
                    }

                    recordDownloadClick()
                    requestPdfDownload(2)
                }
            }
            Unit
        }
    }

    /**
     * Favorite toggle. When not collected it calls collectLearning and, on success, marks the
     * score collected, adds one to the count and shows a toast. When collected it calls toggleLike
     * with false and leaves the state change to observeFavoriteResult.
     */
    private fun onCollectClicked() {
        Analytics.trackFavoriteClick(this)
        if (!AuthAccount.requireLogin(this)) {
            return
        }
        viewModel.value.detail.value?.let { bean ->
            Analytics.reportRecEvent(
                (viewModel.value.detail.value)?.id?.toString() ?: "", RecAgent.BHV_EVT_TYPE.collect
            )
            Analytics.reportRecEvent(
                (viewModel.value.detail.value)?.id?.toString() ?: "", RecAgent.BHV_EVT_TYPE.collect, "ccgqAppOpernDetail1"
            )
            if (!playerState.controlsVisible) {
                try {
                    val api = Api.api
                    api.collectLearning(bean.old_id.toIntOrNull() ?: 0).doRequest {
                        playerState.controlsVisible = true
                        ++playerState.videoWidth
                        val toast = Toast.makeText(this, "已收藏至默认谱集", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                viewModel.value.toggleLike(bean.old_id.toIntOrNull() ?: 0, false)
            }
        }
    }

    /**
     * Handles the toggleLike result by flipping the collected flag and moving the count the
     * opposite way. Example: collected with 10 becomes uncollected with 9. If the flag was false
     * before the flip, a toast invites a comment and the comment sheet opens.
     */
    private fun observeFavoriteResult() {
        viewModel.value.actionResult.observe(this, Observer<ResponseData<SimpleBean>> { response ->
            if (response?.dataState?.status == LoadState.LOADED) {
                if (!playerState.controlsVisible) {
                    val toast = Toast.makeText(this, "曲谱已收藏至默认谱集，说说你的感受吧～", Toast.LENGTH_SHORT)
                    toast.show()

                    showCommentDialog(null, null)
                }
                playerState.videoWidth += if (playerState.controlsVisible) -1 else 1
                playerState.controlsVisible = !playerState.controlsVisible
            }
        })
    }

  /**
   * After a successful flower vote the count grows by one and the voted flag is set; a notice with
   * the remaining flowers appears 1.5 s later from the lifecycle scope, so it is dropped if the
   * activity is destroyed first. Errors show the server message.
   */
  fun observeFlowerResponse() {
    viewModel.value.flowerResult.observe(this) {
      if (it.dataState.status == LoadState.LOADED) {
        playerState.volume += 1
        playerState.live = true
        lifecycleScope.launch {
          delay(1500)
          SwipeNotificationManager.show(
            this@DetailNewPopActivity,
            "成功送出1朵小花，还剩${it.data?.datas?.rest_voted_num.toString()}朵", null, 0, null
          )
        }
      } else if (it.dataState.status == LoadState.ERROR) {
        Toast.makeText(this, it.dataState.msg, Toast.LENGTH_SHORT).show()
      }
    }
  }

  /**
   * Stores is_followed_by in playerState.bufferedPosition; InfoHolder reads 0 as not followed, 1
   * as followed and 2 as mutual.
   */
  fun observeFollowState() {
    viewModel.value.followResult.observe(this) {
      if (it.dataState.status == LoadState.LOADED) playerState.bufferedPosition = it.data?.datas?.is_followed_by ?: 0
    }
  }

  /**
   * Example: tonality "C", type_typename "A" and typename "B" give "C • A • B"; with an empty
   * tonality and typename the result is just "A".
   */
  fun buildSubtitle(bean: DetailBean): String {
    var subtitle = if (TextUtils.isEmpty(bean.type_tonality)) {
      ""
    } else {
      "${bean.type_tonality} • "
    }
    subtitle += bean.type_typename
    if (!TextUtils.isEmpty(bean.typename)) {
      subtitle += " • ${bean.typename}"
    }
    return subtitle
  }

  /**
   * Returns the FileDownloader id of this score's PDF, or -1. The id is generated from pdfUrl and
   * the target path, so it matches task.id in over(). When pdfUrl is unset it is read from the
   * stored record, but only when exactly one record exists for old_id.
   */
  fun getSavedPageIndex(): Int {
    val bean = viewModel.value.detail.value
    if (bean != null) {
      if (pdfUrl.isNullOrEmpty()) {
        val scores = downloader.queryByScoreId(bean.old_id)
        if (scores.size == 1) {
          scores[0]?.let {
            pdfUrl = it.readPackageName()
          }
        }
      }
      if (pdfUrl.isNullOrEmpty()) {
        return -1
      }
      return FileDownloadUtils.generateId(pdfUrl, downloader.buildPdfPath(applicationContext, false, bean.old_id, bean.name))
    }
    return -1
  }

  /**
   * Tells whether the score counts as downloaded and returns only 0 or STATE_FILE_EXISTS. The main
   * status comes from the plain path, then the named path, then the staff-notation path, whichever
   * is first non-zero. An image score (play_type 0 or null) that is done returns at once; any
   * other score also needs the _1 and _2 records to point at existing files. A main status still 0
   * falls back to whether the record's own file exists.
   */
  val DetailBean.fileDownloadState: Byte
    get() {
      val scores = downloader.queryByScoreId(old_id)
      var state = 0
      if (scores.size >= 1) {
        scores[0]?.let { score ->
          val resolver = FileDownloader.getImpl()
          var mainState = resolver.getStatus(
            score.readSessionId(),
            downloader.buildPdfPath(applicationContext, false, old_id)
          ).toInt()
          val namedState = resolver.getStatus(
            score.readSessionId(),
            downloader.buildPdfPath(applicationContext, false, old_id, name)
          )
            .toInt()
          /*五线谱是否下载*/
          val innerState = resolver.getStatus(
            score.readSessionId(),
            downloader.buildPdfPath(applicationContext, false, old_id, "${name}_五线谱")
          )
            .toInt()
          if (mainState == 0) {
            if (namedState != 0) {
              mainState = namedState
            } else if (innerState != 0) {
              mainState = innerState
            }
          }
          // Example: play_type 0 with the named path done returns here; with play_type 1 the same
          // score still needs both _1 and _2 files.
          if ((play_type ?: 0) == 0 && mainState == STATE_FILE_EXISTS) {
            return mainState.toByte()
          }
          /*_1、_2 两个附带谱是否已下载*/
          val firstAccompanyRecords = downloader.queryByScoreId("${old_id}_1")
          val secondAccompanyRecords = downloader.queryByScoreId("${old_id}_2")
          val secondAccompanyDownloaded = if (secondAccompanyRecords.size < 1) {
            false
          } else {
            if (secondAccompanyRecords[0] == null) {
              false
            } else {
              File(secondAccompanyRecords[0]!!.readSessionId() ?: "").exists()
            }
          }
          val firstAccompanyDownloaded = if (firstAccompanyRecords.size < 1) {
            false
          } else {
            if (firstAccompanyRecords[0] == null) {
              false
            } else {
              File(firstAccompanyRecords[0]!!.readSessionId() ?: "").exists()
            }
          }
          if (mainState == 0) {
            mainState = if (File(score.readSessionId() ?: "").exists()) STATE_FILE_EXISTS else 0
          }
          /*主谱和两个附带谱都下载完成，才是完成状态，否则是未下载*/
          if (mainState == STATE_FILE_EXISTS &&
            secondAccompanyDownloaded &&
            firstAccompanyDownloaded) {
            state = STATE_FILE_EXISTS
          }
        }
      }
      return state.toByte()
    }

  /*从 ccpiano 链接或 Intent 参数中解析乐谱 id*/
  fun handleIncomingIntent(intent: Intent) {
    // Deep links take the id from the last path segment; a zero or non-numeric segment falls back
    // to the old_id query parameter. Example: a path ending in 123 with old_id=9 gives 123, a path
    // ending in 0 gives 9. A ccpiano link without a path segment falls through to the extras
    // below.
    val action = intent.action
    val data = intent.data
    var viewScoreId: String? = null
    var finalId = 0
    if (Intent.ACTION_VIEW == action && data != null && data.scheme == "ccpiano") {
      data.lastPathSegment?.let {
        viewModel.value.extraId = data.getQueryParameter("from_page") ?: ""
        viewModel.value.extraName = data.getQueryParameter("from_info") ?: ""
        viewScoreId = data.getQueryParameter("old_id")
        val pathId = it.toIntOrNull()
        if (pathId != null && pathId != 0) {
          finalId = pathId
        } else {
          finalId = viewScoreId?.toIntOrNull() ?: 0
        }
        viewModel.value.likeCount.value = finalId
        return
      }
    }
    // Plain intents use the id extra, falling back to a numeric old_id extra; the result is 0 when
    // neither parses.
    viewModel.value.extraId = intent.getStringExtra("from_page") ?: ""
    viewModel.value.extraName = intent.getStringExtra("from_info") ?: ""
    val id = intent.getIntExtra("id", 0)
    viewScoreId = intent.getStringExtra("old_id")

    if (id != 0) {
      finalId = id
    } else {
      finalId = viewScoreId?.toIntOrNull() ?: 0
    }
    viewModel.value.likeCount.value = finalId
  }

  /**
   * Runs on every detail emission. It prints the sheet to PDF when the player is ready, re-applies
   * the last playback state, reports entry analytics only for a new id, then copies counters and
   * flags into playerState, hides the loading view, refreshes the download flag, records the view
   * in history and rebinds playerState.
   */
  fun observeDetailInfo() {
    viewModel.value.detail.observe(this) { bean ->
      sheetPlayerView?.let {
        if (it.isPlayerReady()) {
          downloadSheet(bean)
        }
      }
      playbackState?.let {
        updatePlaybackState(it, null)
      }
      // currentId starts at 0, so the first detail with a non-zero id is reported.
      if (currentId != bean.id) {
        MobclickAgent.onEvent(
          applicationContext, "onEnterDetailScore", mapOf(
            "ID" to bean.id.toString(),
            "name" to bean.name,
            "price" to bean.sale_price.toString(),
            "opern_type" to (bean.play_type ?: 0).toString()
          )
        )
        MobclickAgent.onEvent(
          applicationContext,
          if (bean.sale_price > 0f) {
            "EnterOpernDetail_NoFree"
          } else {
            "EnterOpernDetail_Free"
          },
          mapOf("ID" to bean.id.toString(), "name" to bean.name)
        )
        currentId = bean.id
      }
      mBinding.setDetailBean(bean)
      playerState.videoWidth = bean.collect_num ?: 0
      playerState.controlsVisible = bean.is_collection == 1
      playerState.volume = bean.vote_num ?: 0
      playerState.live = bean.has_voted == 1
      playerState.videoHeight = viewModel.value.commentCount.value ?: 0
      isFollowed = bean.is_followed_by == 2
      findViewById<View>(R.id.loading).visibility = View.GONE
      // Recomputed from the stored download records on each emission.
      applyDownloadState(bean.fileDownloadState)
      ViewHistoryCache.instance.recordView(bean.old_id, bean.name, false, bean.type_typename)
      mBinding.setMusicItem(playerState)
    }
  }
  /*会员提示气泡，按配置的尺寸随屏幕缩放*/
  fun layoutVipBubble() {
    // Sizes are configured against a 750 x 1624 design. Example: a configured width of 300 on a
    // 1080 px wide screen gives 1080 / 750 * 300 = 432 px. Missing config gives size 0 and an
    // empty path.
    findViewById<ImageView>(R.id.ivBubble).loadScaledImage(
      AppConfig.config?.opern_vip_warning?.path?.trim() ?: "",
      (ScreenUtils.screenWidth / 750f * (AppConfig.config?.opern_vip_warning?.width ?: 0f)).toInt(),
      (ScreenUtils.realScreenHeight / 1624f * (AppConfig.config?.opern_vip_warning?.height ?: 0f)).toInt()
    )
  }
  /*下载乐谱*/
  fun downloadSheet(bean: DetailBean) {
    // Only bought or free scores are printed; others just clear the buffering flag. A cached PDF
    // skips printing, and a print already in START or DOWNLOAD state is not restarted.
    if (bean.has_buy == 1 || bean.sale_price <= 0f) {
      if (viewModel.value.loadState == DetailViewModel.LoadState.NONE || viewModel.value.loadState == DetailViewModel.LoadState.ERROR) {
        val file = File(FileUtils.getPdfTempDir(this@DetailNewPopActivity) + bean.old_id + ".pdf")
        if (file.exists()) {
          viewModel.value.loadState = DetailViewModel.LoadState.SUCCESS
          playerState.buffering = false
          return
        }
        playerState.buffering = true
        viewModel.value.loadState = DetailViewModel.LoadState.START
        val folder = File(FileUtils.getPdfTempDir(this@DetailNewPopActivity))
        // Keeps the temp folder small: at 10 or more entries, the last entry listed is deleted
        // before printing.
        if (folder.exists() && folder.isDirectory) {
          if ((folder.listFiles()?.size ?: 0) >= 10) {
            folder.listFiles()?.lastOrNull()?.let { FileUtils.deleteRecursive(it) }
          }
        } else {
          folder.mkdir()
        }
        // On failure the partial file is deleted so the exists check above does not treat it as
        // cached. On success, DOWNLOAD state means the user tapped fullscreen while printing (see
        // ivBackground), so a toast announces that it is ready.
        sheetPlayerView?.printToPdf(file, object : PrintCallback {
          override fun onFailure() {
            viewModel.value.loadState = DetailViewModel.LoadState.ERROR
            playerState.buffering = false
            if (file.exists()) {
              FileUtils.deleteRecursive(file)
            }
          }

          override fun onSuccess() {
            if (viewModel.value.loadState == DetailViewModel.LoadState.DOWNLOAD) {
              Toast.makeText(
                this@DetailNewPopActivity,
                "五线谱已经加载完成，现在可以全屏观看了哟~",
                Toast.LENGTH_SHORT
              ).show()
            }
            playerState.buffering = false
            viewModel.value.loadState = DetailViewModel.LoadState.SUCCESS
          }
        })
      }
    } else {
      playerState.buffering = false
    }
  }

  /**
   * Asks the server for the PDF URL with a type code, 2 from the download buttons and 3 from the
   * print button. An empty pdf field shows a toast and stops; a null response does nothing.
   * Otherwise pdfUrl is stored, the start counter is bumped, and the download starts with the
   * subtitle as display name and is recorded through downloadSong.
   */
  fun requestPdfDownload(i: Int) {
    viewModel.value.detail.value?.let { bean ->
      doRequestToLiveData(Api.api.addShortVideoDownload(i, bean.old_id)) { response: BaseWrapperBean<PdfBean>? ->
        if (response != null && response.datas != null) {
          if (TextUtils.isEmpty(response.datas?.pdf)) {
            Toast.makeText(this@DetailNewPopActivity, "没有可下载的内容", Toast.LENGTH_SHORT).show()
            return@doRequestToLiveData
          }
          // over() matches the finished task through getSavedPageIndex, which needs this value.
          pdfUrl = response.datas!!.pdf
          recordDownloadStart()
          Toast.makeText(this@DetailNewPopActivity, "正在下载,请在我的下载中查看", Toast.LENGTH_SHORT).show()
          val scoreName = buildSubtitle(bean)
          downloadSong(bean, downloader.startDownload(applicationContext, false, bean.old_id, pdfUrl, bean.name, scoreName), scoreName)
        }
      }
    }
  }

    /**
     * Increments the per-day click counter and reports the new value. Example: a stored 2 becomes
     * 3 and is sent as "3"; clearExpiredDownloadMarks resets it after midnight.
     */
    private fun recordDownloadClick() {
        val currentSequence = PreferenceProvider.getAdPrefs().getInt("lastDownloadClickSequence", 0)
        val nextSequence = currentSequence + 1
        PreferenceProvider.getAdPrefs().edit()
            .putInt("lastDownloadClickSequence", nextSequence)
            .putLong("lastDownloadClickTime", System.currentTimeMillis())
            .apply()
        
        MobclickAgent.onEvent(
            this,
            "onDetailScoreDownloadClick",
            mapOf("sequence" to nextSequence.toString())
        )
    }

    /**
     * Same per-day counting as recordDownloadClick, for download starts.
     */
    private fun recordDownloadStart() {
        val currentSequence = PreferenceProvider.getAdPrefs().getInt("lastDownloadStartSequence", 0)
        val nextSequence = currentSequence + 1
        PreferenceProvider.getAdPrefs().edit()
            .putInt("lastDownloadStartSequence", nextSequence)
            .putLong("lastDownloadStartTime", System.currentTimeMillis())
            .apply()
        
        MobclickAgent.onEvent(
            this,
            "onDetailScoreDownloadStart",
            mapOf("sequence" to nextSequence.toString())
        )
    }

    /**
     * Same per-day counting, for finished downloads reported by over().
     */
    private fun recordDownloadSuccess() {
        val currentSequence = PreferenceProvider.getAdPrefs().getInt("lastDownloadSuccessSequence", 0)
        val nextSequence = currentSequence + 1
        PreferenceProvider.getAdPrefs().edit()
            .putInt("lastDownloadSuccessSequence", nextSequence)
            .putLong("lastDownloadSuccessTime", System.currentTimeMillis())
            .apply()
        
        MobclickAgent.onEvent(
            this,
            "onDetailScoreDownloadSuccess",
            mapOf("sequence" to nextSequence.toString())
        )
    }

    fun setupClickListeners() {
        // Opens search with a shared-element transition on the search box.
        findViewById<AppCompatTextView>(R.id.actionbar_search).setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                findViewById(R.id.actionbar_search),
                "transition_searchbox"
            )
            startActivity(intent, activityOptions.toBundle())
        }

        // 拦截点击，不做处理
        mBinding.coverImage.setOnClickListener { }

        // Back reports the score's old_id, or an empty string, before finishing with the
        // transition.
        mBinding.toolbar.setNavigationOnClickListener {
            val detailBean = viewModel.value.detail.value
            val oldId = detailBean?.old_id ?: ""
            MobclickAgent.onEvent(applicationContext, "onOpernDetailClickBack", mapOf("ID" to oldId))

            supportFinishAfterTransition()

        }
        mBinding.musicMenu.setOnClickListener {
            // 检查播放列表是否为空
            if (musicProvider.isQueueEmpty()) {
                Toast.makeText(
                    this,
                    "播放列表暂无曲目，请到详情页面播放添加",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            
            // The autoPlay extra mirrors whether the controller is playing now; SINGLE_TOP reuses
            // MusicActivity when it is already on top.
            mBinding.musicMenu.flushPlayer()
            val intent = Intent(this@DetailNewPopActivity, MusicActivity::class.java)
            val controller = mBinding.musicMenu.mediaController
            val state = controller?.playbackState?.state ?: 0
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                intent.putExtra("autoPlay", true)
            } else {
                intent.putExtra("autoPlay", false)
            }

            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            startActivity(intent)
        }

        // Both download buttons clear isAutoplay so a finished download opens the downloads list.
        val downloadButton = findViewById<CheckedTextView>(R.id.tvBottomBuyNorDownload)
        downloadButton.clickNoRepeat {
            isAutoplay = false
            onDownloadClicked()
        }
        val selfDownloadButton = findViewById<CheckedTextView>(R.id.tvBottomBuySelDownload)
        selfDownloadButton.clickNoRepeat {
            isAutoplay = false
            onDownloadClicked()
        }
        val favorButton = findViewById<CheckedTextView>(R.id.tvBottomBuyNorFavor)
        favorButton.clickNoRepeat {
            onCollectClicked()
        }

        val selfFavorButton = findViewById<CheckedTextView>(R.id.tvBottomBuySelFavor)
        selfFavorButton.clickNoRepeat {
            onCollectClicked()
        }

        // Print flow: isAutoplay true makes over() open the more-actions sheet when the download
        // finishes. Paid scores need a purchase; play_type 1 uses ScoreDownloadDialog in mode 1; a
        // PDF already on disk opens the sheet at once; otherwise a PDF is requested with type 3.
        val printButton = findViewById<AppCompatTextView>(R.id.tvBottomBuySelPrint)
        printButton.clickNoRepeat {
            isAutoplay = true
            Analytics.trackDownloadClick(this)

            if (!AuthAccount.requireLogin(this)) {
                return@clickNoRepeat
            }
            val itemId = viewModel.value.detail.value?.id?.toString() ?: ""
            reportRecEvent(itemId = itemId, bhvType = RecAgent.BHV_EVT_TYPE.download)
            val sceneItemId = viewModel.value.detail.value?.id?.toString() ?: ""
            reportRecEvent(itemId = sceneItemId, bhvType = RecAgent.BHV_EVT_TYPE.download, sceneId = "ccgqAppOpernDetail1")
            val detailBean = viewModel.value.detail.value
            detailBean?.let { bean ->
                if (bean.sale_price > 0) {
                    val hasBuy = bean.has_buy
                    if (hasBuy == null || hasBuy != 1) {
                        val toast = Toast.makeText(this, "购买之后才能下载发送打印哦～", Toast.LENGTH_SHORT)
                        toast.show()
                        return@clickNoRepeat
                    }
                }

                val playType = bean.play_type ?: 0
                if (playType == 1) {
                    scoreDialog = ScoreDownloadDialog(1) {
                        val downloadState: Byte = bean.fileDownloadState
                        applyDownloadState(downloadState)
                    }
                    try {
                        scoreDialog?.show(supportFragmentManager, "scoreDownload")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@clickNoRepeat
                }

                val filePath = downloader.buildPdfPath(applicationContext, false, bean.old_id, bean.name)

                val downloadState: Byte = bean.fileDownloadState

                // 已下载完成的文件直接弹出更多操作
                if (File(filePath).exists() && isAutoplay && downloadState == STATE_FILE_EXISTS.toByte()) {
                    showDownloadMoreDialog(bean, filePath)
                    return@clickNoRepeat
                }
                // Same test as in onDownloadClicked; it passes whenever the state is 0.
                if (FileDownloadStatus.isOver(downloadState.toInt()) || downloadState == 0.toByte()) {
                    if (!downloader.ensureFileDownloaderReady()) {
                        return@clickNoRepeat
                    }

                    recordDownloadClick()
                    requestPdfDownload(3)
                }
            }
            Unit
        }
        val uploadButton = findViewById<AppCompatTextView>(R.id.tvBottomBuySelUpload)
        uploadButton.clickNoRepeat {
            sharePublish()
        }

        // Reports the tap with a login flag ("1" logged in, "2" not), then opens the configured
        // campaign URL with the score id appended, or the default membership route when none is
        // configured; both ask for a result.
        val vipButton = findViewById<AppCompatButton>(R.id.btnBottomBuyNorVip)
        vipButton.clickNoRepeat {
            // 购买VIP
            MobclickAgent.onEvent(
                applicationContext,
                "onClickBuySVip",
                mapOf("from" to "score"))

            val detail = viewModel.value.detail.value
            val oldId = detail?.old_id ?: ""
            //已登录：1，未登录：2
            val hasLogin = if (AuthAccount.isLoggedIn()) "1" else "2"
            MobclickAgent.onEvent(
                applicationContext,
                "operndetail_click_buy_vip",
                mapOf(
                    "ID" to oldId,
                    "islogin" to hasLogin 
                )
            )
            val itemId = viewModel.value.detail.value?.id?.toString() ?: ""
            reportRecEvent(itemId = itemId, bhvType = RecAgent.BHV_EVT_TYPE.tip)
            val sceneItemId = viewModel.value.detail.value?.id?.toString() ?: ""
            reportRecEvent(itemId = sceneItemId, bhvType = RecAgent.BHV_EVT_TYPE.tip, sceneId = "ccgqAppOpernDetail1")
            val detailBean = viewModel.value.detail.value
            detailBean?.let { bean ->
                val pageConfigs = AppConfig.config?.activity_config
                val url = pageConfigs?.operndetail_activity_buy_vip ?: ""
                if(TextUtils.isEmpty(url)) {
                    val svipUrl = "ccpiano://detail/svip?requireLogin=1&requireResult=1&score_id=${bean.id}"
                    UrlRouter.handleUrl(this@DetailNewPopActivity, svipUrl,
                        requireResult = true)
                }else {
                    val finUrl = UrlRouter.appendOperatorParams(url, bean.id.toString(), "1")
                    UrlRouter.handleUrl(
                        this@DetailNewPopActivity, finUrl,
                        requireResult = true
                    )
                }
            }
        }
    }

    /**
     * More-actions sheet for a downloaded PDF, titled name_old_id: the third row shares the local
     * path, the second opens the viewer, the first removes the download and refreshes the flag so
     * the score can be fetched again.
     */
    private fun showDownloadMoreDialog(data: DetailNewPopBean.DetailBean, path:String) {
        val fileName = "${data.name}_${data.old_id}"
        val dialog = BottomSheetDialog(this, com.fennonex.gqjianpu.R.style.RoundBottomSheetTheme)
        val dialogBinding = DialogDownloadMoreBinding.inflate(layoutInflater)
        //设置文件名
        dialogBinding.tvConfirm.text = fileName
        dialogBinding.layoutThird.clickNoRepeat(action = ShareSheetClick(this, dialog, fileName, path))
        dialogBinding.layoutSecond.clickNoRepeat { 
            dialog.dismiss()
            downloader.openPdfViewer(this, "${data.name}_${data.old_id}", downloader.buildPdfPath(applicationContext, false, data.old_id, data.name))
        }
        //重新下载
        dialogBinding.layoutFirst.setOnClickListener {
            dialog.dismiss()
            // Both calls use the id from getSavedPageIndex, which is -1 when no pdfUrl can be
            // found.
            downloader.removeFromQueue(getSavedPageIndex())
            downloader.deleteByDownloadId(getSavedPageIndex())
            val downloadState: Byte = data.fileDownloadState
            applyDownloadState(downloadState)
        }
        //关闭弹窗
        dialogBinding.tvTitle.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(dialogBinding.root)
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports share events for both scenes and shares the score's name, cover and pad index URL.
     */
    private fun shareDetail() {
        val detailBean = viewModel.value.detail.value ?: return
        
        val itemId = viewModel.value.detail.value?.id?.toString() ?: ""
        reportRecEvent(itemId = itemId, bhvType = RecAgent.BHV_EVT_TYPE.share)
        val sceneItemId = viewModel.value.detail.value?.id?.toString() ?: ""
        reportRecEvent(itemId = sceneItemId, bhvType = RecAgent.BHV_EVT_TYPE.share, sceneId = "ccgqAppOpernDetail1")
        ShareUtil.share(
            this, getString(com.fennonex.gqjianpu.R.string.share_comment), detailBean.name,
            detailBean.photo_address, Api.getPadIndexUrl(detailBean.old_id, false))

    }

    /**
     * Focus is requested before showSoftInput, which shows the keyboard for a focused view.
     */
    fun showKeyboard(v: View?) {
        v?.let {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            v.requestFocus()
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Opens the fullscreen viewer at image index playerState.retryCount with the image list, title
     * and a ToggleBean whose media id follows the "pop_" pattern used by playback; imgFile carries
     * the printed PDF for sheet scores and is null for image scores.
     */
    private fun openLargeImages(bean: DetailNewPopBean.DetailBean, imgFile: File?) {
        val intent = Intent(this, DetailNewLargeActivity::class.java)
        intent.putExtra("index", playerState.retryCount)
        intent.putExtra("images", bean.image_list ?: emptyArray<String>())
        intent.putExtra("title", bean.name ?: "")
        val bean2 = ToggleBean("pop_${bean.old_id}", "0", bean.audition_urtext,
                bean.type_typename, bean.typename, "", bean.photo_address, bean.name, bean.author, bean.play_type, bean.play_json, imgFile?.path)
        intent.putExtra("info", bean2)
        this.startActivityForResult(intent, LARGE_IMG_REQUEST_CODE)
    }

    val column: Int by lazy { 6 }

    // Called when a download task finishes; the result is handled on the main thread.
    override fun over(task: BaseDownloadTask) {
        // Work is posted to the main dispatcher before touching views; tasks for other scores are
        // ignored through the id check.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.value.detail.value?.let { detail ->
                if (task.id == getSavedPageIndex()) {
                    // Only -3 and -1 from task.status give any feedback. Any other value falls
                    // through without a message.
                    if (task.status.toInt() == -3) {
                        val toast = Toast.makeText(this@DetailNewPopActivity, "下载成功,请在我的下载里查看", Toast.LENGTH_SHORT)
                        toast.show()
                        recordDownloadSuccess()
                        // Applying the task status directly marks the page downloaded without
                        // reading the records again.
                        applyDownloadState(task.status)
                        if (isAutoplay) {
                            //自动操作
                            showDownloadMoreDialog(detail, downloader.buildPdfPath(this@DetailNewPopActivity.applicationContext, false, detail.old_id, detail.name))

                        } else {
                            startActivityForResult(Intent(this@DetailNewPopActivity, MyDownloadActivity::class.java), 1)
                        }
                    } else if (task.status.toInt() == -1) {
                        val toast = Toast.makeText(this@DetailNewPopActivity, "下载失败", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            }
        }

    }

    inner class LineHolder(parent: ViewGroup) :
        BindingViewHolder<ViewBindingBase>(parent, R.layout.item_detail_pop_new_line)

    inner class CommentAllHolder(parent: ViewGroup) :
        BindingViewHolder<LabelBinding>(parent, R.layout.item_detail_pop_new_comment_all)

    /**
     * Adapter for the page list; view types are ItemType ordinals and the holders read shared
     * state from the activity. Stable ids are enabled.
     */
    inner class DetailAdapter : ListPagingAdapter() {
        val activity: DetailNewPopActivity get() = this@DetailNewPopActivity

        init {
            setHasStableIds(true)
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            val viewType = getItemViewType(position)
            // The score row binds once per detail: the image view's tag holds the detail id, and a
            // rebind with the same id returns early.
            if (viewType == ItemType.ScorePlay.ordinal) {
                val detail = viewModel.value.detail.value
                        ?: return
                val scoreHolder = holder as PlayScoreViewHolder
                val actualImageView = scoreHolder.binding?.sheetImage
                if (actualImageView != null) {
                    actualImageView.setZoomEnabled(false)
                    if (actualImageView.getTag() != null && actualImageView.getTag() == detail.id) {
                        return
                    } else {
                        actualImageView.setTag(detail.id)
                    }

                }
                logInfoWithTag("DetailNewPopViewModel", "ScorePlay")
                val imageList = detail.image_list
                if (imageList != null && imageList.isNotEmpty()) {
                    val view = scoreHolder.binding?.sheetImage
                    if (view != null) {
                        view.loadLargeImage(imageList[0])
                    }
                }
                scoreHolder.binding?.setDetail(detail)
                scoreHolder.binding?.setViewModel(playerState)
                // Interactive scores (play_type 1 with play_json) load into the sheet player once.
                // playerState.locked blocks a second load from later binds, and loading only
                // starts while the progress bar is visible and the player is not ready.
                if (detail.play_type ?: 0 == 1 && !TextUtils.isEmpty(detail.play_json)) {
                    sheetPlayerView = scoreHolder.binding?.sheetPlayer
                    val progressBar = scoreHolder.binding?.loadingProgress
                    val playerView = sheetPlayerView

                    if (playerView != null && !playerView.isPlayerReady() && progressBar != null && progressBar.isVisible() && !playerState.locked) {
                        playerState.buffering = true
                        playerState.locked = true
                        playerView.setReadingMode(true)
                        playerView.setJianpuMode(2)
                        progressBar.show()
                        playerView.loadScore(detail.play_json ?: "")
                        playerView.setPlayerCallback(SheetPlayerListener(playerView, this, progressBar, detail))
                    }
                } else {
                    // Other scores have nothing to load, so the progress bar is hidden.
                    val loadingProgress = scoreHolder.binding?.loadingProgress
                    loadingProgress?.hide()
                }
            } else if (viewType == ItemType.Practice.ordinal) {
                val practiceHolder = holder as PracticeViewHolder

            } else if (viewType == ItemType.Info.ordinal) {
                // Info row: stores its position, passes the image count through bufferPercent and
                // sets the follow button from bufferedPosition (0 follow, 1 followed, 2 mutual).
                val infoHolder = holder as InfoHolder
                val index = (item as InfoItem)
                currentPosition = position
                val detail = viewModel.value.detail.value
                        ?: return

                infoHolder.binding?.detailBean = detail

                playerState.bufferPercent = detail.image_list?.size ?: 0

                infoHolder.binding?.setStyle(playerState)

                infoHolder.binding?.setCount(AuthAccount.userInfoLiveData.value?.cg_uid ?: 0)
                when (playerState.bufferedPosition) {
                    0 -> {
                        infoHolder.binding?.likeCheck?.text = "关注"
                        infoHolder.binding?.likeCheck?.isChecked = false
                        infoHolder.binding?.likeCheck?.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this@DetailNewPopActivity, R.drawable.ic_follew_add), null, null, null)
                    }

                    1, 2 -> {
                        infoHolder.binding?.likeCheck?.text = if (playerState.bufferedPosition == 1) "已关注" else "互相关注"

                        infoHolder.binding?.likeCheck?.isChecked = true
                        infoHolder.binding?.likeCheck?.setCompoundDrawablesRelative(null, null, null, null)
                    }
                }

            } else if (viewType == ItemType.CommentHead.ordinal) {
                // The comment header shows the logged-in user's profile and the count from the
                // item.
                val commentHolder = holder as NewCommentHeadHolder
                val commentItem = (item as CommentHeadItem)
                if (AuthAccount.isLoggedIn()) {
                    commentHolder.binding?.userInfo = AuthAccount.userInfoLiveData.value
                }
                playerState.videoHeight = commentItem.count
                commentHolder.binding?.setPlayerState(playerState)

            } else if (viewType == ItemType.CommentMore.ordinal) {
                // The more row opens CommentDialogFragment for old_id parsed as an int.
                val commentHolder = holder as CommentAllHolder
                val commentItem = (item as CommentMoreItem)
                playerState.videoHeight = commentItem.count
                commentHolder.binding?.setItem(playerState)
                val detail = viewModel.value.detail.value
                        ?: return
                commentHolder.binding?.textView?.setThrottledClickListener {
                    CommentDialogFragment.create(Integer.parseInt(detail.old_id), this@DetailNewPopActivity).run {
                        try {
                            show(supportFragmentManager, "comments")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

            } else if (viewType == ItemType.CommentItem.ordinal) {
                val commentHolder = holder as CommentHolder
                val commentItem = (item as CommentItem)

                commentHolder.binding?.comment = commentItem.data
            } else if (viewType == ItemType.CommentFirstReply.ordinal) {
                val commentHolder = holder as FirstReplyHolder
                val commentItem = (item as FirstReplyItem)
                commentHolder.binding?.likeCount = commentItem.parentId
                commentHolder.binding?.firstReply = commentItem.data
            } else if (viewType == ItemType.CommentReply.ordinal) {
                val commentHolder = holder as CommentReplyHolder
                val commentItem = (item as CommentReplyItem)
                commentHolder.binding?.position = commentItem.parentId
                commentHolder.binding?.comment = commentItem.data
            } else if (viewType == ItemType.CommentReplyMore.ordinal) {
                val commentHolder = holder as CommentMoreHolder
                val commentItem = (item as CommentReplyMoreItem)
                commentHolder.binding?.musicInfo = commentItem
            } else if (viewType == ItemType.Relative.ordinal) {
                // Related rows are filled once: a non-empty inner adapter means the data was
                // submitted already.
                val commentHolder = holder as RelativeHolder
                val commentItem = (item as RelativeItem)
                if ((commentHolder.binding?.listView?.adapter?.itemCount ?: 0) > 0) return
                val detail = viewModel.value.detail.value
                //上报相关曲谱
                Analytics.reportRecEvent(itemId = (detail?.id?.toString() ?: ""), bhvType = RecAgent.BHV_EVT_TYPE.expose, sceneId = "ccgqAppOpernDetail1")
                commentHolder.binding?.listView?.setHasFixedSize(true)

                (commentHolder.binding?.listView?.adapter as? ScoreRelativeAdapter)?.submitList(commentItem.data)

            } else if (viewType == ItemType.RelativeShortVideo.ordinal) {
                val commentHolder = holder as RelativeShortVideoHolder
                val commentItem = (item as RelativeShortVideoItem)
                if ((commentHolder.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0) return
                commentHolder.binding?.recyclerView?.setHasFixedSize(true)

                (commentHolder.binding?.recyclerView?.adapter as? ShortVideoAdapter)?.submitList(commentItem.data)

                // firstText is shown only when there are no related videos.
                commentHolder.binding?.firstText?.setVisible(commentItem.data.isEmpty())

            }
        }

        /**
         * Maps each ItemType ordinal to its holder; any other view type throws.
         */
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            return when (viewType) {
                ItemType.ScorePlay.ordinal -> {
                    PlayScoreViewHolder(parent)
                }
                ItemType.Practice.ordinal -> {
                    PracticeViewHolder(parent)
                }
                ItemType.Info.ordinal -> {
                    InfoHolder(parent)
                }
                ItemType.CommentHead.ordinal -> {
                    NewCommentHeadHolder(parent)
                }
                ItemType.Line.ordinal -> {
                    LineHolder(parent)
                }
                ItemType.CommentItem.ordinal -> {
                    CommentHolder(parent)
                }
                ItemType.CommentFirstReply.ordinal -> {
                    FirstReplyHolder(parent)
                }
                ItemType.CommentReply.ordinal -> {
                    CommentReplyHolder(parent)
                }

                ItemType.CommentReplyMore.ordinal -> {
                    CommentMoreHolder(parent)
                }
                ItemType.CommentMore.ordinal -> {
                    CommentAllHolder(parent)
                }
                ItemType.Relative.ordinal -> {
                    RelativeHolder(parent)
                }
                ItemType.RelativeShortVideo.ordinal -> {
                    RelativeShortVideoHolder(parent)
                }
                else -> {
                    throw Exception("viewType error")
                }
            }
        }

        override fun onRetry() {
            viewModel.value.pagedList.retry()
        }
    }

    /**
     * Practice row: reports the tap and, after login, goes through playOrBuy.
     */
    inner class PracticeViewHolder(parent: ViewGroup) :
        BindingViewHolder<TextBinding>(parent, R.layout.item_detail_pop_new_practice) {

        init {
            binding?.contentText?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    viewModel.value.detail.value?.let {
                        MobclickAgent.onEvent(
                            applicationContext,
                            "onClickStartPracticingFormDetail",
                            mapOf(
                                "ID" to it.old_id
                            )
                        )
                        if (AuthAccount.requireLogin(this@DetailNewPopActivity)) {
                            playOrBuy(it)
                        }
                    }
                }
            })
        }

    }

    /**
     * Related scores; a tap opens the single detail route with the item's learning_id and reports
     * a click for the detail scene.
     */
    inner class ScoreRelativeAdapter : DiffListAdapter() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as BindingViewHolder<*>).binding as ScoreBinding?
            binding?.score = (getItem(position) as? SimpleItem<*>)?.item as ScoreBean2?
            holder.binding?.root?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    v.accessibilityDelegate = null
                    MobclickAgent.onEvent(applicationContext, "onClickDetailSingleRelative")
                    UrlRouter.handleUrl(
                        this@DetailNewPopActivity,
                        "ccpiano://detail/single/" + ((holder.binding as ScoreBinding).score?.learning_id ?: "")
                    )
                    Analytics.reportRecEvent(
                        itemId = viewModel.value.detail.value?.id?.toString() ?: "",
                        bhvType = RecAgent.BHV_EVT_TYPE.click,
                        sceneId = "ccgqAppOpernDetail1"
                    )
                }
            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BindingViewHolder<ViewDataBinding>(
                parent,
                R.layout.item_detail_pop_score_relative
            )
        }
    }

    /**
     * Related short videos; a tap opens the player with every type 0 item and the tapped position.
     */
    inner class ShortVideoAdapter : DiffListAdapter() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as ShortVideoViewHolder).binding
            binding?.setVideo((getItem(position) as? SimpleItem<*>)?.item as ShortVideoBean?)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ShortVideoViewHolder(parent)
        }

        inner class ShortVideoViewHolder(parent: ViewGroup)
            : BindingViewHolder<ShortVideoItemBinding>(
                parent,
                R.layout.item_detail_pop_score_relative_short_video
            ) {

            init {
                binding?.root?.clickNoRepeat {
                    // Only items of type 0 carry a short video
                    val list = currentList.filter { it.getItemType() == 0 }
                        .map { (it as SimpleItem<ShortVideoBean>).item }
                    // The ranking bundle is keyed by old_id parsed as an int, "0" when missing.
                    val bundle = ShortVideoPlayerViewModel.bundleForRank(
                        (viewModel.value.detail.value?.old_id ?: "0").toInt(),
                        list,
                        adapterPosition
                    )
                    startActivity(
                        Intent(this@DetailNewPopActivity, ShortVideoPlayerActivity::class.java)
                            .putExtras(bundle)
                    )
                }
            }
        }
    }

    /**
     * Score row with the audio controls; its controls layout is set to maxHeight once per holder.
     */
    inner class PlayScoreViewHolder(parent: ViewGroup) :
        BindingViewHolder<DetailPopBindingBase>(parent, R.layout.item_detail_pop_new_score_play) {
        init {
            binding?.controlsLayout?.let {
                val layoutParams = it.layoutParams
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight
                    it.layoutParams = layoutParams
                }
            }
            binding?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Within the last second: rewind and stop the playing score
                    if (progress + 1000 >= (seekBar?.max ?: 0) && progress != 0) {
                        if (mBinding.musicMenu.mediaController?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                            mBinding.musicMenu.mediaController?.transportControls?.seekTo(0)
                            mBinding.musicMenu.mediaController?.transportControls?.stop()
                            playerState.state = PlaybackStateCompat.STATE_NONE
                            playerState.position = 0
                            clickedPlay = true
                        }
                    } else {
                        // Example: progress 65000 ms shows 01:05.
                        binding?.subtitleText?.text = DateUtils.formatElapsedTime(progress.toLong() / 1000)
                    }
                }

                // Starting a drag resumes playback when it is not playing.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    val controller = MediaControllerCompat.getMediaController(this@DetailNewPopActivity)
                    if (controller != null) {
                        val state = controller.playbackState
                        if (state != null && state.state != PlaybackStateCompat.STATE_PLAYING) {
                            controller.transportControls?.play()
                        }
                    }
                }

                // The seek is applied only when the drag ends.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    val controller = MediaControllerCompat.getMediaController(this@DetailNewPopActivity)
                    if (controller != null) {
                        controller.transportControls?.seekTo(seekBar?.progress?.toLong() ?: 0)
                        playerState.seeking = false
                    }
                }
            })
            // Play button: needs network and an audition file. If the controller already holds
            // this score's media id it toggles between play and pause. Otherwise the score is
            // added through addNewPop, polling restarts and the cover flies toward the music menu.
            binding?.ivLogo?.clickNoRepeat {
                if (!NetworkUtils.isNetworkAvailable(this@DetailNewPopActivity)) {
                    Toast.makeText(this@DetailNewPopActivity, "网络加载失败", Toast.LENGTH_SHORT).show()
                    return@clickNoRepeat
                }
                val bean = viewModel.value.detail.value
                if (bean != null) {
                    if (TextUtils.isEmpty(bean.audition_urtext)) {
                        Toast.makeText(this@DetailNewPopActivity, "该曲谱无MP3文件", Toast.LENGTH_SHORT).show()
                        return@clickNoRepeat
                    }
                    clickedPlay = true
                    // Seeking shows as true while nothing is playing and the bar is at 0.
                    playerState.seeking = !playerState.isPlaying && (binding?.seekBar?.progress ?: 0) <= 0
                    val controller = MediaControllerCompat.getMediaController(this@DetailNewPopActivity)
                    if (controller != null) {
                        val mediaMetadata = controller.metadata
                        // The same score is already loaded: toggle play and pause
                        if (mediaMetadata != null &&
                            "pop_" + bean.old_id == mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                            val state = controller.playbackState
                            when (state.state) {
                                PlaybackStateCompat.STATE_PLAYING -> {
                                    controller.transportControls.pause()
                                    return@clickNoRepeat
                                }
                                PlaybackStateCompat.STATE_PAUSED -> {
                                    controller.transportControls.play()
                                    return@clickNoRepeat
                                }
                            }
                        }
                    }
                    musicProvider.addNewPop(bean)
                    handler.removeCallbacksAndMessages(null)
                    handler.sendEmptyMessage(0)
                    if (musicMenuLocation == null) {
                        val values = IntArray(2)
                        mBinding.musicMenu.getLocationOnScreen(values)
                        musicMenuLocation = values
                    }
                    AlbumArtAnimator.animate(
                        this@DetailNewPopActivity,
                        mBinding.rootLayout,
                        it,
                        musicMenuLocation
                    ) {
                        AlbumArtAnimator.reset(mBinding.musicMenu)
                    }
                }
            }
            // Fullscreen: requires login and a bought or free score, else the membership page
            // opens. Image scores open directly. Sheet scores depend on loadState: SUCCESS opens
            // with the printed PDF, ERROR retries the print, START switches to DOWNLOAD so the
            // print callback announces completion, and any other state opens a cached PDF if one
            // exists.
            binding?.ivBackground?.clickNoRepeat {
                logInfoWithTag("ivPlayFull", "点击")
                if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) {
                    return@clickNoRepeat
                }
                logInfoWithTag("ivPlayFull", "登录")
                val bean = viewModel.value.detail.value
                if (bean != null) {
                    logInfoWithTag("ivPlayFull", "接口数据")
                    if (bean.has_buy == 1 || bean.sale_price <= 0) {
                        if ((bean.play_type ?: 0) == 0) {
                            logInfoWithTag("ivPlayFull", "图片谱")
                            openLargeImages(bean, null)
                        } else {
                            if (viewModel.value.loadState == DetailViewModel.LoadState.SUCCESS) {
                                logInfoWithTag("ivPlayFull", "简谱下载成功进入")
                                openLargeImages(
                                    bean, File(
                                        FileUtils.getPdfTempDir(this@DetailNewPopActivity) +
                                                bean.old_id + ".pdf"
                                    )
                                )
                            } else if (viewModel.value.loadState == DetailViewModel.LoadState.ERROR) {
                                logInfoWithTag("ivPlayFull", "简谱下载失败")
                                downloadSheet(bean)
                                Toast.makeText(
                                    this@DetailNewPopActivity,
                                    "重新加载五线谱，请稍等...",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            } else if(viewModel.value.loadState == DetailViewModel.LoadState.START) {
                                logInfoWithTag("ivPlayFull", "简谱下载开始")
                                viewModel.value.loadState = DetailViewModel.LoadState.DOWNLOAD
                                Toast.makeText(
                                    this@DetailNewPopActivity,
                                    "正在加载五线谱，请稍等...",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                val file =
                                    File(
                                        FileUtils.getPdfTempDir(this@DetailNewPopActivity) +
                                                bean.old_id + ".pdf"
                                    )
                                if (file.exists()) {
                                    viewModel.value.loadState = DetailViewModel.LoadState.SUCCESS
                                    playerState.buffering = false
                                    openLargeImages(bean, file)
                                } else {
                                    val message = Toast.makeText(
                                        this@DetailNewPopActivity,
                                        "程序异常，请重新进入曲谱进行操作...",
                                        Toast.LENGTH_SHORT
                                    )
                                    message.show()

                                }
                            }
                        }
                    } else {
                        logInfoWithTag("ivPlayFull", "没有购买曲谱且不是VIP")
                        val link =
                            "ccpiano://detail/svip?requireLogin=1&requireResult=1&score_id=" + bean.id
                        UrlRouter.handleUrl(this@DetailNewPopActivity, link, requireLogin = true)
                    }
                }
            }
        }
    }

    inner class InfoHolder(parent: ViewGroup) : BindingViewHolder<DetailPopBindingBase2>(parent, com.fennonex.gqjianpu.R.layout.item_detail_pop_new_info) {

        var expanded = false

        init {
            // Cover tap opens the author's homepage when author_uid is not 0.
            binding?.coverImage?.clickNoRepeat {
                viewModel.value.detail.value?.author_uid?.takeIf { it != 0 }?.let {
                    UrlRouter.instance.handleUrl(this@DetailNewPopActivity, "ccpiano://user/homepage/${it}", requireLogin = true)
                }
            }
            binding?.descText?.let {
                val observer = it.viewTreeObserver
                // Show the expand toggle only when the intro text is cut off
                observer?.addOnGlobalLayoutListener {
                    val ellipsized = binding.descText.layout?.let {
                        val count = it.lineCount
                        // Example: a layout with 3 lines counts as cut off, as does a 2-line
                        // layout whose last line hides characters.
                        count > 2 || (count > 0 && it.getEllipsisCount(count - 1) > 0)
                    } ?: false
                    binding.shareCheck.visibility = if (ellipsized) View.VISIBLE else View.GONE
                }
            }
            // Flips the expanded state passed to the binding.
            binding?.shareCheck?.clickNoRepeat {
                expanded = !expanded
                binding.setSelected(expanded)
            }
            binding?.commentCheck?.clickNoRepeat {
                MobclickAgent.onEvent(applicationContext, "onClickCollectOpernFormDetail", mapOf("ID" to viewModel.value.detail.value?.old_id))
                onCollectClicked()
            }
            binding?.likeCheck?.clickNoRepeat {
                if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) return@clickNoRepeat
                Analytics.reportRecEvent(
                    itemId = viewModel.value.detail.value?.id?.toString() ?: "",
                    bhvType = RecAgent.BHV_EVT_TYPE.subscribe
                )
                val id = viewModel.value.detail.value?.id?.toString()
                Analytics.reportRecEvent(
                    itemId = id ?: "",
                    bhvType = RecAgent.BHV_EVT_TYPE.subscribe,
                    sceneId = "ccgqAppOpernDetail1"
                )
                // Only runs when the author uid is known. A buffered position of 1 or 2 on
                // playerState is read as "already followed", so that branch unfollows and the
                // other one follows.
                binding.detailBean?.author_uid?.let { id ->
                    if (playerState.bufferedPosition == 1 || playerState.bufferedPosition == 2) {
                        doRequestWithCallbacks(Api.api.deleteFollow(id),
                            onSuccess = {
                                Toast.makeText(this@DetailNewPopActivity, "取消关注成功", Toast.LENGTH_SHORT).show()
                            },
                            onError = { _, _, msg ->
                                viewModel.value.detail.value?.is_followed_by = if (isFollowed) 2 else 1
                                playerState.bufferedPosition = if (isFollowed) 2 else 1
                                findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyItemChanged(
                                    if (((viewModel.value.detail.value?.play_type)
                                            ?: 0) == 0) 1 else 2
                                )
                                msg?.let {
                                    Toast.makeText(this@DetailNewPopActivity, it, Toast.LENGTH_SHORT).show()
                                }
                            })
                        // The unfollow updates local state and the row right away, without waiting
                        // for the request result. A failed request shows its message and restores
                        // the followed state.
                        viewModel.value.detail.value?.is_followed_by = 0
                        playerState.bufferedPosition = 0
                        // Refreshes row 1 for image scores (play_type 0) and row 2 otherwise.
                        findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyItemChanged(
                            if (((viewModel.value.detail.value?.play_type)
                                    ?: 0) == 0) 1 else 2
                        )
                    } else {
                        // Follow request: the state changes only on success, to 2 when isFollowed
                        // was set at load and 1 otherwise, and then the info row is refreshed.
                        doRequestWithCallbacks(Api.api.addFollow(id),
                            onSuccess = {
                                viewModel.value.detail.value?.is_followed_by = if (isFollowed) 2 else 1
                                playerState.bufferedPosition = if (isFollowed) 2 else 1
                                Toast.makeText(this@DetailNewPopActivity, "关注成功", Toast.LENGTH_SHORT).show()
                                MobclickAgent.onEvent(applicationContext, "onActionUserFollow",
                                    mapOf("ID" to id.toString(), "name" to binding.detailBean?.author,
                                        "from" to "曲谱详情"))
                                findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyItemChanged(
                                    if (((viewModel.value.detail.value?.play_type)
                                            ?: 0) == 0) 1 else 2
                                )
                            },
                            onError = { _, _, msg ->
                                msg?.let {
                                    Toast.makeText(this@DetailNewPopActivity, it, Toast.LENGTH_SHORT).show()
                                }
                            })
                    }
                }
            }
            // Flower tap: with no quota loaded or none left, a notice links to the task center;
            // otherwise the vote is sent and observeFlowerResponse handles the result.
            binding?.followCheck?.clickNoRepeat {
                binding.detailBean?.let {
                    if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) return@clickNoRepeat
                    Analytics.reportRecEvent(
                        itemId = it.id.toString(),
                        bhvType = RecAgent.BHV_EVT_TYPE.like
                    )
                    val id = viewModel.value.detail.value?.id?.toString()
                    Analytics.reportRecEvent(
                        itemId = id ?: "",
                        bhvType = RecAgent.BHV_EVT_TYPE.like,
                        sceneId = "ccgqAppOpernDetail1"
                    )
                    MobclickAgent.onEvent(Bugly.applicationContext, "onClickShortVideoFlower")
                    if (viewModel.value.flowerInfo.value == null) {
                        SwipeNotificationManager.show(this@DetailNewPopActivity, "您已经没有剩余的小花了", "去任务中心看看吧~", 1,
                            "ccpiano://flutter/task_activity_list?requireLogin=1&requireResult=1")
                        return@clickNoRepeat
                    }
                    viewModel.value.flowerInfo.value?.apply {
                        if (rest_voted_num > 0) {
                            viewModel.value.loadFlowerById(it.id.toString())
                        } else {
                            SwipeNotificationManager.show(this@DetailNewPopActivity, "您已经没有剩余的小花了", "去任务中心看看吧~", 1,
                                "ccpiano://flutter/task_activity_list?requireLogin=1&requireResult=1")
                        }
                    }
                }
            }
            // authorText shares the page.
            binding?.authorText?.clickNoRepeat {
                shareDetail()
            }
            // durationText opens suggestions for the score id.
            binding?.durationText?.clickNoRepeat {
                viewModel.value.detail.value?.let {
                    startActivity(Intent(this@DetailNewPopActivity, ScoreSuggestActivity::class.java).apply {
                        putExtra("open_id", it.id.toString())
                    })
                }
            }
        }
    }

    /**
     * Tapping a comment opens a reply to its author after login; tapping the avatar opens the
     * author page when u_uid is not 0.
     */
    inner class CommentHolder(parent: ViewGroup) : BindingViewHolder<CommentBinding>(parent, com.fennonex.gqjianpu.R.layout.item_detail_pop_comment) {
        val activity: DetailNewPopActivity get() = this@DetailNewPopActivity

        init {
            binding?.root?.clickNoRepeat {
                val comment = binding.comment ?: return@clickNoRepeat
                if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) return@clickNoRepeat
                showCommentDialog(comment.u_name, comment.id)
            }
            binding?.avatarImage?.clickNoRepeat {
                binding.comment?.u_uid?.takeIf { it != 0 }?.let {
                    UrlRouter.instance.handleUrl(this@DetailNewPopActivity, "ccpiano://user/homepage/$it")
                }
            }
            binding?.vipBadge?.setOnClickListener(CommentLikeClickListener(this))
        }
    }

    inner class FirstReplyHolder(parent: ViewGroup) : BindingViewHolder<CommentReplyBinding2>(parent, R.layout.item_detail_pop_comment_first_reply) {
        val activity: DetailNewPopActivity get() = this@DetailNewPopActivity

        init {
            binding?.root?.setOnClickListener {
                val bean = binding.firstReply ?: return@setOnClickListener
                if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) {
                    return@setOnClickListener
                }
                // binding.likeCount holds the parent id set in bindItem and is used as the reply
                // id.
                showCommentDialog(bean.u_name, binding.likeCount)
            }
            binding?.avatar?.setOnClickListener {
                binding.firstReply?.u_uid?.takeIf { it != 0 }?.also { uid ->
                    UrlRouter.handleUrl(this@DetailNewPopActivity, "ccpiano://user/homepage/$uid")
                }
            }
            binding?.badgeIcon?.clickNoRepeat(action = FirstReplyLikeClickListener(this))
        }
    }

    inner class CommentReplyHolder(parent: ViewGroup) : BindingViewHolder<CommentItemBinding2>(parent, R.layout.item_detail_pop_comment_reply) {
        val activity: DetailNewPopActivity get() = this@DetailNewPopActivity

        init {
            binding?.root?.clickNoRepeat {
                val bean = binding.comment ?: return@clickNoRepeat
                if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) {
                    return@clickNoRepeat
                }
                // binding.position holds the parent id set in bindItem and is used as the reply
                // id.
                showCommentDialog(bean.u_name, binding.position)
            }
            binding?.avatar?.setOnClickListener {
                binding.comment?.u_uid?.takeIf { it != 0 }?.also { uid ->
                    UrlRouter.handleUrl(this@DetailNewPopActivity, "ccpiano://user/homepage/$uid")
                }
            }
            binding?.vipIcon?.setOnClickListener(SubCommentLikeClickListener(this))
        }
    }

    /**
     * Loads more replies for the CommentReplyMoreItem stored in the binding.
     */
    inner class CommentMoreHolder(parent: ViewGroup) : BindingViewHolder<ProgressItemBinding>(parent, R.layout.item_detail_pop_new_comment_more) {
        init {
            binding?.root?.clickNoRepeat {
                binding.musicInfo?.let { viewModel.value.loadMoreReplies(it) }
            }
        }
    }

    /**
     * The header button opens a new comment after login.
     */
    inner class NewCommentHeadHolder(parent: ViewGroup) : BindingViewHolder<UserProfileBinding4>(parent, R.layout.item_detail_pop_new_comment_head) {
        init {
            binding?.followButton?.clickNoRepeat {
                if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) {
                    return@clickNoRepeat
                }
                showCommentDialog(null, null)
            }
        }
    }

    inner class RelativeHolder(parent: ViewGroup) : BindingViewHolder<RecyclerTextBinding>(parent, R.layout.item_detail_pop_new_relative) {
        init {
            // Spacing: the first item gets space_4 on the left, the last gets space_10dp left and
            // space_4 right, others space_10dp left. Example with 3 items: positions 0, 1 and 2
            // get left gaps space_4, space_10dp and space_10dp, and only position 2 gets a right
            // gap.
            binding?.listView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    val count = parent.adapter?.itemCount ?: 0
                    val space = resources.getDimensionPixelSize(R.dimen.space_4)
                    val space2 = resources.getDimensionPixelSize(R.dimen.space_10dp)
                    if (position == 0) {
                        outRect[space, 0, 0] = 0
                    } else if (position == count - 1) {
                        outRect[space2, 0, space] = 0
                    } else {
                        outRect[space2, 0, 0] = 0
                    }
                }
            })
            binding?.listView?.adapter = ScoreRelativeAdapter()
        }
    }

    inner class RelativeShortVideoHolder(parent: ViewGroup) : BindingViewHolder<ButtonListBinding>(parent, R.layout.item_detail_pop_new_relative_shortvideo) {
        init {
            // The first button publishes a short video; the second opens this score's short video
            // ranking by id.
            binding?.firstButton?.clickNoRepeat { sharePublish() }
            binding?.secondButton?.clickNoRepeat {
                viewModel.value.detail.value?.run {
                    MobclickAgent.onEvent(applicationContext, "onClickScoreShortVideoRank", mapOf("from" to "曲谱详情"))
                    UrlRouter.handleUrl(this@DetailNewPopActivity, "ccpiano://score/shortvideo/$id")
                }
            }
            // Same spacing rule as RelativeHolder.
            binding?.recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    val count = parent.adapter?.itemCount ?: 0
                    val space = resources.getDimensionPixelSize(R.dimen.space_4)
                    val space2 = resources.getDimensionPixelSize(R.dimen.space_10dp)
                    if (position == 0) {
                        outRect[space, 0, 0] = 0
                    } else if (position == count - 1) {
                        outRect[space2, 0, space] = 0
                    } else {
                        outRect[space2, 0, 0] = 0
                    }
                }
            })
            binding?.recyclerView?.adapter = ShortVideoAdapter()
        }
    }
}
