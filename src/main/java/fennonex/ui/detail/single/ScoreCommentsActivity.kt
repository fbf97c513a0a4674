/*
 * Lists the comments of one score in a paged, pull-to-refresh list and lets the user post a
 * comment or reply through a bottom sheet. The score id arrives as the last path segment of a
 * ccpiano link or as the id extra and is kept in the view model's selectedId, which sending
 * requires. A successful send shows a toast and refreshes the list, and tapping a row replies to
 * its author.
 */
package fennonex.ui.detail.single

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth.AuthAccount
import app.binding.AppConfig
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.comment.detail.PopCommentViewModel
import app.databinding.CommentAvatarBinding
import app.databinding.ScoreCommentDialogBinding
import app.paging.IdentifiedItem
import app.paging2.LoadState
import app.paging2.refresh
import app.paging2.retry
import fennonex.network.bean.DetailPopCommentBean
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class ScoreCommentsActivity : AppCompatActivity() {

    private val viewModel: PopCommentViewModel by viewModels()
    /**
     * The sheet shown now; the send and close handlers act on it.
     */
    private var commentDialog: Dialog? = null

    inner class CommentViewHolder(parent: ViewGroup) :
            BindingViewHolder<CommentAvatarBinding>(parent, R.layout.item_detail_score_comment) {

        init {
            // Rows open a reply to their comment after login.
            itemView.setOnClickListener {
                val comment = binding?.comment
                if (comment != null) {
                    if (AuthAccount.requireLogin(this@ScoreCommentsActivity)) {
                        showCommentDialog(
                                replyId = comment.id,
                                replyName = comment.uname)
                    }
                }
            }
        }
    }

    inner class CommentsAdapter :
            TypedPagingAdapter<DetailPopCommentBean>() {

        /**
         * Re-runs a failed page load of popComments.
         */
        override fun onRetry() {
            viewModel.popComments.retry()
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CommentViewHolder(parent)
        }

        override fun bindItem(
                holder: RecyclerView.ViewHolder, position: Int, item: IdentifiedItem<DetailPopCommentBean>) {
            val viewHolder = holder as CommentViewHolder
            viewHolder.binding?.comment = item.item
        }
    }

    /**
     * Builds a new sheet on each call. The reply id is stored in the input's tag and read back on
     * send, so the parent id travels with the sheet. Blank text, or no selected score, leaves the
     * sheet open without sending.
     */
    private fun showCommentDialog(
            replyId: String?,
            replyName: String?,
            prefillScoreCandidates: Boolean = false
    ) {

        val dialogLayout =
                ScoreCommentDialogBinding.inflate(LayoutInflater.from(this@ScoreCommentsActivity))

        dialogLayout.titleView.setOnClickListener { commentDialog?.cancel() }
        dialogLayout.countView.setOnClickListener {
            commentDialog?.run {
                val input = dialogLayout.inputEdit.text.toString()
                val replyId = dialogLayout.inputEdit.tag as? String
                if (input.isBlank()) {
                    return@run
                }
                val suggestionId =
                        this@ScoreCommentsActivity.viewModel.selectedId.value ?: return@run
                this@ScoreCommentsActivity.viewModel.sendComment(
                        id = suggestionId,
                        content = input,
                        parentId = replyId)
                cancel()
            }
        }
        dialogLayout.hintView.text = if (replyId == null) {
            "发表评论"
        } else {
            "回复"
        }

        // With prefill, a random entry from AppConfig.scoreCandidates fills the input and the
        // cursor moves to its end; null candidates leave the input empty.
        if (prefillScoreCandidates) {
            val suggestions = AppConfig.scoreCandidates
            val suggestionInput = suggestions?.random() ?: ""
            dialogLayout.inputEdit.setText(suggestionInput)
            dialogLayout.inputEdit.setSelection(dialogLayout.inputEdit.text.toString().length)
        } else {
            dialogLayout.inputEdit.setText("")
        }

        if (replyName != null) {
            dialogLayout.inputEdit.hint = "回复：$replyName"
        } else {
            dialogLayout.inputEdit.hint = ""
        }
        dialogLayout.inputEdit.tag = replyId

        commentDialog = BottomSheetDialog(
                this@ScoreCommentsActivity, R.style.RoundBottomSheetTheme).also {
            it.setContentView(dialogLayout.root)
            it.setOnShowListener {
                showKeyboard(dialogLayout.inputEdit)
            }
        }
        commentDialog?.show()
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        // A VIEW intent with another scheme, or without a path segment, leaves selectedId
        // unchanged.
        if (Intent.ACTION_VIEW == action) {
            when (data?.scheme) {
                "ccpiano" -> {
                    data.lastPathSegment?.let {
                        viewModel.selectedId.value = it
                    }
                }
            }
            return
        }
        // Plain intents take the id extra, which may be null.
        viewModel.selectedId.value = intent.getStringExtra("id")
    }

    private fun showKeyboard(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).also {
            view.requestFocus()
            it.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * With the extras bundle present the sheet opens as a reply to the id and name extras;
     * otherwise it opens for a new comment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == Activity.RESULT_OK &&
                resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.getBundleExtra("extras") != null) {
                showCommentDialog(
                        replyId = intent.getStringExtra("id"),
                        replyName = intent.getStringExtra("name")
                )
            } else {
                showCommentDialog(replyId = null, replyName = null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score_comments)

        // The title is the score name plus a suffix resource, or a fixed title when no name is
        // passed.
        val opernName = intent.getStringExtra("title")
        if (opernName != null) {
            findViewById<AppCompatTextView>(R.id.actionbar_title).text =
                    opernName + getString(R.string.detail_comment_title_extra)
        } else {
            findViewById<AppCompatTextView>(R.id.actionbar_title).text = "曲谱评论"
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActivityNavigateBack(toolbar = toolbar)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val commentsAdapter = CommentsAdapter()
        recyclerView.adapter = commentsAdapter

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
            setOnRefreshListener {
                viewModel.popComments.refresh()
            }
        }

        viewModel.popComments.observeRecyclerView(
                lifecycle = this,
                recyclerView = findViewById(R.id.recycler_view),
                loadingView = findViewById(R.id.loading),
                refreshLayout = findViewById(R.id.swipe_refresh_layout),
                errorView = findViewById(R.id.retry),
                emptyView = findViewById(R.id.empty))

        // After a successful send the list reloads so the new comment appears.
        viewModel.sendResult.observe(this) {
            if (it.dataState.status == LoadState.LOADED) {
                val toast = Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT)
                toast.show()
                viewModel.popComments.refresh()
            }
        }

        findViewById<TextView>(R.id.send).setOnClickListener {
            if (AuthAccount.requireLogin(this)) {
                showCommentDialog(replyId = null, replyName = null)
            }
        }

        // Parsed last so the adapter and observers are ready before selectedId is set.
        handleIntent(intent)
    }

    /**
     * Replaces the stored intent and reads the id again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

}
