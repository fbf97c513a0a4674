/*
 * Shows an album's detail screen: a header with the cover, description and collect toggle, then a
 * paged list of the album's scores whose footer lists collectors. The album id comes from the
 * launching intent into viewModel.id, and the view model's info, songs, like, unlike and
 * songsResult streams are observed and pushed into the binding and AlbumAdapter. Once the score
 * list has loaded its last page without an error code, fansViewModel.pageTrigger receives the
 * album id; the collectors it then loads pass through AlbumAdapter into the footer's FansAdapter.
 * Media session callbacks redraw the list. Score dialogs refresh the songs 300 ms later through
 * handler.
 */
package fennonex.ui.detail.album

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.UrlRouter
import app.common.hide
import app.common.loadImage
import app.common.setThrottledClickListener
import app.common.setTransparentStatusBar
import app.common.setVisible
import app.common.show
import app.databinding.AlbumDetailBinding7
import app.databinding.AlbumFansListBinding
import app.databinding.ScoreItemBinding8
import app.databinding.UserBinding
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider
import app.paging.Identifiable
import app.paging.IdentifiedItem
import app.paging2.DataState
import app.paging2.LoadState
import app.paging2.refresh
import app.paging2.retry
import app.advertising.ScoreOperationDialog
import app.advertising.ScoreOperationDialog2
import app.advertising.ScoreOperationDialog3
import app.album.UserListViewModel
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.LoadStateViewHolder
import app.binding.addOnHeaderFractionListener
import app.binding.observeRecyclerView
import interaction.AlbumViewModel
import album.select.NewEditAlbumSheet
import fennonex.R
import fennonex.music.ui.MusicActivity
import fennonex.network.bean.DetailAlbumBean
import fennonex.network.bean.UserBean
import fennonex.ui.base.setupActivityNavigateBack
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent

/**
 * Implements SessionBinder.Listener so that mediaConnector can deliver controller, metadata and
 * playback callbacks to this activity.
 */
class DetailNewAlbumActivity : AppCompatActivity(), SessionBinder.Listener {

    private lateinit var binding: AlbumDetailBinding7
    private val viewModel: AlbumViewModel by viewModels()
    private val fansViewModel: UserListViewModel by viewModels()
    /**
     * Attached in onStart with this activity as listener and detached in onStop, so session
     * callbacks arrive only while the activity is started.
     */
    private val mediaConnector = SessionBinder()
    /**
     * Shared provider instance: songsResult hands it the album and its song list before
     * MusicActivity opens, and the session callbacks look up queue items in it.
     */
    private val mediaQueueHelper: MusicProvider = MusicProvider.getInstance()

