/*
 * Shows one tab of search results as a paged list and keeps each score row's play badge in step
 * with the shared media session. SearchResultViewModel supplies the pages and the result type of
 * each item. SearchResultAdapter binds a different row layout for each ResultType and routes
 * clicks to detail pages, the short video player, follow requests or an audition preview. The
 * SessionBinder.Listener callbacks write currentMediaId and isPlaying, bindItem reads them to mark
 * the playing row, and playback changes rebind the last marked rows. Fragment arguments from
 * newInstance pick the tab type, the keyword and select mode, and onViewCreated reads them.
 */
package app.search.result

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fennonex.gqjianpu.R
import fennonex.network.bean.ToggleBean
import fennonex.ui.base.registerPageRecord
import fennonex.ui.search.SearchActivity
import fennonex.ui.search.result.SearchResultFragment
import fennonex.ui.shortvideo.player.ShortVideoPlayerActivity
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.DisposableHandle
import app.advertising.ScoreOperationDialog3
import app.albumart.MenuPopupHelper
import app.api.Api
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.CurrentActivity
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.common.UrlRouter
import app.common.getSafeContext
import app.common.logInfoWithTag
import app.common.setThrottledClickListener
import app.comment.sheet.ShortVideoPlayerViewModel
import app.databinding.AlbumItemBinding4
import app.databinding.ArtistBinding2
import app.databinding.ScoreListItemBinding
import app.databinding.ShortVideoBinding5
import app.databinding.UserProfileBinding2
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider
import app.paging.Identifiable
import app.paging.doRequestWithCallbacks
import app.paging2.LoadState
import app.paging2.refresh
import app.paging2.retry

class SearchResultListFragment : androidx.fragment.app.Fragment(), SessionBinder.Listener {

    /**
     * Scoped to this fragment's own store, so each result tab keeps its own paging state and
     * keyword.
     */
    private val viewModel: SearchResultViewModel by createViewModelLazy(SearchResultViewModel::class, { viewModelStore })
    /**
     * Scoped to the parent fragment's store, so a keyword posted here reaches the parent that owns
     * the search box. The lazy delegate calls requireParentFragment only on first use, and that
     * call throws if the fragment is not nested in another fragment.
     */
    private val hintViewModel: KeywordViewModel by createViewModelLazy(KeywordViewModel::class, { requireParentFragment().viewModelStore })
    private val mediaManager = MusicProvider.instance

    /**
     * Attached in onStart with this fragment as its listener, which is how the four media
     * callbacks below get called.
     */
    private val playbackHelper = SessionBinder()

    /**
     * Media id of the active queue item, compared with "pop_" plus a score's old_id in bindItem.
     * For example, old_id 42 matches "pop_42".
     */
    private var currentMediaId: String? = null
    private var isPlaying: Boolean = false
    /**
     * Window position of the activity's music menu, measured on the first preview click and reused
     * by every later popup.
     */
    private var menuLocation: IntArray? = null
    private var pendingOperation: DisposableHandle? = null

    private var selectMode: Boolean = false
    private var currentKeyword: String? = null

    /**
     * Adapter positions rebound on pause or play so their badges redraw. -1 equals
     * RecyclerView.NO_POSITION and means no row has been marked yet.
     */
    private var lastPlayingPosition = -1
    private var lastPreviewPosition = -1

    override fun onDisconnected() {
        // The session state is tracked only for type 0. A null type counts as 0.
        val type = viewModel.type.value ?: 0
        when (type) {
            // Reads the active queue item through the activity's controller, because this callback
            // gives no state of its own. The activity null check keeps requireActivity from
            // throwing after detach.
            0 -> if(activity != null ) {
                val mmc = MediaControllerCompat.getMediaController(requireActivity())
                mmc?.playbackState?.activeQueueItemId?.let {
                    val item = mediaManager.getQueueItem(it)
                    currentMediaId = item?.description?.mediaId
                }
            }
        }
    }

