/*
 * Runs a short-video editing screen that previews the clip held by the editor singleton, switches
 * between a main menu and one of five effect panels, and returns a result when the user moves on.
 * onCreate sizes the preview to the clip's aspect ratio, starts preview and editor, and wires
 * timeline, playback and panel buttons. Opening a panel stores the shown fragment in
 * currentFragment, and the back button reads it to choose between cancelling the panel and
 * offering to discard. Save and cancel both post an action to EditEffectViewModel, return to the
 * main menu and resume the preview. Lifecycle callbacks and idle-state events pause and resume the
 * preview.
 */
package renrevel.piano.shortvideo.videoeditor

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.piano.core.R
import app.editor.action.EditEffectViewModel
import app.editor.action.FilterFragment
import app.editor.action.MotionFragment
import app.editor.action.PasterViewModel
import app.editor.action.ShortVideoEditorFragment
import app.resources.kit.util.IdleStateMonitor
import app.resources.kit.video.EffectPreviewManager
import app.resources.kit.video.EditStateManager
import app.resources.kit.video.VideoEditerSDK as EditorWrapper
import app.resources.kit.video.TimelineController
import app.ui.bubble.BubbleSubtitlePanel as BubbleFragment
import app.ui.bubble.BubbleSubtitleViewModel
import app.resources.kit.video.EffectManager
import app.editor.action.PasterDialog as PasterFragment
import app.common.setTransparentStatusBar
import renrevel.piano.shortvideo.ugckit.module.effect.TimeLineView
import com.tencent.ugc.TXVideoEditConstants

class ShortVideoEditorActivity : AppCompatActivity() {

    /**
     * These three view models are scoped to this activity, so any fragment that requests the same
     * type at activity scope shares the same instance.
     */
    private val viewModel: EditEffectViewModel by viewModels()
    private val pasterViewModel: PasterViewModel by viewModels()
    private val bubbleViewModel: BubbleSubtitleViewModel by viewModels()

    /**
     * Null while the main menu is showing and set while an edit panel is open; onBackPressed
     * relies on this.
     */
    private var currentFragment: Fragment? = null

    /**
     * Created once on first use and reused; index = action id − 2 in showEditPanel, e.g. id 4
     * (filter) → index 2.
     */
    private val fragments: Array<Fragment> by lazy {
        arrayOf(
            MotionFragment(),
            ShortVideoEditorFragment().also {
                // Because the array is lazy, timelineListener is already initialised by the time
                // this runs, even though it is declared further down.
                it.setTimelineSeekListener(timelineListener)
            },
            FilterFragment(),
            PasterFragment(),
            BubbleFragment()
        )
    }

    private val previewListener = object : EffectPreviewManager.PreviewProgressListener {
        override fun onPreviewProgress(progressMs: Int) {
            // Whole seconds are split into minutes and seconds, e.g. 75500 ms → 75 s → "01:15";
            // minutes are not capped, so 3600000 ms shows "60:00".
            findViewById<TextView>(R.id.current).text = "%02d:%02d".format(
                progressMs / 1000 / 60,
                progressMs / 1000 % 60
            )
        }

        override fun onPreviewFinished() {
        }
    }

    /**
     * Keeps the play button's selected state matching playback: selected on start or resume,
     * cleared on pause or stop.
     */
    private val playbackListener = object : EffectPreviewManager.PlaybackListener {
        override fun onPlayStarted() {
            findViewById<ImageButton>(R.id.play).isSelected = true
        }

        override fun onPlayResumed() {
            findViewById<ImageButton>(R.id.play).isSelected = true
        }

        override fun onPlayPaused() {
            findViewById<ImageButton>(R.id.play).isSelected = false
        }

        override fun onPlayStopped() {
            findViewById<ImageButton>(R.id.play).isSelected = false
        }

    }

    /**
     * Looks up the TimeLineView on each call; also supplies the timeline position at which new
     * pasters and subtitles are placed.
     */
    private val timelineListener = object : TimeLineView.TimelineSeekListener {
        override fun seekTo(time: Long) {
            findViewById<TimeLineView>(R.id.timeline_view).seekTo(time)
        }

        override fun getCurrentTime(): Long {
            return findViewById<TimeLineView>(R.id.timeline_view).currentTime
        }

        override fun setCurrentTime(time: Long) {
            findViewById<TimeLineView>(R.id.timeline_view).currentTime = time
        }

        override fun stop() {
            findViewById<TimeLineView>(R.id.timeline_view).stopScroll()
        }

    }

