/*
 * Shows a bottom sheet that lists the comments for the id passed in its arguments. A logged-in
 * user can post a comment or reply from the reply_content input and can toggle likes on list rows.
 * CommentViewModel supplies the paged list, post results, comment count and like calls;
 * onViewCreated observes them, and the adapter sends each row to one of four view holders by its
 * CommentItemType ordinal. Tapping a row stores a reply target in three fields and focuses the
 * input; the target is cleared after a successful post, or when the keyboard closes while the
 * input is blank. On dismissal, if a like succeeded, the callback receives some of the loaded
 * items and the count.
 */
package app.comment.detail

import android.app.Dialog
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Context.VIBRATOR_SERVICE
import android.content.DialogInterface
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
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.fennonex.gqjianpu.R

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.auth.AuthAccount
import app.binding.ListPagingAdapter
import app.binding.BindingViewHolder
import app.binding.observeRecyclerView
import app.common.safeContext
import app.databinding.CommentBinding
import app.databinding.CommentReplyBinding2
import app.databinding.LoadingStateBinding
import app.databinding.CommentItemBinding2
import app.databinding.DialogDetailPopCommentsBinding
import app.paging2.LoadState
import app.paging2.retry
import app.paging.Identifiable

import kotlinx.android.synthetic.main.dialog_detail_pop_comments.*

