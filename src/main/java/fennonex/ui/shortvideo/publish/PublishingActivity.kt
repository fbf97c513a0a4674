/*
 * Renders the edited short video with the generator kit, then uploads the result through a
 * background WorkManager job, showing both phases on one progress bar. Generation reports through
 * onUpdateUIListener and fills the bar from 0 to 50; when it finishes with code 0, publishVideo
 * enqueues the upload and observes its WorkInfo to fill the bar from 50 to 100. binding.position
 * holds the outcome: 1 after success, -1 after failure, and 0 meaning still working, which makes
 * leaving ask for confirmation. onResume and onPause start and stop the looping preview, and
 * onDestroy detaches the generator listener and releases the editor SDK.
 */
package fennonex.ui.shortvideo.publish

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.common.UrlRouter
import app.databinding.PlayProgressBinding
import app.api.Api
import app.paging.doRequest
import app.auth.AuthAccount
import com.fennonex.gqjianpu.R
import com.tencent.ugc.TXVideoEditConstants
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch
import share.social.common.util.SharePlatform
import share.ShareUtil
import app.resources.kit.video.EffectPreviewManager as PlayerManagerKit
import app.resources.kit.video.VideoGenerator as VideoGenerateKit
import app.resources.kit.video.EditConfig
import app.resources.kit.video.VideoEditerSDK
import app.resources.kit.video.JoinResult
import app.resources.kit.video.UpdateListener
import app.resources.kit.util.IdleStateMonitor
import java.util.UUID

class PublishingActivity : AppCompatActivity() {

