/*
 * Shows a bottom sheet with one text field for writing a comment and passes the trimmed text to a
 * registered listener. Both the keyboard's send action and the send button go through
 * submitComment, which hides the keyboard, calls the listener and closes the sheet. onStart makes
 * the window background transparent and asks for the keyboard to stay visible with the window
 * resized. A global-layout listener records the largest keyboard gap it has seen and closes the
 * sheet as soon as that gap shrinks, so hiding the keyboard also dismisses the sheet.
 */
package app.comment.sheet

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import app.databinding.DialogShortvideoSayBinding
import app.databinding.ShortVideoSayDialogBinding
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.max

class CommentDialogFragment : BottomSheetDialogFragment() {

    fun interface CommentListener {

        fun onSubmit(text: String)
    }

    private var commentListener: CommentListener? = null

    private lateinit var binding: ShortVideoSayDialogBinding

    fun setCommentListener(commentListener: CommentListener) {
        this.commentListener = commentListener
    }

    /**
     * Blank or whitespace-only input does nothing and the sheet stays open. Otherwise the keyboard
     * is hidden before the listener runs, and the sheet is dismissed while allowing state loss, so
     * the call does not fail if the fragment state was already saved.
     */
    private fun submitComment() {
        val text = binding.inputField.text.toString().trim()
        if (text.isEmpty()) {
            return
        }
        val imm = requireContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.inputField.windowToken, 0)
        commentListener?.onSubmit(text)
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.SayBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_shortvideo_say, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogShortvideoSayBinding.bind(view)
        binding.inputField.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The listener returns true for every action id, so the field consumes all editor actions,
        // although only the send action submits.
        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitComment()
            }
            true
        }
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The check uses the raw text, so a field holding only spaces shows the button,
                // but pressing it is ignored by submitComment.
                binding.sendButton.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.sendButton.setOnClickListener {
            submitComment()
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            // This holds the largest gap between the root view height and the visible frame seen
            // by this listener instance.
            private var maxHeight: Int = 0

            override fun onGlobalLayout() {
                // 获取当前根视图在屏幕上显示的大小
                val r = Rect()
                binding.root.getWindowVisibleDisplayFrame(r)

                // For example, a 2000 px root with a visible frame of 1200 px gives 800 while the
                // keyboard is up. When the keyboard closes, the gap drops to about 100, which is
                // below 800 and triggers the dismissal.
                val heightDiff = binding.root.rootView.height - (r.bottom - r.top)
                maxHeight = max(maxHeight, heightDiff)

                // The keyboard has been hidden again: close the sheet
                if (heightDiff < maxHeight) {
                    // The listener is removed before dismissing so later layout passes cannot
                    // dismiss the sheet again.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
