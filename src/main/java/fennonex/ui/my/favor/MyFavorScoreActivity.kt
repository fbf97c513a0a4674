/*
 * Shows one user's favorite scores in a paged list under a collapsing profile header, and can send
 * them to the music player as a playlist. handleIntent works out the user id from the launching
 * intent and writes it into the view model's pageState. The view model's LiveData then drive the
 * header bindings, the adapter and the loading view. Tapping play asks the view model for the
 * collect list, and a LOADED result hands it to MusicProvider and opens MusicActivity. Between
 * onStart and onStop the SessionBinder stays attached, so media controller callbacks redraw the
 * rows.
 */
package fennonex.ui.my.favor

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.fennonex.gqjianpu.R
import fennonex.music.ui.MusicActivity
import fennonex.network.bean.ScoreBean2
import fennonex.ui.base.setupActivityNavigateBack

import app.advertising.ScoreOperationDialog3
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.addOnHeaderFractionListener
import app.binding.observeRecyclerView
import app.common.UrlRouter
import app.common.blurUrl
import app.common.setTransparentStatusBar
import app.databinding.ScoreDetailBinding5
import app.databinding.UserProfileBinding3
import app.album.model.UserFavorViewModel
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider
import app.paging.IdentifiedItem
import app.paging2.LoadState
import app.paging2.retry

import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.activity_my_favor_score.*

class MyFavorScoreActivity : AppCompatActivity(), SessionBinder.Listener {
    private lateinit var binding: UserProfileBinding3
    private val viewModel: UserFavorViewModel by viewModels()

    private val mediaCallback = SessionBinder()
    private val mediaManager = MusicProvider.getInstance()

    // The uid is resolved in order. An ACTION_VIEW intent with data uses the signed-in user's
    // cg_uid when the host is "my", and otherwise parses the last path segment as an Int. If that
    // chain gives null, the "uid" extra is used, with 0 as its default. Null comes from a non-view
    // intent, missing data, no signed-in user or a non-numeric segment. For example, a last
    // segment of "42" gives 42, while "abc" falls back to the extra.
    private fun handleIntent(intent: Intent) {
        val uid = (if (intent.action == Intent.ACTION_VIEW) intent else null)
            ?.data
            ?.let {
                if (it.host == "my") {
                    AuthAccount.userInfoLiveData.value?.cg_uid
                } else {
                    it.lastPathSegment?.toIntOrNull()
                }
            } ?: intent.getIntExtra("uid", 0)

        // Setting pageState decides whose favorites load, and because onNewIntent calls
        // handleIntent too, a reused activity switches to the new user.
        viewModel.pageState.value = uid
        if (AuthAccount.userInfoLiveData.value?.cg_uid == uid) {
            actionbar_title.text = ""
        } else {
            actionbar_title.text = ""
        }

    }

    override fun onBackPressed() {
        // This routing call runs before the default back handling finishes the activity.
        UrlRouter.openStartIfRoot(this)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentStatusBar(this, false)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_my_favor_score)

        setupActivityNavigateBack(toolbar)

        binding.topInfo.apply {
            playButton.setOnClickListener {
                // Play does nothing until user info has loaded, which the collectList LOADED
                // handler also requires before it opens the player.
                if (viewModel.info.value == null) return@setOnClickListener

                MobclickAgent.onEvent(this@MyFavorScoreActivity, "onClickPlayList",
                    mapOf("from" to "favor"))

                viewModel.loadCollectList()
            }
        }

        // The header fades as fraction grows, so a fraction of 0.25 gives an alpha of 0.75.
        binding.appBar.addOnHeaderFractionListener { fraction ->
            binding.head.root.alpha = 1 - fraction
            // The title only shows once the header is fully collapsed.
            binding.actionbarTitle.text =
                viewModel.info.value?.nickname
                    ?.takeIf { fraction == 1f }
                    ?.let { it + "喜欢的曲谱" }
                    .orEmpty()
        }

        // This ties the paged scores to the recycler view and the loading indicator.
        viewModel.scores.observeRecyclerView(this, recycler_view, loading)

