/*
 * Shows the recommended feed as a snapping list of short-video and music cards and keeps only the
 * snapped card playing. Each card holder owns a TXVodPlayer that reports back to this fragment.
 * CenterSnapHelper passes the centered position to onSnapped, which resets the tracked holders and
 * starts the new card's player; bindItem does the same for the card at currentPosition when it is
 * first bound. shortVideoHolder, musicHolder, currentPosition, isShortVideoPlaying and stopped
 * form the shared state. Player events, lifecycle callbacks, mute callbacks and click handlers all
 * read it to decide which holder to resume, pause, mute or update, and many of these paths also
 * stop the activity's media session playback.
 */
package fennonex.ui.main.recommend

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.RepoPagingAdapter
import app.binding.observeRecyclerView
import recommend.RecommendViewModel
import app.base.widget.snap.CenterSnapHelper
import app.common.ScreenUtils
import app.common.UrlRouter
import app.common.loadPalette
import app.common.logInfoWithTag
import app.common.safeContext
import app.common.setThrottledClickListener
import app.common.show
import app.paging.TypedItem
import app.databinding.BaseVideoItemBinding
import app.databinding.RecommendMusicBinding
import app.paging2.refresh
import app.paging2.retry
import app.media.binding.SessionBinder
import fennonex.network.bean.RecommendListBean.RecommendBean
import fennonex.ui.base.registerPageRecord
import fennonex.ui.base.setupFragmentNavigateBack
import com.fennonex.gqjianpu.R
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.tab_recommend.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources.kit.util.IdleStateMonitor

/**
 * The fragment is itself the listener for every feed player, so a player callback must compare the
 * sending player with the tracked holder's player before changing that holder's UI.
 */
