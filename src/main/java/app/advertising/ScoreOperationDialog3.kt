/*
 * Presents a rounded bottom sheet of actions for one score: open an artist page, open the author's
 * homepage, pick albums for the score, or delete it. Options arrive as fragment arguments written
 * by ScoreDialogFactory.create, while the dismiss callback comes through the constructor. Delete
 * taps go through DeleteClickListener to ScoreOperationViewModel2, whose deleteResult drives the
 * loading view and, on success, sets deleted so that onDismiss calls the callback.
 */
package app.advertising

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.auth.AuthAccount
import app.common.UrlRouter
import app.databinding.DialogScoreOperationBinding
import app.paging2.LoadState
import album.select.SelectAlbumFragment
import fennonex.network.bean.ScoreBean2
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ScoreOperationDialog3(private val onDismissCallback:(()->Unit)? = null) : BottomSheetDialogFragment() {
    private var albumId = 0
    private var isDialog = false
    /**
     * Set only when a delete reaches LOADED; closing the sheet any other way leaves it false.
     */
    private var deleted = false
    private val viewModel by viewModels<ScoreOperationViewModel2>()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet the system recreates (a rotation) has lost its listener, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return BottomSheetDialog(requireContext(), R.style.RoundBottomSheetTheme)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_score_operation, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismissCallback runs only after a successful delete, so callers hear back only when
        // something was removed.
        if (deleted) {
            onDismissCallback?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogScoreOperationBinding.bind(view)
        binding?.setScoreBean(arguments?.getParcelable("score"))
        binding?.setEnabled(arguments?.getBoolean("showDelete") ?: false)
        // A missing albumId reads as 0, which DeleteClickListener treats as no album.
        albumId = arguments?.getInt("albumId") ?: 0
        isDialog = arguments?.getBoolean("isDialog") ?: false
        binding?.setSelected(arguments?.getBoolean("isSearch") ?: false)
        // Dismisses first, then routes to the artist page built from the score's
        // second_category_id.
        binding?.cancelButton?.setOnClickListener {
            dismissAllowingStateLoss()
            val score = binding?.scoreBean
            UrlRouter.handleUrl(requireActivity(), "ccpiano://detail/artist/${score?.second_category_id}")
        }
        binding?.closeButton?.setOnClickListener {
            dismissAllowingStateLoss()
            // A null or zero author_uid ends the tap here, after the sheet has already been
            // dismissed, so nothing opens.
            val uid = binding?.scoreBean?.author_uid?.toInt()?.takeIf { it != 0 } ?: return@setOnClickListener
            UrlRouter.handleUrl(requireActivity(), "ccpiano://user/homepage/$uid")
        }
        binding?.shareButton?.setOnClickListener {
            dismissAllowingStateLoss()
            val activity = requireActivity()
            if (!AuthAccount.requireLogin(activity)) {
                return@setOnClickListener
            }
            val selectFragment = SelectAlbumFragment()
            val args = Bundle().apply {
                // The score's old_id goes to the album picker as a string, or as an empty string
                // when the score or its old_id is null.
                putString("old_ids", binding?.scoreBean?.old_id?.toInt()?.toString() ?: "")
            }
            selectFragment.arguments = args
            selectFragment.show(parentFragmentManager, "select")
        }
        binding?.okButton?.setOnClickListener(DeleteClickListener(this, binding))
        // LOADING shows the spinner. LOADED hides it, sets deleted, shows a toast and closes the
        // sheet. ERROR hides it and shows the server message as a toast if there is one, keeping
        // the sheet open.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            if (it.dataState.status == LoadState.LOADING) {
                binding.loading.visibility = View.VISIBLE
            }
            else if (it.dataState.status == LoadState.LOADED) {
                binding.loading.visibility = View.GONE
                deleted = true
                context?.let {
                    Toast.makeText(it, "删除成功", Toast.LENGTH_SHORT).show()
                }
                dismissAllowingStateLoss()
            }
            else if (it.dataState.status == LoadState.ERROR) {
                binding.loading.visibility = View.GONE
                val msg = it.dataState.msg ?: return@observe
                context?.let {
                    Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Picks the delete path from the dialog's state: with an albumId the score is removed from
     * that album, with isDialog the user must first confirm, and otherwise the collection entry is
     * deleted at once. A score without an old_id does nothing.
     */
    private class DeleteClickListener(
        private val dialog: ScoreOperationDialog3,
        private val binding: DialogScoreOperationBinding
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val oldId = binding.scoreBean?.old_id?.toInt() ?: return
            if (dialog.albumId != 0) {
                dialog.viewModel.updateScore(dialog.albumId, oldId)
            } else if (dialog.isDialog) {
                androidx.appcompat.app.AlertDialog.Builder(dialog.requireActivity())
                    .setMessage("将从所有创建的谱集中移除该曲谱,是否继续？")
                    .setPositiveButton(android.R.string.ok, ConfirmDeleteListener(oldId, this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            } else {
                dialog.viewModel.deleteScore(oldId)
            }
        }

        /**
         * Runs the same direct delete as the last branch, but only after OK is pressed; Cancel
         * does nothing.
         */
        private class ConfirmDeleteListener(
            private val oldId: Int,
            private val listener: DeleteClickListener
        ) : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, which: Int) {
                listener.dialog.viewModel.deleteScore(oldId)
            }
        }
    }

    companion object ScoreDialogFactory {
        /**
         * Each option is stored in the fragment's arguments under the keys read in onViewCreated,
         * while onDismiss is passed to the constructor instead.
         */
        fun create(score: ScoreBean2, albumId: Int = 0, showDelete: Boolean = false, isDialog: Boolean = false, isSearch:Boolean = false, onDismiss:(()->Unit)? = null): ScoreOperationDialog3 {
            return ScoreOperationDialog3(onDismiss).apply {
                arguments = Bundle().apply {
                    putParcelable("score", score)
                    putInt("albumId", albumId)
                    putBoolean("showDelete", showDelete)
                    putBoolean("isDialog", isDialog)
                    putBoolean("isSearch", isSearch)
                }
            }
        }
    }
}
