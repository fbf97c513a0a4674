/*
 * Lets the user pick a trim range on the loaded video while a looping preview plays, then opens
 * ShortVideoEditorActivity. The shared VideoEditerSDK singleton holds the video info, the editer
 * and the cut times. VideoCutView reports range changes through cutChangeListener, which stores
 * them and restarts EffectPreviewManager's preview. Slider thumbnails come from loadThumbnails,
 * whose count and completion flag let an unfinished load be resumed. Next either opens the editor
 * directly or starts VideoGenerator, whose listener opens the editor on success.
 */
package renrevel.piano.shortvideo.videoeditor

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import renrevel.piano.shortvideo.ugckit.component.slider.VideoCutView

import com.tencent.liteav.basic.log.TXCLog
import com.tencent.rtmp.TXLog
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoEditer

import app.resources.R.layout as LayoutIds
import app.resources.ProgressViewModel
import app.resources.ViewIds
import app.resources.ProgressDialog as ProgressDialogFragment
import app.resources.kit.video.VideoGenerateListener
import app.resources.kit.util.IdleStateMonitor
import app.resources.kit.video.EffectPreviewManager
import app.resources.kit.video.VideoGenerator
import app.resources.kit.video.record.UGCKitRecordConfig
import app.resources.kit.video.VideoEditerSDK
import renrevel.piano.shortvideo.ugckit.component.slider.OnCutChangeListener
import app.common.setTransparentStatusBar

import kotlinx.coroutines.launch

/**
 * 裁剪页，在这里，可以实时预览原视频并选择裁剪区间
 */
class ShortVideoCutActivity : AppCompatActivity() {
    /**
     * Each tap on the preview flips it: a tap that stops preview sets it true, the next tap sets
     * it false. loadThumbnails reads it to choose between clearing the slider and resuming a
     * partial load.
     */
    private var playing = false

    /**
     * Set true when the thumbnail with index thumbCount - 1 arrives; while false, resetPlayback
     * requests thumbnails again.
     */
    private var videoLoadComplete = false

    /**
     * When resuming, loadThumbnails subtracts lastThumbIndex + 1 from thumbCount, e.g. 10
     * requested with index 3 last seen leaves 6.
     */
    private var lastThumbIndex = 0
    private val logTag: String = "ShortVideoCutActivity"
    private val viewModel: ProgressViewModel by viewModels()
    private var thumbCount = THUMB_COUNT_LIMIT

    // 监听切割页面的操作
    val cutChangeListener: OnCutChangeListener =
        object : OnCutChangeListener {
            override fun onCutChange(
                    startTime: Long,
                    endTime: Long,
                    eventType: Int
            ) {
                val duration = findViewById<TextView>(ViewIds.duration)
                // Shows the selected length in whole seconds by integer division, e.g. 2500 to
                // 9800 ms gives 7.
                duration.text = "" + (endTime - startTime) / 1000 + ""
                // The next button compares this stored range with the full video duration.
                VideoEditerSDK.getInstance().setCutTime(startTime, endTime)
                EffectPreviewManager.getInstance().restartPlay()
            }

            override fun onCutChangeStart() { // 停止播放
                EffectPreviewManager.getInstance().stopPlay()
            }
        }

