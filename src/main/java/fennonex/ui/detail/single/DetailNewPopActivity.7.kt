package fennonex.ui.detail.single

import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.common.FileUtils
import app.common.NetworkUtils
import app.common.UrlRouter
import app.common.clickNoRepeat
import app.common.logInfoWithTag
import app.databinding.DetailNewPopBinding
import app.databinding.DetailPopBindingBase
import app.databinding.LabelBinding
import app.databinding.ScoreBinding
import app.databinding.ShortVideoItemBinding
import app.databinding.TextBinding
import app.databinding.ViewBindingBase
import fennonex.media.animation.AlbumArtAnimator
import app.media.provider.MusicProvider
import app.media.binding.SessionBinder
import fennonex.network.bean.ScoreBean2
import fennonex.network.bean.ShortVideoBean
import app.paging.TypedItem as SimpleItem
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.DiffListAdapter
import app.comment.detail.DetailViewModel
import app.comment.detail.PlaybackState
import app.comment.detail.ResultCallback
import app.comment.sheet.ShortVideoPlayerViewModel
import fennonex.ui.shortvideo.player.ShortVideoPlayerActivity
import com.fennonex.gqjianpu.R
import com.umeng.airec.RecAgent
import com.umeng.analytics.MobclickAgent
import lib.player.core.PlayerCallback
import java.io.File

/**
 * This is the detail pop screen. It drives score audio through the media controller and routes
 * score, video and purchase actions.
 */
