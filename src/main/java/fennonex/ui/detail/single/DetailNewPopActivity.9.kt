package fennonex.ui.detail.single

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.comment.detail.DetailCommentHelper
import app.comment.detail.DetailViewModel
import app.comment.detail.ResultCallback
import app.common.UrlRouter
import app.common.clickNoRepeat
import app.databinding.ButtonListBinding
import app.databinding.CommentItemBinding2
import app.databinding.CommentReplyBinding2
import app.databinding.DetailNewPopBinding
import app.databinding.LabelBinding
import app.databinding.ProgressItemBinding
import app.databinding.RecyclerTextBinding
import app.databinding.UserProfileBinding4
import app.databinding.ViewBindingBase
import app.auth.AuthAccount
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider
import com.fennonex.gqjianpu.R
import com.umeng.analytics.MobclickAgent
import j.p.a.a.PlayerCallback

class DetailNewPopActivity : AppCompatActivity(), PlayerCallback.ControllerCallback, SessionBinder.Listener, ResultCallback {
    lateinit var binding: DetailNewPopBinding
    private lateinit var scoreId: String
    private lateinit var location: IntArray
    private var isLoaded: Boolean
    private val musicProvider: MusicProvider
    private val sessionBinder: SessionBinder
    private val commentHelper: DetailCommentHelper
    private val viewModel: Lazy<DetailViewModel>

    inner class FirstReplyHolder(parent: ViewGroup) : BindingViewHolder<CommentReplyBinding2>(parent, R.layout.item_detail_pop_comment_first_reply) {
        init {
            binding?.root?.setOnClickListener {
                val bean = binding.reply ?: return@setOnClickListener
                // When requireLogin returns false, no reply dialog opens. The login prompt, if
                // any, comes from requireLogin.
                if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) {
                    return@setOnClickListener
                }
                // Passes the replied-to user's name and the item's position so the dialog is bound
                // to this reply.
                invokeShowCommentDialog(this@DetailNewPopActivity, bean.u_name, binding.position)
            }
            binding?.avatar?.setOnClickListener {
                // A uid of 0 is treated as no user, so the avatar opens no homepage.
                binding.reply?.u_uid?.takeIf { it != 0 }?.also { uid ->
                    UrlRouter.handleUrl(this@DetailNewPopActivity, "ccpiano://user/homepage/$uid")
                }
            }
            binding?.vipIcon?.clickNoRepeat(FirstReplyLikeClick(this))
        }
    }

    inner class CommentReplyHolder(parent: ViewGroup) : BindingViewHolder<CommentItemBinding2>(parent, R.layout.item_detail_pop_comment_reply) {
        init {
            binding?.root?.clickNoRepeat {
                val bean = binding.comment ?: return@clickNoRepeat
                if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) {
                    return@clickNoRepeat
                }
                invokeShowCommentDialog(this@DetailNewPopActivity, bean.u_name, binding.position)
            }
            binding?.avatar?.setOnClickListener {
                binding.comment?.u_uid?.takeIf { it != 0 }?.also { uid ->
                    UrlRouter.handleUrl(this@DetailNewPopActivity, "ccpiano://user/homepage/$uid")
                }
            }
            binding?.vipIcon?.setOnClickListener(SubCommentLikeClickListener(this))
        }
    }

    inner class CommentMoreHolder(parent: ViewGroup) : BindingViewHolder<ProgressItemBinding>(parent, R.layout.item_detail_pop_new_comment_more) {
        init {
            binding?.root?.clickNoRepeat {
                // If the holder has no bound item, the tap does nothing.
                binding.item?.let { viewModel.value.loadMore(it) }
            }
        }
    }

    inner class CommentAllHolder(parent: ViewGroup) : BindingViewHolder<LabelBinding>(parent, R.layout.item_detail_pop_new_comment_all)

    inner class NewCommentHeadHolder(parent: ViewGroup) : BindingViewHolder<UserProfileBinding4>(parent, R.layout.item_detail_pop_new_comment_head) {
        init {
            binding?.followButton?.clickNoRepeat {
                if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) {
                    return@clickNoRepeat
                }
                // Passes no name and no position, unlike the reply holders, so the dialog is not
                // tied to any existing comment.
                invokeShowCommentDialog(this@DetailNewPopActivity, null, null)
            }
        }
    }

    inner class LineHolder(parent: ViewGroup) : BindingViewHolder<ViewBindingBase>(parent, R.layout.item_detail_pop_new_line)

    inner class RelativeHolder(parent: ViewGroup) : BindingViewHolder<RecyclerTextBinding>(parent, R.layout.item_detail_pop_new_relative) {
        init {
            binding?.listView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    val count = parent.adapter?.itemCount ?: 0
                    val space = resources.getDimensionPixelSize(R.dimen.space_4)
                    val space2 = resources.getDimensionPixelSize(R.dimen.space_10dp)
                    if (position == 0) {
                        // Kotlin's indexed set here calls Rect.set(left, top, right, bottom). The
                        // first item gets space_4 on the left and every later item gets
                        // space_10dp. With a single item only the first branch runs, so it gets no
                        // right inset.
                        outRect[space, 0, 0] = 0
                    } else if (position == count - 1) {
                        // Only the last item gets space_4 on the right, closing the row. When the
                        // adapter is empty, count - 1 is -1, which equals
                        // RecyclerView.NO_POSITION, so a detached view lands here.
                        outRect[space2, 0, space] = 0
                    } else {
                        outRect[space2, 0, 0] = 0
                    }
                }
            })
            binding?.listView?.adapter = ScoreRelativeAdapter()
        }
    }

    inner class RelativeShortVideoHolder(parent: ViewGroup) : BindingViewHolder<ButtonListBinding>(parent, R.layout.item_detail_pop_new_relative_shortvideo) {
        init {
            binding?.refreshButton?.clickNoRepeat { invokeRefreshMetadata(this@DetailNewPopActivity) }
            binding?.detailsButton?.clickNoRepeat {
                // Does nothing until infoResp holds a value. Inside run, id belongs to that
                // response, not to this holder.
                viewModel.value.infoResp.value?.run {
                    // The "from" value is the fixed label sent with the analytics event.
                    MobclickAgent.onEvent(applicationContext, "onClickScoreShortVideoRank", mapOf("from" to "曲谱详情"))
                    UrlRouter.handleUrl(this@DetailNewPopActivity, "ccpiano://score/shortvideo/$id")
                }
            }
            binding?.shortVideoList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    val count = parent.adapter?.itemCount ?: 0
                    val space = resources.getDimensionPixelSize(R.dimen.space_4)
                    val space2 = resources.getDimensionPixelSize(R.dimen.space_10dp)
                    if (position == 0) {
                        // Uses the same inset rules as the relative list: space_4 before the first
                        // item, space_10dp between items, and space_4 after the last item.
                        outRect[space, 0, 0] = 0
                    } else if (position == count - 1) {
                        outRect[space2, 0, space] = 0
                    } else {
                        outRect[space2, 0, 0] = 0
                    }
                }
            })
            binding?.shortVideoList?.adapter = ShortVideoAdapter()
        }
    }
}
