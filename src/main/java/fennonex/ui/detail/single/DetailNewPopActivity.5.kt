package fennonex.ui.detail.single

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import renrevel.library.sheetplayer.SheetPlayerView

import com.fennonex.gqjianpu.R
import fennonex.network.bean.DetailNewPopBean
import fennonex.network.bean.SheetPlayBean
import fennonex.ui.base.setupActivityNavigateBack
import com.umeng.airec.RecAgent
import com.umeng.analytics.MobclickAgent
import app.api.Api
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.observeRecyclerView
import app.common.PreferenceProvider
import app.common.UrlRouter
import app.common.hideAll
import app.common.logError
import app.common.logInfoWithTag
import app.databinding.DetailNewPopBinding
import app.databinding.LabelBinding
import app.databinding.ViewBindingBase
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider
import app.media.release.MediaReleaser
import app.pdfdownload.PdfDownloadManager
import app.analytics.Analytics
import app.paging.Identifiable
import app.paging.doRequestWithCallbacks
import app.resources.ResultNavigator
import app.player.PlayerCallback
import kotlinx.android.synthetic.main.activity_new_detail_pop.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailNewPopActivity : AppCompatActivity(), PlayerCallback.ControllerCallback,
    SessionBinder.Listener, ResultCallback {
    private val musicProvider: MusicProvider = MusicProvider.getInstance()
    private val playerController = SessionBinder()
    private val downloader: PdfDownloadManager = PdfDownloadManager.getInstance()
    private val playerState = PlaybackState()
    private var currentMediaId: String? = null

    private var playbackState: PlaybackStateCompat? = null
    private var mediaMetadata: MediaMetadataCompat? = null
    private var currentMediaId2: String? = null
    private var sheetPlayerView: SheetPlayerView? = null
    private lateinit var mBinding: DetailNewPopBinding
    val viewModel: Lazy<DetailViewModel> = lazy { ViewModelProvider(this).get(DetailViewModel::class.java) }

    // Refreshes the playback progress and keeps polling while playing
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            updatePosition(mediaMetadata)
            if (playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                // Polling continues only while playing; any other state lets the loop lapse until
                // a new message is sent.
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
        mBinding.musicMenu.setEnforceVisibility(true)
        mBinding.recyclerView.adapter = DetailAdapter()
        mBinding.recyclerView.setHasFixedSize(true)

        // The downloader is a shared instance, so this listener must be removed in onDestroy or it
        // would keep this activity reachable.
        downloader.addListener(this)
        viewModel.value.pagedList.observeRecyclerView(
            this,
            recycler_view,
            loading,
            null,
            null,
            empty
        )
        // lifecycleScope cancels this block when the activity is destroyed; expired marks are
        // cleared only after the flower info load returns.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.value.loadFlowerInfo()

            invokeClearExpiredMarks()
        }

        observeCommentCount()
        observeFavoriteResult()
        observeFlowerResponse()
        observeDetailInfo()
        observeFollowState()
        // The observer is registered only when nobody is signed in at creation; a later sign-in
        // re-sets likeCount to its own value so its observers fire again.
        if (!AuthAccount.isLoggedIn()) {
            AuthAccount.userInfo.observe(this, Observer { userInfo ->
                if (userInfo != null) {
                    viewModel.value.likeCount.value = viewModel.value.likeCount.value
                }
            })
        }
        layoutVipBubble()

        setupClickListeners()

        handleIncomingIntent(intent)
    }


    inner class LineHolder(parent: ViewGroup) :
        BindingViewHolder<ViewBindingBase>(parent, R.layout.item_detail_pop_new_line)

    inner class CommentAllHolder(parent: ViewGroup) :
        BindingViewHolder<LabelBinding>(parent, R.layout.item_detail_pop_new_comment_all)

    private var isLoading = false
    private var clickedPlay = false
    private fun startSheetPlay(detail: DetailNewPopBean.DetailBean) {
        val intent = Intent(this, SheetPlayerActivity::class.java)
        // Controls visibility is passed as 1 or 0, not as a boolean.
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

        // 9998 is matched in onActivityResult to know the sheet player has returned.
        startActivityForResult(intent, 9998)
    }

    override fun onDestroy() {
        super.onDestroy()
        MediaReleaser.release()
        logError("onDestroy")
        // Drops pending polling messages so updatePosition never runs after destruction.
        handler.removeCallbacksAndMessages(null)
        downloader.removeListener(this)
        sheetPlayerView?.release()
    }


    override fun onStart() {
        super.onStart()
        playerController.attach(this, this)
    }

    private var selectedIndexes: IntArray? = null


    override fun onStop() {
        super.onStop()
        MediaReleaser.release()

        playerController.detach()
    }

    override fun onControllerReady(controllerCompat: MediaControllerCompat?) {

        val state = controllerCompat?.playbackState
        // Falls back to queue item id 0 when there is no controller or no playback state.
        val queueItemId = if (controllerCompat != null && state != null) {
            state.activeQueueItemId
        } else {
            0L
        }

        currentMediaId = musicProvider.getQueueItem(queueItemId)?.description?.mediaId
        val playbackState = controllerCompat?.playbackState
        mediaMetadata = controllerCompat?.metadata
        val detail = viewModel.value.infoResponse.value

        logInfoWithTag("updatePlaybackState", "onConnect")
        // The queue's media id for this score is "pop_" plus old_id. After the user pressed play,
        // an item that does not match yet is treated as stale, so the progress is reset and the
        // state is not applied.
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

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        MediaControllerCompat.getMediaController(this)
            ?.playbackState
            ?.activeQueueItemId
            ?.let { queueItemId ->
                currentMediaId = musicProvider.getQueueItem(queueItemId)?.description?.mediaId
            }

        logInfoWithTag("updatePlaybackState", "onMetadataChanged")
    }

    override fun onPlaybackState(pbState: PlaybackStateCompat?) {
        updatePlaybackState(
            pbState,
            mediaMetadata ?: MediaControllerCompat.getMediaController(this)?.metadata
        )
    }

    private fun updatePlaybackState(
        state: PlaybackStateCompat?,
        metadata: MediaMetadataCompat?
    ) {
        logInfoWithTag("updatePlaybackState", state?.state.toString())
        logInfoWithTag("updatePlaybackState", "currentMediaId: $currentMediaId")
        // The state is stored even when the detail is not loaded yet, so updatePosition can still
        // read it.
        playbackState = state
        val detail = viewModel.value.infoResponse.value
        if (detail != null) {

            // The controller's live metadata wins; the passed-in value is used only when the
            // controller has none.
            mediaMetadata = MediaControllerCompat.getMediaController(this)?.metadata ?: metadata
            if (state != null && state.state == PlaybackStateCompat.STATE_PLAYING && "pop_${detail.old_id}" == currentMediaId) {
                playerState.state = PlaybackStateCompat.STATE_PLAYING
                // Clearing first keeps a single polling loop; without it each playing update would
                // start another one.
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessage(0)
                logInfoWithTag("updatePlaybackState", "在播放列表")
            } else if (state != null && state.state == PlaybackStateCompat.STATE_PLAYING && "pop_${detail.old_id}" != currentMediaId) {
                // Another score is playing. Before the user pressed play, this page shows idle;
                // after, the playing item is adopted as this score.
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
                // A pause is shown only when it belongs to this score.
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
        MediaReleaser.release()
        super.supportFinishAfterTransition()
    }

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
                // speed is converted to a whole number before multiplying.
                val pos =
                    (currentPosition + timeDelta.toLong() * playbackState.playbackSpeed.toLong())
                        .toInt()
                // Clamps to 0 so a clock or position mismatch never shows a negative time.
                playerState.position = if (pos < 0) 0 else pos
                playerState.duration =
                    meta?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)?.toInt()
                        ?: 0
            }
            // Stopped is displayed the same as paused.
            if (playbackState.state == PlaybackStateCompat.STATE_PAUSED
                || playbackState.state == PlaybackStateCompat.STATE_STOPPED
            ) {
                playerState.seeking = false
                playerState.state = PlaybackStateCompat.STATE_PAUSED
            } else {
                // Seeking is shown for non-playing states, such as buffering, before any position
                // has been reached.
                playerState.seeking =
                    playbackState.state != PlaybackStateCompat.STATE_PLAYING && playerState.position <= 0
            }
        }
    }

    private fun sharePublish() {
        val detail = viewModel.value.infoResponse.value
        if (detail != null) {
            val properties = mapOf("from" to "曲谱详情")
            MobclickAgent.onEvent(
                applicationContext,
                "onClickShortVideoPublish",
                properties
            )
            // The recommendation events and navigation happen only once login succeeds. The same
            // share is reported twice, the second time with an explicit page id.
            if (AuthAccount.requireLogin(this)) {
                Analytics.reportRecEvent(
                    extSceneId = viewModel.value.infoResponse.value?.id?.toString() ?: "",
                    bhvEvtType = RecAgent.BHV_EVT_TYPE.share
                )
                Analytics.reportRecEvent(
                    pageId = "ccgqAppOpernDetail1",
                    extSceneId = viewModel.value.infoResponse.value?.id?.toString() ?: "",
                    bhvEvtType = RecAgent.BHV_EVT_TYPE.share
                )
                ResultNavigator.navigate(this, detail.id, detail.name, "ccpiano://detail")
            }
        }
    }

    private fun playOrBuy(detail: DetailNewPopBean.DetailBean?) {
        if (detail != null) {
            // TextUtils.isEmpty also treats a null play_json as empty.
            if (TextUtils.isEmpty(detail.play_json)) {
                return
            }
            // Nothing happens when there is no user info.
            AuthAccount.userInfo.value?.let { userInfo ->
                if ((detail.has_buy == 1) || (detail.sale_price <= 0)) {
                    startSheetPlay(detail)
                    // Pauses the audio in the menu so it does not play over the sheet player.
                    mBinding.musicMenu.mediaController?.transportControls?.pause()
                } else {
                    // The flag is stored per uid; when it is set, the user is routed to the svip
                    // page instead of the free-times request.
                    if (PreferenceProvider.instance.configPrefs.getBoolean(userInfo.uid, false)) {
                        val url =
                            "ccpiano://detail/svip?requireLogin=1&requireResult=1&score_id=${detail.id}"
                        UrlRouter.instance.handleUrl(this, url, isInternalCall = true)
                        return
                    }
                    Api.api.getTimesByVtype().doRequestWithCallbacks(
                        onSuccess = WatchFreeResponse(this, userInfo, detail)
                    )
                }
            }
        }
    }

    override fun onItemsLoaded(items: List<Identifiable>?, skipCount: Int) {
        if (items != null) {

            val headerCount = viewModel.value.commentHeadCount
            val index = viewModel.value.relativeCount
            val index2 = viewModel.value.relativeShortVideoCount
            // The last valid index, used to bounds-check the three positions below.
            val itemCount = viewModel.value.items.items.size - 1
            if (headerCount > itemCount || index > itemCount || index2 > itemCount || index < 0 || index2 < 0 || headerCount < 0) {
                return
            }

            // These two rows are read before the removal loop below drops them; they are appended
            // again at the end.
            val itemAt1 = viewModel.value.items.items[index]
            val itemAt2 = viewModel.value.items.items[index2]
            val list = viewModel.value.items
            // The comment header is replaced so it carries the new skipCount.
            list.set(headerCount, DetailViewModel.CommentHeadItem(skipCount))
            // Keep only the score, info, practice and comment header rows
            val iterator = list.items.iterator()
            while (iterator.hasNext()) {
                val listItem = iterator.next()
                if (listItem.itemType != DetailViewModel.ItemType.ScorePlay.ordinal
                    && listItem.itemType != DetailViewModel.ItemType.Info.ordinal
                    && listItem.itemType != DetailViewModel.ItemType.Practice.ordinal
                    && listItem.itemType != DetailViewModel.ItemType.CommentHead.ordinal
                ) {
                    iterator.remove()
                }
            }
            // Positions count from headerCount, so the kept rows must still leave the comment
            // header at that index. Example: headerCount 3 puts the first comment at 4.
            items.forEachIndexed { index, item ->
                when (item.itemType) {
                    DetailPopCommentsViewModel.CommentItemType.Comment.ordinal -> {
                        list.insert(headerCount + index + 1, DetailViewModel.CommentItem((item as DetailPopCommentsViewModel.CommentItem).comment))
                    }
                    DetailPopCommentsViewModel.CommentItemType.Reply.ordinal -> {
                        item as DetailPopCommentsViewModel.ReplyItem;
                        list.insert(headerCount + index + 1, DetailViewModel.CommentReplyItem(item.reply, item.parentId));
                    }
                    DetailPopCommentsViewModel.CommentItemType.FirstReply.ordinal -> {
                        item as DetailPopCommentsViewModel.FirstReplyItem;
                        list.insert(headerCount + index + 1, DetailViewModel.FirstReplyItem(item.firstReply, item.replyCount));
                    }
                }
            }
            // The final order is the comments, then the "more" row, a divider, and the two saved
            // rows.
            list.add(DetailViewModel.CommentMoreItem(skipCount))
            list.add(DetailViewModel.LineItem())
            list.add(itemAt1)
            list.add(itemAt2)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val detail = viewModel.value.infoResponse.value
        if (detail != null) {
            // The download state is refreshed on every result, whatever the request code.
            val state: Byte = getDownloadState(detail)
            applyDownloadState(state)

            when (requestCode) {
                9999 -> {
                    if (resultCode == RESULT_OK) {
                        // Re-setting likeCount to its own value makes its observers fire again.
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

    private var autoPlayPending = false

    override fun onPause() {
        super.onPause()
        sheetPlayerView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        sheetPlayerView?.onResume()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updates getIntent() so later reads see the newest intent, not the launching one.
        setIntent(intent)
        handleIncomingIntent(intent)
    }
}
