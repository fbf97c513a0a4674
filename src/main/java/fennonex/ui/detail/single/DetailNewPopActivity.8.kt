package fennonex.ui.detail.single

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.comment.detail.DetailViewModel
import app.comment.detail.PlaybackState
import app.comment.detail.ResultCallback
import app.common.UrlRouter
import app.common.clickNoRepeat
import app.databinding.CommentBinding
import app.databinding.DetailNewPopBinding
import app.databinding.DetailPopBindingBase2
import app.databinding.LabelBinding
import app.direction.mapping.SwipeNotificationManager
import app.media.binding.SessionBinder
import app.media.session.MediaSessionClient
import app.api.Api
import app.paging.doRequestWithCallbacks
import fennonex.R
import com.tencent.bugly.Bugly
import com.umeng.airec.RecAgent
import com.umeng.analytics.MobclickAgent
import player.control.core.PlayerCallback

// Members used here and declared elsewhere in this class:
//   invokeShowCommentDialog(activity: DetailNewPopActivity, name: String?, id: Int?)
//   invokeCollectClicked(activity: DetailNewPopActivity)
//   invokeRefreshState(activity: DetailNewPopActivity)
//   requesting: Boolean
class DetailNewPopActivity : AppCompatActivity(), PlayerCallback.ControllerCallback, SessionBinder.Listener,
        ResultCallback {
    private lateinit var pageBinding: DetailNewPopBinding
    private var currentPosition: Int
    private var currentId: String
    private var location: IntArray
    private var isLoaded: Boolean
    private val viewModel: Lazy<DetailViewModel>
    private val sessionClient: MediaSessionClient
    private val sessionBinder: SessionBinder
    private val commentStore: PlaybackState
    private val lazyValue: Lazy<*>

    /**
     * Header row of the detail list. Every click handler reads the current infoResp at tap time
     * rather than capturing it at bind time.
     */
    inner class InfoHolder(parent: ViewGroup) : BindingViewHolder<DetailPopBindingBase2>(parent, com.fennonex.gqjianpu.R.layout.item_detail_pop_new_info) {

        var expanded = false

        init {
            binding?.coverImage?.clickNoRepeat {
                // A uid of 0 means there is no author page to open. This route asks for login, but
                // the comment avatar route below does not.
                viewModel.value.infoResp.value?.author_uid?.takeIf { it != 0 }?.let {
                    UrlRouter.instance.handleUrl(this@DetailNewPopActivity, "ccpiano://user/homepage/${it}", needLogin = true)
                }
            }
            binding?.tvInfoIntro?.let {
                val observer = it.viewTreeObserver
                // Show the expand toggle only when the intro text is cut off
                observer?.addOnGlobalLayoutListener {
                    val ellipsized = binding.tvInfoIntro.layout?.let {
                        val count = it.lineCount
                        count > 2 || (count > 0 && it.getEllipsisCount(count - 1) > 0)
                    } ?: false
                    binding.tvInfoExpand.visibility = if (ellipsized) View.VISIBLE else View.GONE
                }
            }
            binding?.tvInfoExpand?.clickNoRepeat {
                expanded = !expanded
                // isSelected mirrors expanded, so the layout can switch between the collapsed and
                // full intro.
                binding.isSelected = expanded
            }
            binding?.commentCheck?.clickNoRepeat {
                MobclickAgent.onEvent(applicationContext, "onClickCollectOpernFormDetail", mapOf("ID" to viewModel.value.infoResp.value?.old_id))
                invokeCollectClicked(this@DetailNewPopActivity)
            }
            binding?.likeCheck?.clickNoRepeat {
                // If login is required and not done, nothing is reported and the follow state is
                // untouched.
                if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) return@clickNoRepeat
                // The same subscribe event goes out twice, first without and then with the
                // bizModule tag. A missing id is sent as an empty string.
                Analytics.reportRecEvent(
                    bussinessId = viewModel.value.infoResp.value?.id?.toString() ?: "",
                    behaviorEventType = RecAgent.BHV_EVT_TYPE.subscribe
                )
                val id = viewModel.value.infoResp.value?.id?.toString()
                Analytics.reportRecEvent(
                    bussinessId = id ?: "",
                    behaviorEventType = RecAgent.BHV_EVT_TYPE.subscribe,
                    bizModule = "ccgqAppOpernDetail1"
                )
                // Only runs when the author uid is known. A non-zero buffered position on
                // commentStore is read as "already followed", so that branch unfollows and the
                // other one follows.
                binding.detailBean?.author_uid?.let { id ->
                    if (commentStore.getBufferedPosition() != 0) {
                        doRequestWithCallbacks(Api.api.deleteFollow(id),
                            onSuccess = {
                                Toast.makeText(this@DetailNewPopActivity, "取消关注成功", Toast.LENGTH_SHORT).show()
                            },
                            onError = { _, _, msg ->
                                msg?.let {
                                    Toast.makeText(this@DetailNewPopActivity, it, Toast.LENGTH_SHORT).show()
                                }
                            })
                        // The unfollow updates local state and the row right away, without waiting
                        // for the request result. A failed request only shows its message and does
                        // not restore the followed state.
                        viewModel.value.infoResp.value?.set_followed_by(0)
                        commentStore.setBufferedPosition(0)
                        // The info row sits at adapter position 1 when play_type is 0 or missing,
                        // and at 2 otherwise. The same rule is repeated after a follow.
                        findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyItemChanged(
                            if (((viewModel.value.infoResp.value?.play_type)
                                    ?: 0) == 0) 1 else 2
                        )
                    } else {
                        // A follow updates local state only inside success. The stored value is 2
                        // when requesting is set, otherwise 1.
                        doRequestWithCallbacks(Api.api.addFollow(id),
                            onSuccess = {
                                viewModel.value.infoResp.value?.set_followed_by(if (requesting) 2 else 1)
                                commentStore.setBufferedPosition(if (requesting) 2 else 1)
                                Toast.makeText(this@DetailNewPopActivity, "关注成功", Toast.LENGTH_SHORT).show()
                                MobclickAgent.onEvent(applicationContext, "onActionUserFollow",
                                    mapOf("ID" to id.toString(), "name" to binding.detailBean?.author,
                                        "from" to "曲谱详情"))
                                findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyItemChanged(
                                    if (((viewModel.value.infoResp.value?.play_type)
                                            ?: 0) == 0) 1 else 2
                                )
                            },
                            onError = { _, _, msg ->
                                msg?.let {
                                    Toast.makeText(this@DetailNewPopActivity, it, Toast.LENGTH_SHORT).show()
                                }
                            })
                    }
                }
            }
            binding?.followCheck?.clickNoRepeat {
                binding.detailBean?.let {
                    if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) return@clickNoRepeat
                    Analytics.reportRecEvent(
                        bussinessId = it.id.toString(),
                        behaviorEventType = RecAgent.BHV_EVT_TYPE.like
                    )
                    val id = viewModel.value.infoResp.value?.id?.toString()
                    Analytics.reportRecEvent(
                        bussinessId = id ?: "",
                        behaviorEventType = RecAgent.BHV_EVT_TYPE.like,
                        bizModule = "ccgqAppOpernDetail1"
                    )
                    MobclickAgent.onEvent(Bugly.applicationContext, "onClickShortVideoFlower")
                    // Missing flower info is treated the same as having no flowers left: the task
                    // center prompt shows and no vote is sent.
                    if (viewModel.value.getFlowerInfo().value == null) {
                        SwipeNotificationManager.show(this@DetailNewPopActivity, "您已经没有剩余的小花了", "去任务中心看看吧~", 1,
                            "ccpiano://flutter/task_activity_list?requireLogin=1&requireResult=1")
                        return@clickNoRepeat
                    }
                    viewModel.value.getFlowerInfo().value?.apply {
                        // A flower is spent only while rest_voted_num is positive. Zero or less
                        // shows the same prompt.
                        if (rest_voted_num > 0) {
                            viewModel.value.loadFlowerById(it.id.toString())
                        } else {
                            SwipeNotificationManager.show(this@DetailNewPopActivity, "您已经没有剩余的小花了", "去任务中心看看吧~", 1,
                                "ccpiano://flutter/task_activity_list?requireLogin=1&requireResult=1")
                        }
                    }
                }
            }
            binding?.authorText?.clickNoRepeat {
                invokeRefreshState(this@DetailNewPopActivity)
            }
            binding?.durationText?.clickNoRepeat {
                viewModel.value.infoResp.value?.let {
                    startActivity(Intent(this@DetailNewPopActivity, ScoreSuggestActivity::class.java).apply {
                        // The id is passed as a String under "open_id". Nothing opens until
                        // infoResp has loaded.
                        putExtra("open_id", it.id.toString())
                    })
                }
            }
        }
    }

    inner class CommentHolder(parent: ViewGroup) : BindingViewHolder<CommentBinding>(parent, com.fennonex.gqjianpu.R.layout.item_detail_pop_comment) {

        init {
            binding?.root?.clickNoRepeat {
                // Rows without a bound comment ignore taps before any login prompt.
                val comment = binding.comment ?: return@clickNoRepeat
                if (!AuthAccount.requireLogin(this@DetailNewPopActivity)) return@clickNoRepeat
                invokeShowCommentDialog(this@DetailNewPopActivity, comment.u_name, comment.id)
            }
            binding?.avatarImage?.clickNoRepeat {
                // A uid of 0 is skipped, so anonymous comments open nothing.
                binding.comment?.u_uid?.takeIf { it != 0 }?.let {
                    UrlRouter.instance.handleUrl(this@DetailNewPopActivity, "ccpiano://user/homepage/$it")
                }
            }
            binding?.vipBadge?.setOnClickListener(CommentLikeClickListener(this))
        }
    }

    /**
     * Footer row with no click handling of its own.
     */
    inner class CommentAllHolder(parent: ViewGroup) : BindingViewHolder<LabelBinding>(parent, com.fennonex.gqjianpu.R.layout.item_detail_pop_new_comment_all)
}