    /**
     * Does nothing, so the dialog's cancel button only dismisses the dialog and publishing
     * continues.
     */
    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
    }

    lateinit var binding: PlayProgressBinding

    /**
     * videoId, description and coverPath are filled only from the worker's output on success;
     * until then share sends 0 and nulls.
     */
    private var videoId: Int = 0
    private var description: String? = null
    private var coverPath: String? = null

    /**
     * Drives the preview time display: progress is in milliseconds, so 75000 formats as "01:15".
     * The bar is scaled to the video duration: with max 1000 and a 30000 ms video, progress 15000
     * sets it to 500.
     */
    private val previewListener = object : PlayerManagerKit.PreviewProgressListener {
        override fun onPreviewProgress(progress: Int) {
            val total: Long = VideoEditerSDK.getInstance().getVideoDuration()
            binding.progressBar2.progress = (progress.toLong() * binding.progressBar2.max / VideoEditerSDK.getInstance().getVideoDuration()).toInt()
            binding.totalText.text = String.format("%02d:%02d", progress / 1000 / 60, progress / 1000 % 60)
            binding.valueText.text = String.format("%02d:%02d", total / 1000 / 60, total / 1000 % 60)
        }

        // Restarts playback so the preview loops.
        override fun onPreviewFinished() {
            PlayerManagerKit.getInstance().restartPlay()
        }
    }

    /**
     * Stays null until the upload is enqueued; exitWithConfirm uses this to choose between
     * stopping generation and cancelling the upload job.
     */
    private var workerId: String? = null
    private val onUpdateUIListener: UpdateListener = object : UpdateListener {
        override fun onUIStop() {
        }

        override fun onUIProgress(d: Float) {
            // lifecycleScope runs on the main dispatcher, so the views are touched on the UI
            // thread whatever thread the generator calls from.
            lifecycleScope.launch {
                // Generation fills only the first half of the bar: d = 0.6 gives 30.
                val progress = (d / 2 * 100).toInt()
                binding.progressBar1.progress = progress
                binding.titleText.text = getString(R.string.shortvideo_uploading, progress)
            }
        }

        override fun onUIComplete(code: Int, descMsg: String) {
            lifecycleScope.launch {
                // Paths are read from the generator singleton. They are published only when code
                // is 0; any other code shows descMsg instead.
                val result = JoinResult()
                result.videoPath = VideoGenerateKit.getInstance(this@PublishingActivity.applicationContext).getVideoOutputPath()
                result.coverPath = VideoGenerateKit.getInstance(this@PublishingActivity.applicationContext).getCoverPath()
                if (code == 0) {
                    publishVideo(result)
                } else {
                    Toast.makeText(this@PublishingActivity.applicationContext, descMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Attaches the editor preview to binding.progressBar. It runs in onCreate and again on every
     * onResume.
     */
    private fun initPreview() {
        val param = TXVideoEditConstants.TXPreviewParam()
        param.videoView = binding.progressBar
        param.renderMode = 2
        VideoEditerSDK.getInstance().getEditer()?.initWithPreview(param)
    }

    /**
     * Logs an analytics event, then shares the video's URL. The completion callback reports the
     * share to the server for videoId.
     */
    fun share(platform: SharePlatform) {
        MobclickAgent.onEvent(this, "onClickShortVideoShare", mapOf("from" to "发布时"))
        ShareUtil.share(
            this,
            description,
            "我在乐谱星球上发布了一个好玩的视频～",
            coverPath,
            Api.getShortVideoUrl(videoId),
            platform
        ) {
            Api.api.addShortVideoShare(videoId).doRequest()
        }
    }

    private fun publishVideo(joinResult: JoinResult) {
        val videoPath = joinResult.videoPath
        val coverImagePath = joinResult.coverPath
        var bgColor = 0
        var width = 0
        var height = 0
        var duration: Long = 0
        val infoData = VideoEditerSDK.getInstance().getVideoInfo()
        if (infoData != null) {
            // With rotation 90 or 270 the info's height and width are kept as they are; with 0 or
            // 180 the info's width becomes height and its height becomes width.
            val shouldExchange = VideoEditerSDK.getInstance().getRotation() % 180 != 0
            height = if (shouldExchange) infoData.height else infoData.width
            width = if (shouldExchange) infoData.width else infoData.height
            duration = VideoEditerSDK.getInstance().getVideoDuration()
            // The background colour is the cover's top-left pixel. It stays 0 when there is no
            // video info or no cover image.
            val coverImage = infoData.coverImage
            if (coverImage != null) {
                bgColor = coverImage.getPixel(0, 0);
            }
        }
        // The returned id string is kept in workerId. Missing intent extras fall back to "" or 0.
        workerId = PublishWorker.enqueueUpload(
            applicationContext,
            videoPath,
            coverImagePath,

            intent.getStringExtra("desc") ?: "",
            intent.getIntExtra("scoreId", 0),
            intent.getStringExtra("scoreName") ?: "",

            bgColor,
            height,
            width,
            duration,

            intent.getStringExtra("topicIds") ?: ""
        )
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        WorkManager.getInstance(applicationContext).getWorkInfoByIdLiveData(UUID.fromString(workerId))
            .observe(this) {
                it?.let {
                    // Worker progress 0–100 maps onto the second half of the bar: 40 becomes 70.
                    val progress = 50 + it.progress.getInt("progress", 0) / 2
                    binding.progressBar1.progress = progress
                    binding.titleText.text = getString(R.string.shortvideo_uploading, progress)

                    if (it.state == WorkInfo.State.SUCCEEDED) {
                        // Transitions are started before the views and position change, so the
                        // layout switch to the success state is animated.
                        TransitionManager.beginDelayedTransition(binding.progressBar, ChangeBounds())
                        TransitionManager.beginDelayedTransition(binding.totalValueGroup, AutoTransition())
                        TransitionManager.beginDelayedTransition(binding.container, ChangeBounds())
                        binding.titleText.setText(R.string.shortvideo_publish_success)
                        // needinfo == 1 reveals the "next" item, which opens the competition page;
                        // otherwise the "view" item appears.
                        if (intent.getIntExtra("needinfo", 0) == 1) {
                            binding.toolbar.menu.findItem(R.id.next)?.isVisible = true
                        } else {
                            binding.toolbar.menu.findItem(R.id.view)?.isVisible = true
                        }
                        // Reads the published video's id, description and cover from the worker
                        // result, defaulting to 0 and null.
                        videoId = it.outputData.getInt("id", 0)
                        description = it.outputData.getString("desc")
                        coverPath = it.outputData.getString("cover")
                        // Marks success, so exitWithConfirm now finishes without asking.
                        binding.position = 1
                        Toast.makeText(
                            applicationContext,
                            R.string.shortvideo_publish_success_and_wait,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (it.state == WorkInfo.State.FAILED) {
                        binding.titleText.setText(R.string.shortvideo_publish_failed)
                        // Marks failure; leaving no longer needs confirmation.
                        binding.position = -1
                        Toast.makeText(applicationContext, R.string.shortvideo_publish_failed, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
    }

    /**
     * Any position other than 0 exits straight away. While the position is 0, a dialog asks
     * whether to abandon publishing.
     */
    private fun exitWithConfirm() {
        if (binding.position != 0) {
            supportFinishAfterTransition()
            return
        }
        AlertDialog.Builder(this)
            .setMessage(R.string.shortvideo_abandon)
            .setNegativeButton(
                R.string.shortvideo_abandon_publishing
            ) { _, _ ->
                if (workerId == null) {
                    VideoGenerateKit.getInstance(this@PublishingActivity).stopGenerate()
                } else {
                    WorkManager.getInstance(applicationContext).cancelWorkById(UUID.fromString(workerId))
                }
                supportFinishAfterTransition()
            }
            .setPositiveButton(R.string.cancel, CancelClickListener)
            .show()
    }

    /**
     * The back key goes through the same confirmation as the toolbar's navigation button.
     */
    override fun onBackPressed() {
        exitWithConfirm()
    }

    /**
     * Sets up the toolbar, starts the preview and configures the generator from a fresh
     * EditConfig. Generation starts at the end of setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shortvideo_publishing)
        binding.toolbar.setNavigationOnClickListener { exitWithConfirm() }
        binding.toolbar.inflateMenu(R.menu.publishing)
        // Both result actions stay hidden until the upload succeeds.
        binding.toolbar.menu.findItem(R.id.view)?.isVisible = false
        binding.toolbar.menu.findItem(R.id.next)?.isVisible = false
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.view) {
                // "view" opens the current user's homepage on its blog page and closes this
                // screen.
                UrlRouter.handleUrl(this, "ccpiano://user/homepage/" + AuthAccount.userInfoLiveData.value?.cg_uid + "?page=blog")
                supportFinishAfterTransition()
            } else if (it.itemId == R.id.next) {
                // "next" opens the competition share page for the just-published videoId.
                UrlRouter.handleUrl(this, "ccpiano://web/site?url=${Api.getCompetitionShareUrl(videoId, AuthAccount.userInfoLiveData.value?.cg_uid ?: 0)}")
                supportFinishAfterTransition()
            }
            // Returning true consumes the click for every menu item.
            true
        }
        IdleStateMonitor.getInstance().register(this)
        initPreview()

        val config = EditConfig()
        VideoGenerateKit.getInstance(this@PublishingActivity.applicationContext).setStartTime(config.startTime)
        VideoGenerateKit.getInstance(this@PublishingActivity.applicationContext).setEndTime(config.endTime)
        VideoGenerateKit.getInstance(this@PublishingActivity.applicationContext).setResolution(config.resolution)
        VideoGenerateKit.getInstance(this@PublishingActivity.applicationContext).setBitrate(config.bitrate)
        VideoGenerateKit.getInstance(this@PublishingActivity.applicationContext).setWatermark(config.watermark)
        VideoGenerateKit.getInstance(this@PublishingActivity.applicationContext).setTailWatermark(config.tailWatermark)
        VideoGenerateKit.getInstance(this@PublishingActivity.applicationContext).setSpeed(config.speed)

        // The listener is attached before startGenerate so the activity receives the generator's
        // progress and completion callbacks.
        VideoGenerateKit.getInstance(this@PublishingActivity.applicationContext).setOnUpdateUIListener(onUpdateUIListener)
        VideoGenerateKit.getInstance(this@PublishingActivity.applicationContext).startGenerate()
        binding.closeButton.setOnClickListener {
            // states 1 and 2 pause the preview, state 3 resumes it
            if (PlayerManagerKit.getInstance().getCurrentState() == 1 || PlayerManagerKit.getInstance().getCurrentState() == 2) {
                PlayerManagerKit.getInstance().pausePlay()
                // isSelected mirrors whether the preview is playing.
                binding.closeButton.isSelected = false
            } else if (PlayerManagerKit.getInstance().getCurrentState() == 3) {
                PlayerManagerKit.getInstance().resumePlay()
                binding.closeButton.isSelected = true
            }
        }

        // Each label shares to one platform through share.
        binding.label1.setOnClickListener {
            share(SharePlatform.Circle)
        }
        binding.label4.setOnClickListener {
            share(SharePlatform.Wechat)
        }
        binding.label2.setOnClickListener {
            share(SharePlatform.QQ)
        }
        binding.label3.setOnClickListener {
            share(SharePlatform.QZone)
        }
        binding.label5.setOnClickListener {
            share(SharePlatform.Weibo)
        }
        MobclickAgent.onEvent(this, "onEnterShortVideoPublishing")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener keeps generator callbacks from reaching a destroyed activity. The
        // editor SDK is then released and reset.
        VideoGenerateKit.getInstance(this@PublishingActivity.applicationContext).setOnUpdateUIListener(null)
        VideoEditerSDK.getInstance().release()
        VideoEditerSDK.getInstance().reset()
        IdleStateMonitor.getInstance().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Stops the preview and drops the listener so no time updates arrive while paused.
        PlayerManagerKit.getInstance().stopPlay()
        PlayerManagerKit.getInstance().removePreviewListener(previewListener)
    }

    override fun onResume() {
        super.onResume()
        // The preview is re-initialised on each resume because onPause stopped it; the listener is
        // re-added before playback starts.
        initPreview()
        PlayerManagerKit.getInstance().addPreviewListener(previewListener)
        PlayerManagerKit.getInstance().startPlay()
        binding.closeButton.isSelected = true
    }
}