    /**
     * Used only to post delayed song refreshes after score dialogs; onDestroy removes every
     * pending post so none runs after the activity is gone.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {

    }

    override fun onControllerReady(controller: MediaControllerCompat?) {
        // Falls back to queue id 0 when either the controller or its playback state is null.
        val queueId = controller?.playbackState?.activeQueueItemId ?: 0L
        val description = mediaQueueHelper.getQueueItem(queueId)?.description
        val mediaId = description?.mediaId
        findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // Runs before super.onBackPressed(), which finishes the activity.
        UrlRouter.openStartIfRoot(this)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar(this, false)
        binding = DataBindingUtil.setContentView(this, com.fennonex.gqjianpu.R.layout.activity_new_detail_album)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActivityNavigateBack(toolbar)
        // Runs after every layout pass. The expand toggle shows when the last visible line is
        // ellipsized or the text spans more than one line. A long description at maxLines 1 has an
        // ellipsis count above 0, so the toggle is VISIBLE. Once it is expanded to several lines,
        // lineCount > 1 keeps the toggle visible so the text can be collapsed again. A short
        // one-line text gives GONE.
        binding.head.description.viewTreeObserver.addOnGlobalLayoutListener {
            val layout = binding.head.description.layout
            if (layout != null) {
                (layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0 || layout.lineCount > 1).let {
                    if (it) binding.head.expand.visibility = View.VISIBLE else binding.head.expand.visibility = View.GONE
                }
            }
        }
        binding.head.expand.setOnCheckedChangeListener { _, isChecked ->
            binding.head.description.maxLines = if (isChecked) 5 else 1
        }

        binding.head.collect.setOnClickListener {
            // Nothing happens when requireLogin returns false, or when no album id has been set
            // yet.
            if (AuthAccount.requireLogin(this)) {
                viewModel.id.value?.also {
                    // has_collect == 1 means the album is already collected, so unlikeAlbum is
                    // the removal path (its result sets has_collect to 0). Otherwise likeAlbum
                    // adds it.
                    if (binding.detail?.has_collect == 1)
                        viewModel.unlikeAlbum(it)
                    else viewModel.likeAlbum(it)
                }
            }
        }
        binding.titleBar.play.setOnClickListener {
            // Acts only once album info has loaded; the loaded songs arrive through the
            // songsResult observer, which queues them and opens the player.
            viewModel.info.value?.let {
                MobclickAgent.onEvent(this, "onClickPlayList", mapOf("from" to "album"))
                viewModel.loadAlbumSongs()
            }
        }
        binding.titleBar.scoreButton.setOnClickListener {
            showAlbumScoreDialog()
        }
        binding.head.edit.setOnClickListener {
            // The sheet's callback closes this activity with supportFinishAfterTransition; the
            // sheet receives id 0 when no album id is set.
            val dialog = NewEditAlbumSheet {
                supportFinishAfterTransition()
            }
            dialog.arguments = Bundle().also {
                it.putInt("id", viewModel.id.value ?: 0)
            }
            // Any exception from show is printed instead of being thrown out of the click handler.
            try{
                dialog.show(supportFragmentManager, "edit")
            }catch (e: Exception){

                e.printStackTrace()
            }

        }
        // The title text is made visible only for the owner (see the info observer), so only the
        // owner can open the batch dialog this way.
        binding.titleText.setOnClickListener {
            showBatchScoreDialog()
        }
        // Holds the logged-in user's cg_uid, or -1 with no user, read once here; the score dialogs
        // use it as "uid" and showAlbumScoreDialog uses it for its owner check.
        binding.position = AuthAccount.userInfoLiveData.value?.cg_uid ?: -1

        // Fades the header as the app bar collapses: fraction 0 gives alpha 1, fraction 1 gives
        // alpha 0.
        binding.appBar.addOnHeaderFractionListener { percent ->
            binding.head.root.alpha = 1 - percent
        }
        viewModel.songs.observeRecyclerView(
            this,
            findViewById(R.id.recycler_view),
            findViewById(R.id.loading)
        ) {
            when (it.status) {
                LoadState.LOADED -> {
                    // Collectors are requested only after the final page (more is false) loads
                    // without an error code. The inequality check means later loads for the same
                    // album do not reassign the trigger.
                    if (!it.more && it.code == DataState.NO_CODE && fansViewModel.pageTrigger.value != viewModel.id.value)
                        fansViewModel.pageTrigger.value = viewModel.id.value
                }
                else -> {
                }
            }
        }

        viewModel.info.observe(this) {
            binding.detail = it
            it.photo_address?.also {
                val backgroundView = findViewById<AppCompatImageView>(R.id.background)
                // The tag remembers the last loaded photo URL, so re-emissions of the same info do
                // not reload the background image.
                if (backgroundView.tag == it) return@also
                backgroundView.loadImage(it)
                backgroundView.tag = it
            }
            // Owner means an empty list_music_book and the album uid equal to the current cg_uid
            // (-1 when logged out). For example, an empty book list with uid 42 and cg_uid 42
            // shows the title text and hides the score button.
            val isOwner = it.list_music_book.isNullOrEmpty() && (AuthAccount.userInfoLiveData.value?.cg_uid
                ?: -1) == it.uid
            binding.titleText.setVisible(isOwner)
            binding.titleBar.scoreButton.setVisible(!isOwner)
            binding.actionbarTitle.text = viewModel.info.value?.name ?: ""
            val adapter =
                findViewById<RecyclerView>(R.id.recycler_view).adapter as? AlbumAdapter
            adapter?.setDetail(it)
        }
        viewModel.likeResult.observe(this) {
            when (it.dataState.status) {
                LoadState.LOADED -> {
                    // Mutates the current info object and assigns it back so the info observer
                    // runs again. For example, total_count_collect goes from 3 to 4, which rebinds
                    // the header and can switch on the adapter's footer.
                    viewModel.info.value?.let {
                        it.has_collect = 1
                        it.total_count_collect = it.total_count_collect + 1
                        viewModel.info.value = it
                        binding.setTitle("addFavor")
                    }
                    // Collectors are refreshed only if they were already triggered; otherwise the
                    // trigger in the songs observer loads them later with the new count.
                    if (fansViewModel.pageTrigger.value != null)
                        fansViewModel.userList.refresh()
                    Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show()
                }
                LoadState.ERROR -> {
                    Toast.makeText(this, it.dataState.msg, Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }

        }
        viewModel.unlikeResult.observe(this) {
            when (it.dataState.status) {
                LoadState.LOADED -> {
                    // Mirror of the like path: has_collect returns to 0 and the count drops by
                    // one, e.g. 4 to 3. A count of 0 no longer forces the footer on.
                    viewModel.info.value?.let {
                        it.has_collect = 0
                        it.total_count_collect = it.total_count_collect - 1
                        viewModel.info.value = it
                        binding.setTitle("delFavor")
                    }
                    if (fansViewModel.pageTrigger.value != null)
                        fansViewModel.userList.refresh()
                    Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show()
                }
                LoadState.ERROR -> {
                    Toast.makeText(this, it.dataState.msg, Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }

        }
        viewModel.songsResult.observe(this) {
            // LOADING shows the spinner. LOADED hides it, then needs both album info and a song
            // list, returning silently if either is missing.
            if (it.dataState.status == LoadState.LOADING) {
                binding.loading.visibility = View.VISIBLE
            } else if (it.dataState.status == LoadState.LOADED) {
                binding.loading.hide()
                val detail = viewModel.info.value ?: return@observe
                val list = it.data?.datas?.list ?: return@observe
                // An empty list shows a toast and stays on this screen instead of opening the
                // player.
                if (list.isEmpty()) {
                    Toast.makeText(this, "播放列表暂无曲目", Toast.LENGTH_SHORT).show()
                    return@observe
                }
                // The queue is filled before MusicActivity starts.
                mediaQueueHelper.addAlbum(detail, list)
                startActivity(Intent(this, MusicActivity::class.java))
            } else {
                binding.loading.show()
            }

        }
        // Each paged list of collectors is handed to AlbumAdapter.setFans, which rebinds only the
        // footer row.
        fansViewModel.userList.observeRecyclerView(this, onPagedList = {
            val adapter =
                this@DetailNewAlbumActivity.findViewById<RecyclerView>(R.id.recycler_view).adapter as? AlbumAdapter
            adapter?.setFans(it)

        })
        // The adapter is installed after the observers are registered; each observer looks it up
        // through findViewById at delivery time, not at registration.
        findViewById<RecyclerView>(R.id.recycler_view).adapter = AlbumAdapter()
        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            // The share item reports the click as handled by returning true; any other item
            // returns false.
            return@setOnMenuItemClickListener when (it.itemId) {
                com.fennonex.gqjianpu.R.id.share -> {
                    viewModel.info.value
                    true
                }
                else -> false
            }

        }
        // Runs last, so viewModel.id is set only after every observer above is registered.
        handleIntent(intent)
    }

    /**
     * ACTION_VIEW takes the id from the link's last path segment; for example, a path ending in
     * "/123" sets id 123. A missing or non-numeric segment leaves the id unchanged. Any other
     * action reads the "id" extra, defaulting to 0.
     */
    private fun handleIntent(intent: Intent) {
        val appLinkAction: String? = intent.action
        val appLinkData: Uri? = intent.data
        if (Intent.ACTION_VIEW == appLinkAction) {
            appLinkData?.lastPathSegment?.toIntOrNull()?.also {
                viewModel.id.value = it
            }
        } else {
            viewModel.id.value = intent.getIntExtra("id", 0)
        }
    }

