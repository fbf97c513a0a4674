/*
 * Full-screen, non-cancelable progress dialog that joins the videos in the parcelable "list"
 * argument into one file with TXVideoJoiner. onActivityCreated prepares the window and cancel
 * button, reads the list and calls startJoin. startJoin passes the file paths to the joiner and
 * starts writing to a path from OutputPathHelper. Progress callbacks update the bar and
 * percentage, and a zero result code hands the output path to the JoinCallback and closes the
 * dialog. finished marks success, so cancel and onDestroyView stop the joiner only when the join
 * has not succeeded.
 */
package app.ui.join

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.piano.shortvideo.R
import app.resources.kit.video.OutputPathHelper
import renrevel.piano.shortvideo.ugckit.module.picker.data.TCVideoFileInfo
import com.tencent.rtmp.TXLog
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoJoiner
import kotlinx.android.synthetic.main.dialog_processing.*

class VideoJoinDialog : DialogFragment(),
    TXVideoJoiner.TXVideoJoinerListener {
    private var joiner: TXVideoJoiner? = null
    private var fileInfos: ArrayList<TCVideoFileInfo>? = null
    private var finished = false
    private var outputPath: String? = null

    interface JoinCallback {
        fun onPathReady(path: String)
    }

    private var callback: JoinCallback? = null

    private fun buildFilePathList(): ArrayList<String> {
        val list = arrayListOf<String>()
        // fileInfos is assigned in onActivityCreated just before startJoin runs, so it is non-null
        // on that path.
        fileInfos!!.forEach { list.add(it.filePath) }
        return list
    }

    fun setCallback(listener: JoinCallback) {
        callback = listener
    }

    private fun startJoin() {
        val list = buildFilePathList()
        joiner = TXVideoJoiner(requireContext())
        val setRet = joiner!!.setVideoPathList(list)
        // Only codes -1001 and -1004 show a toast and close the dialog; any other nonzero code
        // falls through and the join still starts.
        if (setRet != 0) {
            if (setRet == -1001) {
                Toast.makeText(this.requireContext(), "视频合成失败", Toast.LENGTH_SHORT)
                    .show()
                dismissAllowingStateLoss()
                return
            } else if (setRet == -1004) {
                Toast.makeText(this.requireContext(), "视频合成失败", Toast.LENGTH_SHORT)
                    .show()
                dismissAllowingStateLoss()
                return
            }
        }
        joiner!!.setVideoJoinerListener(this)
        // Stored in the field because onJoinComplete reads it to report the finished file.
        outputPath = OutputPathHelper.getOutputPath(context)
        tip.setText(R.string.video_joining)
        joiner!!.joinVideo(2, outputPath)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        isCancelable = false
        tip.text = arguments?.getString("title", "")
        cancel.setOnClickListener {
            if (!finished) {
                joiner?.cancel()
            }
            dismissAllowingStateLoss()
        }
        fileInfos = arguments?.getParcelableArrayList("list") ?: arrayListOf()
        startJoin()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_processing, container, false)
    }

    override fun onDestroyView() {
        if (!finished) {
            joiner?.cancel()
        }
        // Detaching the listener stops later joiner callbacks from reaching this fragment's
        // destroyed views.
        joiner?.setVideoJoinerListener(null)
        super.onDestroyView()
    }

    override fun onJoinComplete(result: TXVideoEditConstants.TXJoinerResult) {
        // A nonzero code leaves finished false and the dialog open.
        if (result.retCode == 0) {
            if (result.retCode == 0) {
                callback?.onPathReady(outputPath!!)
                dismissAllowingStateLoss()
            }
            finished = true
        }
    }

    override fun onJoinProgress(progress: Float) {
        TXLog.d("UGCKitVideoJoin", "onJoinProgress = $progress")
        // progress is a fraction, e.g. 0.375 becomes 37 after toInt truncation and is shown as
        // "37%".
        this.progress.progress = (100 * progress).toInt()
        progress_text.text = (100 * progress).toInt().toString() + "%"
    }
}
