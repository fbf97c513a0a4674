/*
 * Shows a user's comment wall as a header row followed by paged comments from CommentViewModel,
 * with a bottom-sheet dialog for posting a comment or replying to one. The activity-scoped
 * UserProfileViewModel supplies the profile, and once it reports LOADED its uid is written into
 * targetUid, which the paging builder uses as its trigger. A successful post refreshes the pages.
 * Opening the dialog from the empty prompt, the header button or a comment row first goes through
 * AuthAccount.requireLogin.
 */
package app.comment.personal

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import fennonex.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.api.Api
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.common.UrlRouter
import app.databinding.AvatarBindingBase
import app.databinding.CommentItemBinding3
import app.databinding.DialogScoreCommentBinding
import app.paging.Identifiable
import app.paging.doRequest
import app.paging2.LoadState
import app.paging2.refresh
import app.paging2.retry

class PersonalMessageFragment : Fragment() {

    private val commentViewModel by viewModels<CommentViewModel>()

    private val personalViewModel by activityViewModels<UserProfileViewModel>()


    /**
     * A null comment_id posts a top-level comment, and any other value replies to that comment.
     * reply_name, when given, only sets the input hint.
     */
    private fun showCommentDialog(comment_id: Int?, reply_name: String?) {
        val dialog = BottomSheetDialog(requireActivity(), R.style.RoundBottomSheetTheme)
        val binding = DialogScoreCommentBinding.inflate(layoutInflater)
        binding.titleView.setOnClickListener {
            dialog.cancel()
        }
        binding.countView.setOnClickListener {
            val content = binding.content.text.toString()
            if (content.isBlank()) {
                return@setOnClickListener
            }
            // The send does nothing until the profile has loaded and set targetUid.
            val uid = commentViewModel.targetUid.value ?: return@setOnClickListener

            // The dialog closes right after the request starts without waiting for it. The toast
            // and refresh run later in the doRequest callback, which checks activity because the
            // fragment may be detached by then.
            Api.api.addComment(uid, content, comment_id, null).doRequest {
                activity?.let {
                    Toast.makeText(it, "评论成功", Toast.LENGTH_SHORT)
                        .show()
                }
                commentViewModel.commentPages.refresh()
            }
            dialog.cancel()
        }
        binding.title.text = if (comment_id == null) "发表评论" else "回复"
        if (reply_name != null) {
            binding.content.setHint("回复：$reply_name")
        } else {
            binding.content.hint = ""
        }
        dialog.setContentView(binding.root)
        // The keyboard is requested on show because the input must be attached to a window before
        // it can take focus.
        dialog.setOnShowListener { showSoftKeyboard(binding.content) }
        dialog.show()
    }

    fun refresh() {
        commentViewModel.commentPages.refresh()
    }

    fun showSoftKeyboard(view: View?) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is taken first because showSoftInput only opens the keyboard for the view that has
        // focus.
        view?.requestFocus()
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout supplies the recycler_view, loading, retry and empty views that are looked up
        // below.
        return inflater.inflate(R.layout.layout_state_top_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val emptyView = requireView().findViewById<TextView>(R.id.empty)
        emptyView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.ic_empty_message,
            0,
            0
        )

        // The span range 2 to 4 is end-exclusive, so it colors and makes clickable the two
        // characters at index 2 and 3.
        val spanString = SpannableString("快去发表留言吧～")
        spanString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorAccent)),
            2,
            4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (AuthAccount.requireLogin(requireActivity())) {
                    showCommentDialog(null, null)
                }
            }
        }, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        emptyView.text = spanString
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        emptyView.movementMethod = LinkMovementMethod.getInstance()

        val pagedListView: RecyclerView = requireView().findViewById(R.id.recycler_view)
        pagedListView.adapter = CommentListAdapter()
        // The loading, retry and empty views are handed to the helper together with the list.
        commentViewModel.commentPages.observeRecyclerView(
            this,
            pagedListView,
            requireView().findViewById<View>(R.id.loading),
            null,
            requireView().findViewById<TextView>(R.id.retry),
            emptyView
        )

        // The header row shows the signed-in user, so position 0 is redrawn on every account
        // change. This relies on the HeadItem that page one always puts first.
        AuthAccount.userInfoLiveData.observe(viewLifecycleOwner) {
            val listContainer: RecyclerView = requireView().findViewById(R.id.recycler_view)
            // 通知头部更新
            listContainer.adapter?.notifyItemChanged(0)
        }

        personalViewModel.personalInfo.observe(viewLifecycleOwner) {
            if (it.dataState.status != LoadState.LOADED) {
                return@observe
            }
            // A missing or non-numeric uid becomes -1 rather than leaving targetUid unset.
            val uid = it.data?.datas?.userinfo?.uid?.toIntOrNull() ?: -1
            commentViewModel.targetUid.value = uid

            // 如果是自己
            if (uid == AuthAccount.userInfoLiveData.value?.cg_uid) {
                emptyView.setText("暂无留言")
            }
        }
    }

    inner class CommentListAdapter : ListPagingAdapter() {
        /**
         * The cast relies on createItemViewHolder giving CommentViewHolder only to non-Head types,
         * which are all CommentItem here.
         */
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            if (holder is HeadViewHolder) {
                holder.binding?.userInfo = AuthAccount.userInfoLiveData.value
            } else if (holder is CommentViewHolder) {
                holder.binding?.comment = (item as CommentViewModel.CommentItem).comment
            }
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any view type other than Head falls through to a comment row.
            return if (viewType == CommentViewModel.ItemType.Head.ordinal) {
                HeadViewHolder(parent)
            } else {
                CommentViewHolder(parent)
            }
        }

        override fun onRetry() {
            commentViewModel.commentPages.retry()
        }
    }

    inner class HeadViewHolder(parent: ViewGroup) :
        BindingViewHolder<AvatarBindingBase>(parent, R.layout.item_personal_message_head) {

        /**
         * The header button posts a new top-level comment, and only after login succeeds.
         */
        init {
            binding?.loginButton?.setOnClickListener {
                if (AuthAccount.requireLogin(requireActivity())) {
                    // 登录后
                    showCommentDialog(null, null)
                }
            }
        }
    }

    inner class CommentViewHolder(parent: ViewGroup) :
        BindingViewHolder<CommentItemBinding3>(parent, R.layout.item_comment) {

        init {
            // 回复别人
            binding?.root?.setOnClickListener {
                val comment = binding?.comment ?: return@setOnClickListener
                if (AuthAccount.requireLogin(requireActivity())) {
                    showCommentDialog(comment.id, comment.u_name)
                }
            }

            binding?.replyContainer?.setOnClickListener {
                // Opens the reply page for this row's comment id through UrlRouter.
                UrlRouter.handleUrl(requireActivity(), "ccpiano://reply/homepage/${binding?.comment?.id}")
            }

            binding?.avatar?.setOnClickListener {
                val comment = binding?.comment ?: return@setOnClickListener
                // 评论人的 uid
                val reply_uid = comment.u_uid.takeIf { it != 0 } ?: return@setOnClickListener
                if (reply_uid == AuthAccount.userInfoLiveData.value?.cg_uid) {
                    // 如果点的是自己，直接返回
                    return@setOnClickListener
                }
                // Opens the author's homepage by uid. The user's own avatar was filtered out
                // above.
                UrlRouter.handleUrl(requireActivity(), "ccpiano://user/homepage/$reply_uid")
            }
        }
    }
}
