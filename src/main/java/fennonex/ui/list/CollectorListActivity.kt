/*
 * Shows a paged list of users with a follow or unfollow button on each row. The user id that
 * drives the list comes from a view intent's URI or from an "id" extra, on first launch and on
 * every new intent. Each row shows its relation to the signed-in account. A follow button click
 * requires login, then flips has_followed locally, redraws the row and sends the follow or
 * unfollow request. A failed request restores the flag and shows the server's message.
 */
package fennonex.ui.list

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserProfileBinding2
import app.api.Api
import app.paging.IdentifiedItem
import app.paging.doRequestWithCallbacks
import app.paging2.refresh
import app.paging2.retry
import app.album.UserListViewModel
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import fennonex.network.bean.UserBean
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.layout_refreshable_list_toolbar.*

class CollectorListActivity : AppCompatActivity() {
    private val viewModel by viewModels<UserListViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setContentView(R.layout.layout_refreshable_list_toolbar)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActivityNavigateBack(toolbar)



        // Ties the user list to recycler_view along with its loading, retry, empty and refresh
        // views. The adapter itself is assigned a few lines below.
        viewModel.userList.observeRecyclerView(
            lifecycle = this,
            recyclerView = recycler_view,
            loadingView = loading,
            refreshLayout = swipe_refresh_layout,
            errorView = retry,
            emptyView = empty
        )



        val actionBarTitle = findViewById<AppCompatTextView>(R.id.actionbar_title)
        actionBarTitle.text = "收藏者"
        recycler_view.adapter = FollowListAdapter()

        swipe_refresh_layout.setOnRefreshListener { viewModel.userList.refresh() }
        val intent = intent

        handleIntent(intent)
    }

    // Runs when this activity instance receives a new intent. setIntent makes the intent property
    // return the new one, and handleIntent points the list at the new user id.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {

        val action = intent.action
        val data = intent.data
        // A view intent whose URI ends in a number wins: a path ending in /42 sets pageTrigger to
        // 42 and returns. A non-numeric last segment, missing data or any other action falls
        // through to the "id" extra, which defaults to 0 when absent.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            val lastSegment: String? = data.lastPathSegment
            val uid = lastSegment?.toIntOrNull()
            if (uid != null) {
                viewModel.pageTrigger.value = uid
                return
            }
        }
        viewModel.pageTrigger.value = intent.getIntExtra("id", 0)
    }


    inner class FollowListAdapter : TypedPagingAdapter<UserBean>() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return FollowViewHolder(parent)
        }

        /**
         * The retry row of the adapter retries the same paged list that pull-to-refresh refreshes.
         */
        override fun onRetry() {
            viewModel.userList.retry()
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: IdentifiedItem<UserBean>) {
            val holder = holder as FollowViewHolder
            holder.binding?.setUser(item.item)
            holder.binding?.let {
                // The relation is computed against the signed-in account's cg_uid, or 0 when no
                // user info is loaded.
                it.setRelation(AuthAccount.userInfoLiveData.value?.cg_uid ?: 0)
            }


        }

    }

    inner class FollowViewHolder(parent: ViewGroup) : BindingViewHolder<UserProfileBinding2>(parent, R.layout.item_follow) {


        init {
            // The user is read from the binding at click time, so a recycled holder always acts on
            // the user it currently shows.
            binding?.followButton?.setOnClickListener(View.OnClickListener {
                val user = binding.user
                if (user != null) {
                    // When requireLogin returns false, the click stops without touching the follow
                    // state or sending a request.
                    if (!AuthAccount.requireLogin(this@CollectorListActivity)) {
                        return@OnClickListener
                    }
                    // Only 0 counts as not followed; any other value takes the unfollow branch.
                    if (user.has_followed == 0) {
                        // has_followed is flipped before the request is sent, so the row shows the
                        // new state right away. The failure callback shows the server message and
                        // restores the previous flag.
                        user.has_followed = 1
                        // The error callback rebinds only if this holder still shows the same user
                        // object, because by then it may have been recycled for another row. The
                        // toast is skipped when no message is returned.
                        val call = Api.api.addFollow(user.uid)
                        call.doRequestWithCallbacks({
                            Toast.makeText(this@CollectorListActivity, "关注成功", Toast.LENGTH_SHORT).show()
                            // The analytics event is sent only after a successful follow, carrying
                            // the uid, the nickname and a fixed source label.
                            MobclickAgent.onEvent(applicationContext, "onActionUserFollow", mapOf(
                                "ID" to user.uid.toString(),
                                "name" to user.usernick,
                                "from" to "收藏着列表"
                            ))
                        }, onError = { code, cause, message ->
                            user.has_followed = 0
                            if (binding.user === user) binding.setUser(user)
                            message?.let {
                                Toast.makeText(this@CollectorListActivity, it, Toast.LENGTH_SHORT).show()
                            }
                        })
                    } else {
                        // Mirrors the follow branch: the flag is cleared before the request is
                        // sent, and the failure callback sets it back to 1, rebinding only while
                        // this holder shows the same user.
                        user.has_followed = 0
                        val call = Api.api.deleteFollow(user.uid)
                        call.doRequestWithCallbacks({
                            Toast.makeText(this@CollectorListActivity, "取消关注成功", Toast.LENGTH_SHORT).show()
                        }, onError = { code, cause, message ->
                            user.has_followed = 1
                            if (binding.user === user) binding.setUser(user)
                            message?.let {
                                Toast.makeText(this@CollectorListActivity, it, Toast.LENGTH_SHORT).show()
                            }
                        })
                    }
                    // Runs right after either request starts and before any callback, so the row
                    // redraws with the flipped flag at once. notifyItemChanged then asks the
                    // adapter to rebind the row at this holder's position.
                    binding.setUser(user)
                    recycler_view.adapter?.notifyItemChanged(adapterPosition)
                }
            })
        }


    }






}