    // 监听视频生成
    private val mEditListener = object : VideoGenerateListener {
        override fun onGenerateProgress(progress: Float) {
            // A fraction of 0.425 becomes 42.
            lifecycleScope.launch {
                viewModel.progressLiveData.value = (100 * progress).toInt()
            }
        }

        override fun onGenerateComplete(retCode: Int, descMsg: String) {
            lifecycleScope.launch {
                // A zero code opens the editor; any other code shows descMsg as a short toast.
                if (retCode == 0) {
                    startEditorActivity()
                } else {
                    Toast.makeText(applicationContext, descMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onGenerateCancel() {
        }
    }

    // 预览时候的监听
    private val mPreviewListener = object: EffectPreviewManager.PreviewProgressListener {
            override fun onPreviewProgress(time: Int) {
                // 切割页面不做处理
            }

            // Restarting on finish loops the preview while this listener is attached, between
            // onResume and onPause.
            override fun onPreviewFinished() { // 循环播放
                EffectPreviewManager.getInstance().restartPlay()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_shortvideo_cut)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        // Up navigation releases the editer and clears the SDK config; onBackPressed only releases
        // the editer.
        toolbar.setNavigationOnClickListener {
            VideoEditerSDK.getInstance().releaseEditer()
            VideoEditerSDK.getInstance().clearConfig()
            supportFinishAfterTransition()
        }
        setTransparentStatusBar()
        IdleStateMonitor.getInstance().addActivity(this)
        val previewParams = TXVideoEditConstants.TXPreviewParam()
        previewParams.videoView = findViewById<FrameLayout>(ViewIds.video_play_layout)
        // 填充：裁剪 || 适应：黑边
        previewParams.renderMode = TXVideoEditConstants.PREVIEW_RENDER_MODE_FILL_EDGE
        // The safe call skips binding the preview view when the SDK has no editer.
        VideoEditerSDK.getInstance().getEditer()?.initWithPreview(previewParams)
        videoLoadComplete = false
        initEditor()
        // When cancelLiveData turns true, resetPlayback stops generation, restarts preview and
        // retries unfinished thumbnails.
        viewModel.cancelLiveData.observe(this) { if (it == true) resetPlayback() }
        val next = findViewById<AppCompatButton>(ViewIds.next)
        next.setOnClickListener {
            // An untrimmed range (start 0, end equal to the full duration) opens the editor
            // without generating; otherwise the dialog state is reset and generation starts, and
            // onGenerateComplete opens the editor.
            if (VideoEditerSDK.getInstance().getCutStartTime() == 0L && VideoEditerSDK.getInstance()
                            .getCutEndTime() == VideoEditerSDK.getInstance().txVideoInfo.duration
            ) {
                startEditorActivity()
            } else {
                viewModel.progressLiveData.value = 0
                viewModel.dismissLiveData.value = false
                viewModel.cancelLiveData.value = false

                // 进度条
                ProgressDialogFragment.newInstance("")
                        .show(supportFragmentManager, "videoCut")
                // Stops preview and any running generation, then starts a new one.
                stopAllPlayback()
            }
        }

        // 点击预览区域切换播放状态
        val play = findViewById<FrameLayout>(ViewIds.video_play_layout)
        play.setOnClickListener {
            // The branch result becomes the new playing value: a tap while false stops preview and
            // generation and shows the play icon; a tap while true resumes through resetPlayback
            // and hides it.
            playing = if (!playing) {
                val playIcon = findViewById<AppCompatImageView>(ViewIds.play)
                playIcon.visibility = View.VISIBLE
                EffectPreviewManager.getInstance().stopPlay()
                VideoGenerator.getInstance().stopGenerate()
                true
            } else {
                resetPlayback()
                val playIcon = findViewById<AppCompatImageView>(ViewIds.play)
                playIcon.visibility = View.GONE
                false
            }
        }
        val cutView = findViewById<VideoCutView>(ViewIds.video_edit_view)
        cutView.setCutChangeListener(cutChangeListener)
    }

    private fun resetPlayback() {
        VideoGenerator.getInstance().stopGenerate()
        EffectPreviewManager.getInstance().restartPlay()
        if (!videoLoadComplete) {
            TXCLog.i(logTag, "[UGCKit][VideoCut]last load uncomplete, reload thunmail")
            loadThumbnails()
        }
    }

    /**
     * 根据视频的时长来确定  截图的数量
     */
    private fun computeThumbCount(duration: Long): Int {
        // Duration is in ms and maxDuration in seconds, so with maxDuration 60 a 300000 ms video
        // gives 300*10/60 = 50, while a 30000 ms one gives 5 and is raised to THUMB_COUNT_LIMIT.
        return Math.max(THUMB_COUNT_LIMIT, (duration / 1000 * THUMB_COUNT_LIMIT / maxDuration).toInt())
    }

    /**
     * 对视频的截取做对应的处理，截图逻辑
     */
    private fun loadThumbnails() {
        // When not paused by a tap, the slider is cleared and thumbnails are requested from
        // scratch; otherwise thumbCount shrinks by those already delivered.
        if (!playing) {
            val cutView = findViewById<VideoCutView>(ViewIds.video_edit_view)
            cutView.clearThumbnails()
        } else {
            thumbCount -= lastThumbIndex + 1
        }
        VideoEditerSDK.getInstance().requestThumbnails(
                object : TXVideoEditer.TXThumbnailListener {
                    override fun onThumbnail(
                            index: Int,
                            timeMs: Long,
                            bitmap: Bitmap
                    ) {
                        TXLog.d(logTag, "onThumbnail index:$index,timeMs:$timeMs")
                        lifecycleScope.launch {

                            val cutView = findViewById<VideoCutView>(ViewIds.video_edit_view)
                            cutView.addThumbnail(index, bitmap)
                            lastThumbIndex = index
                            // Compared against thumbCount at arrival time, so the last expected
                            // index marks the load done.
                            if (index == thumbCount - 1) {
                                Log.i(logTag, "Load Thumbnail Complete")
                                videoLoadComplete = true
                            }
                        }
                    }
                },
                thumbCount
        )
    }

    /**
     * 初始化裁剪视图和旋转按钮，加载截图并开始预览
     */
    private fun initEditor() {
        // applyVideoInfo runs before loadThumbnails because it sets thumbCount from the duration.
        val info = VideoEditerSDK.getInstance().txVideoInfo

        // 设置  视频总时长  ，截取的部分，
        applyVideoInfo(info)

        // 进行预览内容的旋转  90
        val rotate = findViewById<AppCompatImageButton>(ViewIds.rotate)
        rotate.setOnClickListener(PlayRotateClickListener)

        // 截图加载
        loadThumbnails()
        EffectPreviewManager.getInstance().startPlay()
    }

    private fun applyVideoInfo(info: TXVideoEditConstants.TXVideoInfo) {
        val time = info.duration / 1000
        thumbCount = computeThumbCount(info.duration)
        // 防止外接长视频
        val newTime = if (time >= maxDuration) {
            maxDuration.toLong()
        } else {
            time
        }

        val duration = findViewById<TextView>(ViewIds.duration)
        duration.text = "" + newTime + ""
        TXCLog.i(logTag, "[UGCKit][VideoCut]init cut time, start:0, end:" + newTime * 1000)

        // 进行视频截取
        val cutView = findViewById<VideoCutView>(ViewIds.video_edit_view)
        cutView.setMediaFileInfo(info)
        cutView.setVisibleThumbCount(THUMB_COUNT_LIMIT)
    }

    private fun stopAllPlayback() {
        EffectPreviewManager.getInstance().stopPlay()
        VideoGenerator.getInstance().stopGenerate()
        VideoGenerator.getInstance().startGenerate()
    }

    /**
     * 跳转到我们的编辑页面
     */
    private fun startEditorActivity() {
        val intent = Intent(this, ShortVideoEditorActivity::class.java)
        startActivityForResult(intent, 1)
    }

    public override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // Passes the editor's result code on to this activity's caller and closes this page.
            setResult(resultCode)
            supportFinishAfterTransition()
        }
    }

    public override fun onBackPressed() {
        VideoEditerSDK.getInstance().releaseEditer()
        super.onBackPressed()
    }

    public override fun onDestroy() {
        super.onDestroy()
        IdleStateMonitor.getInstance().removeActivity(this)
    }

    public override fun onPause() {
        super.onPause()
        // Preview and generation stop and both listeners are detached, so their callbacks don't
        // reach a paused activity.
        EffectPreviewManager.getInstance().stopPlay()
        EffectPreviewManager.getInstance()
                .removePreviewListener(mPreviewListener)
        VideoGenerator.getInstance().stopGenerate()
        viewModel.dismissLiveData.value = true
        VideoGenerator.getInstance().setGenerateListener(null)
    }

    public override fun onResume() {
        super.onResume()
        VideoGenerator.getInstance().setGenerateListener(mEditListener)
        EffectPreviewManager.getInstance().addPreviewListener(mPreviewListener)
        EffectPreviewManager.getInstance().restartPlay()
    }

    companion object {
        /**
         * Converted from ms to seconds once, when the companion is initialized.
         */
        private val maxDuration: Int = UGCKitRecordConfig.getInstance().maxDuration / 1000
        val THUMB_COUNT_LIMIT: Int = 10 //可见的缩略图数量，也是最少的缩略图数量
    }
}
