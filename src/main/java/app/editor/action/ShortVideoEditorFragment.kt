/*
 * Lets the user pick one of four motion effects (none, slow motion, repeat, reverse) from a list
 * and previews it through the shared video editer. A row's position is used as the EffectType
 * ordinal, so the row order, both resource arrays and the enum order must stay aligned. Only one
 * effect is active at a time: each switch first calls resetEffect, which undoes the current effect
 * and sets the type to none. Times posted to the view model move the start of a speed or repeat
 * effect. Save copies the working choice into the view model, and Cancel restores the saved
 * choice.
 */
package app.editor.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.editor.R
import app.editor.action.EditEffectViewModel.EditAction
import app.editor.action.EditEffectViewModel.EffectType
import app.resources.kit.video.EffectPreviewManager
import app.resources.kit.video.VideoEditerSDK as EditorWrapper
import renrevel.piano.shortvideo.ugckit.module.effect.TimeLineView
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoEditer
import kotlinx.android.synthetic.main.fragment_shortvideo_editor.*

/**
 * 视频编辑界面功能实现：倒放、快慢、回溯
 */
class ShortVideoEditorFragment : Fragment() {

    // Scoped to the activity, so the saved effectState outlives this fragment's view.
    private val viewModel by activityViewModels<EditEffectViewModel>()

    // Null until onViewCreated, and every use goes through ?., so effects set before then are
    // dropped.
    private var videoEditer: TXVideoEditer? = null

    // 特效时间轴控制
    private var timeLineCallback: TimeLineView.TimelineSeekListener? = null

    // 已选特效
    private var effectType: EffectType = EffectType.NONE_EFFECT
    // effectType and effectTime are the working copy; they differ from viewModel.effectState until
    // confirmEdit copies them over.
    private var effectTime: Long = 0L

    // 特效缩略图
    private val speedTitleIds = arrayOf(R.drawable.motion_time_normal, R.drawable.motion_time_slow,
            R.drawable.motion_time_repeat, R.drawable.motion_time_reverse
        )

