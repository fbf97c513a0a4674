/*
 * Drives the short-video publish screen in one of two modes, chosen by the "editMode" extra and
 * mirrored into binding.isEnabled. In edit mode, player plays the finished file from "videoPath"
 * inside binding.videoView. There, cancelButton sends the new description to viewModel.submit,
 * whose result shows an overlay and then finishes on success or shows the error as a toast. In
 * create mode, the file from "key_video_editer_path" is loaded into the shared VideoEditerSDK
 * editor and previewed by EffectPreviewManager inside binding.container. The score, topic and cut
 * screens report back through onActivityResult, and cancelButton passes the collected fields to
 * PublishingActivity. The lifecycle callbacks pause, resume or stop whichever playback path the
 * current mode uses.
 */
package fennonex.ui.shortvideo.publish

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.common.hide
import app.common.logInfoWithTag
import app.common.setTransparentStatusBar
import app.common.show
import app.databinding.EditPublishBinding
import app.paging.ResponseData
import app.paging2.LoadState
import score.list.ui.ResultViewModel
import renrevel.piano.shortvideo.videoeditor.ShortVideoCutActivity
import fennonex.network.bean.SimpleBean
import fennonex.ui.topic.TopicSelectActivity
import com.fennonex.gqjianpu.R
import com.tencent.rtmp.TXVodPlayer
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoInfoReader
import com.umeng.analytics.MobclickAgent
import app.resources.kit.video.EffectPreviewManager
import app.resources.kit.video.VideoEditerSDK
import app.resources.kit.util.IdleStateMonitor

/**
 * 短视频发布
 *
 * - 新建作品可选择曲谱或话题，可以进入编辑，完成后进行发布
 * - 编辑作品可修改描述后提交
 */
class PublishActivity : AppCompatActivity() {
    private val viewModel: ResultViewModel by viewModels()
    /**
     * Created lazily and touched only in edit-mode branches, so create mode never builds a player.
     */
    private val player: TXVodPlayer by lazy { TXVodPlayer(applicationContext) }

    private lateinit var binding: EditPublishBinding

