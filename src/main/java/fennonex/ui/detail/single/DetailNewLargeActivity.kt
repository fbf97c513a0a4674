/*
 * Shows one item's pages either as a swipeable image pager or as a PDF, chosen by its play_type,
 * together with an audio seek bar driven by a media session. onCreate reads the item, image paths
 * and start index from the launching Intent, then both showPdf and setupPager run, and each shows
 * its own view only for its type. SessionBinder callbacks feed mediaId, playbackState and duration
 * into the PlaybackState object bound to the layout, and progressHandler refreshes the position
 * once a second while the item is playing. The session is attached in onStart and detached in
 * onStop.
 */
package fennonex.ui.detail.single

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.binding.BindingViewHolder
import app.comment.detail.PlaybackState
import app.common.NetworkUtils
import app.common.hide
import app.common.loadLargeImageScaled
import app.common.screenHeight
import app.common.screenWidth
import app.common.setThrottledClickListener
import app.common.setTransparentStatusBar
import app.common.setVisible
import app.databinding.BaseScaleImageBinding
import app.databinding.PdfViewerBinding
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider

import com.fennonex.gqjianpu.R
import fennonex.network.bean.ToggleBean
import fennonex.ui.base.setupActivityNavigateBack

import com.bumptech.glide.Glide

import java.io.File

import kotlinx.android.synthetic.main.activity_detail_new_large.*

class DetailNewLargeActivity : AppCompatActivity(),SessionBinder.Listener {

    // Assigned in onCreate, so every other method that reads it, including onBackPressed and
    // onDestroy, depends on onCreate having run.
    private lateinit var binding: PdfViewerBinding
    // Id of the session's active queue item; a playback state is applied to this screen only when
    // this equals toggleBean.id.
    private var mediaId: String? = null
    // Last state reported by the session; syncPosition extrapolates the current position from it.
    private var playbackState: PlaybackStateCompat? = null

    private val mediaRepository = MusicProvider.getInstance()

    private val mediaConnector = SessionBinder()

    // Bound to the layout through binding.setItem, so changing its state, position, duration or
    // seeking updates the views.
    private val playerState = PlaybackState()

    // Comes from the "info" extra; while it is null, playback updates and position syncing return
    // early.
    private var toggleBean: ToggleBean? = null

    private var imagePaths: Array<out String> = emptyArray()

    // Screen height in portrait, or screen width in landscape; it is set once in onCreate and is
    // not recomputed on rotation.
    private var imageScale = 0F

    // Pager page from the "index" extra, kept current by onPageSelected, so a rebuilt adapter can
    // return to the same page.
    private var currentIndex: Int = 0

    // Self-reposting loop: once a message is sent, it repeats every 1000 ms until
    // removeCallbacksAndMessages(null) clears it.
    @SuppressLint("HandlerLeak")
    private val progressHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            syncPosition()
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    // queueItemId falls back to 0 when there is no state, and mediaId to "" when the repository
    // has no such item. The state is stored before syncPosition runs, so it can extrapolate from
    // it.
    override fun onControllerReady(mediaController: MediaControllerCompat?) {
        val queueItemId = mediaController?.playbackState?.activeQueueItemId ?: 0L
        mediaId = mediaRepository.getQueueItem(queueItemId)?.description?.mediaId ?: ""
        updatePlaybackState(mediaController?.playbackState)
        mediaController?.metadata?.let { updateDuration(it) }
        syncPosition()
    }

    // Refreshes mediaId only when this activity still has a controller with a state; otherwise the
    // old id is kept.
    override fun onDisconnected() {
        val queueItemId = MediaControllerCompat.getMediaController(this)?.playbackState?.activeQueueItemId
        queueItemId?.let {
            mediaId = mediaRepository.getQueueItem(it)?.description?.mediaId
        }
    }

