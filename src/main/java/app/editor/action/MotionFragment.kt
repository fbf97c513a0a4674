/*
 * Shows a list of motion effects that the user applies to the video by pressing and holding an
 * item. On press, the list position is mapped through effectOrder to an effect index, the editor
 * starts that effect at the current timeline position, and the shared MarkView begins a coloured
 * mark. On release, the effect and the mark are ended at the new position. Undo, Save and Cancel
 * arrive through the activity-scoped view model, whose infos list holds the saved marks. The
 * touching flag lets only one item be held at a time.
 */
package app.editor.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.editor.R
import app.resources.kit.video.EffectPreviewManager
import app.resources.kit.video.VideoEditerSDK as EditorWrapper
import app.resources.kit.video.TimelineController as TimelineViewUtil
import app.editor.ugc.module.timeline.MarkView
import app.editor.ugc.module.timeline.ProgressController
import com.tencent.liteav.basic.log.TXCLog
import com.tencent.ugc.TXVideoEditer
import com.bumptech.glide.Glide

class MotionFragment : Fragment() {

    /**
     * Scoped to the activity, so infos, actionLiveData and enabledLiveData are the same objects
     * other parts of the activity use.
     */
    private val viewModel: EditEffectViewModel by activityViewModels()
    private var videoEditor: TXVideoEditer? = null
    private var markView: MarkView? = null
    private var progressController: ProgressController? = null
    /**
     * Shared by all view holders: set on one item's down and cleared on its up or cancel, so downs
     * on other items are swallowed meanwhile.
     */
    private var touching = false
    /**
     * False when pressMotion returned early, which makes releaseMotion skip stopping an effect or
     * finishing a mark that was never begun.
     */
    private var effectStarted = false