        viewModel.info.observe(this) {
            binding.userInfo = it
            val headPortraitImage = it.head_portrait_image
            // The tag holds the last blurred portrait URL, so a repeated info emission with the
            // same URL skips the blur.
            if (headPortraitImage != null && background.tag != headPortraitImage) {
                background.blurUrl(headPortraitImage, 10)
                background.tag = headPortraitImage
            }
        }
        viewModel.totalCount.observe(this) {
            binding.followCount = it
        }

        viewModel.coverImage.observe(this) {
            binding.nickname = it
        }
        // LOADING shows the spinner and every other status hides it. Only LOADED, with both user
        // info and a non-null list present, adds the list to favorites and starts MusicActivity.
        viewModel.collectList.observe(this) {
            if (it.dataState.status == LoadState.LOADING) {
                binding.loading.visibility = View.VISIBLE
            } else if (it.dataState.status == LoadState.LOADED) {
                binding.loading.visibility = View.GONE

                viewModel.info.value ?: return@observe
                val list = it.data?.datas?.list ?: return@observe
                mediaManager.addFavorites(list)
                startActivity(Intent(this, MusicActivity::class.java))
            } else {
                binding.loading.visibility = View.GONE
            }
        }

        // The adapter is set before handleIntent picks the user, so pages that arrive have
        // somewhere to bind.
        recycler_view.adapter = ScoreAdapter()

        handleIntent(intent)
    }

    inner class ScoreAdapter : TypedPagingAdapter<ScoreBean2>() {
        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            return ScoreViewHolder(parent)
        }

        override fun onRetry() {
            // A retry row re-triggers loading of the paged scores.
            viewModel.scores.retry()
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: IdentifiedItem<ScoreBean2>,
        ) {
            // createItemViewHolder returns only ScoreViewHolder, and this cast relies on that.
            holder as ScoreViewHolder

            holder.binding?.data = item.item

            holder.binding?.title = "onClickUserFavorScore"

        }
    }

    inner class ScoreViewHolder(parent: ViewGroup) :
        BindingViewHolder<ScoreDetailBinding5>(parent, R.layout.item_score_line) {
        init {
            // The dialog opens only when the shown user has a non-zero cg_uid. Its last argument
            // is true when that uid is the signed-in user's.
            binding?.icon?.setOnClickListener {
                val item = binding.data ?: return@setOnClickListener
                val uid = viewModel.info.value?.cg_uid?.takeIf { it != 0 }
                if (uid != null) {
                    ScoreOperationDialog3.create(
                        item,
                        0,
                        AuthAccount.userInfoLiveData.value?.cg_uid == uid
                    ).show(supportFragmentManager, "operation")
                }
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent returning the newest intent.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // This attaches here and detaches in onStop, so callbacks only arrive while the activity
        // is visible.
        mediaCallback.attach(this, this)
    }

    override fun onStop() {
        super.onStop()
        mediaCallback.detach()
    }

    /*on MediaController Ready*/ override fun onControllerReady(controller: MediaControllerCompat?) {
        // Once the controller connects, every row is redrawn. A null controller or playback state
        // looks up queue id 0.
        val activeMediaId = mediaManager.getQueueItem(controller?.playbackState?.activeQueueItemId ?: 0L)?.description?.mediaId
        recycler_view.adapter?.notifyDataSetChanged()
    }

    override fun onDisconnected() {

    }

    /*on MediaController State Changed*/ override fun onPlaybackState(state: PlaybackStateCompat?) {
        // The redraw below runs even when there is no controller or playback state.
        MediaControllerCompat.getMediaController(this)?.playbackState?.activeQueueItemId?.let {
            val activeMediaId = mediaManager.getQueueItem(it)?.description?.mediaId
        }
        recycler_view.adapter?.notifyDataSetChanged()
    }

    /*on MediaController PlayedMedia Changed*/ override fun onMetadataChanged(meta: MediaMetadataCompat?) {
        // With no controller or playback state, the elvis return leaves before the redraw, unlike
        // onPlaybackState.
        val activeMediaId = mediaManager.getQueueItem(MediaControllerCompat.getMediaController(this)?.playbackState?.activeQueueItemId ?: return)?.description?.mediaId
        recycler_view.adapter?.notifyDataSetChanged()
    }

}