    /**
     * Read once in onCreate. The lifecycle methods branch on this field, while the click handlers
     * and confirmExit branch on binding.isEnabled, which holds the same value.
     */
    var isEditMode = false
    /**
     * Set once a cut returns RESULT_OK. The next tap on submitButton then rebuilds the editor from
     * the original path before opening the cut screen again, so each cut starts from the unedited
     * source.
     */
    private var hasEdited = false
    /**
     * Set on any return from the cut screen and never cleared. From then on, onResume always
     * rebuilds the preview and restarts it, even if the user had paused it.
     */
    var returnedFromCut = false
    /**
     * The chosen score, with 0 when none is given. It starts from the extras, is replaced when
     * LibraryActivity returns RESULT_OK, and is forwarded to PublishingActivity as "scoreId".
     */
    private var scoreId: Int = 0
    /**
     * Despite the name, true means the user paused the create-mode preview by tapping
     * binding.container, and coverImage is showing.
     */
    private var isPlaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shortvideo_publish)
        binding.toolbar.setNavigationOnClickListener { confirmExit() }

        isEditMode = intent.getBooleanExtra("editMode", false)
        binding.isEnabled = isEditMode
        if (isEditMode) {
            val title = intent.getStringExtra("score_name")
            val cover = intent.getStringExtra("cover")
            val content = intent.getStringExtra("description")
            val topicId = intent.getIntExtra("topic_id", 0)
            val topicName = intent.getStringExtra("topic_name") ?: "未参与话题"
            scoreId = intent.getIntExtra("score_id", 0)
            // binding.count holds the topic id, and 0 means no topic, which also leaves
            // actionButton unselected.
            binding.count = topicId
            binding.setTitle(topicName)
            binding.actionButton.isSelected = binding.count != 0
            binding.codeInput.setText(title)
            binding.inputEdit.setText(content)
            binding.setMaxLength(scoreId)
            binding.videoView.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
            startPreview()
        } else {
            val ext = intent.getBundleExtra("extras")
            // A missing "extras" bundle leaves every field at 0 or empty: no score, no topic, and
            // submitButton visible.
            scoreId = ext?.getInt("score_id") ?: 0
            val scoreName = ext?.getString("score_name") ?: ""
            binding.count = ext?.getInt("topic_id") ?: 0
            val topicName = ext?.getString("topic_name") ?: ""
            binding.setTitle(topicName)
            binding.actionButton.isSelected = binding.count != 0
            // A topic passed in is fixed: actionButton is disabled and gets no listener. Only when
            // count is 0 can the user pick a topic through TopicSelectActivity.
            binding.actionButton.isEnabled = binding.count == 0
            binding.codeInput.setText(scoreName)
            binding.setMaxLength(scoreId)
            binding.setHint(scoreName)
            val competition = ext?.getInt("competition", 0) ?: 0
            // A positive "competition" value hides submitButton, so the cut screen cannot be
            // opened for such works.
            binding.submitButton.visibility = if (competition > 0) View.GONE else View.VISIBLE
            if (binding.count == 0) {
                binding.actionButton.setOnClickListener {
                    startActivityForResult(
                        Intent(this, TopicSelectActivity::class.java),
                        REQUEST_TOPIC
                    )
                }
            }

            binding.videoView.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
            // Create mode previews through the shared editor in binding.container. Edit mode plays
            // the finished file with player in binding.videoView.
            initVideoEditor()
        }
        IdleStateMonitor.getInstance().register(this)

        // Tapping the edit-mode video only dismisses the soft keyboard and leaves playback as it
        // is.
        binding.videoView.setOnClickListener {
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }

        binding.container.setOnClickListener {
            // The first tap pauses the preview and shows coverImage, and the next tap resumes and
            // hides it. The keyboard is hidden either way.
            if (!isPlaying) {
                binding.coverImage.show()
                EffectPreviewManager.getInstance().pausePlay()
                isPlaying = true
            } else {
                EffectPreviewManager.getInstance().resumePlay()
                binding.coverImage.hide()
                isPlaying = false
            }

            // 隐藏键盘
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }

        // One button serves both modes. Edit mode submits the description for the "id" extra and
        // waits on viewModel.result. Create mode hands everything to PublishingActivity and
        // finishes at once, without using the result observer.
        binding.cancelButton.setOnClickListener {
            val desc = binding.inputEdit.text.toString()
            if (binding.isEnabled) {
                viewModel.submit(intent.getIntExtra("id", 0), desc)
            } else {
                // Topic ids travel as a string that is empty when there is no topic; for example,
                // count 12 becomes "12".
                val topicIds = if (binding.count != 0) binding.count.toString() else ""
                startActivity(
                    Intent(this, PublishingActivity::class.java)
                        .putExtra("topicIds", topicIds)
                        .putExtra("scoreId", scoreId)
                        .putExtra("desc", desc)
                        .putExtra("scoreName", binding.codeInput.text.toString().trim())
                        .putExtra(
                            "needinfo",
                            intent.getBundleExtra("extras")?.getInt("needinfo", 0) ?: 0
                        )
                )
                supportFinishAfterTransition()
            }
        }

        binding.submitButton.setOnClickListener {
            if (hasEdited) {
                initVideoEditor()
            }
            startActivityForResult(Intent(this, ShortVideoCutActivity::class.java), REQUEST_CUT)
        }

        binding.confirmButton.setOnClickListener {
            startActivityForResult(
                Intent(this, LibraryActivity::class.java).putExtra("onlyResult", true),
                REQUEST_SCORE
            )
        }

        // Only edit mode calls submit, so this drives the edit flow. LOADING shows the blocking
        // overlay and LOADED finishes the screen. ERROR hides the overlay and shows a toast only
        // when a message is present. Other states are ignored.
        viewModel.result.observe(this, Observer<ResponseData<SimpleBean>> {
            if (it.dataState.status == LoadState.LOADING) {
                binding.overlay.visibility = View.VISIBLE
            } else if (it.dataState.status == LoadState.LOADED) {
                Toast.makeText(this, "编辑成功", Toast.LENGTH_SHORT).show()
                supportFinishAfterTransition()
            } else if (it.dataState.status == LoadState.ERROR) {
                binding.overlay.visibility = View.GONE
                it.dataState.msg?.let { msg ->
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                }
            }
        })

        if (isEditMode) {
            MobclickAgent.onEvent(this, "onEnterShortVideoPublishEdit")
        } else {
            MobclickAgent.onEvent(this, "onEnterShortVideoPublishCreate")
        }
    }

    /**
     * 播放视频用于预览
     */
    fun startPreview() {
        player.setRenderRotation(0)
        player.setRenderMode(0)
        // Autoplay and loop make the edit preview start at once and repeat without further calls.
        player.setAutoPlay(true)
        player.setLoop(true)
        player.setPlayerView(binding.videoView)
        player.startPlay(intent.getStringExtra("videoPath"))
    }

    override fun onDestroy() {
        super.onDestroy()
        IdleStateMonitor.getInstance().unregister(this)
        // Only edit mode owns player. The create-mode editor is released in confirmExit or at the
        // next initVideoEditor call instead.
        if (isEditMode) {
            binding.videoView.onDestroy()
            player.stopPlay(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Create mode also detaches previewCallback, so onPreviewFinished cannot resume playback
        // while the screen is paused.
        if (isEditMode) {
            binding.videoView.onPause()
            player.pause()
        } else {
            EffectPreviewManager.getInstance().pausePlay()
            EffectPreviewManager.getInstance().removePreviewListener(previewCallback)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isEditMode) {
            binding.videoView.onResume()
            player.resume()
        } else {
            // A preview the user paused stays paused, and the listener is re-added to balance
            // onPause. After the cut screen, or when not paused, the preview is rebound to
            // binding.container through setupPreview, the cover is hidden and playback restarts.
            if (isPlaying && !returnedFromCut) {
                EffectPreviewManager.getInstance().pausePlay()
                EffectPreviewManager.getInstance().addPreviewListener(previewCallback)
            } else {
                binding.coverImage.hide()
                setupPreview()
                EffectPreviewManager.getInstance().addPreviewListener(previewCallback)
                EffectPreviewManager.getInstance().startPlay()
            }
        }
    }

    /**
     * When a preview pass finishes it calls resumePlay, and progress ticks are ignored. It is
     * attached only between onResume and onPause.
     */
    class PreviewCallback : EffectPreviewManager.PreviewProgressListener {
        override fun onPreviewFinished() {
            EffectPreviewManager.getInstance().resumePlay()
        }

        override fun onPreviewProgress(i: Int) {}
    }

    /**
     * No-op handler for the dialog's cancel button. The AlertDialog closes itself after any button
     * click, so the screen stays as it was. A single shared instance is used.
     */
    private class DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }

        companion object {
            val instance = DismissListener()
        }
    }

    private val previewCallback = PreviewCallback()

    /**
     * 设置编辑预览窗口，以`binding.container` 作为预览组件的容器
     **/
    fun setupPreview() {
        // The container becomes the render target for the shared editor. If getEditer() returns
        // null, the call is skipped and no preview is bound.
        val param = TXVideoEditConstants.TXPreviewParam()
        param.videoView = binding.container
        param.renderMode = 2
        VideoEditerSDK.getInstance().getEditer()?.initWithPreview(param)
    }

    override fun onBackPressed() {
        confirmExit()
    }

    private fun confirmExit() {
        // Edit mode leaves at once. Create mode asks first, and confirming abandonment releases
        // and clears the shared editor before finishing.
        if (binding.isEnabled) {
            supportFinishAfterTransition()
        } else {
            AlertDialog.Builder(this)
                .setMessage(R.string.shortvideo_abandon)
                .setNegativeButton(R.string.shortvideo_abandon_publishing) { _, _ ->
                    VideoEditerSDK.getInstance().release()
                    VideoEditerSDK.getInstance().clear()
                    supportFinishAfterTransition()
                }
                .setPositiveButton(R.string.cancel, DismissListener.instance)
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Score and topic results apply only with RESULT_OK, so a cancelled pick keeps the
        // previous values.
        if (requestCode == REQUEST_SCORE && resultCode == Activity.RESULT_OK) {
            scoreId = data?.getIntExtra("score_id", 0) ?: 0
            binding.codeInput.setText(data?.getStringExtra("score_name") ?: "")
        } else if (requestCode == REQUEST_TOPIC && resultCode == Activity.RESULT_OK) {
            binding.count = data?.getIntExtra("topic_id", 0) ?: 0
            binding.setTitle(data?.getStringExtra("topic_name") ?: "")
            binding.actionButton.isSelected = binding.count != 0
        } else if (requestCode == REQUEST_CUT) {
            returnedFromCut = true
            if (resultCode != Activity.RESULT_OK) {
                initVideoEditor()
                logInfoWithTag("onActivityResult", "onActivityResult")
            } else {
                hasEdited = true
                binding.submitButton.text = "重新编辑"
            }
        }
    }

    /**
     * 初始化视频编辑器
     *
     * - 重置编辑器并设置视频路径
     * - 读取视频信息后交给编辑器
     */
    private fun initVideoEditor() {
        // Release and clear come first, so whatever the shared editor held is dropped before init.
        // This is why calling this method again restores the unedited source.
        VideoEditerSDK.getInstance().release()
        VideoEditerSDK.getInstance().clear()
        VideoEditerSDK.getInstance().init(applicationContext)
        val path = intent.getStringExtra("key_video_editer_path")
        VideoEditerSDK.getInstance().setVideoPath(path)
        val videoFileInfo = TXVideoInfoReader.getInstance(applicationContext).getVideoFileInfo(path)
        // If the info reader returns null, the path is still set, but no video info or start time
        // reaches the editor.
        if (null != videoFileInfo) {
            VideoEditerSDK.getInstance().setVideoInfo(videoFileInfo)
            VideoEditerSDK.getInstance().setStartTime(0)
        }
    }

    companion object {
        /**
         * Request codes that tell the score, topic and cut screens apart in onActivityResult.
         */
        private const val REQUEST_SCORE = 1
        private const val REQUEST_TOPIC = 2
        private const val REQUEST_CUT = 3
    }
}
