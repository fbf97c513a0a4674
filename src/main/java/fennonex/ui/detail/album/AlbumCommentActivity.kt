/*
 * Shows a paged list of comments for one target and lets a signed-in user post a comment, reply to
 * a comment, like or unlike one, or open a commenter's profile. handleIntent takes the target id
 * and source type from either a ccpiano view URI or intent extras, and writes the id into the view
 * model's pageNumber. Tapping a row sets replyCommentId and the hint. A keyboard watcher clears
 * that reply state when the keyboard closes over an empty input, and a successful submit clears it
 * too.
 */
package fennonex.ui.detail.album

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.UrlRouter
import app.paging.IdentifiedItem
import app.databinding.CommentItemBinding3
import app.paging2.LoadState
import app.paging2.refresh
import app.paging2.retry
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import interaction.CommentViewModel
import fennonex.network.bean.CommentBean
import fennonex.ui.personal.PersonalActivity
import com.fennonex.gqjianpu.R
import kotlinx.android.synthetic.main.activity_comment.*

class AlbumCommentActivity : AppCompatActivity() {
    // Comes from the second-to-last path segment of a ccpiano URI or from the "type" extra, and
    // defaults to "album". It is used in the reply route that each row builds.
    private var sourceType: String? = null
    // Id of the comment being replied to, or null for a top-level comment. It is passed to
    // sendComment and cleared on a successful submit or when the keyboard hides over empty input.
    private var replyCommentId: Int? = null

    private val viewModel: CommentViewModel by viewModels()

    // Each handler reads the comment from the binding at click time, so it acts on whatever item
    // the holder shows now.
    inner class CommentViewHolder(parent: ViewGroup) :
        BindingViewHolder<CommentItemBinding3>(
            parent,
            R.layout.item_comment
        ) {
        init {
            binding?.root?.setOnClickListener {
                val adapter = (recycler_view.adapter as? CommentAdapter)
                // A reply is set up only when this position holds a non-null item and requireLogin
                // returns true.
                if (adapter?.currentList?.get(adapterPosition) != null) {
                    if (!AuthAccount.requireLogin(this@AlbumCommentActivity)) {
                        return@setOnClickListener
                    }
                    reply_content.hint = "回复:${binding.comment?.u_name}"
                    reply_content.requestFocus()
                    replyCommentId = binding.comment?.id
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(reply_content, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            binding?.timeView?.setOnClickListener {
                binding.comment?.let { item ->
                    if (!AuthAccount.requireLogin(this@AlbumCommentActivity)) {
                        return@setOnClickListener
                    }
                    // The like is toggled at once: the request is sent, the bean's is_hit and hits
                    // are changed in place, and the row is rebound through notifyItemChanged. For
                    // example, hits 4 with is_hit 0 becomes hits 5 with is_hit 1. Only a like
                    // vibrates, for 50 ms, and only when the device has a vibrator.
                    if (item.is_hit == 0) {
                        viewModel.likeComment(item.id)
                        item.is_hit = 1
                        item.hits += 1
                        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                        if (vibrator.hasVibrator()) {
                            vibrator.vibrate(50)
                        }
                    } else {
                        viewModel.unlikeComment(item.id)
                        item.is_hit = 0
                        item.hits -= 1
                    }
                    recycler_view.adapter?.notifyItemChanged(adapterPosition)
                }
            }
            binding?.replyContainer?.setOnClickListener {
                // UrlRouter opens the reply route for this comment, built from the current
                // sourceType and the comment id.
                UrlRouter.handleUrl(this@AlbumCommentActivity, "ccpiano://reply/${sourceType}/${binding.comment?.id}")
            }
            binding?.avatar?.setOnClickListener {
                binding.comment?.u_uid?.let { uid ->
                    this@AlbumCommentActivity.startActivity(Intent(this@AlbumCommentActivity, PersonalActivity::class.java).putExtra("uid", uid))
                }
            }
        }
    }

    inner class CommentAdapter : TypedPagingAdapter<CommentBean>() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CommentViewHolder(parent)
        }

        override fun onRetry() {
            viewModel.comments.retry()
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: IdentifiedItem<CommentBean>
        ) {
            (holder as CommentViewHolder).binding?.comment = item.item
        }
    }

    // Treats the part of the root view's height not covered by the visible window frame as the
    // keyboard height. Example: a 2000 px root with a 1200 px visible frame gives 800 px. At 3x
    // density 200 dp is 600 px, so the keyboard counts as shown.
    private inner class GlobalLayoutWatcher : ViewTreeObserver.OnGlobalLayoutListener {
        private var keyboardShown = false

        override fun onGlobalLayout() {
            val r = Rect()
            recycler_view.getWindowVisibleDisplayFrame(r)
            val screenHeight = recycler_view.rootView.height
            val keypadHeight = screenHeight - (r.bottom - r.top)
            if (keypadHeight < TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics
                )
            ) {
                // Acts only on the change from shown to hidden, so reply state is reset once per
                // keyboard close rather than on every layout pass.
                if (this.keyboardShown) {
                    // 隐藏键盘后的逻辑
                    resetReplyState()
                    this.keyboardShown = false
                }
            } else {
                if (!this.keyboardShown) {
                    this.keyboardShown = true
                }
            }
        }

    }