    // A metadata change can mean a new track, so mediaId is refreshed before the duration.
    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        val queueItemId = MediaControllerCompat.getMediaController(this)?.playbackState?.activeQueueItemId
        queueItemId?.let {
            mediaId = mediaRepository.getQueueItem(it)?.description?.mediaId
        }
        metadata?.let { updateDuration(it) }
    }

    override fun onPlaybackState(state: PlaybackStateCompat?) {
        updatePlaybackState(state)
    }

    // The state is stored even when toggleBean is null. For another track, or a null state,
    // everything resets: state, position and duration all become 0.
    private fun updatePlaybackState(state: PlaybackStateCompat?) {
        this.playbackState = state
        val item = toggleBean ?: return
        // 更新状态
        if (item.id != null) {
            if (item.id == mediaId && state != null) {
                playerState.state = state.state
            } else {
                playerState.state = 0
                playerState.apply {
                    position = 0
                    duration = 0
                }
            }
            // Polling always stops here and restarts only for STATE_PLAYING, so a pause or stop
            // ends the loop.
            progressHandler.removeCallbacksAndMessages(null)
            if (playerState.state == PlaybackStateCompat.STATE_PLAYING) {
                playerState.seeking = false
                progressHandler.sendEmptyMessage(0)
            }
        }

    }

    private fun updateDuration(metadata: MediaMetadataCompat?) {
        // Duration in milliseconds truncated to Int; missing metadata gives 0.
        playerState.duration = metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)?.toInt() ?: 0
    }

    // Runs only when the session's active item is this screen's item.
    private fun syncPosition() {
        val item = toggleBean ?: return
        if (item.id == null) return
        if (item.id != mediaId) return
        val state = playbackState ?: return
        var pos = state.position
        if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            // While playing, elapsed time is scaled by speed: a position of 10000 reported 2500 ms
            // ago at speed 1.0 gives 12500.
            val timeDiff = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
            pos += (timeDiff * state.playbackSpeed).toLong()
        }
        playerState.position = pos.toInt()
    }


    override fun onBackPressed() {
        val intent = Intent()
        // The current pager page is returned as "posi" with RESULT_CANCELED.
        intent.putExtra("posi", binding.pager.currentItem)
        setResult(Activity.RESULT_CANCELED, intent)
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the back button shows in landscape, and only the toolbar in portrait.
        val landScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        binding.backButton.setVisible(landScape)
        binding.toolbar.setVisible(!landScape)
        // With no images or no item nothing is rebuilt, and this early return also skips the PDF
        // reload.
        if(imagePaths.isNullOrEmpty() || toggleBean == null){
            return
        }
        // Elvis binds tighter than ==, so a null play_type counts as 0 (images); any other value
        // reloads the PDF at its current page.
        if(toggleBean?.play_type?:0 == 0) {
            binding.pager.adapter = ImagePagerAdapter(imagePaths, landScape)
            binding.pager.setCurrentItem(currentIndex, false)
        }else{
            showPdf(landScape,pdfView.currentPage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_new_large)
        setupActivityNavigateBack(toolbar)
        // The orientation is read before imageScale and the pager, because both depend on it.
        val landScape = resources.configuration.orientation==Configuration.ORIENTATION_LANDSCAPE
        binding.backButton.setVisible(landScape)
        binding.toolbar.setVisible(!landScape)
        binding.backButton.setThrottledClickListener {
            finish()
        }

        imagePaths = intent?.getStringArrayExtra("images") ?: emptyArray()
        imageScale = (if (!landScape) screenHeight else screenWidth).toFloat()

        //指定查询的页数
        currentIndex = intent?.getIntExtra("index", 0) ?: 0
        // toggleBean must be read before showPdf and setupPager, which both branch on it.
        toggleBean = intent?.getParcelableExtra("info")

        //显示pdf
        showPdf(landScape)

        setupPager(landScape)

        //判断显示总页数
        binding.pageText.setVisible(toggleBean?.let { it.play_type ?: 0 == 0 } ?: false)

        //更新播放状态
        playbackState?.let { updatePlaybackState(it) }
        syncPosition()
        binding.setItem(playerState)
        binding.setTitle(toggleBean?.source ?: "")
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is in milliseconds, so 65000 is shown as "1:05".
                val text = DateUtils.formatElapsedTime(progress.toLong() / 1000) ?: ""
                // Progress within 1000 ms of max counts as the end, e.g. 179200 with a max of
                // 180000: the session seeks to 0 and stops, and playerState resets.
                if (progress + 1000 >= (seekBar?.max ?: 0) && progress != 0) {
                    val controller = MediaControllerCompat.getMediaController(this@DetailNewLargeActivity)
                    if (controller != null) {
                        controller.transportControls?.seekTo(0)
                        controller.transportControls?.stop()
                        playerState.apply {
                            position = 0
                            state = 0
                        }
                    }
                } else {
                    binding.currentPage.text = text
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                val controller = MediaControllerCompat.getMediaController(this@DetailNewLargeActivity)
                if (controller != null) {
                    // Starting a drag resumes the session when it has a state that is not playing.
                    if (controller.playbackState != null && controller.playbackState.state != PlaybackStateCompat.STATE_PLAYING && controller.transportControls != null) {
                        controller.transportControls?.play()
                    }
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val controller = MediaControllerCompat.getMediaController(this@DetailNewLargeActivity)
                if (controller != null) {
                    // Releasing the bar seeks the session to the bar's progress in milliseconds.
                    controller.transportControls?.seekTo(seekBar?.progress?.toLong() ?: 0)
                }
            }

        })

        //播放
        binding.nextButton.setThrottledClickListener(200) {
            // The button is throttled to 200 ms, and it does nothing without a network or an audio
            // source, showing a toast instead.
            if (!NetworkUtils.isNetworkConnect(this)) {
                Toast.makeText(this, "网络加载失败", Toast.LENGTH_SHORT).show()
                return@setThrottledClickListener

            }else{
                if (TextUtils.isEmpty(toggleBean?.source)){
                    Toast.makeText(this, "该曲谱无MP3文件", Toast.LENGTH_SHORT).show()
                    return@setThrottledClickListener
                }
            }
            // seeking is set only when the item is not playing and the bar is at 0.
            playerState.seeking = !playerState.isPlaying && binding.seekBar.progress <= 0
            playCurrentTrack()
        }

    }



    inner class PageViewHolder(parent: ViewGroup) : BindingViewHolder<BaseScaleImageBinding>(parent, R.layout.item_detail_new_large)

    // The landscape flag and imageScale are passed to the image loader for each page. Ids are
    // stable, one per position.
    inner class ImagePagerAdapter(private val images: Array<out String>, private val landscape: Boolean) : RecyclerView.Adapter<PageViewHolder>() {

        init {
            setHasStableIds(true)
        }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            holder.binding?.setPosition(position)
            holder.binding?.imageView?.let { imageView ->
                imageView.loadLargeImageScaled(images[position], landscape, imageScale)
            }
        }

        override fun getItemCount(): Int = images.size

        override fun getItemId(position: Int): Long {
            // Ids come from the position, so every page has its own id.
            return position.toLong()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder = PageViewHolder(parent)

        override fun onViewRecycled(holder: PageViewHolder) {
            super.onViewRecycled(holder)
            // The view is recycled and its Glide request cleared, so a late load cannot land in a
            // reused holder.
            holder.binding?.imageView?.let {
                it.recycle()
                Glide.with(holder.itemView.context).clear(it)
            }
        }
    }

    override fun onDestroy() {
        // The handler is cleared here so the one-second loop stops posting to a destroyed
        // activity.
        binding.pdfView.recycle()
        progressHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Paired with detach in onStop, so session callbacks arrive only while the activity is
        // started.
        mediaConnector.attach(this, this)
    }


    override fun onStop() {
        super.onStop()
        mediaConnector.detach()
    }

    private fun playCurrentTrack() {
        //播放音乐
        toggleBean?.let {
            if (!it.source.isNullOrEmpty()) {
                // playToggle is handed the whole item, and polling restarts at once so the
                // position updates without waiting for a state callback.
                mediaRepository.playToggle(this, it)
                progressHandler.removeCallbacksAndMessages(null)
                progressHandler.sendEmptyMessage(0)
            }
        }
    }

    /**
     * 显示pdf
     */
    private fun showPdf(landscape: Boolean, index:Int = 0) {
        //是pdf
        val isPdf = toggleBean?.play_type == 1
        // The PDF view shows only for play_type 1, and setupPager shows the pager only for 0.
        binding.pdfView.setVisible(isPdf)
        // The file is loaded only when pdfFile is a non-empty path; index lets a rotation reopen
        // the same page.
        if (isPdf && !toggleBean?.pdfFile.isNullOrEmpty()) {
            binding.pageText.hide()
            binding.pdfView.fromFile(File(toggleBean?.pdfFile!!))
                    .enableSwipe(true)
                    .swipeHorizontal(true)
                    .enableDoubletap(true)
                    .defaultPage(index)
                    .enableAnnotationRendering(false)
                    .password(null)
                    .scrollHandle(null)
                    .enableAntialiasing(true)
                    .spacing(0)
                    .nightMode(false)
                    .pageFling(true)
                    .pageSnap(true)
                    .autoSpacing(true)
                    .load()
        }

    }

    private fun setupPager(landscape: Boolean) {
       // A null play_type counts as 0, so the pager is the default view.
       val playType = toggleBean?.play_type?:0
        binding.pager.setVisible(playType == 0)
        if (toggleBean != null && playType == 0) {
            binding.pager.offscreenPageLimit = 2
            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // For the third of five images, this shows "3/5".
                    binding.pageText.text = "${position + 1}/${imagePaths.size}"
                    currentIndex = position
                }
            })
            binding.pageText.text = "${currentIndex + 1}/${imagePaths.size}"
            // The counter text is set even with no images (e.g. "1/0"), but an adapter is attached
            // only when there are images to show.
            if (imagePaths.isNotEmpty()) {
                binding.pager.adapter = ImagePagerAdapter(imagePaths, landscape)
                binding.pager.setCurrentItem(currentIndex, false)
            }
        }
    }
}