    private fun showMainMenu() {
        // Called before the visibility changes so the transition records the starting layout and
        // animates the bounds change.
        TransitionManager.beginDelayedTransition(
            findViewById(R.id.video),
            ChangeBounds()
        )
        findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        // INVISIBLE keeps the operation bar's space in the layout, whereas the bottom layout is
        // removed with GONE.
        findViewById<RelativeLayout>(R.id.operation).visibility = View.INVISIBLE
        findViewById<AppCompatButton>(R.id.next).visibility = View.VISIBLE
        findViewById<View>(R.id.video_edit_layout).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.video_bottom_layout).visibility = View.GONE
        // Clears currentFragment, so a later back press shows the discard dialog instead of
        // cancelling.
        hideCurrentFragment()
    }

    /**
     * Hides rather than removes, so the fragment stays added and showFragment can simply show it
     * again.
     */
    private fun hideCurrentFragment() {
        currentFragment?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .hide(fragment)
                .commit()
        }
        currentFragment = null
    }

    private fun initVideoPreview() {
        val previewParams = TXVideoEditConstants.TXPreviewParam().apply {
            videoView = findViewById<FrameLayout>(R.id.video)
            renderMode = TXVideoEditConstants.PREVIEW_RENDER_MODE_FILL_EDGE
        }
        // If the editor object is null, no preview view is attached and nothing else happens.
        EditorWrapper.getInstance().editer?.initWithPreview(previewParams)
    }

    /**
     * Order matters: disabling hides the undo button through its observer, Cancel tells observers
     * to drop panel changes, effects are cleared and the editor stopped before the menu returns
     * and preview resumes.
     */
    private fun cancelEdit() {
        viewModel.enabledLiveData.value = false
        viewModel.actionLiveData.value = EditEffectViewModel.EditAction.Cancel
        EffectManager.getInstance().clear()
        EditorWrapper.getInstance().stop()
        showMainMenu()
        EffectPreviewManager.getInstance().resume()
    }

    private fun showEditPanel(actionId: Int) {
        TransitionManager.beginDelayedTransition(
            findViewById(R.id.video),
            ChangeBounds()
        )
        // An id outside 2–6 shows no fragment, yet the layout below still switches to the panel
        // view.
        when (actionId) {
            2 -> {
                // motion
                showFragment(fragments[0], "fragment_motion")
            }
            3 -> {
                // speed
                showFragment(fragments[1], "fragment_speed")
            }
            4 -> {
                // filter
                showFragment(fragments[2], "fragment_filter")
            }
            5 -> {
                // paster
                showFragment(fragments[3], "fragment_paster")
            }
            6 -> {
                // subtitle
                showFragment(fragments[4], "fragment_subtitle")
            }
        }
        findViewById<Toolbar>(R.id.toolbar).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.operation).visibility = View.VISIBLE
        findViewById<AppCompatButton>(R.id.next).visibility = View.INVISIBLE
        findViewById<View>(R.id.video_edit_layout).visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.video_bottom_layout).visibility = View.VISIBLE
        // Undo is marked selected only for the paster (5) and subtitle (6) panels.
        findViewById<AppCompatImageButton>(R.id.undo).isSelected =
            (actionId == 5 || actionId == 6)
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        // Reselecting the open panel would otherwise hide and show the same fragment in one
        // transaction.
        if (fragment === currentFragment) {
            return
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        currentFragment?.let {
            fragmentTransaction.hide(it)
        }
        // First use adds the fragment to the effect container with its tag; later uses only show
        // it, since hiding keeps it added.
        if (fragment.isAdded) {
            fragmentTransaction.show(fragment)
        } else {
            fragmentTransaction.add(R.id.fragment_effect, fragment, tag)
        }
        currentFragment = fragment
        fragmentTransaction.commit()
    }

    /**
     * The negative button closes the screen; the positive button only dismisses the dialog.
     */
    private fun showDiscardDialog() {
        AlertDialog.Builder(this)
            .setMessage("确认放弃当前编辑的视频？")
            .setNegativeButton("确定放弃") { _, _ ->
                supportFinishAfterTransition()
            }
            .setPositiveButton("取消") { _, _ ->

            }
            .show()
    }

    /**
     * With a panel open, back discards that panel's edits and returns to the main menu instead of
     * leaving.
     */
    override fun onBackPressed() {
        if (currentFragment != null) {
            cancelEdit()
        } else {
            showDiscardDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shortvideo_editor)
        setTransparentStatusBar()

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            showDiscardDialog()
        }

        // The clip size becomes the preview's ratio, e.g. 1080×1920 gives "1080:1920".
        val videoInfo = EditorWrapper.getInstance().videoInfo
        findViewById<ConstraintLayout>(R.id.root).also { root ->
            ConstraintSet().apply {
                clone(root)
                setDimensionRatio(
                    findViewById<FrameLayout>(R.id.video).id,
                    "${videoInfo.width}:${videoInfo.height}"
                )
                applyTo(root)
            }
        }

        // The preview view is attached before the preview manager is prepared and the editor
        // started; the edit state is reset afterwards for a fresh session.
        initVideoPreview()
        EffectPreviewManager.getInstance().prepare()
        EditorWrapper.getInstance().start()
        EditStateManager.getInstance().reset()

        // The handler pauses preview while the app is busy or being interacted with and resumes it
        // when idle.
        IdleStateMonitor.getInstance().addListener(IdleStateHandler())
        IdleStateMonitor.getInstance().bind(this)

        EffectPreviewManager.getInstance()
            .addProgressListener(previewListener)
        EffectPreviewManager.getInstance()
            .addPlaybackListener(playbackListener)

        findViewById<AppCompatImageButton>(R.id.play).setOnClickListener {
            // Toggles the playing flag; the play button's look updates through playbackListener.
            EffectPreviewManager.getInstance().playing = !EffectPreviewManager.getInstance().playing
        }

        // The controller is bound to the view before the view is initialised.
        TimelineController.getInstance().bind(findViewById(R.id.timeline_view))
        findViewById<TimeLineView>(R.id.timeline_view).initialize()
        findViewById<TimeLineView>(R.id.timeline_view).setOnTimeChangeListener(object :
            TimeLineView.TimeChangeListener {
            override fun onTimeChanged(currentPosition: Long) {
                // postValue allows this callback to arrive on any thread.
                viewModel.timeLiveData.postValue(currentPosition)
            }
        })
        val editPanel = findViewById<View>(R.id.video_edit_layout)
        editPanel.findViewById<AppCompatButton>(R.id.tv_motion).setOnClickListener {
            showEditPanel(2)
        }
        editPanel.findViewById<AppCompatButton>(R.id.tv_speed).setOnClickListener {
            showEditPanel(3)
        }
        editPanel.findViewById<AppCompatButton>(R.id.tv_filter).setOnClickListener {
            showEditPanel(4)
        }
        editPanel.findViewById<AppCompatButton>(R.id.tv_paster).setOnClickListener {
            showEditPanel(5)
        }
        editPanel.findViewById<AppCompatButton>(R.id.tv_subtitle).setOnClickListener {
            showEditPanel(6)
        }
        // Like cancel, but commits the edit state instead of clearing effects and stopping the
        // editor.
        findViewById<AppCompatButton>(R.id.save).setOnClickListener {
            viewModel.enabledLiveData.value = false
            viewModel.actionLiveData.value = EditEffectViewModel.EditAction.Save
            EditStateManager.getInstance().commit()
            showMainMenu()
            EffectPreviewManager.getInstance().resume()
        }
        findViewById<AppCompatButton>(R.id.cancel).setOnClickListener {
            cancelEdit()
        }
        findViewById<AppCompatImageButton>(R.id.undo).setOnClickListener {
            viewModel.actionLiveData.value = EditEffectViewModel.EditAction.Undo
        }

        // Marks the edit as accepted for the caller before finishing with the exit transition.
        findViewById<AppCompatButton>(R.id.next).setOnClickListener {
            setResult(Activity.RESULT_OK)
            supportFinishAfterTransition()
        }

        // A null or false value hides the undo button entirely.
        viewModel.enabledLiveData.observe(this, Observer { enabled ->
            findViewById<AppCompatImageButton>(R.id.undo).visibility =
                if (enabled == true) View.VISIBLE else View.GONE
        })
        // Uses the first and third components of the emitted value; the paster is placed at the
        // timeline's current position.
        pasterViewModel.liveData.observe(this, Observer { (item, _, bitmap) ->
            EffectManager.getInstance().addPaster(item.pasterType, item.folderPath, bitmap, timelineListener.getCurrentTime())
        })
        bubbleViewModel.liveData.observe(this, Observer { style ->
            val path = style.subtitle?.path ?: return@Observer
            // use closes the asset stream after decoding, even if decoding throws.
            val bubble = assets.open(path).use { BitmapFactory.decodeStream(it) }
            EffectManager.getInstance().addSubtitle(bubble, timelineListener.getCurrentTime())
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are unbound and removed before the preview manager is released.
        IdleStateMonitor.getInstance().unbind(this)
        EffectPreviewManager.getInstance().removeListeners()
        EffectPreviewManager.getInstance().release()
    }

    override fun onPause() {
        super.onPause()
        EffectPreviewManager.getInstance().pause()
    }

    override fun onResume() {
        super.onResume()
        val km = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Preview resumes only when the screen is not behind the lock screen.
        if (!km.isKeyguardLocked) {
            EffectPreviewManager.getInstance().resume()
        }
    }

    /**
     * A nested class without inner holds no reference to the activity and works only through the
     * preview manager singleton.
     */
    private class IdleStateHandler : IdleStateMonitor.IdleStateListener {
        override fun onBusy() {
            EffectPreviewManager.getInstance().pause()
        }

        override fun onIdle() {
            EffectPreviewManager.getInstance().resume()
        }

        override fun onInteracting() {
            EffectPreviewManager.getInstance().pause()
        }
    }

}
