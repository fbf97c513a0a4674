/*
 * Shows a bottom sheet listing the comments and replies for one item id, with an input box for
 * posting a comment or a reply. The id given to newInstance is read in onResume and stored in the
 * view model's refreshTrigger, which also supplies the target id when posting. Tapping a comment
 * or reply row sets the three reply-target fields and the input hint. postComment receives those
 * fields, and they are cleared after a successful post or when the keyboard hides with empty
 * input. Like taps update the bound item locally, then call the view model.
 */
package app.comment.sheet

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Vibrator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import fennonex.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.databinding.CommentItemBinding9
import app.databinding.CommentItemBindingBase
import app.databinding.CommentsDialogBinding
import app.databinding.ProgressBinding
import app.databinding.ReplyBinding
import app.paging.Identifiable
import app.paging2.LoadState
import app.paging2.retry

class CommentSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: CommentsDialogBinding
    private val viewModel: CommentViewModel by viewModels()
    /**
     * Reply-target state is written by the row click handlers and read by the send action. It is
     * cleared by resetHintIfEmpty and by a successful post, so all three null means the post
     * carries no parent or reply target.
     */
    private var replyToId: Int? = null
    private var parentId: Int? = null
    private var replyToName: String? = null

    companion object {
        /**
         * Stores the id under "id". onResume reads it back with getInt, which yields 0 if the key
         * is absent.
         */
        fun newInstance(id: Int): CommentSheetDialog {
            return CommentSheetDialog().apply {
                arguments = bundleOf("id" to id)
            }
        }
    }

    /**
     * Infers soft keyboard visibility from layout changes. The part of the root view's height not
     * covered by the visible window frame is treated as the keyboard height, and 200dp or more
     * counts as shown.
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Remembers the last state, so the reset runs only on a shown-to-hidden transition and not
        // on every layout pass.
        private var keyboardShown = false
        override fun onGlobalLayout() {
            val rect = Rect()
            requireView().findViewById<RecyclerView>(R.id.recycler_view).getWindowVisibleDisplayFrame(rect)
            val screenHeight = requireView().findViewById<RecyclerView>(R.id.recycler_view).rootView.height
            // For example, a 2400 px root with a visible frame from 0 to 1500 gives 900 px. At
            // density 3 the 200dp threshold is 600 px, so the keyboard counts as shown.
            val keypadHeight = screenHeight - (rect.bottom - rect.top)
            if (keypadHeight < TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics
                )
            ) { // 可以根据实际情况调整软键盘高度的阈值
                // 键盘隐藏时
                if (keyboardShown) {
                    // Only the hide edge resets. If the input still holds text, the reply target
                    // survives, so the user can reopen the keyboard and continue the same reply.
                    resetHintIfEmpty()
                    keyboardShown = false
                }
            } else {
                // 键盘显示时
                if (!keyboardShown) {
                    keyboardShown = true
                }
            }
        }
    }

    /**
     * This acts only when the trimmed text is empty. It restores the default hint and clears
     * the reply target.
     */
    private fun resetHintIfEmpty() {
        if (requireView().findViewById<AppCompatEditText>(R.id.reply_content).text.toString().trim()
                .isEmpty()
        ) {
            requireView().findViewById<AppCompatEditText>(R.id.reply_content).hint =
                getString(R.string.comment_hint)
            replyToId = null
            replyToName = null
            parentId = null
        }
    }

    /**
     * Each CommentType maps to a view type by its ordinal. bindItem and createItemViewHolder use
     * the same mapping, so every type needs a branch in both.
     */
    inner class CommentAdapter : ListPagingAdapter() {
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            when (getItemViewType(position)) {
                CommentViewModel.CommentType.Comment.ordinal -> {
                    (holder as CommentViewHolder).apply {
                        val c = (item as CommentViewModel.CommentItem)
                        binding?.comment = c.comment
                    }
                }
                CommentViewModel.CommentType.FirstReply.ordinal -> {
                    holder as FirstReplyViewHolder
                    val c = (item as CommentViewModel.FirstReplyItem)
                    holder.binding?.firstReply = c.firstReply
                    // The parent comment id is stored in the binding's likeCount variable.
                    // FirstReplyViewHolder reads it back from there as parentId when the row is
                    // tapped.
                    holder.binding?.likeCount = c.parentId
                }
                CommentViewModel.CommentType.Reply.ordinal -> {
                    holder as ReplyViewHolder
                    val c = (item as CommentViewModel.ReplyItem)
                    holder.binding?.comment = c.reply
                    // As with the first reply, the parent id is kept in the binding's commentCount
                    // variable and read back by ReplyViewHolder's row click.
                    holder.binding?.commentCount = c.parentId
                }
                CommentViewModel.CommentType.More.ordinal -> {
                    holder as MoreViewHolder
                    val c = (item as CommentViewModel.MoreItem)
                    holder.binding?.progressInfo = c
                }
            }
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                CommentViewModel.CommentType.Comment.ordinal -> CommentViewHolder(parent)
                CommentViewModel.CommentType.FirstReply.ordinal -> FirstReplyViewHolder(parent)
                CommentViewModel.CommentType.Reply.ordinal -> ReplyViewHolder(parent)
                // Any other view type throws, so a new CommentType needs a holder here as well as
                // a branch in bindItem.
                CommentViewModel.CommentType.More.ordinal -> MoreViewHolder(parent)
                else -> throw Exception("wrong viewType")
            }
        }

        override fun onRetry() {
            // Retry is delegated to the same paged list that observeRecyclerView is bound to.
            viewModel.pagedItems.retry()
        }

    }

    /**
     * Row for a top-level comment. Tapping the row starts a reply to that comment, and tapping the
     * like view toggles its like.
     */
    inner class CommentViewHolder(parent: ViewGroup) :
        BindingViewHolder<CommentItemBinding9>(
            parent, R.layout.item_shortvideo_comment
        ) {
        init {
            binding?.root?.setOnClickListener {
                binding?.comment?.also {
                    // requireLogin gates the action; when it returns false, nothing else happens.
                    if (!AuthAccount.requireLogin(requireActivity())) {
                        return@setOnClickListener
                    }
                    requireView().findViewById<AppCompatEditText>(R.id.reply_content).hint =
                        "回复:" + it.u_name
                    requireView().findViewById<AppCompatEditText>(R.id.reply_content)
                        .requestFocus()
                    // Replying to a top-level comment makes the comment itself the parent, with no
                    // individual reply target.
                    replyToId = null
                    replyToName = null
                    parentId = it.id
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(
                        requireView().findViewById<AppCompatEditText>(R.id.reply_content),
                        InputMethodManager.SHOW_IMPLICIT
                    )
                    return@setOnClickListener
                }
            }
            binding?.like?.setOnClickListener {
                binding?.comment?.also {
                    if (!AuthAccount.requireLogin(requireActivity())) {
                        return@setOnClickListener
                    }
                    // The toggle is applied to the bound item right away. is_hit flips and hits
                    // moves by one; for example, 4 likes with is_hit 0 becomes 5 likes with is_hit
                    // 1.
                    if (it.is_hit == 0){
                        viewModel.likeComment(it.id)
                        it.is_hit = 1
                        it.hits = it.hits + 1
                        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (vibrator.hasVibrator()) { // 检查设备是否支持震动
                            // A 50 ms buzz, only on devices that report a vibrator.
                            vibrator.vibrate(50)
                        }
                        binding?.setText("addFavor")
                        // Reassigning the same object to the binding variable lets the row pick up
                        // the changed count and state.
                        binding?.comment = it
                    } else {
                        // Un-liking calls viewModel.deleteComment with the same id, then reverses
                        // the local change.
                        viewModel.deleteComment(it.id)
                        it.is_hit = 0
                        it.hits = it.hits - 1
                        binding?.setText("delFavor")
                        binding?.comment = it
                    }
                    return@setOnClickListener
                }
            }
        }
    }

    /**
     * Row for the first reply under a comment. A row tap starts a reply to this reply, and a tap
     * on contentLayout toggles its like.
     */
    inner class FirstReplyViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReplyBinding>(
            parent, R.layout.item_shortvideo_comment_first_reply
        ) {
        init {
            binding?.root?.setOnClickListener {
                binding?.firstReply?.also {
                    if (!AuthAccount.requireLogin(requireActivity())) {
                        return@setOnClickListener
                    }
                    requireView().findViewById<AppCompatEditText>(R.id.reply_content).hint =
                        "回复:" + it.u_name
                    requireView().findViewById<AppCompatEditText>(R.id.reply_content)
                        .requestFocus()
                    // Replying to a reply sets it as the target by id and name. parentId comes
                    // from the parent id stored in likeCount during bind.
                    replyToId = it.id
                    replyToName = it.u_name
                    parentId = binding?.likeCount
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(
                        requireView().findViewById<AppCompatEditText>(R.id.reply_content),
                        InputMethodManager.SHOW_IMPLICIT
                    )
                    return@setOnClickListener
                }
            }
            // The like toggle follows the same steps as in CommentViewHolder, but here setContent
            // receives the marker string.
            binding?.contentLayout?.setOnClickListener {
                binding?.firstReply?.also {
                    if (!AuthAccount.requireLogin(requireActivity())) {
                        return@setOnClickListener
                    }
                    if (it.is_hit == 0){
                        viewModel.likeComment(it.id)
                        it.is_hit = 1
                        it.hits = it.hits + 1
                        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (vibrator.hasVibrator()) { // 检查设备是否支持震动
                            vibrator.vibrate(50)
                        }
                        binding?.setContent("addFavor")
                        binding?.firstReply = it
                    } else {
                        viewModel.deleteComment(it.id)
                        it.is_hit = 0
                        it.hits = it.hits - 1
                        binding?.setContent("delFavor")
                        binding?.firstReply = it
                    }
                    return@setOnClickListener
                }
            }
        }
    }

    /**
     * Row for a further reply. It has the same reply and like behaviour as the first-reply row,
     * with the parent id kept in commentCount.
     */
    inner class ReplyViewHolder(parent: ViewGroup) :
        BindingViewHolder<CommentItemBindingBase>(
            parent, R.layout.item_shortvideo_comment_reply
        ) {
        init {
            binding?.root?.setOnClickListener {
                binding?.comment?.also {
                    if (!AuthAccount.requireLogin(requireActivity())) {
                        return@setOnClickListener
                    }
                    requireView().findViewById<AppCompatEditText>(R.id.reply_content).hint =
                        "回复:" + it.u_name
                    requireView().findViewById<AppCompatEditText>(R.id.reply_content)
                        .requestFocus()
                    // As for the first reply, the reply is the target and the parent comes from
                    // the id saved in the binding during bind.
                    replyToId = it.id
                    replyToName = it.u_name
                    parentId = binding?.commentCount
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(
                        requireView().findViewById<AppCompatEditText>(R.id.reply_content),
                        InputMethodManager.SHOW_IMPLICIT
                    )
                    return@setOnClickListener
                }
            }
            // Like toggle on container. The steps match the other rows, with setCommentText
            // receiving the marker string.
            binding?.container?.setOnClickListener {
                binding?.comment?.also {
                    if (!AuthAccount.requireLogin(requireActivity())) {
                        return@setOnClickListener
                    }
                    if (it.is_hit == 0){
                        viewModel.likeComment(it.id)
                        it.is_hit = 1
                        it.hits = it.hits + 1
                        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (vibrator.hasVibrator()) { // 检查设备是否支持震动
                            vibrator.vibrate(50)
                        }
                        binding?.setCommentText("addFavor")
                        binding?.comment = it
                    } else {
                        viewModel.deleteComment(it.id)
                        it.is_hit = 0
                        it.hits = it.hits - 1
                        binding?.setCommentText("delFavor")
                        binding?.comment = it
                    }
                    return@setOnClickListener
                }
            }
        }
    }

    /**
     * Row that loads more replies. Tapping it hands its MoreItem to loadMoreReplies, with no login
     * check.
     */
    inner class MoreViewHolder(parent: ViewGroup) :
        BindingViewHolder<ProgressBinding>(
            parent, R.layout.item_shortvideo_comment_more
        ) {
        init {
            binding?.root?.setOnClickListener {
                binding?.progressInfo?.also {
                    viewModel.loadMoreReplies(it)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with a custom bottom sheet theme instead of the default one.
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated here, and the binding is attached to it later in onViewCreated.
        return inflater.inflate(R.layout.dialog_shortvideo_comments, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the keyboard listener added in onViewCreated from the same input view's
        // observer, so its requireView calls stop with the view.
        binding.inputView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onResume() {
        super.onResume()
        // Sets the id only the first time. Because the view model comes from viewModels(), later
        // resumes keep the current value rather than reassigning it.
        if(viewModel.refreshTrigger.value == null) {
            viewModel.refreshTrigger.value = arguments?.getInt("id")
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet) as? ViewGroup)?.also {
            // Sizes the sheet container to two thirds of the full display height; for example,
            // 2400 px gives 1600 px.
            BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            layoutParams.height = Resources.getSystem().displayMetrics.heightPixels * 2 / 3
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CommentsDialogBinding.inflate(view)
        binding.apply {
            // The header shows the comment count in parentheses and updates whenever the count
            // changes.
            viewModel.commentCount.observe(this@CommentSheetDialog, object : Observer<Int> {
                override fun onChanged(t: Int?) {
                    emptyText.text = "评论($t)"

                }

            })
            // On a successful post, the input and reply target are cleared so the next post is a
            // plain comment. On error, the message from the result is shown and the target is
            // kept.
            viewModel.postResult.observe(this@CommentSheetDialog, Observer { result ->
                when (result.dataState.status) {
                    LoadState.LOADED -> { // 发表评论成功
                        Toast.makeText(
                            requireContext(),
                            R.string.detail_comment_success,
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.inputView.setText("")
                        replyToId = null
                        replyToName = null
                        parentId = null
                    }

                    LoadState.ERROR -> {
                        Toast.makeText(requireContext(), result.dataState.msg, Toast.LENGTH_SHORT)
                            .show()
                    }

                    else -> {
                    }
                }
            })
            // Passes the recycler view, the divider, the title text as the empty view and the send
            // text as the error view to observeRecyclerView.
            viewModel.pagedItems.observeRecyclerView(
                viewLifecycleOwner,
                binding.recyclerView,
                binding.bottomDivider,
                null,
                emptyView = binding.titleText,
                errorView = binding.sendText
            )
            recyclerView.adapter = CommentAdapter()
            // Focusing the input prompts for login. The result is not used here, because sending
            // checks login again.
            inputView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    AuthAccount.requireLogin(requireActivity())
                }
            }
            inputView.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // 获取输入框的文本
                    val text = (v as TextView).text.toString().trim()
                    // Posting needs login, non-blank trimmed text and an id in refreshTrigger.
                    // Whether or not it posts, the keyboard is hidden afterwards.
                    if (AuthAccount.requireLogin(requireActivity()) && text.isNotBlank()) {
                        viewModel.refreshTrigger.value?.also {
                            viewModel.postComment(it, text, parentId, replyToId, replyToName)
                        }
                    }
                    // 获取输入法管理器
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // 隐藏键盘
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    // 返回true表示事件已被处理
                    return@setOnEditorActionListener true
                }

                // Other editor actions are also reported as handled.
                return@setOnEditorActionListener true
            }
            // Added on the input view's observer, which is the one onDestroyView removes it from.
            inputView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            closeIcon.setOnClickListener {
                // Dismisses even after state has been saved, so a close tap is not ignored at that
                // point.
                dismissAllowingStateLoss()
            }
        }
    }
}