class DetailNewPopActivity : AppCompatActivity(),
    PlayerCallback.ControllerCallback, SessionBinder.Listener, ResultCallback {

    private val commentStore = PlaybackState()

    private val viewModel = viewModels<DetailViewModel>()

    private val mediaSessionManager = MusicProvider()

    private val playerController = SessionBinder(this)

    private lateinit var binding: DetailNewPopBinding

    private var currentMediaId2 = ""

    private var mediaMetadata: MediaMetadataCompat? = null

    private var clickedPlay = false

    private var autoPlayPending = false

    private var selectedIds: IntArray? = null

    inner class LineHolder(parent: ViewGroup) :
        BindingViewHolder<ViewBindingBase>(parent, R.layout.item_detail_pop_new_line)

    inner class CommentAllHolder(parent: ViewGroup) :
        BindingViewHolder<LabelBinding>(parent, R.layout.item_detail_pop_new_comment_all)

    inner class PracticeViewHolder(parent: ViewGroup) :
        BindingViewHolder<TextBinding>(parent, R.layout.item_detail_pop_new_practice) {

        init {
            binding?.contentText?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The click does nothing until the detail info has loaded.
                    viewModel.value.infoResp.value?.let {
                        MobclickAgent.onEvent(
                            applicationContext,
                            "onClickStartPracticingFormDetail",
                            mapOf(
                                "ID" to it.old_id
                            )
                        )
                        // The event is logged before the login check. refreshInfo runs only when
                        // requireLogin returns true.
                        if (AuthAccount.requireLogin(this@DetailNewPopActivity)) {
                            refreshInfo(it)
                        }
                    }
                }
            })
        }

    }

    /**
     * This adapter lists related scores. A tap on a row opens that score's detail route.
     */
    inner class ScoreRelativeAdapter : DiffListAdapter() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as BindingViewHolder<*>).binding as ScoreBinding?
            binding?.score = (getItemAt(position) as? SimpleItem<*>)?.item as ScoreBean2?
            holder.binding?.root?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    v.accessibilityDelegate = null
                    MobclickAgent.onEvent(applicationContext, "onClickDetailSingleRelative")
                    UrlRouter.handleUrl(
                        this@DetailNewPopActivity,
                        "ccpiano://detail/single/" + ((holder.binding as ScoreBinding).score?.learning_id ?: "")
                    )
                    // The item id reported here is the open detail's id, not the clicked score's
                    // id.
                    Analytics.reportRecEvent(
                        itemId = viewModel.value.infoResp.value?.id?.toString() ?: "",
                        type = RecAgent.BHV_EVT_TYPE.click,
                        changeItemName = "ccgqAppOpernDetail1"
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
     * This adapter lists short videos. A tap opens the player with every type-0 item in the
     * current list.
     */
    inner class ShortVideoAdapter : DiffListAdapter() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as ShortVideoViewHolder).binding
            binding?.video = (getItemAt(position) as? SimpleItem<*>)?.item as ShortVideoBean?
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
                    val list = currentList.filter { it.itemType == 0 }
                        .map { (it as SimpleItem<ShortVideoBean>).item }
                    // A missing old_id becomes 0. toInt throws NumberFormatException if old_id is
                    // not numeric.
                    val bundle = ShortVideoPlayerViewModel.buildArgs(
                        (viewModel.value.infoResp.value?.old_id ?: "0").toInt(),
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

    inner class PlayScoreViewHolder(parent: ViewGroup) :
        BindingViewHolder<DetailPopBindingBase>(parent, R.layout.item_detail_pop_new_score_play) {
        init {
            binding?.playContainer?.let {
                val layoutParams = it.layoutParams
                // layoutParams is only reassigned when the height differs. Reassigning it requests
                // a new layout.
                if (layoutParams.height != getIndex()) {
                    layoutParams.height = getIndex()
                    it.layoutParams = layoutParams
                }
            }
            binding?.playSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // The seek bar runs in milliseconds. With a max of 180000, any progress from
                // 179000 up counts as the end, but a progress of 0 never does, so an empty bar
                // with a max of 0 is not treated as finished.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Within the last second: rewind and stop the playing score
                    if (progress + 1000 >= (seekBar?.max ?: 0) && progress != 0) {
                        // The rewind only happens while the score is playing. A paused bar dragged
                        // to the end is left alone, and its time label is not updated in that last
                        // second.
                        if (this@DetailNewPopActivity.binding.musicMenu.mediaController?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                            this@DetailNewPopActivity.binding.musicMenu.mediaController?.transportControls?.seekTo(0)
                            this@DetailNewPopActivity.binding.musicMenu.mediaController?.transportControls?.stop()
                            // The stored state and position are reset to 0 to match the rewind.
                            commentStore.state = 0
                            commentStore.position = 0
                            setMuted(true)
                        }
                    } else {
                        // formatElapsedTime takes seconds, so the milliseconds are divided first.
                        // For example, 65000 becomes "01:05".
                        binding.tvPlayProgress.text = DateUtils.formatElapsedTime(progress.toLong() / 1000)
                    }
                }

                // Starting a drag resumes playback if the score is not already playing.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    val controller = MediaControllerCompat.getMediaController(this@DetailNewPopActivity)
                    if (controller != null) {
                        val state = controller.playbackState
                        if (state.state != PlaybackStateCompat.STATE_PLAYING) {
                            controller.transportControls?.play()
                        }
                    }
                }

                // The release seeks to the bar's progress in milliseconds, or to 0 with no bar,
                // and then clears the seeking flag.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    val controller = MediaControllerCompat.getMediaController(this@DetailNewPopActivity)
                    if (controller != null) {
                        controller.transportControls?.seekTo(seekBar?.progress?.toLong() ?: 0)
                        commentStore.seeking = false
                    }
                }
            })
            binding?.ivLogo?.clickNoRepeat {
                // The network is checked before the detail data. A score without audition_urtext
                // has no audio to play.
                if (!NetworkUtils.isNetworkAvailable(this@DetailNewPopActivity)) {
                    Toast.makeText(this@DetailNewPopActivity, "网络加载失败", Toast.LENGTH_SHORT).show()
                    return@clickNoRepeat
                }
                val bean = viewModel.value.infoResp.value
                if (bean != null) {
                    if (TextUtils.isEmpty(bean.audition_urtext)) {
                        Toast.makeText(this@DetailNewPopActivity, "该曲谱无MP3文件", Toast.LENGTH_SHORT).show()
                        return@clickNoRepeat
                    }
                    setMuted(true)
                    // The seeking flag is raised only when nothing is playing and the bar is still
                    // at the start, which means this is a fresh start.
                    commentStore.seeking = !commentStore.isPlaying() && binding.playSeekBar.progress <= 0
                    val manager = MediaControllerCompat.getMediaController(this@DetailNewPopActivity)
                    if (manager != null) {
                        val mediaMetadata = manager.metadata
                        // The same score is already loaded: toggle play and pause
                        if (mediaMetadata != null &&
                            "pop_" + bean.old_id == mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                            val state = manager.playbackState
                            // Any state other than playing or paused, such as stopped or
                            // buffering, falls through and loads the score again below.
                            when (state.state) {
                                PlaybackStateCompat.STATE_PLAYING -> {
                                    manager.transportControls.pause()
                                    return@clickNoRepeat
                                }
                                PlaybackStateCompat.STATE_PAUSED -> {
                                    manager.transportControls.play()
                                    return@clickNoRepeat
                                }
                            }
                        }
                    }
                    mediaSessionManager.addNewPop(bean)
                    // Pending progress messages are cleared before one is sent, so only one
                    // progress update loop runs at a time.
                    progressHandler.removeCallbacksAndMessages(null)
                    progressHandler.sendEmptyMessage(0)
                    // The music menu's screen position, as [x, y], is measured once and cached.
                    // Later animations reuse the first reading.
                    if (selectedIds == null) {
                        val values = IntArray(2)
                        this@DetailNewPopActivity.binding.musicMenu.getLocationOnScreen(values)
                        selectedIds = values
                    }
                    AlbumArtAnimator.animate(
                        this@DetailNewPopActivity,
                        this@DetailNewPopActivity.binding.rootLayout,
                        it,
                        selectedIds
                    ) {
                        AlbumArtAnimator.reset(this@DetailNewPopActivity.binding.musicMenu)
                    }
                }
            }
            binding?.ivBackground?.clickNoRepeat {
                logInfoWithTag("ivPlayFull", "点击")
                if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) {
                    return@clickNoRepeat
                }
                logInfoWithTag("ivPlayFull", "登录")
                val bean = viewModel.value.infoResp.value
                if (bean != null) {
                    logInfoWithTag("ivPlayFull", "接口数据")
                    // The score is playable when it has been bought or its sale price is zero or
                    // less. Otherwise the user is routed to the svip page.
                    if (bean.has_buy == 1 || bean.sale_price <= 0) {
                        // A null play_type is treated as 0, which opens the image score.
                        if ((bean.play_type ?: 0) == 0) {
                            logInfoWithTag("ivPlayFull", "图片谱")
                            playLocalFile(bean)
                        } else {
                            // A paid or free score with a nonzero play_type opens as a PDF. What
                            // happens depends on loadState: SUCCESS opens it, ERROR reloads, START
                            // marks it as downloading, and any other state opens the cached file
                            // if it exists.
                            if (viewModel.value.loadState == DetailViewModel.LoadState.SUCCESS) {
                                logInfoWithTag("ivPlayFull", "简谱下载成功进入")
                                saveFile(
                                    bean, File(
                                        FileUtils.getPdfTempDir(this@DetailNewPopActivity) +
                                                bean.old_id + ".pdf"
                                    )
                                )
                            } else if (viewModel.value.loadState == DetailViewModel.LoadState.ERROR) {
                                logInfoWithTag("ivPlayFull", "简谱下载失败")
                                setBean(bean)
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
                                // The temp directory string is joined directly to the id. For
                                // example, an old_id of 123 gives "<tempdir>123.pdf".
                                val file =
                                    File(
                                        FileUtils.getPdfTempDir(this@DetailNewPopActivity) +
                                                bean.old_id + ".pdf"
                                    )
                                if (file.exists()) {
                                    // Finding the file already on disk counts as a finished load.
                                    // This lets later clicks take the SUCCESS branch.
                                    viewModel.value.loadState = DetailViewModel.LoadState.SUCCESS
                                    commentStore.buffering = false
                                    saveFile(bean, file)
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
}
