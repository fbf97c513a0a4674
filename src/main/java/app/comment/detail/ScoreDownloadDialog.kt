/*
 * Shows a bottom sheet that previews a score in one of three notations, saves the chosen one as a
 * PDF, and then either opens the downloads screen or offers sharing actions. The score comes from
 * the activity-scoped DetailViewModel. The three selector tabs call switchScoreType, which stores
 * scoreType and changes the preview's jianpu mode. The bottom button builds a record key and file
 * name from scoreType and old_id and asks queryDownloadState whether a file already exists; if
 * none does, it calls downloadScore, which prints through sheetPlayer and records the result in
 * PdfDownloadManager. Per-type task ids stop a second print of the same type, and popupDialogs
 * tracks the follow-up sheets so they are dismissed with the view.
 */
package app.comment.detail

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.common.FileUtils
import app.common.PreferenceProvider
import app.common.ScreenUtils
import app.common.hide
import app.common.requireSafeContext
import app.common.show
import app.common.throttledClick
import app.databinding.DialogDownloadMoreBinding
import app.databinding.DialogDownloadSendBinding
import app.databinding.DialogScoreDownloadBinding
import app.pdfdownload.PdfDownloadManager
import app.pdfdownload.PdfDownloadManager.ShareTarget
import fennonex.network.bean.DetailNewPopBean
import fennonex.ui.my.download.MyDownloadActivity
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sheet.player.PlayerListener
import sheet.player.PlayerStage
import sheet.player.AbLoopStep
import sheet.player.PrintCallback

/**
 * mode 0 is download and mode 1 is print-and-share; the title and the post-success branch depend
 * on it. callback receives the score type after a successful save, or one second after a delete
 * from the action sheet.
 */
class ScoreDownloadDialog(val mode: Int = 0, var callback : ((Int) -> Unit)? = null) : BottomSheetDialogFragment() {

