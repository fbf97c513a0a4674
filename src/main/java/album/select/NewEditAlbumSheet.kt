/*
 * A bottom sheet edits one album's cover, name and introduction, and can delete the album. Every
 * edit changes the detail object held in the activity-scoped AlbumViewModel.info and then sends
 * the album's current name and note through UploadViewModel.submitAlbum. A tap opens the image
 * picker or a text activity, and onActivityResult applies the returned value. The upload observer
 * then shows progress and posts info again so the bound views refresh. Deletion goes through a
 * separate view model. When it succeeds, the sheet dismisses and calls onDone.
 */
package album.select

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.album.model.AlbumViewModel as CreatedAlbumViewModel
import app.common.ScreenUtils
import app.common.setThrottledClickListener
import app.databinding.NewEditAlbumBinding
import app.paging2.LoadState
import fennonex.ui.detail.album.DetailAlbumNameActivity
import fennonex.ui.detail.album.DetailAlbumSummaryActivity
import interaction.AlbumViewModel
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import java.io.File

/**
 * Edits my album (argument "id"): its cover, name and introduction; an album without scores can be
 * deleted, which calls onDone.
 */
class NewEditAlbumSheet(private val onDone: (() -> Unit)? = null) : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so the sheet reads and changes the same detail object that the host
     * screen loaded. Edits are ignored until info holds a value.
     */
    private val albumViewModel by activityViewModels<AlbumViewModel>()
    private val uploadViewModel by viewModels<UploadViewModel>()
    /**
     * Used only for deletion and for observing its actionResult.
     */
    private val deleteViewModel by viewModels<CreatedAlbumViewModel>()
    private lateinit var binding: NewEditAlbumBinding

    /**
     * The value is 0 when there are no arguments or no "id" key.
     */
    private val albumId: Int
        get() = arguments?.getInt("id") ?: 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.RoundBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_edit_album, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NewEditAlbumBinding.bind(view)
        // The sheet takes 60% of the screen height, for example 1200 px on a 2000 px screen.
        binding.root.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenSizeHeight() * 0.6).toInt()
        )
        binding.text1.text = "编辑谱集"
        // This fires again whenever info is assigned, including when the same object is assigned
        // again after an upload.
        albumViewModel.info.observe(viewLifecycleOwner) {
            binding.setDetail(it)
        }
        // Exactly one image can be picked. The result arrives in onActivityResult under
        // REQUEST_COVER.
        binding.group.setThrottledClickListener {
            Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(false)
                .maxSelectable(1)
                .forResult(REQUEST_COVER)
        }
        // The current name is passed in for editing. It is empty when the detail has not loaded
        // yet.
        binding.layout2.setThrottledClickListener {
            startActivityForResult(
                Intent(requireContext(), DetailAlbumNameActivity::class.java)
                    .putExtra("name", binding.detail?.name ?: ""), REQUEST_NAME
            )
        }
        binding.layout1.setThrottledClickListener {
            startActivityForResult(
                Intent(requireContext(), DetailAlbumSummaryActivity::class.java)
                    .putExtra("summary", binding.detail?.note ?: ""), REQUEST_SUMMARY
            )
        }
        // Deletion only starts after the user confirms in this dialog.
        binding.text2.setThrottledClickListener {
            AlertDialog.Builder(requireActivity())
                .setMessage("删除谱集之后不可恢复，是否继续删除？")
                .setPositiveButton(android.R.string.ok) { _, _ -> deleteViewModel.deleteAlbum(albumId) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        uploadViewModel.result.observe(viewLifecycleOwner) {
            when (it.dataState.status) {
                // divider2 serves as the busy indicator while the upload runs.
                LoadState.LOADING -> binding.divider2.visibility = View.VISIBLE
                LoadState.LOADED -> {
                    binding.divider2.visibility = View.GONE
                    // The name and note are changed in place on this object, so assigning it back
                    // is what makes LiveData notify the binding observer.
                    albumViewModel.info.value = albumViewModel.info.value
                    Toast.makeText(requireContext(), "修改成功", Toast.LENGTH_SHORT).show()
                }
                LoadState.ERROR -> {
                    binding.divider2.visibility = View.GONE
                    it.dataState.msg?.let { msg -> Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show() }
                }
            }
        }
        deleteViewModel.actionResult.observe(viewLifecycleOwner) {
            when (it.dataState.status) {
                LoadState.LOADED -> {
                    Toast.makeText(requireContext(), "删除谱集成功", Toast.LENGTH_SHORT).show()
                    // The state-loss variant lets the sheet close even after its state has been
                    // saved. onDone runs after the dismiss.
                    dismissAllowingStateLoss()
                    onDone?.invoke()
                }
                LoadState.ERROR -> it.dataState.msg?.let { msg ->
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or editor changes nothing and sends nothing.
        if (resultCode != Activity.RESULT_OK) return
        // Without a loaded detail there is no name or note to send, so the result is dropped.
        val detail = albumViewModel.info.value ?: return
        when (requestCode) {
            REQUEST_NAME -> {
                // The name is trimmed first, so a name of only spaces is rejected like an empty
                // one, and nothing is submitted.
                val name = data?.getStringExtra("name")?.trim()
                if (name.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "谱集名称不能为空", Toast.LENGTH_SHORT).show()
                    return
                }
                detail.name = name
            }
            // A missing extra clears the note to an empty string rather than keeping the old one.
            REQUEST_SUMMARY -> detail.note = data?.getStringExtra("summary") ?: ""
            REQUEST_COVER -> {
                // If the picker returned no path, nothing is submitted.
                val path = data?.let { Matisse.obtainPathResult(it) }?.firstOrNull() ?: return
                // The file is stored on the upload view model before submitAlbum runs below.
                uploadViewModel.uploadFile = File(path)
                binding.setTitle(path)
            }
            else -> return
        }
        // Each accepted change sends the name and the note together. A null field is sent as an
        // empty string.
        uploadViewModel.submitAlbum(albumId, detail.name ?: "", detail.note ?: "")
    }

    companion object {
        private const val REQUEST_NAME = 1
        private const val REQUEST_SUMMARY = 2
        private const val REQUEST_COVER = 3
    }
}