class CommentDialogFragment(private val callback: ResultCallback? = null) :
    BottomSheetDialogFragment() {

    // Scoped to this fragment by viewModels(), so pageIndex, the loaded list and postSuccess
    // outlive view recreation and are still readable in onDismiss.
    private val viewModel: CommentViewModel by viewModels()
    // Assigned in onViewCreated; onDestroyView reads it, so it must not be touched before the view
    // exists or an UninitializedPropertyAccessException is thrown.
    private lateinit var binding: DialogDetailPopCommentsBinding

    // The three reply-target fields are set together by the row click handlers and cleared
    // together by updateHint and a successful post; only replyToId is passed to postComment.
    private var parentCommentId: Int? = null
    private var replyToId: Int? = null
    private var replyToName: String? = null

    // Resets the hint and reply target only when the trimmed input is empty, so a half-typed reply
    // keeps its target when the keyboard hides; input of only spaces counts as empty.
    private fun updateHint() {
        if (reply_content.text.toString().trim().isEmpty()) {
            reply_content.hint = getString(R.string.comment_hint)
            parentCommentId = null
            replyToName = null
            replyToId = null
        }
    }

    companion object {
        /**
         * Stores the id under "id", which onResume copies into viewModel.pageIndex. The callback
         * travels through the constructor, not the bundle, so an instance the framework rebuilds
         * through the no-argument constructor gets a null callback.
         */
        fun create(id: Int, callback: ResultCallback?): CommentDialogFragment {
            val fragment = CommentDialogFragment(callback)
            fragment.arguments = bundleOf(
                Pair("id", id)
            )
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(safeContext, R.style.RoundBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_detail_pop_comments, container, false
        )
    }

    // Infers keyboard visibility from the gap between the root view height and the visible window
    // frame, and acts only on transitions via wasShown. Example: root 2000px, visible frame 1200px
    // gives keypadHeight 800, which is above 200dp (600px at density 3), so the keyboard counts as
    // shown; dropping back below the threshold counts as a hide and calls updateHint once.
    private val keyboardListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private var wasShown = false

        override fun onGlobalLayout() {
            val r = Rect()
            recycler_view.getWindowVisibleDisplayFrame(r)
            val screenHeight = recycler_view.rootView.height
            val keypadHeight = screenHeight - (r.bottom - r.top)

            // 200dp is converted to pixels for the current density, so small gaps such as system
            // bars fall below it and are treated as no keyboard.
            if (keypadHeight < TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    200f,
                    resources.displayMetrics
                )
            ) {
                if (wasShown) {
                    // 键盘刚刚收起
                    updateHint()
                    wasShown = false
                }
            } else {
                if (!wasShown) {
                    // 键盘刚刚弹出
                    wasShown = true
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener added in onViewCreated from the same view tree observer, so it
        // stops firing against a destroyed view.
        binding.replyContent.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // postSuccess is set to true by the like callbacks, so the caller is notified only after
        // at least one like or unlike succeeded.
        if (viewModel.postSuccess.value == true) {
            val all = arrayListOf<Identifiable>()
            val data = arrayListOf<Identifiable>()
            // Both lists stop growing once data holds five Comment rows, so all keeps every row up
            // to and including the fifth top-level comment. Example: C, R, C, C, M, C, C, R puts
            // seven rows in all, and the final R is skipped.
            viewModel.items.getItems().forEach {
                if (data.size < 5) {
                    if (it.getItemType() == CommentViewModel.CommentItemType.Comment.ordinal) {
                        data.add(it)
                    }
                    all.add(it)
                }
            }
            // A null comment count is reported as 0.
            callback?.onItemsLoaded(all, viewModel.commentCount.value ?: 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets pageIndex only once; because the view model outlives the view, later resumes keep
        // the existing value instead of reassigning it.
        if (viewModel.pageIndex.value == null) {
            viewModel.pageIndex.value = arguments?.getInt("id")
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog?.window?.decorView?.findViewById<View>(com.mobile.auth.R.id.design_bottom_sheet) as? ViewGroup)?.apply {
            // Sets the sheet container to two thirds of the full display height, e.g. 2400px gives
            // 1600px. This is done in onStart because the dialog window and its decor view exist
            // by then.
            layoutParams.height =
                Resources.getSystem().displayMetrics.heightPixels * 2 / 3
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DialogDetailPopCommentsBinding.bind(view)
        // Updates the header with the total from the view model each time the count changes.
        viewModel.commentCount.observe(this, { totalCount ->
            binding.total.text = "评论(${totalCount}" + ")"
        })

        // Only LOADED and ERROR are handled; any other status leaves the UI unchanged. On success,
        // the input text and the reply target are cleared so the next send is a fresh comment.
        viewModel.postResult.observe(this, { result ->
            when {
                result.dataState.status == LoadState.LOADED -> {
                    Toast.makeText(
                        safeContext,
                        R.string.detail_comment_success,
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.replyContent.setText("")
                    parentCommentId = null
                    replyToName = null
                    replyToId = null
                }
                result.dataState.status == LoadState.ERROR -> {
                    Toast.makeText(
                        safeContext,
                        result.dataState.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
        // Wires the paged list to the recycler view together with the loading, retry and empty
        // views taken from the synthetic layout properties, tied to the view lifecycle.
        viewModel.pagedList.observeRecyclerView(
            viewLifecycleOwner,
            binding.recyclerView,
            loading,
            null,
            retry,
            empty
        )
        binding.recyclerView.adapter = CommentAdapter()

        binding.replyContent.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (!AuthAccount.requireLogin(safeContext)) {
                }
            }
        }

        // On the send action, posts the trimmed text only if the user is logged in, the text is
        // not blank and pageIndex is set; the keyboard is hidden in every case. Returning true
        // consumes every editor action, not just send.
        binding.replyContent.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val content = v.text.toString().trim()
                if (AuthAccount.requireLogin(safeContext) && content.isNotBlank()) {
                    viewModel.pageIndex.value?.let {
                        viewModel.postComment(
                            it,
                            content,
                            replyToId
                        )
                    }
                }
                val inputManager =
                    safeContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
            }
            true
        }
        // Registered on replyContent's observer, the same observer that onDestroyView removes it
        // from.
        binding.replyContent.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        binding.backButton.setOnClickListener {
            // dismissAllowingStateLoss lets the back button close the sheet even after state has
            // been saved; onDismiss still runs and reports to the callback.
            dismissAllowingStateLoss()
        }
    }

    // Row for loading further replies; a tap passes the bound state item to loadMoreReplies, and
    // does nothing if no state has been bound yet.
    inner class MoreViewHolder(parent: ViewGroup) :
        BindingViewHolder<LoadingStateBinding>(
            parent,
            R.layout.item_detail_pop_comment_more
        ) {
        init {
            binding?.root?.setOnClickListener {
                val state = binding?.state ?: return@setOnClickListener
                viewModel.loadMoreReplies(state)
            }
        }
    }

    // Row for a top-level comment. After a login check, a tap puts the author's name in the hint,
    // focuses the input, opens the keyboard and sets replyToId to the comment's id with the other
    // target fields cleared.
    inner class CommentViewHolder(parent: ViewGroup) :
        BindingViewHolder<CommentBinding>(
            parent,
            R.layout.item_detail_pop_comment
        ) {

        init {
            binding?.root?.setOnClickListener {
                binding?.comment?.let {
                    if (!AuthAccount.requireLogin(safeContext)) return@setOnClickListener
                    reply_content.hint = "回复:" + it.u_name
                    reply_content.requestFocus()
                    parentCommentId = null
                    replyToName = null
                    replyToId = it.id
                    val inputManager =
                        safeContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(
                        reply_content,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
            // Like toggling for this row is attached to the vipBadge view rather than the whole
            // row.
            binding?.vipBadge?.setOnClickListener(CommentClickListener())
        }

        /**
         * Toggles the like based on is_hit: 0 means like, any other value means unlike. The view
         * model is called with pageIndex, or 0 if it is unset.
         */
        inner class CommentClickListener : View.OnClickListener {

            override fun onClick(v: View?) {
                binding?.comment?.let {
                    if (!AuthAccount.requireLogin(safeContext)) return
                    if (it.is_hit == 0) {
                        viewModel.setCommentLike(
                            it.id,
                            viewModel.pageIndex.value ?: 0,
                            true
                        ) { _ ->
                            viewModel.postSuccess.value = true
                            // The model is changed only inside the success callback, in place,
                            // e.g. hits 4 becomes 5 and is_hit becomes 1.
                            it.is_hit = 1
                            it.hits += 1
                            val vibrator =
                                safeContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
                            if (vibrator.hasVibrator()) {
                                // Vibrates for 50ms, only when liking and only on devices that
                                // report a vibrator.
                                vibrator.vibrate(50)
                            }
                            // Reassigns the same object so the binding redraws the new count and
                            // state.
                            binding?.comment = it
                        }
                    } else {
                        viewModel.setCommentLike(
                            it.id,
                            viewModel.pageIndex.value ?: 0,
                            false
                        ) { _ ->
                            viewModel.postSuccess.value = true
                            it.is_hit = 0
                            it.hits -= 1
                            binding?.comment = it
                        }
                    }
                }
            }

        }
    }

    // Row for the first reply under a comment. A tap sets parentCommentId and replyToName from the
    // reply and sets replyToId from the binding's likeCount, which bindItem fills from
    // FirstReplyItem.replyCount.
    inner class FirstReplyViewHolder(parent: ViewGroup) :
        BindingViewHolder<CommentReplyBinding2>(
            parent,
            R.layout.item_detail_pop_comment_first_reply
        ) {

        init {
            binding?.root?.setOnClickListener {
                binding?.firstReply?.let {
                    if (!AuthAccount.requireLogin(safeContext)) return@setOnClickListener
                    reply_content.hint = "回复:" + it.u_name
                    reply_content.requestFocus()

                    parentCommentId = it.id
                    replyToName = it.u_name
                    replyToId = binding?.likeCount
                    val inputManager =
                        safeContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(
                        reply_content,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
            // Like toggling for this row is attached to badgeIcon.
            binding?.badgeIcon?.setOnClickListener(FirstReplyClickListener())
        }

        /**
         * Same like and unlike flow as CommentClickListener, applied to the bound firstReply and
         * rebinding firstReply afterwards.
         */
        inner class FirstReplyClickListener : View.OnClickListener {

            override fun onClick(v: View?) {
                binding?.firstReply?.let {
                    if (!AuthAccount.requireLogin(safeContext)) return
                    if (it.is_hit == 0) {
                        viewModel.setCommentLike(
                            it.id,
                            viewModel.pageIndex.value ?: 0,
                            true
                        ) { _ ->
                            viewModel.postSuccess.value = true
                            it.is_hit = 1
                            it.hits += 1
                            val vibrator =
                                safeContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
                            if (vibrator.hasVibrator()) {
                                vibrator.vibrate(50)
                            }
                            binding?.firstReply = it
                        }
                    } else {
                        viewModel.setCommentLike(
                            it.id,
                            viewModel.pageIndex.value ?: 0,
                            false
                        ) { _ ->
                            viewModel.postSuccess.value = true
                            it.is_hit = 0
                            it.hits -= 1
                            binding?.firstReply = it
                        }
                    }
                }
            }

        }
    }

    // Row for a further reply. A tap sets replyToId from the binding's position variable, which
    // bindItem fills from ReplyItem.parentId; liking is attached to the avatar view.
    inner class ReplyViewHolder(parent: ViewGroup) :
        BindingViewHolder<CommentItemBinding2>(
            parent,
            R.layout.item_detail_pop_comment_reply
        ) {

        init {
            binding?.root?.setOnClickListener {
                binding?.comment?.let {
                    if (!AuthAccount.requireLogin(safeContext)) return@setOnClickListener
                    reply_content.hint = "回复:" + it.u_name
                    reply_content.requestFocus()

                    parentCommentId = it.id
                    replyToName = it.u_name
                    replyToId = binding?.position
                    val inputManager =
                        safeContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(
                        reply_content,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
            binding?.avatar?.setOnClickListener(ReplyClickListener())
        }

        /**
         * Same like and unlike flow as the other listeners, acting on the bound comment of a reply
         * row.
         */
        inner class ReplyClickListener : View.OnClickListener {

            override fun onClick(v: View?) {
                binding?.comment?.let {
                    if (!AuthAccount.requireLogin(safeContext)) return
                    if (it.is_hit == 0) {
                        viewModel.setCommentLike(
                            it.id,
                            viewModel.pageIndex.value ?: 0,
                            true
                        ) { _ ->
                            viewModel.postSuccess.value = true
                            it.is_hit = 1
                            it.hits += 1
                            val vibrator =
                                safeContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
                            if (vibrator.hasVibrator()) {
                                vibrator.vibrate(50)
                            }
                            binding?.comment = it
                        }
                    } else {
                        viewModel.setCommentLike(
                            it.id,
                            viewModel.pageIndex.value ?: 0,
                            false
                        ) { _ ->
                            viewModel.postSuccess.value = true
                            it.is_hit = 0
                            it.hits -= 1
                            binding?.comment = it
                        }
                    }
                }
            }

        }
    }

    // Maps each CommentItemType ordinal to its view holder and binds the matching item subclass.
    // An unknown view type throws in createItemViewHolder, and a holder or item of the wrong class
    // raises ClassCastException in bindItem.
    inner class CommentAdapter : ListPagingAdapter() {

        override fun onRetry() {
            // Retry from the list footer delegates to the pagedList retry extension.
            viewModel.pagedList.retry()
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                CommentViewModel.CommentItemType.Comment.ordinal -> CommentViewHolder(parent)
                CommentViewModel.CommentItemType.FirstReply.ordinal -> FirstReplyViewHolder(parent)
                CommentViewModel.CommentItemType.Reply.ordinal -> ReplyViewHolder(parent)
                CommentViewModel.CommentItemType.More.ordinal -> MoreViewHolder(parent)
                else -> throw Exception("wrong viewType")
            }
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Identifiable
        ) {
            // The type must be the same ordinal that createItemViewHolder used, so the casts below
            // match the holder that was created.
            val type = getItemViewType(position)
            when (type) {
                CommentViewModel.CommentItemType.Comment.ordinal -> {
                    val h = holder as CommentViewHolder
                    val i = item as CommentViewModel.CommentItem
                    h.binding?.comment = i.data
                }
                CommentViewModel.CommentItemType.FirstReply.ordinal -> {
                    val h = holder as FirstReplyViewHolder
                    val i = item as CommentViewModel.FirstReplyItem
                    h.binding?.firstReply = i.data
                    // Stores replyCount in the binding's likeCount, where the row click handler
                    // later reads it as replyToId.
                    h.binding?.likeCount = i.replyCount
                }
                CommentViewModel.CommentItemType.Reply.ordinal -> {
                    val h = holder as ReplyViewHolder
                    val i = item as CommentViewModel.ReplyItem
                    h.binding?.comment = i.data
                    // Stores the reply's parentId in the binding's position variable, which the
                    // row click handler reads as replyToId.
                    h.binding?.position = i.parentId
                }
                CommentViewModel.CommentItemType.More.ordinal -> {
                    val h = holder as MoreViewHolder
                    val i = item as CommentViewModel.MoreItem
                    h.binding?.state = i
                }
            }
        }

    }
}