    private fun showAlbumScoreDialog() {
        val id = viewModel.id.value ?: 0
        val currentUid = binding.position
        // Ownership here compares binding.position with the album uid and is false while no detail
        // is bound.
        val isOwner = binding.detail?.let {
            currentUid == it.uid
        } ?: false
        val refresher = object : ScoreOperationDialog.Refresher {
            // Shows the loading view at once, then refreshes the score list 300 ms later on the
            // main handler.
            override fun refresh() {
                findViewById<View>(R.id.loading).show()
                handler.postDelayed({ viewModel.songs.refresh() }, 300)
            }
        }
        val dialog = ScoreOperationDialog(
            id,
            isOwner,
            refresher
        )
        val bundle = Bundle()
        bundle.putInt("uid", binding.position)
        // "ids" is the album id as text, or an empty string when no id is set.
        bundle.putString("ids", (viewModel.id.value?.toString() ?: ""))
        dialog.arguments = bundle
        dialog.show(
            this@DetailNewAlbumActivity.supportFragmentManager,
            "scoreOperation"
        )
    }

    private fun showBatchScoreDialog() {
        val dialog =
            ScoreOperationDialog2(
                0,
                object : ScoreOperationDialog2.RefreshListener {
                    // Same delayed refresh as the single-album dialog: loading view now,
                    // songs.refresh() after 300 ms.
                    override fun refresh() {
                        findViewById<View>(R.id.loading).show()
                        handler.postDelayed({ viewModel.songs.refresh() }, 300)
                    }
                }
            ).also {
                val bundle = Bundle()
                bundle.putInt("uid", binding.position)
                bundle.putString("ids", (viewModel.id.value?.toString() ?: ""))
                it.arguments = bundle
            }
        dialog.show(
            this@DetailNewAlbumActivity.supportFragmentManager,
            "scoreOperation"
        )
    }