class TabTabRecommend : Fragment(), ITXVodPlayListener,
    IdleStateMonitor.IdleStateListener, CenterSnapHelper.Callback, SessionBinder.Listener {

    private val viewModel: RecommendViewModel by viewModels()
    private var snapHelper: CenterSnapHelper? = null
    /**
     * Adapter position of the snapped card. It starts at 0, so bindItem auto-starts the first
     * card, and onSnapped ignores a snap to the same value.
     */
    private var currentPosition = 0
    private var mediaController: MediaControllerCompat? = null
    /**
     * Attached in onStart and detached in onStop; its callbacks arrive through the
     * SessionBinder.Listener overrides below.
     */
    private var playbackHelper: SessionBinder = SessionBinder()
    /**
     * True when the snapped card is a short video. It picks which holder command 1 of
     * controlPlayback resumes and which holder the player events update.
     */
    private var isShortVideoPlaying = false

    /**
     * Cached holders of the last started cards. resetPlayback and controlPlayback act only on
     * these fields, and onSnapped and bindItem replace them.
     */
    private var shortVideoHolder: RecommendAdapter.ShortVideoViewHolder? = null
    private var musicHolder: RecommendAdapter.MusicViewHolder? = null
    /**
     * Set in onStop so that later holder lookups query the RecyclerView instead of returning the
     * cache. It is cleared once a matching player event resumes the current card.
     */
    private var stopped = false

    init {
        registerPageRecord("主页-推荐")
    }

    /**
     * Returns the cached holder unless reset is true or nothing is cached. Otherwise it looks up
     * the view holder at the position and caches the cast result, which is null when the view is
     * not laid out or is a music card. Callers pass stopped as reset.
     */
    private fun findShortVideoHolder(reset: Boolean, position: Int): RecommendAdapter.ShortVideoViewHolder? {
        if (!reset && shortVideoHolder != null) return shortVideoHolder
        val holder = recycler_view?.findViewHolderForAdapterPosition(position)
        shortVideoHolder = holder as? RecommendAdapter.ShortVideoViewHolder
        return shortVideoHolder
    }

    /**
     * Same lookup for music cards. Querying a position that holds a short video casts to null and
     * clears musicHolder.
     */
    private fun findMusicHolder(reset: Boolean, position: Int): RecommendAdapter.MusicViewHolder? {
        if (!reset && musicHolder != null) return musicHolder
        val holder = recycler_view?.findViewHolderForAdapterPosition(position)
        musicHolder = holder as? RecommendAdapter.MusicViewHolder
        return musicHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.tab_recommend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFragmentNavigateBack(toolbar)

        setupRecyclerView()
        // Binds the paged feed to the list and to the loading, refresh, retry and empty views.
        // setupRecyclerView must run first so the adapter exists.
        viewModel.feed.observeRecyclerView(
            this,
            recycler_view,
            loading,
            swipe_refresh_layout,
            retry,
            empty
        )

        swipe_refresh_layout?.setOnRefreshListener { viewModel.feed.refresh() }

        // onIdle below unmutes the tracked players once the monitor reports idle.
        IdleStateMonitor.instance.addListener(this)
        IdleStateMonitor.instance.start(safeContext)
    }

    override fun onStart() {
        super.onStart()
        // The cast assumes the host activity is an AppCompatActivity.
        activity?.let { playbackHelper.attach(it as AppCompatActivity, this) }
    }

    override fun onDestroy() {
        // Command 4 reaches the else branch of controlPlayback. That branch stops both players,
        // tears down their views and clears both cached holders.
        controlPlayback(4)
        IdleStateMonitor.instance.stop(safeContext)
        super.onDestroy()
    }

    /**
     * Each session callback stops session playback. stopMediaPlayback returns early once the state
     * is already STATE_NONE, so repeated calls do nothing more.
     */
    override fun onPlaybackState(state: PlaybackStateCompat?) {
        stopMediaPlayback()
    }

    override fun onControllerReady(mediaController: MediaControllerCompat?) {
        // Caching the controller lets stopMediaPlayback skip fetching it from the activity.
        this.mediaController = mediaController
        stopMediaPlayback()
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        stopMediaPlayback()
    }

    override fun onDisconnected() {
        stopMediaPlayback()
    }

    override fun onStop() {
        super.onStop()
        logInfoWithTag("onResume", "onStop")
        stopMediaPlayback()
        // After this, the next player events look holders up again at currentPosition rather than
        // using the cached ones.
        stopped = true
        // Command 3 pauses both tracked holders, the same as command 2.
        controlPlayback(3)

        playbackHelper.detach()
    }

    override fun onResume() {
        super.onResume()
        logInfoWithTag("onResume", "onResume")
        stopMediaPlayback()
        // Command 1 resumes only the holder of the kind given by isShortVideoPlaying.
        controlPlayback(1)
    }

    override fun onPause() {
        super.onPause()
        logInfoWithTag("onResume", "onPause")
        stopMediaPlayback()
        // Command 2 pauses both tracked holders whatever kind is playing.
        controlPlayback(2)
    }

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, bundle: Bundle?) {
        logInfoWithTag("onPlayEvent", event.toString())
        when (event) {
            // This branch does not check which player sent the event; it moves the snap one card
            // past the snapped position.
            2006 -> {
                snapHelper?.let { it.scrollToPosition(it.snappedPosition() + 1) }
            }
            2004 -> {
                stopMediaPlayback()
            }
            2003 -> {
                stopMediaPlayback()
            }
            // Runs only when the sender is the current holder's player. It then resumes that
            // player, pauses the other kind's holder and clears stopped. While stopped is false,
            // the other-kind lookup returns its cached holder, so the card that played before is
            // the one paused.
            2013 -> {
                stopMediaPlayback()
                if (isShortVideoPlaying) {
                    val holder = findShortVideoHolder(stopped, currentPosition)
                    if (holder?.player == player) {
                        holder?.player?.resume()
                        // The delayed flag update runs on the fragment's lifecycle scope, so
                        // destroying the fragment before the 200 ms pass cancels it.
                        lifecycleScope.launch {
                            delay(200)
                            holder?.binding?.playing = true
                        }
                        findMusicHolder(stopped, currentPosition)?.let {
                            it.binding?.videoView?.onPause()
                            it.player.pause()
                            it.binding?.playing = false
                        }
                        stopped = false
                    }
                } else {
                    val holder = findMusicHolder(stopped, currentPosition)
                    if (holder?.player == player) {
                        holder?.player?.resume()
                        holder?.binding?.playing = true
                        findShortVideoHolder(stopped, currentPosition)?.let {
                            it.binding?.videoView?.onPause()
                            it.player.pause()
                            it.binding?.playing = false
                        }
                        stopped = false
                    }
                }
            }
            2005 -> {
                // Missing keys read as 0. The UI changes only when progress exceeds 1 and duration
                // exceeds 0, and a pressed seek bar is left alone so it does not move under the
                // user's touch.
                val progress = bundle?.getInt("EVT_PLAY_PROGRESS_MS") ?: 0
                val duration = bundle?.getInt("EVT_PLAY_DURATION_MS") ?: 0
                if (isShortVideoPlaying) {
                    val holder = findShortVideoHolder(stopped, currentPosition)

                    if (holder?.player == player && progress > 1) {
                        holder?.binding?.let {
                            if (duration > 0 && !it.seekBar.isPressed()) {
                                // The Long cast keeps the product from overflowing Int: 3,000,000
                                // ms times a max of 1000 is 3e9, above Int.MAX_VALUE. With
                                // progress 30000, max 100 and duration 120000, the bar shows 25.
                                it.seekBar.progress = (progress.toLong() * it.seekBar.max / duration).toInt()
                                // Minutes and seconds from milliseconds: 125000 gives 02:05.
                                // Minutes are not wrapped at 60, so 6000000 gives 100:00.
                                it.duration.text =
                                    String.format("%02d:%02d", duration / 60000, duration / 1000 % 60)
                                it.currentTime.text =
                                    String.format(
                                        "%02d:%02d",
                                        progress / 60000,
                                        progress / 1000 % 60
                                    )
                            }
                        }
                    }
                } else {
                    // Same progress handling for the music card's player.
                    val holder = findMusicHolder(stopped, currentPosition)

                    if (holder?.player == player && progress > 1) {
                        holder?.binding?.let {
                            if (duration > 0 && !it.seekBar.isPressed) {
                                it.seekBar.progress = (progress.toLong() * it.seekBar.max / duration).toInt()
                                it.duration.text =
                                    String.format("%02d:%02d", duration / 60000, duration / 1000 % 60)
                                it.currentTime.text =
                                    String.format(
                                        "%02d:%02d",
                                        progress / 60000,
                                        progress / 1000 % 60
                                    )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {
        // Any feed player that reports network status while it is playing stops session playback.
        if (player != null && player.isPlaying) {
            stopMediaPlayback()
        }
    }

    override fun onIdle() {
        // Unmutes whichever holders the lookups return; onDragStarted and onFlingStarted mute the
        // same holders while the list moves.
        findShortVideoHolder(stopped, currentPosition)?.player?.setMute(false)
        findMusicHolder(stopped, currentPosition)?.player?.setMute(false)
    }

    override fun onDragStarted() {
        findShortVideoHolder(stopped, currentPosition)?.player?.setMute(true)
        findMusicHolder(stopped, currentPosition)?.player?.setMute(true)
    }

    override fun onFlingStarted() {
        findShortVideoHolder(stopped, currentPosition)?.player?.setMute(true)
        findMusicHolder(stopped, currentPosition)?.player?.setMute(true)
    }

    override fun onSnapped(position: Int) {
        // Called with the newly centered position. currentPosition is updated before the holder
        // lookup, so it changes even when the view is not laid out and the method returns without
        // starting anything.
        if (currentPosition == position) return
        currentPosition = position
        val holder = recycler_view?.findViewHolderForAdapterPosition(position) ?: return
        (holder as? RecommendAdapter.MusicViewHolder)?.let {
            // resetPlayback runs before musicHolder is replaced, so it stops the previously
            // tracked cards. Playback starts only when a score is bound and its audition_urtext is
            // non-empty; with an empty url a toast is shown instead. shortVideoHolder keeps
            // pointing at the earlier video card.
            isShortVideoPlaying = false
            resetPlayback()
            it.binding?.videoView?.let { v ->
                val opern = it.binding?.score
                if (opern != null) {
                    if (!TextUtils.isEmpty(opern.audition_urtext)) {
                        it.player.setPlayerView(v)
                        it.player.startPlay(opern.audition_urtext)
                    } else {
                        Toast.makeText(safeContext, "该曲谱无MP3文件", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            musicHolder = it
        }
        (holder as? RecommendAdapter.ShortVideoViewHolder)?.let {
            // Starts the bound video's url. If no video is bound, the holder is still tracked, but
            // nothing plays.
            isShortVideoPlaying = true
            resetPlayback()
            it.binding?.videoView?.let { v ->
                val video = it.binding?.video
                if (video != null) {
                    it.player.setPlayerView(v)
                    it.player.startPlay(video.video_url)
                }
            }
            shortVideoHolder = it
        }
    }

    private fun setupRecyclerView() {

        // Each holder creates its own player, so the four cached offscreen views keep their
        // players alongside the visible ones.
        recycler_view.adapter = RecommendAdapter()
        recycler_view.setHasFixedSize(true)
        recycler_view.setItemViewCacheSize(4)
        // This fragment is passed as the helper's callback, which is how onSnapped receives
        // positions.
        snapHelper =
            CenterSnapHelper(48, this).apply {
                setSnapRatio(0.1f)
                setSnapOffset(0)
                attachToRecyclerView(recycler_view)
            }
    }

    private fun stopMediaPlayback() {
        if (mediaController == null) {
            // The controller is fetched lazily, and requireActivity throws if the fragment is
            // detached.
            mediaController = MediaControllerCompat.getMediaController(requireActivity())
        }
        // With no controller or no playback state, the safe calls below do nothing.
        if (mediaController?.playbackState?.state == PlaybackStateCompat.STATE_NONE) return
        mediaController?.transportControls?.stop()
    }

    /**
     * Puts both tracked holders back to their idle look. The video cover is shown again, the
     * players are stopped and sought to 0, the views are torn down, the times read 00:00 and the
     * bar is 0. The holder fields stay set, and callers replace them afterwards.
     */
    private fun resetPlayback() {
        shortVideoHolder?.let {
            it.binding?.ivVideoCover?.show()
            it.player.stopPlay(false)
            it.player.seek(0)
            it.binding?.videoView?.stop(true)
            it.binding?.videoView?.onDestroy()
            it.binding?.currentTime?.text = "00:00"
            it.binding?.duration?.text = "00:00"
            it.binding?.seekBar?.progress = 0
            it.binding?.playing = false
        }
        musicHolder?.let {
            it.player.stopPlay(true)
            it.player.seek(0)
            it.binding?.videoView?.stop(true)
            it.binding?.videoView?.onDestroy()
            it.binding?.currentTime?.text = "00:00"
            it.binding?.duration?.text = "00:00"
            it.binding?.seekBar?.progress = 0
            it.binding?.playing = false
        }
    }

    /**
     * Command 1 resumes only the holder of the active kind, and commands 2 and 3 pause both
     * holders. Any other value stops both players, destroys their views and nulls the fields, so
     * later commands skip those holders.
     */
    private fun controlPlayback(command: Int) {
        shortVideoHolder?.let {
            when (command) {
                1 -> {
                    if (isShortVideoPlaying) {
                        it.binding?.videoView?.onResume()
                        it.player.resume()
                        it.binding?.playing = true
                    }
                }
                2, 3 -> {
                    it.binding?.videoView?.onPause()
                    it.player.pause()
                    it.binding?.playing = false
                }
                else -> {
                    it.player.stopPlay(true)
                    it.binding?.videoView?.onDestroy()
                    shortVideoHolder = null
                }
            }
        }
        musicHolder?.let {
            when (command) {
                1 -> {
                    if (!isShortVideoPlaying) {
                        it.binding?.videoView?.onResume()
                        it.player.resume()
                        // The music card shows as playing only when its score has a non-empty
                        // audition_urtext.
                        it.binding?.playing = !TextUtils.isEmpty(it.binding?.score?.audition_urtext)
                    }
                }
                2, 3 -> {
                    it.binding?.videoView?.onPause()
                    it.player.pause()
                    it.binding?.playing = false
                }
                else -> {
                    it.player.stopPlay(true)
                    it.binding?.videoView?.onDestroy()
                    musicHolder = null
                }
            }
        }
    }

    private fun newPlayer(): TXVodPlayer {
        // Auto play is on, so startPlay begins playback immediately. Every player reports its
        // events to this fragment.
        val player = TXVodPlayer(safeContext)
        player.setRenderRotation(1)
        player.setRenderMode(1)
        player.setVodListener(this)
        player.setAutoPlay(true)
        player.setRenderMode(0)

        return player
    }

    /**
     * Inner class so binding can read and update the fragment's playback state and holders.
     */
    inner class RecommendAdapter : RepoPagingAdapter<RecommendBean>() {
        /**
         * Both heights take the screen width minus 32dp and scale it, by 347/335 for the large
         * card and 188/335 for the small one. With a 1080px width and 32dp at 96px, 984 gives
         * about 1019px and 552px.
         */
        val largeCoverHeight by lazy { (ScreenUtils.getScreenSizeWidth() - ScreenUtils.dpToPx(32.0f)) * 347.0f / 335 }
        val smallCoverHeight by lazy { (ScreenUtils.getScreenSizeWidth() - ScreenUtils.dpToPx(32.0f)) * 188.0f / 335 }

        override fun onRetry() {
            viewModel.feed.retry()
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: TypedItem<RecommendBean>
        ) {
            when (getItemViewType(position)) {
                RecommendViewModel.ContentType.ShortVideo.ordinal -> {
                    (holder as ShortVideoViewHolder).let {
                        item.item?.let { shortVideo ->
                            shortVideo.video?.let { shortVideo ->
                                it.binding?.video = shortVideo

                                // Auto-starts the card at currentPosition when its poster has not
                                // been bound before. This covers the first card, which plays
                                // before any snap happens.
                                if (currentPosition == position && it.binding?.poster?.tag == null) {
                                    stopMediaPlayback()
                                    isShortVideoPlaying = true
                                    resetPlayback()
                                    it.player.setPlayerView(it.binding?.videoView)
                                    it.player.startPlay(shortVideo.video_url)
                                    currentPosition = position
                                    shortVideoHolder = it
                                }

                                it.binding?.ivVideoCover?.show()

                                it.binding?.poster?.let { imageView ->
                                    if (!TextUtils.isEmpty(shortVideo.poster) && imageView.tag != shortVideo.poster) {
                                        imageView.tag = shortVideo.poster
                                        imageView.loadPalette(shortVideo.poster, {
                                            // Uses the fourth swatch when more than three exist,
                                            // the third when more than two exist, and the first
                                            // otherwise.
                                            if (it.size > 3) {
                                                imageView.setImageDrawable(ColorDrawable(it[3].rgb))
                                            } else if (it.size > 2) {
                                                imageView.setImageDrawable(ColorDrawable(it[2].rgb))
                                            } else {
                                                imageView.setImageDrawable(ColorDrawable(it[0].rgb))
                                            }
                                        }, {
                                        })
                                    }
                                }
                            }
                        }
                    }
                }

                RecommendViewModel.ContentType.Music.ordinal -> {
                    (holder as MusicViewHolder).let {
                        item.item?.let { bean ->
                            bean.opern?.let { opern ->
                                it.binding?.score = opern

                                //自动加载可播媒体
                                if (currentPosition == position && musicHolder == null) {
                                    // This runs only while no music holder is tracked, so
                                    // rebinding the snapped card does not restart it; onSnapped
                                    // handles later changes.
                                    stopMediaPlayback()
                                    isShortVideoPlaying = false
                                    resetPlayback()
                                    it.player.setPlayerView(it.binding?.videoView)
                                    it.player.startPlay(opern.audition_urtext)
                                    currentPosition = position

                                    musicHolder = it
                                }

                                it.binding?.cover?.let { imageView ->
                                    if (!TextUtils.isEmpty(opern.image_address) && imageView.tag != opern.image_address) {
                                        imageView.tag = opern.image_address
                                        imageView.loadPalette(opern.image_address, {
                                            if (it.size > 3) {
                                                imageView.setImageDrawable(ColorDrawable(it[3].rgb))
                                            } else if (it.size > 2) {
                                                imageView.setImageDrawable(ColorDrawable(it[2].rgb))
                                            } else {
                                                imageView.setImageDrawable(ColorDrawable(it[0].rgb))
                                            }
                                        }, {
                                            imageView.setImageDrawable(
                                                ColorDrawable(
                                                    Color.rgb(
                                                        0,
                                                        0,
                                                        0
                                                    )
                                                )
                                            )
                                        })
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                RecommendViewModel.ContentType.ShortVideo.ordinal -> ShortVideoViewHolder(parent)
                RecommendViewModel.ContentType.Music.ordinal -> MusicViewHolder(parent)
                else -> {
                    throw Exception("wrong viewType")
                }
            }

        /**
         * Holds one short-video card's binding and its own player. The tap, detail and seek
         * handlers act on that player directly.
         */
        inner class ShortVideoViewHolder(parent: ViewGroup) : BindingViewHolder<BaseVideoItemBinding>(
            parent,
            R.layout.item_recommend_shortvideo
        ) {
            val player = newPlayer()

            init {
                // Tags mark views already resized, so each view's height is set only once.
                binding?.constraint?.let {
                    if (it.tag == null) {
                        val params = it.layoutParams
                        params.height = largeCoverHeight.toInt()
                        it.layoutParams = params
                        it.tag = "constraint"
                    }
                }

                binding?.videoContainer?.let {
                    if (it.tag == null) {
                        val params = it.layoutParams
                        params.height = smallCoverHeight.toInt()
                        it.layoutParams = params
                        it.tag = "video"
                        it.setThrottledClickListener {
                            // Taps toggle playback only while this card is the snapped one.
                            if (currentPosition != adapterPosition) {
                                return@setThrottledClickListener
                            }
                            if (player.isPlaying) {
                                player.pause()
                                binding?.playing = false
                            } else {
                                player.resume()
                                binding?.playing = true
                            }
                        }
                    }
                }

                binding?.detailButton?.let { v ->
                    v.setThrottledClickListener {
                        // Ignored until the player reports a duration. After that it pauses both
                        // tracked holders and then routes to the score detail, using an empty id
                        // when the linked score's id is null; a video with no linked score only
                        // pauses.
                        if (player.duration <= 0) {
                            return@setThrottledClickListener
                        }

                        player.pause()
                        binding?.videoView?.onPause()
                        controlPlayback(2)

                        binding?.video?.let {
                            val opern = it.opern ?: return@let
                            v.accessibilityDelegate = null
                            MobclickAgent.onEvent(safeContext, "onClickRecommendOpernDetail")
                            UrlRouter.handleUrl(
                                safeContext,
                                "ccpiano://detail/single/0?old_id=${opern.id ?: ""}"
                            )
                        }
                    }
                }

                binding?.seekBar?.let {
                    it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {

                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {

                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            // Maps the bar position onto the player's duration: progress 50 of max
                            // 100 with a duration of 180 seeks to 90.
                            player.seek(
                                binding!!.seekBar.let { v -> v.progress * player.duration.toFloat() / v.max }
                            )
                        }
                    })
                }
            }
        }

        /**
         * Music card with the same sizing, toggle, detail and seek handling; its toggle also
         * requires a non-empty audition_urtext.
         */
        inner class MusicViewHolder(parent: ViewGroup) : BindingViewHolder<RecommendMusicBinding>(
            parent,
            R.layout.item_recommend_music
        ) {
            val player = newPlayer()

            init {
                binding?.constraint?.let {
                    if (it.tag == null) {
                        val params = it.layoutParams
                        params.height = largeCoverHeight.toInt()
                        it.layoutParams = params
                        it.tag = "constraint"
                    }
                }

                binding?.topBgStroke?.let {
                    if (it.tag == null) {
                        val params = it.layoutParams
                        params.height = smallCoverHeight.toInt()
                        it.layoutParams = params
                        it.tag = "ivTopBgStoke"
                    }
                }

                binding?.ivThumb?.let {
                    if (it.tag == null) {
                        val params = it.layoutParams
                        // Square thumbnail, 16dp smaller than the small cover height on each side.
                        params.height = (smallCoverHeight - ScreenUtils.dpToPx(16.0f)).toInt()
                        params.width = (smallCoverHeight - ScreenUtils.dpToPx(16.0f)).toInt()
                        it.layoutParams = params
                        it.tag = "image"
                    }
                }

                binding?.topBgStroke?.let {
                    it.setThrottledClickListener {
                        if (currentPosition != adapterPosition) {
                            return@setThrottledClickListener
                        }

                        val opern = binding?.score ?: return@setThrottledClickListener

                        // A score without an audition url cannot be toggled, so a toast is shown
                        // and the player is left untouched.
                        if (TextUtils.isEmpty(opern.audition_urtext)) {
                            Toast.makeText(safeContext, "该曲谱无MP3文件", Toast.LENGTH_SHORT).show()
                            return@setThrottledClickListener
                        }

                        if (player.isPlaying) {
                            player.pause()
                            binding?.playing = false
                        } else {
                            player.resume()
                            binding?.playing = true
                        }
                    }
                }

                binding?.detailButton?.let { v ->
                    v.setThrottledClickListener {
                        if (player.duration <= 0) {
                            return@setThrottledClickListener
                        }

                        player.pause()
                        binding?.videoView?.onPause()
                        controlPlayback(2)

                        // Routes with the score's old_id, where the video card uses its linked
                        // score's id.
                        binding?.score?.let {
                            v.accessibilityDelegate = null
                            MobclickAgent.onEvent(safeContext, "onClickRecommendOpernDetail")
                            UrlRouter.handleUrl(
                                safeContext,
                                "ccpiano://detail/single/0?old_id=${it.old_id ?: ""}"
                            )
                        }
                    }
                }

                binding?.seekBar?.let {
                    it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {

                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {

                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            // Same mapping from bar position to player duration as the video card.
                            player.seek(
                                binding!!.seekBar.let { v -> v.progress * player.duration.toFloat() / v.max }
                            )
                        }
                    })
                }
            }
        }
    }
}