    /**
     * Shared singleton that holds download records and performs the queue, delete, share and
     * viewer operations used below.
     */
    private val libraryManager = PdfDownloadManager.getInstance()
    /**
     * Selected notation: 0 gives the "_固定调简谱" suffix, 1 gives "_首调简谱", 2 gives "_五线谱". It starts
     * at 0, matching the simple tab selected in onViewCreated.
     */
    private var scoreType = 0
    /**
     * -1 means no print of this type is running; downloadScore stores the type's download id here
     * until the print callback resets it to -1.
     */
    private var staffTaskId = -1
    private var simpleTaskId = -1
    private var firstTuneTaskId = -1
    /**
     * Computed once on first access; for a screen height of 2400 it holds 1440.0.
     */
    private val heightRatio by lazy { ScreenUtils.getScreenSizeHeight() * 0.6 }
    private lateinit var binding: DialogScoreDownloadBinding
    /**
     * Keys are "printAction" and "shareDialog"; an entry is only added after its dialog's show()
     * returns.
     */
    private val popupDialogs = hashMapOf<String, BottomSheetDialog>()
    /**
     * Scoped to the host activity, so the detail loaded there is read here without being passed
     * in.
     */
    private val viewModel: DetailViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 使用我们自定义的样式
        return BottomSheetDialog(requireContext(), R.style.RoundBottomSheetTheme)
    }

    /**
     * The player is released here, after onDestroyView, so the binding created in onViewCreated is
     * still referenced.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.sheetPlayer.release()
    }

    override fun onDestroyView() {
        // Follow-up sheets are separate dialogs, not children of this view, so they are closed
        // explicitly before the view goes away.
        dismissPrintDialogs()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_score_download, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化ViewBinding
        binding = DialogScoreDownloadBinding.bind(view)
        // Replaces the root's layout params so the sheet content is fixed at dialogHeight,
        // truncated to an Int.
        binding.getRoot().layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            height = dialogHeight.toInt()
        }
        if(mode == 0) {
            binding.tvTitle.text = "请选择下载的版本"
        } else {
            binding.tvTitle.text = "请选择打印的版本"
        }
        binding.sheetPlayer.apply {
            // Jianpu mode 2 is the value switchScoreType maps to type 0, which keeps the preview
            // consistent with the initial scoreType.
            setJianpuMode(2)
            binding.tvSimpleScore.isSelected = true
            setReadingMode(true)
            setLocked(true)
            // The preview renders the detail's play_json; this same player later produces the PDF,
            // so printing waits until isPlayerReady.
            loadScore(viewModel.detail.value?.play_json ?: "")
            // Returning true for ACTION_MOVE consumes move events before the player handles them,
            // while taps and other actions pass through.
            setOnTouchListener { _, event ->
                event.action == MotionEvent.ACTION_MOVE
            }
            setPlayerCallback(object : PlayerListener {

                // Any stage change, including the first after loadScore, hides the loading
                // progress view.
                override fun onStageChanged(state: PlayerStage) {
                    binding.progressView.hide()
                }

                override fun onProgress(ms: Int, durationMs: Int, bufferPercent: Int) = Unit
                override fun onAbLoopStepChanged(state: AbLoopStep) = Unit
                override fun onPlayingChanged(playing: Boolean) = Unit
                override fun onPagesChanged(position: Int, notes: Map<Int, Int>?) = Unit
            })
            // Initial button state for scoreType 0, set only when the detail is already available.
            viewModel.detail.value?.let { detail ->
                binding.setProgress(mode)
                binding.setDownloading(queryDownloadState(detail, scoreType) == (-3).toByte())
            }
        }
        // A tab that is already selected is ignored, so no re-query or mode reset happens on a
        // repeat tap.
        binding.tvStaffScore.throttledClick {
            if (!it.isSelected) {
                switchScoreType( 2)
            }
        }
        binding.tvSimpleScore.throttledClick {
            if (!it.isSelected) {
                switchScoreType(0)
            }
        }
        binding.tvFirstTuneScore.throttledClick {
            if (!it.isSelected) {
                switchScoreType(1)
            }
        }
        // Main action button. It builds the same key and file name that downloadScore rebuilds
        // internally, for example old_id "123" with type 0 gives key "123_2".
        binding.llBottomParent.throttledClick {
            if (!binding.sheetPlayer.isPlayerReady()) {
                showToast("曲谱还未加载完成,请耐心等待")
                return@throttledClick
            }
            viewModel.detail.value?.let { detail ->
                val key = if (scoreType == 2) {
                    detail.old_id
                } else {
                    detail.old_id + if (scoreType == 0) {
                        "_2"
                    } else {
                        "_1"
                    }
                }
                // With name "Song" and type 1 this gives "Song_首调简谱", which is later sanitized and
                // appended to the key to form the PDF name.
                val fileName = "${detail.name}${
                    if (scoreType == 2) {
                        "_五线谱"
                    } else {
                        if (scoreType == 0) {
                            "_固定调简谱"
                        } else {
                            "_首调简谱"
                        }
                    }
                }"
                when (mode) {
                    0 -> {
                        // In download mode an existing file sends the user to the downloads screen
                        // instead of printing again; return@let ends the handler because nothing
                        // follows the let block.
                        if (queryDownloadState(detail, scoreType) == (-3).toByte()) {
                            it.accessibilityDelegate = null
                            openDownloadManager()
                            return@let
                        }
                        // Per-type guard: a print of another notation can still start while one is
                        // running.
                        if (isDownloadBlocked(scoreType)) return@throttledClick
                        // With key "123_2" and name "Song" the target is the download directory
                        // plus "/123_2_Song_固定调简谱.pdf", assuming sanitizeFileName leaves that name
                        // unchanged.
                        downloadScore(
                            File(
                                FileUtils.getDownloadPath(requireSafeContext()) + "/" + key + "_${
                                    FileUtils.sanitizeFileName(
                                        fileName
                                    )
                                }.pdf"
                            ), scoreType, detail, mode
                        )
                    }

                    1 -> {
                        // In print mode an existing file skips printing and goes straight to the
                        // share sheet, using the record's readSessionId() as the file path.
                        if (queryDownloadState(detail, scoreType) == (-3).toByte()) {
                            if (scoreType == 2) {
                                val records = libraryManager.queryByScoreId(key)
                                // No record means nothing to share, so the click does nothing.
                                if (records.size < 1) return@throttledClick
                                if (records.size == 1) {
                                    showShareDialog(key, fileName, records[0]?.readSessionId() ?: "")
                                } else {
                                    // With several records for the staff key, the first one whose
                                    // track index matches old_id is shared.
                                    val record = records.filter {
                                        it?.readTrackIndex() == detail.old_id.toInt()
                                    }
                                    record.firstOrNull()?.let { first ->
                                        showShareDialog(key, fileName, first.readSessionId() ?: "")
                                    }
                                }
                            } else {
                                // Non-staff records are looked up by the offset download id
                                // together with the key; for old_id "123" and type 0 that is
                                // 5000123 and "123_2".
                                val records = libraryManager.queryByDownloadIdAndScoreId(detail.old_id.toInt() + if(scoreType == 0) 5000000 else 1000000, key)
                                if (records.size < 1) return@throttledClick
                                records[0]?.let { first ->
                                    showShareDialog(key, fileName, first.readSessionId() ?: "")
                                }
                            }
                            return@let
                        }
                        if (isDownloadBlocked(scoreType)) return@throttledClick
                        downloadScore(
                            File(
                                FileUtils.getDownloadPath(requireSafeContext()) + "/" + key + "_${
                                    FileUtils.sanitizeFileName(
                                        fileName
                                    )
                                }.pdf"
                            ), scoreType, detail, mode
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns true, after showing a toast, when the task id for this type is not -1, meaning a
     * print of the same notation is in progress.
     */
    private fun isDownloadBlocked(type: Int): Boolean {
        if (type == 0 && simpleTaskId != -1) {
            showToast("目前只支持同时单个下载,请耐心等待")
            return true
        }
        if (type == 2 && staffTaskId != -1){
            showToast("目前只支持同时单个下载,请耐心等待")
            return  true
        }
        if (type == 1 && firstTuneTaskId != -1) {
            showToast("目前只支持同时单个下载,请耐心等待")
            return  true
        }
        return false
    }

    /**
     * Starts a PDF print of the current preview into file. The record is written only on success,
     * and the file is deleted on failure.
     */
    private fun downloadScore(file: File, type: Int, detail: DetailNewPopBean.DetailBean,mode:Int) {
        val id = if (type == 2) {
            detail.old_id
        } else {
            detail.old_id + if (type == 0) {
                "_2"
            } else {
                "_1"
            }
        }
        val fileName = "${detail.name}${if (type == 2) { "_五线谱" } else { if (type == 0) { "_固定调简谱" }else { "_首调简谱" } }}"
        // The same offsets used in the share lookup: old_id "123" gives 123 for staff, 5000123 for
        // type 0 and 1000123 for type 1. This value is both the guard's task id and the record's
        // download id.
        val downloadId = if (type == 2){detail.old_id.toInt()} else {detail.old_id.toInt() + if(type == 0) { 5000000 }else{ 1000000 } }
        // Set before printing starts, so isDownloadBlocked rejects a second tap of the same type
        // until a callback resets it.
        setTaskId(type, downloadId)
        // Both counters advance on every print attempt; the success counter advances only in
        // onSuccess.
        logDownloadStart()
        logDownloadClick()
        showToast("正在下载...")
        binding.divider.show()
        // Prevents dismissing the sheet while printing; both callbacks restore it on the main
        // dispatcher.
        setCancelable(false)
        binding.sheetPlayer.printToPdf(file,object : PrintCallback {
            override fun onFailure() {
                // The task id is reset outside the coroutine, so the guard clears at once; UI work
                // is posted through lifecycleScope to the main dispatcher.
                setTaskId(type, -1)
                lifecycleScope.launch(Dispatchers.Main) {
                    setCancelable(true)
                    binding.divider.hide()
                    showToast("下载失败")
                }
                // Removes whatever partial output the failed print left at the target path.
                if (file.exists()) {
                    FileUtils.deleteRecursive(file)
                }
            }

            override fun onSuccess() {
                setTaskId(type, -1)
                logDownloadSuccess()
                lifecycleScope.launch(Dispatchers.Main) {
                    setCancelable(true)
                    binding.divider.hide()
                    showToast("下载成功")
                }
                // Joins the parts with " • ", skipping an empty tonality or typename; for tonality
                // "C", type_typename "Piano" and typename "Pop" it gives "C • Piano • Pop".
                val headerInfo =
                    "${if (!TextUtils.isEmpty(detail.type_tonality)) "${detail.type_tonality} • " else ""}${detail.type_typename}${if (!TextUtils.isEmpty(detail.typename)) " • ${detail.typename}" else ""}"
                // file.path is passed twice; the second copy is what readSessionId() later
                // returns, which is why queryDownloadState checks it with File.exists().
                libraryManager.updateDownloadRecord(
                    downloadId,
                    file.path,
                    false,
                    id,
                    file.path,
                    fileName,
                    headerInfo,
                    type
                )
                // Called right after the record update, with the same download id.
                libraryManager.cancelByDownloadId(downloadId)
                // Download mode goes to the downloads screen; print mode opens the share sheet
                // with the key as the type label.
                if(mode == 0) {
                    openDownloadManager()
                }else{
                    showShareDialog(id,fileName,file.path)
                }
                callback?.invoke(type)
            }

        })
    }

    /**
     * Each branch compares with ==, so a type outside 0..2 changes no field.
     */
    private fun setTaskId(type: Int, taskId: Int) {
        if (type == 2) {
            staffTaskId = taskId
        }
        if (type == 0) {
            simpleTaskId = taskId
        }
        if (type == 1) {
            firstTuneTaskId = taskId
        }
    }

    private fun showToast(msg: String) {
        // Callbacks can arrive after the fragment is detached, so the toast is skipped when it is
        // no longer added.
        if(isAdded) {
            Toast.makeText(requireSafeContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns an id for the delete action, based on the current scoreType field: -1 when there is
     * no detail, 0 when no record matches the key. For staff, it tries three candidate paths from
     * buildPdfPath in order and returns FileDownloadUtils.generateId for the first whose
     * FileDownloader status is -3. Otherwise, and for the other notations, it returns the record's
     * readTrackIndex().
     */
    private fun queryDownloadStatus(): Int {
        val detail = viewModel.detail.value ?: return -1
        val key = if (scoreType == 2) detail.old_id else detail.old_id + if (scoreType == 0) {"_2"} else {"_1"}
        val records = libraryManager.queryByScoreId(key)
        if (records.size < 1) return 0
        val playerStage = records[0]
        // A null first record falls through to the final return 0.
        playerStage?.let {
            return if (scoreType == 2) {
                if (FileDownloader.getImpl().getStatus(it.readSessionId(),
                        libraryManager.buildPdfPath(
                            Bugly.applicationContext,
                            false,
                            detail.old_id
                        )
                    ) == (-3).toByte()
                ) FileDownloadUtils.generateId(
                    it.readPackageName(), libraryManager.buildPdfPath(
                        Bugly.applicationContext, false, detail.old_id
                    )
                )
                else if (FileDownloader.getImpl().getStatus(it.readSessionId(),
                        libraryManager.buildPdfPath(
                            Bugly.applicationContext,
                            false,
                            detail.old_id,
                            detail.name
                        )
                    ) == (-3).toByte()
                ) FileDownloadUtils.generateId(
                    it.readPackageName(), libraryManager.buildPdfPath(
                        Bugly.applicationContext, false, detail.old_id, detail.name
                    )
                )
                else if (FileDownloader.getImpl().getStatus(it.readSessionId(),
                        libraryManager.buildPdfPath(
                            Bugly.applicationContext,
                            false,
                            detail.old_id,
                            "${detail.name}_五线谱"
                        )
                    ) == (-3).toByte()
                ) FileDownloadUtils.generateId(
                    it.readPackageName(), libraryManager.buildPdfPath(
                        Bugly.applicationContext, false, detail.old_id, "${detail.name}_五线谱"
                    )
                )
                else {
                    it.readTrackIndex()
                }
            } else {
                it.readTrackIndex()
            }
        }
        return 0
    }

    /**
     * type receives the record key, so the label is title plus "_" plus key, for example
     * "Song_固定调简谱_123_2". Every action first drops the "printAction" entry and then runs its own
     * body.
     */
    private fun showShareDialog(type:String,title:String,path: String) {
        val text = "$title" + "_$type"
        // Helper that every action in the first sheet goes through, so the map entry is removed
        // before the sheet is dismissed.
        val createPdfActionView = { action: (() -> Unit)? ->
            popupDialogs.remove("printAction")
            action?.invoke()
        }
        val bottomSheetDialog = BottomSheetDialog(
            requireSafeContext(),
            R.style.RoundBottomSheetTheme
        )
        val bottomSheetView =
            DialogDownloadMoreBinding.inflate(layoutInflater)
        // 初始化 BottomSheetDialog
        bottomSheetView.tvConfirm.text = text
        // Replaces the action sheet with a second sheet listing the share targets; each target
        // dismisses it and passes the same label and path to shareToApp.
        bottomSheetView.layoutThird.throttledClick {
            createPdfActionView {
                bottomSheetDialog.dismiss()
                val bottomSheetDialog = BottomSheetDialog(
                    requireSafeContext(),
                    R.style.RoundBottomSheetTheme
                )

                val bottomSheetView =
                    DialogDownloadSendBinding.inflate(layoutInflater)
                bottomSheetView.title.text = text
                bottomSheetView.wechat.throttledClick {
                    bottomSheetDialog.dismiss()
                    popupDialogs.remove("shareDialog")
                    libraryManager.shareToApp(
                        requireActivity(),
                        ShareTarget.Wechat,
                        text,
                        path
                    )
                }
                bottomSheetView.qq.throttledClick {
                    bottomSheetDialog.dismiss()
                    popupDialogs.remove("shareDialog")
                    libraryManager.shareToApp(
                        requireActivity(),
                        ShareTarget.QQFriend,
                        text,
                        path
                    )
                }
                bottomSheetView.computer.throttledClick {
                    bottomSheetDialog.dismiss()
                    popupDialogs.remove("shareDialog")
                    libraryManager.shareToApp(
                        requireActivity(),
                        ShareTarget.QQComputer,
                        text,
                        path
                    )
                }
                bottomSheetView.email.throttledClick {
                    bottomSheetDialog.dismiss()
                    popupDialogs.remove("shareDialog")
                    libraryManager.shareToApp(
                        requireActivity(),
                        ShareTarget.Email,
                        text,
                        path
                    )
                }
                bottomSheetView.cancel.throttledClick {
                    popupDialogs.remove("shareDialog")
                    bottomSheetDialog.dismiss()
                }
                // As with the first sheet, the map entry is stored only after show() succeeds, so
                // dismissPrintDialogs never sees a sheet that failed to show.
                bottomSheetDialog.setContentView(bottomSheetView.root)
                try {
                    bottomSheetDialog.show()
                    popupDialogs["shareDialog"] = bottomSheetDialog
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // 设置点击事件
        bottomSheetView.layoutSecond.throttledClick {
            // Opens the saved file in the PDF viewer under the same label.
            createPdfActionView {
                bottomSheetDialog.dismiss()
               libraryManager.openPdfViewer(
                    requireSafeContext(),
                    text,
                    path
                )
            }
        }

        // Delete action. queryDownloadStatus is evaluated once for each call, using the scoreType
        // current at click time, and callback fires one second later on the main dispatcher.
        bottomSheetView.layoutFirst.setOnClickListener {
            createPdfActionView {
                bottomSheetDialog.dismiss()
                libraryManager.removeFromQueue(queryDownloadStatus())
                libraryManager.deleteByDownloadId(queryDownloadStatus())
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    callback?.invoke(scoreType)
                }
            }
        }

        // Tapping the title only closes the action sheet.
        bottomSheetView.tvTitle.setOnClickListener {
            createPdfActionView {
                bottomSheetDialog.dismiss()
            }
        }

        // 设置BottomSheetDialog内容
        bottomSheetDialog.setContentView(bottomSheetView.root)
        try {
            bottomSheetDialog.show()
            popupDialogs["printAction"] = bottomSheetDialog
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns -3 when the selected notation counts as already saved, otherwise 0; callers compare
     * against -3 to set the downloading flag. Staff counts when any of three FileDownloader
     * statuses is -3 or the stored path exists as a file. The other notations count only when the
     * stored path exists. The staff checks are joined with ||, so later checks run only if earlier
     * ones fail.
     */
    private fun queryDownloadState(detail:DetailNewPopBean.DetailBean,type: Int): Byte {
        val key = if (type == 2) {
            detail.old_id
        } else {
            detail.old_id + if (type == 0) {
                "_2"
            } else {
                "_1"
            }
        }
        val records = libraryManager.queryByScoreId(key)
        // No record, or a null first record, yields 0, so the UI treats the notation as not saved.
        if (records.size < 1) return 0
        val playerStage = records[0]
        playerStage?.let {
            return if (type == 2) {
                if (FileDownloader.getImpl().getStatus(
                        it.readSessionId(),
                        libraryManager.buildPdfPath(
                            Bugly.applicationContext,
                            false,
                            detail.old_id
                        )
                    ) == (-3).toByte() ||
                    FileDownloader.getImpl().getStatus(
                        it.readSessionId(),
                        libraryManager.buildPdfPath(
                            Bugly.applicationContext,
                            false,
                            detail.old_id,
                            detail.name
                        )
                    ) == (-3).toByte() ||
                    File(it.readSessionId() ?: "").exists() ||
                    FileDownloader.getImpl().getStatus(
                        it.readSessionId(),
                        libraryManager.buildPdfPath(
                            Bugly.applicationContext,
                            false,
                            detail.old_id,
                            "${detail.name}_五线谱"
                        )
                    ) == (-3).toByte()
                ) (-3).toByte() else 0
            } else {
                if (File(it.readSessionId() ?: "").exists()) (-3).toByte() else 0
            }
        }
        return 0
    }

    /**
     * Each call reads the persisted counter, stores count plus one with the current time, and
     * reports that sequence number; the first click reports "1".
     */
    private fun logDownloadClick() {
        val lastCount = PreferenceProvider.instance.adPrefs.getInt("lastDownloadClickSequence", 0)
        val currentcount = lastCount + 1
        val currentTime = System.currentTimeMillis()
        PreferenceProvider.instance.adPrefs.edit()
            .putInt("lastDownloadClickSequence", currentcount)
            .putLong("lastDownloadClickTime", currentTime)
            .apply()
        MobclickAgent.onEvent(
            Bugly.applicationContext,
            "onDetailScoreDownloadClick",
            mapOf("sequence" to "$currentcount")
        )
    }

    /**
     * Same counter pattern as the click log, under its own preference keys and event name.
     */
    private fun logDownloadStart() {
        val lastCount = PreferenceProvider.instance.adPrefs.getInt("lastDownloadStartSequence", 0)
        val currentcount = lastCount + 1
        val currentTime = System.currentTimeMillis()
        PreferenceProvider.instance.adPrefs.edit()
            .putInt("lastDownloadStartSequence", currentcount)
            .putLong("lastDownloadStartTime", currentTime)
            .apply()
        MobclickAgent.onEvent(
            Bugly.applicationContext,
            "onDetailScoreDownloadStart",
            mapOf("sequence" to "$currentcount")
        )
    }

    /**
     * Same pattern, reached only from the print success callback.
     */
    private fun logDownloadSuccess() {
        val lastCount = PreferenceProvider.instance.adPrefs.getInt("lastDownloadSuccessSequence", 0)
        val currentcount = lastCount + 1
        val currentTime = System.currentTimeMillis()
        PreferenceProvider.instance.adPrefs.edit()
            .putInt("lastDownloadSuccessSequence", currentcount)
            .putLong("lastDownloadSuccessTime", currentTime)
            .apply()
        MobclickAgent.onEvent(
            Bugly.applicationContext,
            "onDetailScoreDownloadSuccess",
            mapOf("sequence" to "$currentcount")
        )
    }

    /**
     * Dismisses only dialogs still showing; entries stay in the map, and exceptions during
     * dismissal are caught and printed.
     */
    private fun dismissPrintDialogs() {
        if (popupDialogs.isEmpty()) return
        try {
            popupDialogs.entries.forEach {
                if (it.value.isShowing) {
                    it.value.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rejects the switch until the player is ready, then updates the tabs, scoreType and download
     * flag, and changes the preview's notation.
     */
    private fun switchScoreType(type: Int) {
        if (!binding.sheetPlayer.isPlayerReady()) {
            showToast("曲谱还未加载完成,请耐心等待")
            return
        }
        viewModel.detail.value?.let {
            // The saved-state check uses the new type before scoreType is assigned.
            val isDownloading = queryDownloadState(it,type) == (-3).toByte()
            binding.tvStaffScore.isSelected = type == 2
            binding.tvSimpleScore.isSelected = type == 0
            binding.tvFirstTuneScore.isSelected = type == 1
            scoreType = type
            binding.setProgress(mode)
            binding.setDownloading(isDownloading)
            // This local mode shadows the constructor's mode, which setProgress above still
            // received. It maps type 0 to 2, 2 to 0 and 1 to 1 for the player.
            val mode = when (type) {
                0 -> 2
                2 -> 0
                else -> 1
            }
            binding.sheetPlayer.setJianpuMode(mode)
        }
    }

    private fun openDownloadManager() {
        // Request code 9999 is matched in onActivityResult, so returning from the downloads screen
        // refreshes the buttons.
        startActivityForResult(Intent(requireSafeContext(), MyDownloadActivity::class.java),9999)
    }


    /**
     * Re-syncs the tab selection with scoreType and recomputes the saved flag, since files may
     * have been removed in the downloads screen.
     */
    private fun refreshButtons() {
        viewModel.detail.value?.let { detail ->
            binding.tvStaffScore.isSelected = scoreType == 2
            binding.tvSimpleScore.isSelected = scoreType == 0
            binding.tvFirstTuneScore.isSelected = scoreType == 1
            binding.setDownloading(queryDownloadState(detail,scoreType) == (-3).toByte())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only download mode opens that screen, so other results are ignored.
        if (requestCode == 9999 && mode == 0) {
            refreshButtons()
        }
    }

    /**
     * Reads the lazily cached 60% of screen height; onViewCreated truncates it to an Int for the
     * root height.
     */
    private val dialogHeight: Double
        get() = heightRatio
}