    /**
     * Row for one score. Its badge opens a per-score operation dialog only when the row has data
     * and album info has loaded.
     */
    inner class ScoreViewHolder(parent: ViewGroup) :
        BindingViewHolder<ScoreItemBinding8>(parent, com.fennonex.gqjianpu.R.layout.item_score_detail_line) {
        init {
            this.binding?.badgeIcon?.setOnClickListener {
                val bean = binding?.data ?: return@setOnClickListener
                viewModel.info.value?.let { detail ->
                    // only the album's owner (a non-zero uid equal to the current user) may edit
                    val isOwner = viewModel.info.value?.let {
                        it.uid != 0 && it.uid == AuthAccount.userInfoLiveData.value?.cg_uid
                    } ?: false
                    ScoreOperationDialog3.ScoreDialogFactory.create(
                        bean,
                        detail.id,
                        isOwner
                    ) {
                        // The dialog's completion callback refreshes the songs after 300 ms
                        // through the activity's handler, so onDestroy can cancel it.
                        handler.postDelayed(
                            { this@DetailNewAlbumActivity.viewModel.songs.refresh() },
                            300
                        )
                    }.show(
                        this@DetailNewAlbumActivity.supportFragmentManager,
                        "operation"
                    )
                }

            }
        }

    }

    inner class FansViewHolder(parent: ViewGroup) :
        BindingViewHolder<UserBinding>(parent, com.fennonex.gqjianpu.R.layout.item_detail_album_fans)

    /**
     * Footer row holding a nested list; each holder gets its own FansAdapter once, in init, and
     * later binds only swap that adapter's data.
     */
    inner class CollectorsViewHolder(parent: ViewGroup) :
        BindingViewHolder<AlbumFansListBinding>(parent, com.fennonex.gqjianpu.R.layout.item_detail_album_fans_list) {

        init {
            binding?.recyclerView?.adapter = FansAdapter()
        }


    }