    override fun onControllerReady(mediaController: MediaControllerCompat?) {
        val type = viewModel.type.value ?: 0
        when (type) {
            0 -> {
                // A missing playback state falls back to queue id 0L, and a missing item leaves
                // currentMediaId as an empty string, which matches no "pop_" id.
                val mediaItem = mediaManager.getQueueItem(mediaController?.playbackState?.activeQueueItemId ?: 0L)
                currentMediaId = mediaItem?.description?.mediaId ?: ""
                isPlaying = mediaController?.playbackState?.run { state == PlaybackStateCompat.STATE_PLAYING } ?: false
                logInfoWithTag(this, "updatePlaybackState", "onConnect")
            }
        }
    }

    override fun onPlaybackState(playbackState: PlaybackStateCompat?) {
        val type = viewModel.type.value ?: 0
        when (type) {
            0 -> {
                // A null state only clears isPlaying and leaves currentMediaId and the rows
                // unchanged.
                if (playbackState == null) {
                    isPlaying = false
                } else {
                    val mediaItem = mediaManager.getQueueItem(playbackState.activeQueueItemId)
                    currentMediaId = mediaItem?.description?.mediaId
                    isPlaying = playbackState.state == PlaybackStateCompat.STATE_PLAYING
                    // Only pause and play change how the badge looks. These rows are rebound so
                    // bindItem runs again with the new isPlaying. Other states such as buffering
                    // leave the rows as they are.
                    if (playbackState.state == PlaybackStateCompat.STATE_PAUSED || playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                        if (lastPlayingPosition != RecyclerView.NO_POSITION) {
                            // The row that was marked as playing is rebound so its badge can be
                            // cleared or set again.
                            view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyItemChanged(lastPlayingPosition)
                        }
                        // The row last tapped for a preview may differ from the playing row, so it
                        // is rebound too.
                        if (lastPreviewPosition != RecyclerView.NO_POSITION) {
                            view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyItemChanged(lastPreviewPosition)
                        }
                    }
                }
            }
        }
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        val type = viewModel.type.value ?: 0
        when (type) {
            0 -> if(activity != null ) {
                // Metadata changes only refresh currentMediaId from the controller's active queue
                // item. The passed metadata is not read, and no rows are rebound here.
                val mmc = MediaControllerCompat.getMediaController(requireActivity())
                mmc?.playbackState?.activeQueueItemId?.let {
                    val item = mediaManager.getQueueItem(it)
                    currentMediaId = item?.description?.mediaId
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must hold the ids looked up later: recycler_view, loading,
        // swipe_refresh_layout, retry and empty.
        return inflater.inflate(R.layout.layout_refreshable_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A pending action is ended with dispose() once the view goes away.
        pendingOperation?.let {
            it.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets page 1 only while no page has been set yet. Resuming after a pause therefore keeps
        // the page already loaded.
        if (viewModel.pageNumber.value == null) {
            viewModel.pageNumber.value = 1
        }
    }

    override fun onStart() {
        super.onStart()
        // The cast throws if the host is not an AppCompatActivity.
        playbackHelper.attach(requireActivity() as AppCompatActivity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectMode = arguments?.getBoolean("selectMode", false) ?: false
        // This default empty text is replaced once recommendKeywords emits.
        requireView().findViewById<TextView>(R.id.empty).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0)
        requireView().findViewById<TextView>(R.id.empty).text = "没有找到相关结果，换个关键词试试~"
        val type = arguments?.getInt("type", 0) ?: 0
        val keyword = arguments?.getString("keyword", "") ?: ""
        currentKeyword = keyword
        // The type argument indexes SearchResultFragment.tabNames, so a type outside that array
        // throws here.
        MobclickAgent.onEvent(requireContext(), "onEnterSearchResult", mapOf("key" to "$keyword", "type" to SearchResultFragment.tabNames[type]))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { viewModel.results.refresh() }
        // Type 3 is laid out as a two-column staggered grid. Every other type keeps the layout
        // manager given by the layout.
        if (type == 3) {
            val layout = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layout
            requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(object : RecyclerView.ItemDecoration() {
                // For short video cells, each column gets the full space on its outer side and
                // half on the inner side. With space = 8 px, span 0 gets left 8 and right 4, and
                // span 1 gets left 4 and right 8, so the gap between columns is also 8. Other view
                // types get no offset.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val space = resources.getDimensionPixelSize(R.dimen.space_4)
                    val position = parent.getChildAdapterPosition(view)
                    val adapter = requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter
                    val adapterType = adapter?.getItemViewType(position)
                    val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    val index = layoutParams.spanIndex
                    if (adapterType != null && adapterType == SearchResultViewModel.ResultType.ShortVideo.ordinal) {
                        if (index != 0) {
                            outRect.set(space / 2, 0, space, 0)
                        } else {
                            outRect.set(space, 0, space / 2, 0)
                        }
                    } else {
                        outRect.set(0, 0, 0, 0)
                    }
                }
            })
        }
        val data = viewModel.results
        // Binds the paged results to the list together with the loading, refresh, retry and empty
        // views. The lambda runs for each load state.
        data.observeRecyclerView(viewLifecycleOwner, requireView().findViewById(R.id.recycler_view), requireView().findViewById(R.id.loading), requireView().findViewById(R.id.swipe_refresh_layout), requireView().findViewById(R.id.retry), requireView().findViewById(R.id.empty)) {
            // Logs an empty search only for type 0 when page 1 finished loading with no items.
            // Later pages and failed loads are not counted.
            if (type == 0 && it.page == 1 && it.size == 0 && it.status == LoadState.LOADED) {
                MobclickAgent.onEvent(requireContext(), "onActionSearchEmpty2", mapOf("keyword" to viewModel.keyword))
            }
        }
        viewModel.recommendKeywords.observe(viewLifecycleOwner) {
            val builder = SpannableStringBuilder()
            val empty = requireView().findViewById<TextView>(R.id.empty)
            // A null or empty list keeps a plain message with no links.
            if (it == null || it.isEmpty()) {
                builder.append("没有找到相关结果，换个关键词试试")
            } else {
                builder.append("没有找到您想要的信息\n您可以点击下方关键词搜搜看\n")
                it.forEach {
                    // One span is built for each recommended keyword. A click posts that keyword
                    // to the parent-scoped hintViewModel, so the parent can run the new search.
                    val clickSpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = resources.getColor(R.color.blue)
                            ds.isUnderlineText = true
                        }

                        override fun onClick(widget: View) {
                            hintViewModel.keyword.postValue(it)
                            MobclickAgent.onEvent(requireContext(), "onClickSearchEmptyHint", mapOf("keyword" to it))
                        }
                    }
                    builder.append(SpannableString(it).also {
                        // The span covers the whole keyword. The space added after it lies outside
                        // the span and is not clickable.
                        it.setSpan(clickSpan, 0, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    })
                    builder.append(" ")
                }
            }
            // SpannedString copies the builder into an immutable text. LinkMovementMethod is
            // needed so the TextView passes touches to the ClickableSpans.
            empty.text = SpannedString(builder)
            empty.movementMethod = LinkMovementMethod.getInstance()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { viewModel.results.refresh() }
        // The adapter is set after observeRecyclerView has been called with the same RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = SearchResultAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).clipToPadding = false
    }

    private inner class SearchResultAdapter : ListPagingAdapter() {

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            // The view type is a ResultType ordinal, so each branch here must match the same
            // branch in createItemViewHolder, or the casts below fail.
            when (getItemViewType(position)) {
                SearchResultViewModel.ResultType.Score.ordinal -> {
                    val vh = holder as ScoreViewHolder
                    val scoreItem = item as SearchResultViewModel.ScoreItem
                    // The badge is selected only while the session is playing this score's "pop_"
                    // id. Its position is stored so onPlaybackState can rebind it later.
                    vh.binding?.badgeIcon?.let { badgeIcon ->
                        if (isPlaying && "pop_" + scoreItem.score.old_id == currentMediaId) {
                            badgeIcon.isSelected = true
                            lastPlayingPosition = position
                        } else {
                            badgeIcon.isSelected = false
                        }
                    }
                    vh.binding?.setScore(scoreItem.score)
                    // Select mode comes from the fragment arguments and is passed to the row
                    // binding.
                    vh.binding?.setChecked(selectMode)
                    vh.binding?.root?.setThrottledClickListener {
                        // A state other than 1 shows a toast and stops, so no detail page is
                        // opened.
                        if (scoreItem.score.state != 1) {
                            Toast.makeText(getSafeContext(this@SearchResultListFragment), "该曲谱已下架", Toast.LENGTH_SHORT).show()
                            return@setThrottledClickListener
                        }
                        it.accessibilityDelegate = null
                        MobclickAgent.onEvent(Bugly.applicationContext, "onClickSearchResult", mapOf("name" to scoreItem.score.learning_name, "position" to "$position"))
                        // The keyword is appended as from_info so the detail page knows the search
                        // that led to it.
                        UrlRouter.handleUrl(getSafeContext(this@SearchResultListFragment), "ccpiano://detail/single/" + scoreItem.score.learning_id + "?from_page=search&from_info=" + currentKeyword)
                    }
                    vh.binding?.avatar?.setThrottledClickListener {
                        // Scores without an audition text value cannot be previewed, and the tap
                        // does nothing.
                        if (TextUtils.isEmpty(scoreItem.score.audition_urtext)) return@setThrottledClickListener

                        // Falls back to CurrentActivity when the fragment is detached, so a late
                        // tap can still reach a media controller.
                        val activity =
                            if (this@SearchResultListFragment.activity == null)
                                CurrentActivity.getActivity()
                            else
                                this@SearchResultListFragment.requireActivity()
                        if (activity != null) {
                            lastPreviewPosition = position
                            val mmc = MediaControllerCompat.getMediaController(activity)
                            if (mmc != null) {
                                val metadata = mmc.metadata
                                // If this score is already the session's current media, the tap
                                // only switches between pause and play. Any other state falls
                                // through and adds the score again.
                                if (metadata != null && "pop_" + scoreItem.score.old_id == metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                                    when (mmc.playbackState.state) {
                                        PlaybackStateCompat.STATE_PLAYING -> {
                                            mmc.transportControls.pause()
                                            return@setThrottledClickListener
                                        }
                                        PlaybackStateCompat.STATE_PAUSED -> {
                                            mmc.transportControls.play()
                                            return@setThrottledClickListener
                                        }
                                    }
                                }
                            }
                            val searchActivity = activity as? SearchActivity
                            val menuView = searchActivity?.musicMenu
                            val parent = searchActivity?.rootLayout
                            // The menu position is measured once and cached in menuLocation. If
                            // the host is not a SearchActivity, menuView is null and the zeroed
                            // array is cached as it is.
                            if (menuLocation == null) {
                                val location = IntArray(2)
                                menuView?.getLocationInWindow(location)
                                menuLocation = location
                            }
                            // Queues the score under the same "pop_" id used for the badge match,
                            // so the row lights up once playback starts.
                            mediaManager.addToggle(
                                ToggleBean(
                                    "pop_" + scoreItem.score.old_id,
                                    "0",
                                    scoreItem.score.audition_urtext,
                                    scoreItem.score.type_typename,
                                    scoreItem.score.typename,
                                    "",
                                    scoreItem.score.image_address,
                                    scoreItem.score.learning_name,
                                    scoreItem.score.category_name
                                )
                            )
                            // The popup is anchored on the row's badge icon. Its callback
                            // dismisses the activity's music menu.
                            MenuPopupHelper.show(activity, parent, vh.binding!!.badgeIcon, menuLocation) {
                                MenuPopupHelper.dismiss(menuView)
                            }
                        }
                    }
                }
                SearchResultViewModel.ResultType.Album.ordinal -> {
                    val vh = holder as AlbumViewHolder
                    val album = item as SearchResultViewModel.AlbumItem
                    vh.binding?.setAlbum(album.album)
                }
                SearchResultViewModel.ResultType.Artist.ordinal -> {
                    val vh = holder as ArtistViewHolder
                    val artist = item as SearchResultViewModel.ArtistItem
                    vh.binding?.setArtist(artist.artist)
                    vh.binding?.setName("onClickSearchResultArtist")
                    vh.binding?.setDescription("{\"name\":\"" + artist.artist.name + "\",\"ID\":\"" + artist.artist.cid + "\"}")
                }
                SearchResultViewModel.ResultType.ShortVideo.ordinal -> {
                    val vh = holder as ShortVideoViewHolder
                    val shortVideoItem = item as SearchResultViewModel.ShortVideoItem
                    vh.binding?.apply {
                        shareIcon?.let { iv ->
                            var ratio = 1F
                            if (shortVideoItem.shortVideo.video_height > 0) {
                                // Uses the width-to-height ratio, floored at 9/16 so very tall
                                // videos are not drawn taller than 16:9 portrait. A height of 0
                                // keeps ratio 1, a square cell.
                                ratio = shortVideoItem.shortVideo.video_width.toFloat() / shortVideoItem.shortVideo.video_height
                                if (ratio < 9 / 16F) ratio = 9 / 16F
                            }
                            val layoutParam = iv.layoutParams
                            layoutParam.height =
                                ((resources.displayMetrics.widthPixels - resources.getDimensionPixelOffset(R.dimen.space_4) * 3) / 2 / ratio).toInt()
                            iv.layoutParams = layoutParam
                        }
                    }


                    vh.binding?.setVideo(shortVideoItem.shortVideo)
                }
                SearchResultViewModel.ResultType.User.ordinal -> {
                    val vh = holder as UserViewHolder
                    val it = item as SearchResultViewModel.UserItem
                    vh.binding?.setUser(it.user)
                    vh.binding?.setNickname("onClickSearchResultUser")
                    vh.binding?.setSignature("{\"name\":\"" + it.user.usernick + "\",\"ID\":\"" + it.user.uid + "\"}")
                }
                else -> { /* NO-OP */
                }
            }
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                SearchResultViewModel.ResultType.Score.ordinal -> ScoreViewHolder(parent)
                SearchResultViewModel.ResultType.Album.ordinal -> AlbumViewHolder(parent)
                SearchResultViewModel.ResultType.Artist.ordinal -> ArtistViewHolder(parent)
                SearchResultViewModel.ResultType.ShortVideo.ordinal -> ShortVideoViewHolder(parent)
                SearchResultViewModel.ResultType.User.ordinal -> UserViewHolder(parent)
                else -> throw Exception("wrong viewType")
            }
        }

        override fun onRetry() {
            // Retries the failed page through the paging source that the view model holds.
            viewModel.results.retry()
        }

        private inner class ScoreViewHolder(parent: ViewGroup) : BindingViewHolder<ScoreListItemBinding>(parent, R.layout.item_search_score_line) {
            init {
                binding?.arrowIcon?.setOnClickListener {
                    binding!!.score?.let {
                        // The dialog uses childFragmentManager, so it lives and dies with this
                        // fragment.
                        ScoreOperationDialog3.ScoreDialogFactory.create(it, isSearch = true).show(childFragmentManager, "operation")
                    }
                }
                binding?.actionButton?.setOnClickListener {
                    binding!!.score?.let {
                        // In select mode the picked score goes back to the calling activity as
                        // RESULT_OK with score_id and score_name, and the search activity then
                        // finishes.
                        val activity = activity ?: return@setOnClickListener
                        val intent = Intent()
                        intent.putExtra("score_id", it.learning_id)
                        intent.putExtra("score_name", it.learning_name)
                        activity.setResult(Activity.RESULT_OK, intent)
                        requireActivity().supportFinishAfterTransition()
                    }
                }
            }
        }

        private inner class AlbumViewHolder(parent: ViewGroup) : BindingViewHolder<AlbumItemBinding4>(parent, R.layout.item_album_line_simple) {
            init {
                itemView.setOnClickListener {
                    binding?.album?.apply {
                        MobclickAgent.onEvent(context, "onClickSearchResultAlbum", mapOf("ID" to "$cid", "name" to name))
                        // The album's cid fills both the analytics event and the detail route.
                        UrlRouter.handleUrl(requireActivity(), "ccpiano://detail/album/$cid")
                    }
                }
            }
        }

        private inner class ArtistViewHolder(parent: ViewGroup) : BindingViewHolder<ArtistBinding2>(parent, R.layout.item_artist_line_simple)

        private inner class ShortVideoViewHolder(parent: ViewGroup) : BindingViewHolder<ShortVideoBinding5>(parent, R.layout.item_plaza) {
            init {
                binding?.root?.setOnClickListener {
                    binding!!.video?.let {
                        MobclickAgent.onEvent(context, "onClickSearchResultShortVideo", mapOf("ID" to "${it.shortvideo_id}", "name" to it.desc))
                        // Passes every short video in the current page list, not just this one,
                        // with the clicked item's index, so the player can swipe through the
                        // results. If currentList is null, the click does nothing.
                        val list = currentList?.filter { view -> view.getItemType() == SearchResultViewModel.ResultType.ShortVideo.ordinal }?.map { view -> (view as SearchResultViewModel.ShortVideoItem).shortVideo } ?: return@let
                        val intent = Intent(activity, ShortVideoPlayerActivity::class.java)
                        val arguments = ShortVideoPlayerViewModel.bundleForSearch(viewModel.keyword, list, list.indexOf(it))
                        intent.putExtras(arguments)
                        startActivity(intent)
                    }
                }
            }
        }

        private inner class UserViewHolder(parent: ViewGroup) : BindingViewHolder<UserProfileBinding2>(parent, R.layout.item_follow) {
            init {
                binding?.followButton?.setOnClickListener {
                    binding!!.user?.let {
                        val activity = requireActivity()
                        // If requireLogin returns false, the tap is dropped and has_followed stays
                        // as it was.
                        if (!AuthAccount.requireLogin(activity))
                            return@setOnClickListener
                        // has_followed is flipped before the request is sent. The row is rebound
                        // and redrawn right away, and a failed request flips it back.
                        if (it.has_followed == 0) {
                            it.has_followed = 1
                            doRequestWithCallbacks(Api.api.addFollow(it.uid), { _ ->
                                Toast.makeText(requireContext(), "关注成功", Toast.LENGTH_SHORT).show()
                                MobclickAgent.onEvent(context, "onActionUserFollow", mapOf("ID" to "${it.uid}", "name" to it.usernick, "from" to "搜索用户"))
                            }) { _, _, msg ->
                                it.has_followed = 0
                                // The rollback rebinds only while the row still has a valid
                                // adapter position, because the request can finish after the row
                                // was recycled.
                                if (adapterPosition != RecyclerView.NO_POSITION) {
                                    view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyItemChanged(adapterPosition)
                                }
                                msg?.let {
                                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else {
                            // Unfollow is handled the same way: the flag is cleared at once and
                            // restored to 1 if the request fails.
                            it.has_followed = 0
                            doRequestWithCallbacks(Api.api.deleteFollow(it.uid), { _ ->
                                Toast.makeText(requireContext(), "取消关注成功", Toast.LENGTH_SHORT).show()
                            }) { _, _, msg ->
                                it.has_followed = 1
                                if (adapterPosition != RecyclerView.NO_POSITION) {
                                    view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyItemChanged(adapterPosition)
                                }
                                msg?.let {
                                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        // Rebinds the changed user right away so the button shows the new state
                        // before the request returns.
                        binding!!.setUser(it)
                        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyItemChanged(adapterPosition)
                    }
                }
            }
        }
    }

    companion object Factory {
        /**
         * The keys "type", "keyword" and "selectMode" are the ones onViewCreated reads back. A
         * fragment made without this factory falls back to type 0, an empty keyword and no select
         * mode.
         */
        fun newInstance(type: Int, keyword: String, selectMode: Boolean): Fragment {
            return SearchResultListFragment().apply {
                arguments = bundleOf(
                    "type" to type,
                    "keyword" to keyword,
                    "selectMode" to selectMode
                )
            }
        }
    }

    init {
        // Runs at construction, so the page record is registered before any lifecycle callback.
        registerPageRecord("搜索结果")
    }
}