    // Kept as one instance so that onDestroy removes the same listener that onCreate added.
    private val layoutListener = GlobalLayoutWatcher()


    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        if (Intent.ACTION_VIEW == action) {
            // For a ccpiano URI the last path segment is the id and the one before it is the
            // source type. For example, segments [song, 42] give sourceType song and pageNumber
            // 42, while a lone [42] falls back to album. A non-numeric last segment still sets
            // sourceType but leaves pageNumber unchanged.
            when (data?.scheme) {
                "ccpiano" -> {
                    data.lastPathSegment?.let { lastPath ->
                        sourceType = if (data.pathSegments.size >= 2) {
                            data.pathSegments[data.pathSegments.size - 2]
                        } else {
                            "album"
                        }
                        lastPath.toIntOrNull()?.let {
                            viewModel.pageNumber.value = it
                        }
                    }
                }
            }
        } else {
            // A launch that is not ACTION_VIEW reads the "id" extra, which is 0 when absent.
            val pageNumber = intent.getIntExtra("id", 0)
            sourceType = intent.getStringExtra("type") ?: "album"
            viewModel.pageNumber.value = pageNumber
        }

    }


    // Leaves reply mode only when the trimmed input is blank, so a half-written reply keeps its
    // target and hint.
    private fun resetReplyState() {
        if (reply_content.text.toString().trim().isEmpty()) {
            reply_content.hint = getString(R.string.comment_hint)
            replyCommentId = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        reply_content.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)

        viewModel.comments.observeRecyclerView(
            this,
            recycler_view,
            loading,
            swipe_refresh_layout,
            retry,
            empty
        )
        toolbar.title = "评论"

        // On success the list is refreshed and both the input and the reply target are cleared. On
        // error the dataState message is shown and the text is kept so the user can try again.
        viewModel.submitResult.observe(this) {
            if (it.dataState.status == LoadState.LOADED) {
                Toast.makeText(this, R.string.detail_comment_success, Toast.LENGTH_SHORT).show()
                viewModel.comments.refresh()
                reply_content.setText("")
                replyCommentId = null
            } else if (it.dataState.status == LoadState.ERROR) {
                Toast.makeText(this, it.dataState.msg, Toast.LENGTH_SHORT).show()
            }
        }
        recycler_view.adapter = CommentAdapter()
        swipe_refresh_layout.setOnRefreshListener() {
            viewModel.comments.refresh()
        }
        toolbar.setNavigationOnClickListener {
            supportFinishAfterTransition()
        }
        reply_content.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !AuthAccount.requireLogin(this)) {

            }
        }
        // On the IME send action, a trimmed non-empty text is sent for the current pageNumber, as
        // a reply when replyCommentId is set. The keyboard is hidden in every case, and returning
        // true consumes every editor action.
        reply_content.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val content = v.text.toString().trim()
                if (AuthAccount.requireLogin(this)) {
                    if (content.isNotEmpty()) {
                        viewModel.pageNumber.value?.let { pageNum ->
                            viewModel.sendComment(pageNum, content, replyCommentId, null)
                        }
                    }
                }
                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            true
        }
        reply_content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        handleIntent(intent)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this intent, and handleIntent then replaces
        // the current target with its id.
        setIntent(intent)
        handleIntent(intent)
    }
}