    /**
     * Shows at most the first five users: a list of 8 yields 5 rows, and a null list yields 0.
     */
    inner class FansAdapter : RecyclerView.Adapter<FansViewHolder>() {

        private var fans: List<IdentifiedItem<UserBean>>? = null

        override fun onBindViewHolder(holder: FansViewHolder, position: Int) {
            holder.binding?.apply {

                user = fans?.get(position)?.item
            }
        }

        override fun getItemCount(): Int {
            return minOf(5, fans?.size ?: 0)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FansViewHolder(parent)

        fun setFans(list: List<IdentifiedItem<UserBean>>?) {
            // Replaces the reference and rebinds the whole nested list.
            fans = list
            notifyDataSetChanged()
        }

    }

    /**
     * Lists the album's scores; once loaded, the footer shows the collectors.
     */
    inner class AlbumAdapter : ListPagingAdapter() {

        /**
         * Set from the info observer; it decides whether a footer is needed and is bound into the
         * collectors footer.
         */
        private var detail: DetailAlbumBean.Detail? = null

        fun setDetail(detail: DetailAlbumBean.Detail) {
            this.detail = detail
            notifyDataSetChanged()
        }

        /**
         * Stable ids keep the two footer kinds apart: -2 for the collectors footer and -1 for the
         * load-state footer. A normal row uses its item's id, or -1 when the item is null.
         */
        override fun getItemId(position: Int): Long {
            val viewType = getItemViewType(position)
            return if (isFooterPosition(position))
                if (viewType == AlbumViewModel.AlbumItemKind.Collectors.ordinal) -2 else -1
            else getItem(position)?.getItemId() ?: -1
        }

        override fun getItemViewType(position: Int): Int {
            return if (isFooterPosition(position))
                // The footer becomes the collectors row only after the load state reaches LOADED.
                // Before that it is type -1, which onCreateViewHolder turns into the
                // retry/load-state holder.
                if (networkState?.status == LoadState.LOADED) AlbumViewModel.AlbumItemKind.Collectors.ordinal else -1
            else getItem(position)?.getItemType() ?: -1
        }


        private var fans: List<IdentifiedItem<UserBean>>? = null

        fun setFans(fans: List<IdentifiedItem<UserBean>>) {
            this.fans = fans
            // Rebinds only the last position, where the footer sits. For example, 10 scores plus a
            // footer give itemCount 11, so position 10 is notified. With one item or none, nothing
            // is notified.
            if (itemCount > 1) notifyItemChanged(itemCount - 1)
        }

        override fun hasFooter(): Boolean {
            // Keeps a footer whenever the base adapter needs one or the album has any collectors.
            // With a count of 0, the footer depends only on super.
            return super.hasFooter() || (detail?.total_count_collect ?: 0) > 0
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            // Only Score rows get click handling. The position used in the analytics event is the
            // one captured when the row was bound.
            if (getItemViewType(position) == AlbumViewModel.AlbumItemKind.Score.ordinal) {
                val scoreItem = item as AlbumViewModel.AlbumSongItem
                val h = holder as ScoreViewHolder
                h.binding?.data = scoreItem.song
                h.binding?.root?.setThrottledClickListener {
                    // A score whose state is not 1 (null counts as 0) only shows a toast and does
                    // not navigate.
                    if ((scoreItem.song.state ?: 0) != 1) {
                        Toast.makeText(
                            this@DetailNewAlbumActivity,
                            "该曲谱已下架",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setThrottledClickListener
                    }
                    MobclickAgent.onEvent(
                        Bugly.applicationContext,
                        "onClickAlbumScore",
                        mapOf(
                            "name" to scoreItem.song.learning_name,
                            "position" to position.toString()
                        )
                    )
                    UrlRouter.handleUrl(
                        this@DetailNewAlbumActivity,
                        "ccpiano://detail/single/${scoreItem.song.learning_id}?from_page=album_detail"
                    )
                }
            }
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Only the Score kind has a holder here; any other view type reaching this method
            // throws.
            when (viewType) {
                AlbumViewModel.AlbumItemKind.Score.ordinal -> {
                    return ScoreViewHolder(parent)
                }
                else -> {
                    throw Exception("wrong viewType")
                }
            }
        }

        override fun onRetry() {
            viewModel.songs.retry()
        }

        override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
            when (h) {
                is LoadStateViewHolder -> {
                    h.bind(networkState)
                }
                is CollectorsViewHolder -> {
                    // The collectors footer is hidden (GONE) while no fans are known, even though
                    // the adapter still counts it as an item.
                    h.binding?.root?.visibility = if ((fans?.size ?: 0) <= 0) View.GONE else {
                        View.VISIBLE
                    }
                    h.binding?.detail = detail
                    h.binding?.recyclerView?.adapter.run {
                        this as? FansAdapter
                    }?.apply {
                        this.setFans(fans)
                    }
                }
                else -> {
                    // Normal rows bind only when getItem returns an item; a null item leaves the
                    // holder as it was.
                    getItem(position)?.also {
                        bindItem(h, position, it)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                -1 -> {
                    // Type -1 is the load-state footer; its retry action calls onRetry, which
                    // retries the songs load.
                    createRetryViewHolder(
                        parent
                    ) {
                        onRetry()
                    }
                }
                AlbumViewModel.AlbumItemKind.Collectors.ordinal -> {
                    CollectorsViewHolder(parent)
                }
                else -> {
                    createItemViewHolder(parent, viewType)
                }
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending delayed refresh so none touches the view model after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        val queueId =
            MediaControllerCompat.getMediaController(this)?.playbackState?.activeQueueItemId
        // Redraws the list only when a media controller with a playback state exists.
        queueId?.also {
            val description = mediaQueueHelper.getQueueItem(queueId)?.description
            val mediaId = description?.mediaId
            findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new intent before its album id is applied.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Attaches to the media session with this activity as the listener.
        mediaConnector.attach(this, this)
    }

    override fun onStop() {
        super.onStop()
        mediaConnector.detach()
    }

    override fun onPlaybackState(state: PlaybackStateCompat?) {
        val queueId =
            MediaControllerCompat.getMediaController(this)?.playbackState?.activeQueueItemId
        queueId?.also {
            val description = mediaQueueHelper.getQueueItem(queueId)?.description
            val mediaId = description?.mediaId
        }
        // Redraws the list on every playback state change, even when no controller or queue id is
        // available.
        findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()

    }

    override fun onDisconnected() {
    }


}