    /**
     * Indexed by adapter position; getItemCount uses this size, so effectLabelIds and effectOrder
     * need at least as many entries.
     */
    private val effectNameIds = arrayOf(
            R.drawable.motion_soul_out, // 0 灵魂出窍
            R.drawable.motion_split_screen, // 1
            R.drawable.motion_rock_light, // 2
            R.drawable.motion_dark_dream, // 3
            R.drawable.motion_win_shaddow, // 4
            R.drawable.motion_ghost,      // 5
            R.drawable.motion_phantom_shaddow, // 6
            R.drawable.motion_ghost_shaddow, // 7
            R.drawable.motion_lightning, // 8
            R.drawable.motion_mirror, // 9
            R.drawable.motion_illusion// 10
    )
    private val effectLabelIds = arrayOf(
            R.string.motion_soul_out, // 0 灵魂出窍
            R.string.motion_split, // 1
            R.string.motion_rock_light, // 2
            R.string.motion_dark_dream, // 3
            R.string.motion_win_shadow, // 4
            R.string.motion_ghost,      // 5
            R.string.motion_phantom_shadow, // 6
            R.string.motion_ghost_shadow, // 7
            R.string.motion_lightning, // 8
            R.string.motion_mirror, // 9
            R.string.motion_illusion// 10
    )
    // index 为下标
    private val effectOrder = arrayOf(
            0, 1, 3, 2, 4, 5, 6, 7, 8, 9, 10
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shortvideo_editor, container, false)
    }

    /**
     * Needs the shared timeline view to exist already, because its progress controller is
     * dereferenced with !! while setting up the mark view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val timeline = TimelineViewUtil.getInstance().timeLineView
        if (timeline != null) {
            progressController = timeline.videoProgressController
        }
        markView = MarkView(context)
        markView?.setup(progressController!!.timeline, resources.getDimensionPixelOffset(R.dimen.video_progress_height))
        // Starts the mark view from the marks saved in the view model, so earlier marks show
        // again.
        markView?.markInfoList = viewModel.infos
        progressController?.setMarkView(markView)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = MotionAdapter()
        }
        // Save and Cancel reset the action to None after handling it; Undo leaves the action as it
        // is.
        viewModel.actionLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                EditEffectViewModel.EditAction.Undo -> {
                    clearLastMark()
                }
                EditEffectViewModel.EditAction.Save -> saveTimeMarks()
                EditEffectViewModel.EditAction.Cancel -> clearActionState()
                else -> {}
            }
        })
    }

    private fun clearActionState() {
        viewModel.actionLiveData.value = EditEffectViewModel.EditAction.None
    }

    /**
     * Hands the mark view's current list to the view model only when it is non-null, then resets
     * the action.
     */
    private fun saveTimeMarks() {
        markView?.markInfoList?.let {
            viewModel.infos = it
        }
        clearActionState()
    }

    /**
     * Removes the newest mark from the mark view, then removes its time from the progress
     * controller and the preview manager, and drops the editor's last effect. Enabled is
     * recomputed: one mark left gives true, none gives false.
     */
    private fun clearLastMark() {
        val markInfo = markView?.removeLast()
        markInfo?.let {
            progressController?.removeMark(it.time)
            EffectPreviewManager.getInstance().removeMarkAt(it.time)
        }
        videoEditor?.deleteLastEffect()
        viewModel.enabledLiveData.value = (markView?.markListSize ?: 0) > 0
    }

    /**
     * The mark view is drawn through the progress controller, outside this fragment's layout, so
     * it has to be hidden here by hand.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        markView?.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * Until this runs videoEditor is null, and the ?. calls on it do nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoEditor = EditorWrapper.getInstance().editor
    }

    /**
     * The start time is the progress controller's current position, or 0 with no controller. If
     * the preview has finished, nothing starts and effectStarted is cleared, so the matching
     * release is ignored.
     */
    private fun pressMotion(index: Int) {
        // 获取点击动效时间对应的 time
        val time = progressController?.currentPosition ?: 0L
        if (EffectPreviewManager.getInstance().previewFinished) {
            TXCLog.i("TCMotionFragment", "pressMotion, preview finished, ignore")
            effectStarted = false
            return
        }
        effectStarted = true
        EffectPreviewManager.getInstance().setPressing(true)
        videoEditor?.startEffect(index, time)
        when (index) {
            0 -> markView?.setPressColor(R.color.soul_out_color_press)
            1 -> markView?.setPressColor(R.color.screen_split_press)
            2 -> markView?.setPressColor(R.color.dark_dream_press)
            3 -> markView?.setPressColor(R.color.rock_light_press)
            4 -> markView?.setPressColor(R.color.win_shaddow_color_press)
            5 -> markView?.setPressColor(R.color.ghost_shaddow_color_press)
            6 -> markView?.setPressColor(R.color.phantom_shaddow_color_press)
            7 -> markView?.setPressColor(R.color.ghost_color_press)
            8 -> markView?.setPressColor(R.color.lightning_color_press)
            9 -> markView?.setPressColor(R.color.mirror_color_press)
            10 -> markView?.setPressColor(R.color.illusion_color_press)
        }
    }

    /**
     * Reads the position again at release, so the effect spans from the press time to this time.
     * This only ever turns enabled on, never off.
     */
    private fun releaseMotion(index: Int) {
        if (!effectStarted) {
            return
        }
        EffectPreviewManager.getInstance().stopPreview()
        markView?.finishMark()

        val time = progressController?.currentPosition ?: 0L
        videoEditor?.stopEffect(index, time)
        val enabled = (markView?.markListSize ?: 0) > 0
        if (enabled) {
            viewModel.enabledLiveData.value = true
        }
    }

    private inner class MotionAdapter : RecyclerView.Adapter<MotionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MotionViewHolder {
            val itemView = layoutInflater.inflate(R.layout.item_shortvideo_editor_motion, parent, false)
            return MotionViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: MotionViewHolder, position: Int) {
            // Loads the drawable resource for this row with a 40000 ms timeout.
            Glide.with(requireContext()).load(effectNameIds[position])
                    .timeout(40000)
                    .into(holder.icon)
            holder.label.setText(effectLabelIds[position])
        }

        override fun getItemCount(): Int = effectNameIds.size
    }

    /**
     * held is per item, so only the item that took the down runs the release.
     */
    private inner class MotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.image)
        val label: TextView = itemView.findViewById(R.id.title)
        private var held = false

        init {
            // Returning true for every event keeps the later up or cancel coming to this item.
            itemView.setOnTouchListener { _, event ->
                itemView.performClick()
                // A down while another item is held is consumed without starting anything.
                if (touching) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        return@setOnTouchListener true
                    }
                }
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Maps list position to effect index: position 2 passes 3 and position 3
                    // passes 2, while the other positions pass themselves.
                    pressMotion(effectOrder[adapterPosition])
                    touching = true
                    held = true
                }

                // Uses the same mapping as the press, so stopEffect receives the index that
                // startEffect got.
                if (held && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
                    releaseMotion(effectOrder[adapterPosition])
                    touching = false
                    held = false
                }
                true
            }
        }
    }
}
