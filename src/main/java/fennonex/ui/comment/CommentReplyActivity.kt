/*
 * Shows a comment and its replies as a paged list of header, bar and reply rows, with an input box
 * for posting a reply. The launching intent is turned into a (type, id) pair stored in the view
 * model's tabLiveData. replyToId is the state shared across the class: tapping a reply row sets
 * it, and it is cleared when a post succeeds or when the input is blank as the keyboard closes.
 * Pressing Send passes replyToId to loadComments. The layout listener is added in onCreate and
 * removed in onDestroy, so both calls must use the same instance.
 */
package fennonex.ui.comment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.common.UrlRouter
import app.paging.Identifiable
import app.databinding.AbstractCommentReplyBinding
import app.databinding.BaseDividerBinding
import app.databinding.CommentItemBinding7
import app.paging2.LoadState
import app.paging2.refresh
import app.paging2.retry
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.comment.CommentViewModel as CommentReplyViewModel
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import kotlinx.android.synthetic.main.activity_comment.*

class CommentReplyActivity : AppCompatActivity() {
    // A single instance is kept so the listener added in onCreate can be removed in onDestroy.
    private val keyboardListener = KeyboardLayoutListener()
    private lateinit var viewModel: CommentReplyViewModel
    // Id of the reply row the user chose to answer; null when no row is targeted.
    private var replyToId: Int? = null

    // Acts only when the input holds nothing but whitespace, so text the user has typed keeps its
    // reply target when the keyboard closes.
    private fun resetReplyHint() {
        val content = reply_content.text.toString()
        if (content.trim().isEmpty()) {
            reply_content.hint = getString(R.string.comment_hint)
            replyToId = null
        }
    }

    // Treats a window height difference below 200dp as the soft keyboard being hidden.
    private inner class KeyboardLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Remembers the previous state so the reset runs only on a shown-to-hidden change, not on
         * every layout pass.
         */
        private var keyboardVisible = false