    // 特效标题
    private val effectTitleIds = arrayOf(R.string.none, R.string.slow_motion, R.string.repeate, R.string.reverse)


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_shortvideo_editor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before syncFromViewModel, because that call reapplies the saved effect through
        // this editer.
        videoEditer = EditorWrapper.getInstance().getVideoEditer()
        // 画面特效
        syncFromViewModel()
        recycler_view.adapter = EffectAdapter()
        // Time updates only act while a speed or repeat effect is active; see onTimeChanged.
        viewModel.timeLiveData.observe(viewLifecycleOwner,{time->
            onTimeChanged(time)
        })
        // Both handlers set the action back to None, which falls into the empty branch here.
        viewModel.actionLiveData.observe(viewLifecycleOwner,{action->
            when(action){
                EditAction.Save->confirmEdit()
                EditAction.Cancel->applyPendingEffect()
                else->{}
            }
        })
    }

    // Reapplies a saved speed or repeat effect at its saved time, because the start helpers read
    // the time back from the timeline. With no listener set, the time read back is 0L, so
    // effectTime is overwritten with 0. A saved reverse is only copied into effectType here, not
    // reapplied.
    private fun syncFromViewModel(){
        effectType = viewModel.effectState.first
        effectTime = viewModel.effectState.second
        when(effectType){
            EffectType.REPEAT_EFFECT->{
                timeLineCallback?.setCurrentTime(effectTime)
                startRepeatEffect()
            }
            EffectType.SPEED_EFFECT->{
                timeLineCallback?.setCurrentTime(effectTime)
                startSpeedEffect()
            }
            else->{}
        }
    }

    // Does nothing when the working copy equals the saved state. Otherwise it undoes the current
    // effect and applies the saved one. For example, saved (REPEAT, 2000) with working (SPEED,
    // 3500) clears the speed list and sets a repeat from 2000 to 3000.
    private fun applyPendingEffect() {
        if (viewModel.effectState.first != effectType || viewModel.effectState.second != effectTime) {
            when (viewModel.effectState.first) {
                EffectType.REVERSE_EFFECT->{
                    resetEffect()
                    // Set after resetEffect, because resetEffect leaves effectType at NONE_EFFECT.
                    effectType = EffectType.REVERSE_EFFECT
                    videoEditer?.setReverse(true)
                    EditorWrapper.getInstance().setReverseEnabled(true)
                }
                EffectType.REPEAT_EFFECT->{
                    resetEffect()
                    applyRepeatPlay(viewModel.effectState.second)
                    effectType = EffectType.REPEAT_EFFECT
                    effectTime = viewModel.effectState.second
                }
                EffectType.SPEED_EFFECT->{
                    resetEffect()
                    applySpeedList(viewModel.effectState.second)
                    effectType = EffectType.SPEED_EFFECT
                    effectTime = viewModel.effectState.second
                }
                EffectType.NONE_EFFECT-> resetEffect()
            }
            // Redraws every row so the selection mark follows the restored effectType.
            recycler_view.adapter?.notifyDataSetChanged()
        }
        viewModel.actionLiveData.value = EditAction.None
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // A tap maps the row position onto an EffectType by ordinal and switches the preview to that
    // effect.
    inner class EffectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailView = itemView.findViewById<ImageView>(R.id.image)
        val titleView = itemView.findViewById<TextView>(R.id.title)
        val selectView = itemView.findViewById<ImageView>(R.id.select)


        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // Guards taps that arrive while the holder has no adapter position, for example
                // during a layout change.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                when (EffectType.values()[position]) {
                    EffectType.REVERSE_EFFECT -> {
                        // Tapping reverse again is ignored, whereas tapping repeat or speed again
                        // restarts it at the current timeline time.
                        if (effectType == EffectType.REVERSE_EFFECT) {
                            return@setOnClickListener
                        }
                        timeLineCallback?.stopScroll()
                        //执行倒播
                        resetEffect()
                        effectType = EffectType.REVERSE_EFFECT
                        videoEditer?.setReverse(true)
                        EditorWrapper.getInstance().setReverseEnabled(true)
                        // Reverse and none also reset the preview manager instead of seeking it.
                        EffectPreviewManager.getInstance().reset()
                    }

                    EffectType.REPEAT_EFFECT -> {
                        timeLineCallback?.stopScroll()
                        //执行回溯
                        resetEffect()
                        startRepeatEffect()
                    }

                    EffectType.SPEED_EFFECT -> {
                        timeLineCallback?.stopScroll()
                        //执行快慢速
                        resetEffect()
                        startSpeedEffect()
                    }
                    EffectType.NONE_EFFECT -> {
                        timeLineCallback?.stopScroll()
                        resetEffect()
                        //恢复
                        EffectPreviewManager.getInstance().reset()
                    }
                }
                recycler_view.adapter?.notifyDataSetChanged()
            }
        }
    }

    // Starts the repeat at the timeline's current time, or at 0 when no listener is set. It then
    // seeks the preview there and records the time and type.
    private fun startRepeatEffect() {
        val time = timeLineCallback?.getCurrentTime() ?: 0L
        timeLineCallback?.setCurrentTime(time)
        applyRepeatPlay(time)
        EffectPreviewManager.getInstance().seekTo(time.toLong())
        effectTime = time
        effectType = EffectType.REPEAT_EFFECT
        timeLineCallback?.updateProgress(time)
    }

    // Same sequence as startRepeatEffect, but applies the three-segment speed list.
    private fun startSpeedEffect() {
        val time = timeLineCallback?.getCurrentTime() ?: 0L
        timeLineCallback?.setCurrentTime(time)
        applySpeedList(time)
        EffectPreviewManager.getInstance().seekTo(time.toLong())
        effectTime = time
        effectType = EffectType.SPEED_EFFECT
        timeLineCallback?.updateProgress(time)
    }

    // Builds three back-to-back 500-long segments from time, with levels 1, 0, 1. For time = 2000
    // the segments are 2000–2500 at level 1, 2500–3000 at level 0 and 3000–3500 at level 1.
    private fun applySpeedList(time: Long) {
        val speedList = java.util.ArrayList<TXVideoEditConstants.TXSpeed>()
        var speed = TXVideoEditConstants.TXSpeed()
        speed.startTime = time
        speed.endTime = time + 500

        speed.speedLevel = 1
        speedList.add(speed)

        speed = TXVideoEditConstants.TXSpeed()
        speed.startTime = time + 500
        speed.endTime = time + 1000
        speed.speedLevel = 0
        speedList.add(speed)

        speed = TXVideoEditConstants.TXSpeed()
        speed.startTime = time + 1000
        speed.endTime = time + 1500
        speed.speedLevel = 1
        speedList.add(speed)

        videoEditer?.setSpeedList(speedList)
    }

    // Moves the active speed or repeat effect to the new start time by passing a freshly built
    // list to the editer. The preview and the timeline progress follow the same time. With any
    // other effect type the time is ignored.
    private fun onTimeChanged(time: Long) {
        when (effectType) {
            //设置快慢速起始点时间
            EffectType.SPEED_EFFECT -> {
                if (effectType != EffectType.SPEED_EFFECT) {
                    resetEffect()
                }
                applySpeedList(time)
                EffectPreviewManager.getInstance().seekTo(time)
                timeLineCallback?.updateProgress(time)
                effectTime = time
            }
            //设置回溯起始点时间
            EffectType.REPEAT_EFFECT -> {
                if (effectType != EffectType.REPEAT_EFFECT) {
                    resetEffect()
                }
                applyRepeatPlay(time)
                EffectPreviewManager.getInstance().seekTo(time)
                timeLineCallback?.updateProgress(time)
                effectTime = time
            }
            else -> {}
        }
    }

    // A single segment from time to time + 1000, played 3 times; for time = 2000 that is
    // 2000–3000.
    private fun applyRepeatPlay(time: Long) {
        val repeatList = ArrayList<TXVideoEditConstants.TXRepeat>()
        val repeat = TXVideoEditConstants.TXRepeat()
        repeat.startTime = time
        repeat.endTime = time + 1000
        repeat.repeatTimes = 3
        repeatList.add(repeat)
        videoEditer?.setRepeatPlay(repeatList)
    }

    // Each clear helper also sets effectType to NONE_EFFECT, so callers that apply a new effect
    // must assign the type afterwards. When no effect is active, nothing happens.
    private fun resetEffect(){
        when(effectType){
            EffectType.REVERSE_EFFECT->clearReverse()
            EffectType.REPEAT_EFFECT->clearRepeat()
            EffectType.SPEED_EFFECT-> clearSpeed()
            else->{}
        }
    }

    private fun clearSpeed(){
        effectType = EffectType.NONE_EFFECT
        videoEditer?.setSpeedList(null)
    }

    // Clears the reverse flag on both the editer and the wrapper so the two stay in step.
    private fun clearReverse(){
        effectType = EffectType.NONE_EFFECT
        videoEditer?.setReverse(false)
        EditorWrapper.getInstance().setReverseEnabled(false)
    }

    private fun clearRepeat(){
        effectType = EffectType.NONE_EFFECT
        videoEditer?.setRepeatPlay(null)
    }

    // Commits the working copy. A reverse is saved with whatever effectTime last held, and that
    // time is not used when the reverse is restored.
    private fun confirmEdit(){
        viewModel.effectState = Pair(effectType,effectTime)
        viewModel.actionLiveData.value = EditAction.None
    }

    // Until this is called, start times fall back to 0 and all timeline updates are skipped.
    fun setTimelineSeekListener(listener: TimeLineView.TimelineSeekListener?) {
        timeLineCallback = listener
    }

    // Four rows, one per effect title.
    inner class EffectAdapter : RecyclerView.Adapter<EffectViewHolder>() {
        override fun getItemCount(): Int {
            return effectTitleIds.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectViewHolder {
            return EffectViewHolder(
                    layoutInflater.inflate(R.layout.item_shortvideo_editor_speed, parent, false)
            )
        }

        /**
         * The selection mark compares effectType with the row's ordinal, and INVISIBLE keeps the
         * mark's layout space on unselected rows.
         */
        override fun onBindViewHolder(holder: EffectViewHolder, position: Int) {
            holder.thumbnailView.let {
                com.bumptech.glide.Glide.with(requireContext())
                    .load(speedTitleIds[position])
                    .timeout(40000)
                    .into(it)
            }
            holder.titleView.setText(effectTitleIds[position])
            // 设置特效的选中状态
            val effect = EffectType.values()[position]
            if (effectType == effect) {
                holder.selectView.visibility = View.VISIBLE
            } else {
                holder.selectView.visibility = View.INVISIBLE
            }
        }
    }
}
