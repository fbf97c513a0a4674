package fennonex.ui.detail.single

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.analytics.Analytics
import app.api.Api
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.comment.detail.DetailViewModel
import app.comment.detail.PlaybackState
import app.comment.detail.ResultCallback
import app.comment.detail.ScoreDownloadDialog
import app.common.PreferenceProvider
import app.common.UrlRouter
import app.common.logInfoWithTag
import app.databinding.DetailNewPopBinding
import app.databinding.DialogScoreCommentBinding
import app.databinding.LabelBinding
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider
import app.paging.ResponseData
import app.paging.doRequest
import app.paging2.LoadState
import app.pdfdownload.PdfDownloadManager
import app.player.DownloadStatusUtils
import app.player.PlayerCallback
import renrevel.library.sheetplayer.SheetPlayerView
import fennonex.network.bean.DetailNewPopBean
import fennonex.network.bean.SimpleBean
import fennonex.ui.my.download.MyDownloadActivity
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.umeng.airec.RecAgent
import java.util.Calendar
import java.util.TimeZone

class DetailNewPopActivity : AppCompatActivity(), PlayerCallback.ControllerCallback, SessionBinder.Listener, ResultCallback {

    private val viewModel by viewModels<DetailViewModel>()
    private val downloader = PdfDownloadManager.getLazyInstance()
    private val imageLoader = MusicProvider.getInstance()
    private val playerController = SessionBinder()
    private val adapter = PlaybackState()
    private val maxHeight by lazy {
        PopupHeightProvider.getDialogWidth()
    }

    private lateinit var mBinding: DetailNewPopBinding
    private var currentMediaId: String? = null
    private var playbackState: PlaybackStateCompat? = null
    private var mediaMetadata: MediaMetadataCompat? = null
    private var playIndex = 0
    private var commentSort = 0
    private var currentMediaId2: String? = null
    private var scoreDialog: ScoreDownloadDialog? = null
    private var sheetPlayerView: SheetPlayerView? = null
    private var selectedIndexes: IntArray? = null
    private var isAutoplay = false
    private var isLoading = false
    private var clickedPlay = false
    private var autoPlayPending = false