        override fun onGlobalLayout() {
            val visibleRect = Rect()
            recycler_view.getWindowVisibleDisplayFrame(visibleRect)
            val height = recycler_view.rootView.height
            // Root height minus the visible frame height. For example, a 2000px root with a
            // visible frame from 0 to 1200 gives 800px; at density 2.75, 200dp is 550px, so the
            // keyboard counts as shown.
            val keypadHeight = height - (visibleRect.bottom - visibleRect.top)
            if (keypadHeight < TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics)) {
                if (keyboardVisible) {
                    resetReplyHint()
                    keyboardVisible = false
                }
            } else {
                if (!keyboardVisible) {
                    keyboardVisible = true
                }
            }
        }

    }

    // Tapping the header routes detail.info.url through UrlRouter; nothing happens if the detail
    // or its url is null.
    private inner class HeadViewHolder(parent: ViewGroup) :
        BindingViewHolder<AbstractCommentReplyBinding>(parent, R.layout.item_comment_reply_head) {
        init {
            binding?.container?.setOnClickListener {
                val detail = binding?.detail
                if (detail != null) {
                    detail.info?.url?.let { url ->
                        UrlRouter.handleUrl(
                            this@CommentReplyActivity,
                            url
                        )
                    }
                }
            }
        }
    }

    private inner class BarViewHolder(parent: ViewGroup) :
        BindingViewHolder<BaseDividerBinding>(parent, R.layout.item_common_bar)

    private inner class ReplyViewHolder(parent: ViewGroup) :
        BindingViewHolder<CommentItemBinding7>(parent, R.layout.item_comment_reply) {
        init {
            binding?.root?.setOnClickListener {
                val adapter = recycler_view.adapter
                // Looks up the tapped item in the adapter's current list at this holder's
                // position; with any other adapter the item is null and the tap is ignored.
                val item = when (adapter) {
                    is ReplyAdapter -> adapter.currentList?.get(adapterPosition)
                    else -> null
                }

                item?.let {
                    // Only after requireLogin returns true does it show the commenter's name as
                    // the hint, focus the input, record the comment id and ask the IME to show.
                    if (AuthAccount.requireLogin(this@CommentReplyActivity)) {
                        reply_content.hint = "回复:${binding?.comment?.u_name}"
                        reply_content.requestFocus()
                        replyToId = binding?.comment?.id
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(reply_content, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            // Tapping the time text toggles is_hit between 0 and 1 and adjusts hits locally, then
            // calls selectPage or clearPage. For example, is_hit 0 and hits 4 become 1 and 5, with
            // a 50ms vibration if the device has a vibrator.
            binding?.timeText?.setOnClickListener {
                val comment = binding?.comment
                if (comment != null) {
                    if (AuthAccount.requireLogin(this@CommentReplyActivity)) {
                        if (comment.is_hit == 0) {
                            viewModel.selectPage(comment.id)
                            comment.is_hit = 1
                            comment.hits++

                            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                            if (vibrator.hasVibrator())
                                vibrator.vibrate(50)
                        } else {
                            viewModel.clearPage(comment.id)
                            comment.is_hit = 0
                            comment.hits--
                        }
                        val adapter = recycler_view.adapter
                        // Rebinding the row refreshes the selected state of timeText, which
                        // bindItem derives from is_hit.
                        adapter?.notifyItemChanged(adapterPosition)
                    }
                }
            }
        }
    }

    // A VIEW intent is handled only for the custom scheme, and its last path segment must parse as
    // an Int. The type is the second-to-last segment, or "album" when there is just one segment;
    // for example, /song/42 gives ("song", 42). Any other intent reads the "id" extra (default 0)
    // and the "type" extra (default "album").
    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        if (Intent.ACTION_VIEW == action) {
            when (data?.scheme) {
                "ccpiano" -> {
                    val id = data.lastPathSegment?.toIntOrNull()
                    if (id != null) {
                        val type =
                            if (data.pathSegments.size >= 2) data.pathSegments[data.pathSegments.size - 2] else "album"
                        viewModel.tabLiveData.value = Pair(type, id)
                    }
                }
            }
        } else {
            val id = intent.getIntExtra("id", 0)
            val type = intent.getStringExtra("type") ?: "album"
            viewModel.tabLiveData.value = Pair(type, id)
        }
    }

    // Calls setIntent so a later getIntent returns the newest intent; the same view model gets the
    // new tab pair.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        setupActivityNavigateBack(toolbar)
        viewModel = ViewModelProvider(this).get(CommentReplyViewModel::class.java)
        // Binds the paged list to the recycler view along with its loading, swipe-refresh and
        // retry views.
        viewModel.pagedList.observeRecyclerView(
            this, recycler_view,
            loading, swipe_refresh_layout, retry
        )
        viewModel.detailLiveData.observe(this, Observer {
            toolbar.title = "回复(${it.total_reply})"
        })
        // On LOADED it shows a toast, reloads the list and clears both the input and the reply
        // target; on ERROR it shows the server message. Other statuses change nothing.
        viewModel.requestResult.observe(this, Observer {
            if (it.dataState.status == LoadState.LOADED) {
                Toast.makeText(this, R.string.detail_comment_success, Toast.LENGTH_SHORT).show()
                viewModel.pagedList.refresh()
                reply_content.setText("")
                replyToId = null
            } else if (it.dataState.status == LoadState.ERROR) {
                Toast.makeText(this, it.dataState.msg, Toast.LENGTH_SHORT).show()
            }
        })

        recycler_view.adapter = ReplyAdapter()

        swipe_refresh_layout.setOnRefreshListener {
            viewModel.pagedList.refresh()
        }

        reply_content.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!AuthAccount.requireLogin(this)) {

                }
            }
        }

        // Submits only when the user is logged in, the trimmed text is not blank, the detail has
        // loaded and the_id converts to an Int. The keyboard is hidden on every Send press, and
        // returning true consumes every editor action.
        reply_content.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    val content = v.text.toString().trim()
                    if (AuthAccount.requireLogin(this) && content.isNotBlank()) {
                        val detail = viewModel.detailLiveData.value
                        detail?.let {
                            val theId = it.the_id?.toInt()
                            theId?.let { theid ->
                                viewModel.loadComments(theid, content, it.id, replyToId)
                            }
                        }
                    }
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
            true
        }
        // Attached to the input's view tree; onDestroy detaches this same instance.
        reply_content.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        // Runs last, because handleIntent writes to the view model created above.
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        reply_content.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }

    // View types match the ordinals of ItemType; any other type becomes a reply row.
    inner class ReplyAdapter : ListPagingAdapter() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                CommentReplyViewModel.ItemType.Head.ordinal -> HeadViewHolder(parent)
                CommentReplyViewModel.ItemType.Bar.ordinal -> BarViewHolder(parent)
                else -> ReplyViewHolder(parent)
            }
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            identifiable: Identifiable
        ) {
            when (holder) {
                is ReplyViewHolder -> {
                    // The cast relies on the view model emitting a CommentItem wherever
                    // createItemViewHolder produced a reply holder.
                    val data = identifiable as CommentReplyViewModel.CommentItem
                    holder.binding?.comment = data.comment
                    holder.binding?.timeText?.isSelected = data.comment.is_hit > 0
                    val comment = data.comment
                    val firstReply = comment.first_reply
                    // Builds "@name：" followed by the reply content, with the name part colored
                    // blue. The span covers 0 until uName.length, so the full-width colon is
                    // colored too; for example, "Ann" gives a 5-character span.
                    if (firstReply != null) {
                        val uName = "@${firstReply.u_name}："
                        val replyWord = SpannableString(uName + firstReply.content)

                        val uNameColorSpan =
                            ForegroundColorSpan(
                                this@CommentReplyActivity.resources.getColor(
                                    R.color.blue
                                )
                            )
                        replyWord.setSpan(
                            uNameColorSpan,
                            0,
                            uName.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        holder.binding?.replyText?.text = replyWord
                    }
                }
                is BarViewHolder -> {
                    val barItem = identifiable as CommentReplyViewModel.BarItem
                    // The bar at position 0 gets one label and every other bar gets the second
                    // label; the bottom divider is always shown.
                    holder.binding?.tvText?.text =
                        if (barItem.position == 0) "当前回复" else "全部回复"
                    holder.binding?.viewBottom?.visibility = View.VISIBLE
                }
                is HeadViewHolder -> {
                    holder.binding?.detail = (identifiable as CommentReplyViewModel.HeadItem).detail
                }
            }
        }

        /**
         * Retry delegates to the paged list's retry extension.
         */
        override fun onRetry() {
            viewModel.pagedList.retry()
        }
    }
}
