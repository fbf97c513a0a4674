/*
 * Shows a paged list of the users that a given user follows, or of that user's fans, and lets the
 * viewer follow or unfollow each one from the list. onCreate wires the view model's user list to
 * the RecyclerView, loading, retry and empty views, its total count to the toolbar title, and
 * swipe-to-refresh to a list refresh, then passes the launching intent to applyIntent. onNewIntent
 * sends later intents down the same path. The adapter and view holder read the signed-in account
 * to bind rows and to send follow or unfollow requests.
 */
package fennonex.ui.personal

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import fennonex.R
import fennonex.network.bean.SimpleBean
import fennonex.network.bean.UserBean
import fennonex.ui.base.setupActivityNavigateBack
import com.umeng.analytics.MobclickAgent
import app.api.Api
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.comment.personal.UserListViewModel as FollowViewModel
import app.databinding.UserProfileBinding2
import app.paging.IdentifiedItem
import app.paging.doRequestWithCallbacks
import app.paging2.refresh
import app.paging2.retry

class FollowActivity : AppCompatActivity() {
    /**
     * Both flags are recomputed by applyIntent on every intent and choose the title, the
     * empty-view text and icon, and the count suffix in the title.
     */
    private var isMine: Boolean = false
    private var isFans: Boolean = false

    private var uid = 0
    private var nickname: String? = null

    /**
     * Must run after setContentView and after viewModel is assigned, because it writes views and
     * ends by pushing the parsed key into the view model.
     */
    private fun applyIntent(intent: Intent) {
        uid = intent.getIntExtra("uid", 0)
        // With nobody signed in the left side is null, so the list is never treated as the
        // viewer's own here.
        isMine = AuthAccount.userInfoLiveData.value?.cg_uid == uid
        isFans = intent.getBooleanExtra("fans", false)
        nickname = intent.getStringExtra("nickname")

        val action = intent.action
        val data = intent.data
        // A VIEW URI overrides the extras read above.
        if (Intent.ACTION_VIEW == action) {
            val size = data?.pathSegments?.size ?: 0
            // With no path segments, isMine keeps the value derived from the extras.
            if (size > 0) {
                isMine = data?.host == "my"
            }
            isFans = if (isMine) {
                data?.lastPathSegment == "fans"
            } else {
                // Example: a non-"my" host with path /x/fans/123 gives segments [x, fans, 123], so
                // isFans is true and, since size is 3, uid becomes 123.
                data?.pathSegments?.getOrNull(1) == "fans"
            }
            if (isMine) {
                uid = (AuthAccount.userInfoLiveData.value)?.cg_uid ?: 0
            } else if (size > 2) {
                uid = data?.lastPathSegment?.toIntOrNull() ?: 0
            }
        }
        // Title without a count; the totalCount observer adds the count once it is known.
        val title = if (isMine) {
            if (isFans) "我的粉丝" else "我的关注"
        } else {
            "$nickname${if (isFans) "的粉丝" else "的关注"}"
        }
        findViewById<TextView>(R.id.actionbar_title).text = title
        if (isFans) {
            findViewById<TextView>(R.id.empty).setCompoundDrawablesWithIntrinsicBounds(
                    0, com.fennonex.gqjianpu.R.drawable.ic_empty_fans, 0, 0)
            findViewById<TextView>(R.id.empty).setText(
                    if (isMine) "真遗憾，您还没有粉丝呢~" else "没有粉丝"
            )
        } else {
            findViewById<TextView>(R.id.empty).setCompoundDrawablesWithIntrinsicBounds(
                    0, com.fennonex.gqjianpu.R.drawable.ic_empty_follow, 0, 0)
            findViewById<TextView>(R.id.empty).setText(
                    if (isMine) "还没有关注别的好友呢？\n赶紧加几个好友饱饱眼福吧~" else "没有关注别的好友"
            )
        }

        // The (uid, isFans) pair is the key the view model's list is built from.
        viewModel.refreshState.value = Pair(uid, isFans)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        setContentView(com.fennonex.gqjianpu.R.layout.layout_refreshable_list_toolbar)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActivityNavigateBack(toolbar)

        // Must be assigned before applyIntent, which reads this lateinit field.
        viewModel = ViewModelProvider(this).get(FollowViewModel::class.java)
        viewModel.userList.observeRecyclerView(this,
                findViewById(R.id.recycler_view),
                findViewById(R.id.loading),
                findViewById(R.id.swipe_refresh_layout),
                findViewById(R.id.retry),
                findViewById(R.id.empty)
        )

        viewModel.totalCount.observe(this, Observer {
            // A null or zero count leaves the title that applyIntent set.
            if (it != null && it != 0) {
                val title = if (isMine) {
                    (if (isFans) "我的粉丝" else "我的关注") + "($it)"
                } else {
                    "$nickname${if (isFans) "的粉丝" else "的关注"}($it)"
                }
                findViewById<TextView>(R.id.actionbar_title).text = title
            }
        })

        findViewById<RecyclerView>(R.id.recycler_view).adapter = FollowAdapter()
        // Pull-to-refresh reloads the same list rather than re-parsing the intent.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            viewModel.userList.refresh()
        }

        applyIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() in step with the intent that applyIntent just parsed.
        setIntent(intent)
        applyIntent(intent)
    }

    private lateinit var viewModel: FollowViewModel

    inner class FollowAdapter : TypedPagingAdapter<UserBean>() {
        override fun onRetry() = viewModel.userList.retry()

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int,
                                       item: IdentifiedItem<UserBean>) =
            with(holder as FollowViewHolder) {
                binding?.user = item.item
                // Each row gets the signed-in user's id, or 0 when signed out, as its relation
                // value.
                binding?.relation = AuthAccount.userInfoLiveData.value?.cg_uid ?: 0
            }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                FollowViewHolder(parent)
    }

    inner class FollowViewHolder(parent: ViewGroup) : BindingViewHolder<UserProfileBinding2>(
            parent, com.fennonex.gqjianpu.R.layout.item_follow) {

        init {
            // Rows with no bound user ignore the click, and requireLogin returning false stops the
            // request.
            binding?.followButton?.setOnClickListener {
                binding.user?.also { user ->
                    if (!AuthAccount.requireLogin(this@FollowActivity)) return@also
                    // has_followed is flipped locally before the request returns. The failure
                    // callback flips it back.
                    if (user.has_followed == 0) {
                        user.has_followed = 1
                        doRequestWithCallbacks(Api.api.addFollow(user.uid), { _: SimpleBean ->
                            Toast.makeText(this@FollowActivity, "关注成功", Toast.LENGTH_SHORT).show()
                            MobclickAgent.onEvent(this@FollowActivity.applicationContext,
                                    "onActionUserFollow", hashMapOf(
                                    "ID" to user.uid.toString(),
                                    "name" to user.usernick,
                                    "from" to "用户粉丝列表"))
                        }, { _, _, msg ->
                            user.has_followed = 0
                            // The holder may have been recycled to another user before the
                            // callback runs, so it is rebound only if it still shows this user.
                            if (binding?.user === user) binding?.user = user
                            msg?.let { Toast.makeText(this@FollowActivity, it, Toast.LENGTH_SHORT).show() }
                        })
                    } else {
                        user.has_followed = 0
                        doRequestWithCallbacks(Api.api.deleteFollow(user.uid), { _: SimpleBean ->
                            Toast.makeText(this@FollowActivity, "取消关注成功", Toast.LENGTH_SHORT).show()
                        }, { _, _, msg ->
                            user.has_followed = 1
                            if (binding?.user === user) binding?.user = user
                            msg?.let { Toast.makeText(this@FollowActivity, it, Toast.LENGTH_SHORT).show() }
                        })
                    }
                    // Rebinds and notifies the adapter right away so the button shows the flipped
                    // state while the request is in flight.
                    binding.user = user
                    findViewById<RecyclerView>(R.id.recycler_view).adapter
                            ?.also { adapter -> adapter.notifyItemChanged(adapterPosition) }
                }
            }
        }
    }
}