    // Refreshes the playback position once a second.
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        // Every message reschedules itself one second later, whatever its what value. The loop
        // continues until pending messages are removed.
        override fun handleMessage(msg: Message) {
            updatePosition(mediaMetadata)
            sendEmptyMessageDelayed(0, 1000L)
        }
    }

    override fun onDisconnected() {
        MediaControllerCompat.getMediaController(this)?.let { controller ->
            controller.playbackState?.activeQueueItemId?.let {
                // Stays unchanged when there is no controller or no active queue item.
                currentMediaId = imageLoader.getQueueItem(it)?.description?.mediaId
            }
        }

        logInfoWithTag("updatePlaybackState", "onDisconnect")
    }

    private fun showCommentDialog(replyName: String?, replyId: Int?) {
        // The same comment event is sent twice, the second time with the page tag. A missing id is
        // sent as an empty string.
        Analytics.reportRecEvent(
            null, null, (viewModel.infoResponse.value)?.id?.toString() ?: "",
            null, RecAgent.BHV_EVT_TYPE.comment, null, "104", null, null, null
        )
        Analytics.reportRecEvent(
            null, null, (viewModel.infoResponse.value)?.id?.toString() ?: "",
            null, RecAgent.BHV_EVT_TYPE.comment, null, "104", "ccgqAppOpernDetail1", null, null
        )
        val d = BottomSheetDialog(this, R.style.RoundBottomSheetTheme)
        val b = DialogScoreCommentBinding.inflate(LayoutInflater.from(this))
        b.titleView.setOnClickListener { d.cancel() }
        b.countView.setOnClickListener {
            val s = b.content.text.toString()
            // Blank input is ignored and the dialog stays open.
            if (s.isBlank()) {
                return@setOnClickListener
            }

            val scoreId = viewModel.infoResponse.value?.old_id?.toInt()
            // With no loaded info, nothing is posted and the dialog stays open.
            if (scoreId != null) {
                viewModel.postComment(scoreId, s, replyId)
                d.cancel()
            }
        }
        b.title.text = if (replyName == null) "发表评论" else "回复"
        b.content.setText("")
        if (replyName != null) {
            b.content.hint = "回复：$replyName"
        } else {
            b.content.hint = ""
        }
        d.setContentView(b.root)
        d.setOnShowListener { showKeyboard(b.content) }
        // An exception from show is only printed, and the dialog does not appear.
        try {
            d.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun downloadSong(bean: DetailNewPopBean.DetailBean, type: Int, label: String) {
        downloader.updateDownloadRecord(
            type, downloader.buildPdfPath(applicationContext, false, bean.old_id, bean.name),
            false, bean.old_id, currentMediaId2, bean.name, label
        )
    }

    private fun applyDownloadState(state: Byte) {
        // Completed downloads and state -3 both set fullscreen. Every other state clears it.
        adapter.fullscreen = DownloadStatusUtils.isCompleted(state) || state.toInt() == -3
    }

    private fun clearExpiredDownloadMarks() {
        // Midnight today in the device's local time zone. Any stored time earlier than this
        // belongs to a previous day. For example, a click saved at 23:59 yesterday is older than
        // 00:00 today, so it is cleared.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        // Only the hour, minute and second are reset here. The millisecond field keeps its current
        // value.
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0, 0, 0
        )
        // A missing key reads as 0, which is always earlier than midnight, so removing it is
        // harmless.
        val time = PreferenceProvider.cachePrefs.getLong("lastDownloadClickTime", 0)
        if(calendar.timeInMillis > time) {
            PreferenceProvider.cachePrefs.edit()
                .remove("lastDownloadClickTime")
                .remove("lastDownloadClickSequence")
                .apply()
        }
        val time2 = PreferenceProvider.cachePrefs.getLong("lastDownloadConfirmTime", 0)
        if(calendar.timeInMillis > time2) {
            PreferenceProvider.cachePrefs.edit()
                .remove("lastDownloadConfirmTime")
                .remove("lastDownloadConfirmSequence")
                .apply()
        }
        val time3 = PreferenceProvider.cachePrefs.getLong("lastDownloadStartTime", 0)
        if(calendar.timeInMillis > time3) {
            PreferenceProvider.cachePrefs.edit()
                .remove("lastDownloadStartTime")
                .remove("lastDownloadStartSequence")
                .apply()
        }
        val time4 = PreferenceProvider.cachePrefs.getLong("lastDownloadSuccessTime", 0)
        if(calendar.timeInMillis > time4) {
            PreferenceProvider.cachePrefs.edit()
                .remove("lastDownloadSuccessTime")
                .remove("lastDownloadStartTime")
                .apply()
        }
    }

    private fun observeCommentCount() {
        viewModel.commentCount.observe(this, Observer<Int> { integer -> adapter.videoHeight = integer })
    }

    private fun onDownloadClicked() {
        Analytics.trackDownloadClick(this)
        // Not logged in: the click is tracked, but no recommendation events are sent.
        if (!AuthAccount.requireLogin(this)) {
            return
        }

        Analytics.reportRecEvent(
            null, null, (viewModel.infoResponse.value)?.id?.toString() ?: "",
            null, RecAgent.BHV_EVT_TYPE.download, null, null, null, null, null
        )
        Analytics.reportRecEvent(
            null, null, (viewModel.infoResponse.value)?.id?.toString() ?: "",
            null, RecAgent.BHV_EVT_TYPE.download, null, null, "ccgqAppOpernDetail1", null, null
        )

        viewModel.infoResponse.value?.let { bean ->
            if(bean.sale_price > 0f) {
                val hasBuy = bean.has_buy
                if (hasBuy == null || hasBuy != 1) {
                    UrlRouter.handleUrl(this, "ccpiano://detail/svip?requireLogin=1&requireResult=1&score_id=${bean.id}", durrantLogin = true)
                    return
                }
            }

            val downloadState = getDownloadState(bean)
            if (bean.play_type == 1) {
                // State -3 is treated like a finished download (see applyDownloadState), so the
                // downloads screen opens instead of a new download.
                if (downloadState.toInt() == -3) {
                    startActivityForResult(Intent(this, MyDownloadActivity::class.java), 1)
                    return
                }

                scoreDialog = ScoreDownloadDialog(0) {
                    // Reads the state again after the dialog closes, because it may have changed
                    // while the dialog was open.
                    applyDownloadState(getDownloadState(bean))
                }
                try {
                    scoreDialog?.show(supportFragmentManager, "scoreDownload")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (downloadState.toInt() == -3) {
                    startActivityForResult(Intent(this, MyDownloadActivity::class.java), 1)
                    return
                }
                // A download starts only in a startable state or state 0. Any other state ignores
                // the click.
                if (DownloadStatusUtils.canStartDownload(downloadState) || downloadState.toInt() == 0) {
                    // If the downloader is not ready, nothing is recorded and no request is made.
                    if (!downloader.ensureFileDownloaderReady()) {
                        return
                    }

                    recordDownloadClick()
                    requestPdfDownload(2)
                }
            }
        }
    }

    private fun onCollectClicked() {
        Analytics.trackFavoriteClick(this)
        if (!AuthAccount.requireLogin(this)) {
            return
        }
        viewModel.infoResponse.value?.let { bean ->
            Analytics.reportRecEvent(
                null, null, (viewModel.infoResponse.value)?.id?.toString() ?: "",
                null, RecAgent.BHV_EVT_TYPE.collect, null, null, null, null, null
            )
            Analytics.reportRecEvent(
                null, null, (viewModel.infoResponse.value)?.id?.toString() ?: "",
                null, RecAgent.BHV_EVT_TYPE.collect, null, null, "ccgqAppOpernDetail1", null, null
            )
            // When the flag is false, the item is collected directly and the flag and count are
            // updated on success. Otherwise the request goes through toggleLike with false.
            if (!adapter.isControlsVisible) {
                try {
                    val api = Api.api
                    // An old_id that is not numeric is sent as 0.
                    api.collectLearning(bean.old_id.toIntOrNull() ?: 0).doRequest {
                        adapter.isControlsVisible = true
                        ++adapter.videoWidth
                        val toast = Toast.makeText(this, "已收藏至默认谱集", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                viewModel.toggleLike(bean.old_id.toIntOrNull() ?: 0, false)
            }
        }
    }

    private fun observeFavoriteResult() {
        viewModel.actionResult.observe(this, Observer<ResponseData<SimpleBean>> { response ->
            if (response?.dataState?.status == LoadState.LOADED) {
                // The toast and comment prompt appear only when the flag was false before this
                // result arrived.
                if (!adapter.isControlsVisible) {
                    val toast = Toast.makeText(this, "曲谱已收藏至默认谱集，说说你的感受吧～", Toast.LENGTH_SHORT)
                    toast.show()

                    showCommentDialog(null, null)
                }
                // The sign comes from the flag before it flips, so this must run before the next
                // line. Going from false to true adds 1, and from true to false subtracts 1.
                adapter.videoWidth += if (adapter.isControlsVisible) -1 else 1
                adapter.isControlsVisible = !adapter.isControlsVisible
            }
        })
    }

    inner class CommentAllHolder(parent: ViewGroup) :
        BindingViewHolder<LabelBinding>(parent, R.layout.item_detail_pop_new_comment_all)

}
