/*
 * Shows the videos passed in the intent as full-screen pages, lets the user add or remove each one
 * in an ordered selection, and returns that selection under "selected" as the result. The pager's
 * adapter builds one ViewHolder per page, and each ViewHolder owns its own TXVodPlayer. The
 * activity follows the page in view through the shared `holder` field. That field is first set
 * when the starting page is bound and is replaced on every page change. Lifecycle callbacks, the
 * select button and player events act only on that holder, and `playing` lets only the first bind
 * of the starting page play on its own.
 */
package renrevel.piano.shortvideo.videochoose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resources.R.layout as LayoutIds
import app.resources.ViewIds
import app.common.setTransparentStatusBar
import app.comment.sheet.findViewHolder as findViewHolderForPosition
import app.resources.kit.util.IdleStateMonitor
import renrevel.piano.shortvideo.ugckit.module.picker.data.TCVideoFileInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

internal class ShortVideoPreviewActivity : AppCompatActivity(), ITXVodPlayListener {

    /**
     * Indexed by adapter position everywhere, by the pager, the select button and the ViewHolder
     * click handler.
     */
    private lateinit var datas: List<TCVideoFileInfo>
    /**
     * Page currently in view; it stays null until the starting page is bound, so the select
     * button, onPause and onResume do nothing before then.
     */
    private var holder: ViewHolder? = null
    /**
     * Starting index from the intent; onBindViewHolder compares it with each position to choose
     * the page that plays on its own.
     */
    private var current = 0

    /**
     * File paths kept in the order they were chosen; a path's index plus one is the number shown
     * on the badge.
     */
    private lateinit var selected: ArrayList<String>
    /**
     * Set once the first automatic playback starts, so later binds of the starting page wait for a
     * tap.
     */
    private var playing = false

    /**
     * Back always reports RESULT_OK with the current selection, even if nothing changed.
     */
    override fun onBackPressed() {
        val intent = Intent().putExtra("selected", selected)
        setResult(Activity.RESULT_OK, intent)

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_shortvideo_preview)

        setTransparentStatusBar()

        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            val intent = Intent().putExtra("selected", selected)
            setResult(Activity.RESULT_OK, intent)

            supportFinishAfterTransition()
        }
        findViewById<ViewPager2>(ViewIds.view_pager).registerOnPageChangeCallback(pageChangeCallback)

        datas = intent.getParcelableArrayListExtra("datas") ?: listOf()
        selected = intent.getStringArrayListExtra("selected") ?: arrayListOf()

        // With no videos, no adapter is set and the select button gets no
        // listener; back still returns the unchanged selection.
        if (datas.isEmpty()) {
            return
        }

        current = intent.getIntExtra("current", 0)

        findViewById<ViewPager2>(ViewIds.view_pager).adapter = PreviewAdapter()
        // Passing false jumps straight to the starting page without a scroll animation.
        findViewById<ViewPager2>(ViewIds.view_pager).setCurrentItem(current, false)
        // Toggles the path of the page in view. For example, with [a, b] selected, tapping on page
        // c adds it, the badge shows "3" and the activity finishes with [a, b, c]. Tapping on page
        // b instead removes it, clears the badge and keeps the activity open.
        findViewById<LinearLayout>(ViewIds.select).setOnClickListener {
            holder?.let { holder ->
                val filePath = datas[holder.adapterPosition].filePath

                val wasSelected = selected.contains(filePath)
                if (wasSelected) {
                    selected.remove(filePath)
                } else {
                    selected.add(filePath)
                }

                findViewById<AppCompatTextView>(ViewIds.number)
                    .setSelected(!wasSelected)
                findViewById<AppCompatTextView>(ViewIds.number)
                    .text = when (val index = selected.indexOf(filePath)) {
                    -1 -> ""
                    else -> (index + 1).toString()
                }

                if (!wasSelected) {
                    val intent = Intent().putExtra("selected", selected)
                    setResult(Activity.RESULT_OK, intent)
                    supportFinishAfterTransition()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<ViewPager2>(ViewIds.view_pager).unregisterOnPageChangeCallback(pageChangeCallback)

        IdleStateMonitor.getInstance().unregister(this)
    }

    /**
     * Setting isPaused here makes the next bind of this holder clear its filePath, so a later tap
     * starts the file again.
     */
    override fun onPause() {
        super.onPause()

        // 停掉视频
        holder?.let { holder ->
            holder.videoView?.onPause()

            // 停掉视频
            holder.player.pause()

            holder.playView?.visibility = View.VISIBLE
            holder.isPaused = true
        }
    }

    /**
     * Resumes the page in view whether or not the user had paused it by tapping.
     */
    override fun onResume() {
        super.onResume()

        holder?.let { holder ->
            holder.videoView?.onResume()

            holder.player.resume()

            holder.playView?.visibility = View.INVISIBLE
            holder.isPaused = false
        }
    }

    override fun onNetStatus(player: TXVodPlayer, status: Bundle) {
    }

    /**
     * Every holder's player reports to this one listener, so the first-frame check compares
     * players before hiding the cover.
     */
    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        when (event) {
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                resumeCurrentVideo()
            }
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                if (holder?.player === player) {
                    holder?.coverView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Acts on the page in view, not on the player that sent the event.
     */
    fun resumeCurrentVideo() {
        if (holder != null) {
            holder?.player?.resume()
            holder?.isPaused = false
            holder?.playView?.visibility = View.INVISIBLE
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {

        }

        // Refreshes the badge for the new page, rewinds and pauses the old page's player if it had
        // loaded a file, then takes the new page's ViewHolder.
        override fun onPageSelected(position: Int) {
            findViewById<AppCompatTextView>(ViewIds.number)
                .setSelected(selected.contains(datas[position].filePath))
            findViewById<AppCompatTextView>(ViewIds.number)
                .text = when (val index = selected.indexOf(datas[position].filePath)) {
                -1 -> ""
                else -> (index + 1).toString()
            }

            // 停掉之前的位置
            holder?.let { holder ->
                if (holder.filePath != "") {
                    // 只有在播放中才可以停下来
                    holder.player.seek(0)
                    holder.player.pause()
                    holder.isPaused = true
                }

                holder.coverView?.visibility = View.VISIBLE
                holder.playView?.visibility = View.VISIBLE
            }

            val viewHolder = findViewHolderForPosition(
                findViewById<ViewPager2>(
                    ViewIds.view_pager
                ), position
            )
            // The safe cast leaves holder null when the lookup finds no ViewHolder of this type.
            holder = viewHolder as? ViewHolder
        }

    }

    // ---------------------------------------------------------------------
    internal inner class ViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per ViewHolder and reused on every bind.
         */
        val videoView = itemView.findViewById<TXCloudVideoView>(ViewIds.video)
        val playView = itemView.findViewById<ImageView>(ViewIds.play)
        val coverView = itemView.findViewById<ImageView>(ViewIds.image)

        var isPaused = false

        /**
         * One player per ViewHolder. Because autoplay is on, startPlay begins playback at once,
         * and all events go to the activity.
         */
        val player = TXVodPlayer(applicationContext).apply {
            setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
            setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            setVodListener(this@ShortVideoPreviewActivity)
            setAutoPlay(true)
            setPlayerView(videoView)
        }

        /**
         * Path loaded into this player; an empty string means nothing is loaded or the player must
         * start again.
         */
        var filePath = ""

        init {
            // If the page's path differs from the loaded one, it starts that file; otherwise the
            // tap toggles pause. For example, the first tap on a fresh page starts it, the next
            // pauses it and the third resumes it and hides the cover.
            videoView.setOnClickListener {
                if (filePath != datas[adapterPosition].filePath) {
                    isPaused = false
                    player.startPlay(datas[adapterPosition].filePath)

                    filePath = datas[adapterPosition].filePath
                    playView.visibility = View.GONE
                } else {
                    if (isPaused == true) {
                        player.resume()
                        isPaused = false
                        coverView.visibility = View.GONE
                        playView.visibility = View.GONE
                    } else {
                        player.pause()
                        isPaused = true
                        playView.visibility = View.VISIBLE
                    }
                }
            }
            // Registers on the activity's lifecycle, once per ViewHolder, so every player created
            // is stopped and its view released when the activity is destroyed.
            lifecycle.addObserver(LifecycleEventObserver { _, e ->
                // 退出界面销毁这个
                if (e == Lifecycle.Event.ON_DESTROY) {
                    player.stopPlay(true) // true代表清除最后一帧画面
                    videoView?.onDestroy()
                }
            })
        }

    }

    internal inner class PreviewAdapter :
        RecyclerView.Adapter<ViewHolder>() {
        init {
            // Item ids come from the hash of each file path, so pages keep their identity as long
            // as the paths stay the same.
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                layoutInflater.inflate(
                    LayoutIds.item_shortvideo_preview,
                    parent,
                    false
                )
            )
        }

        override fun getItemId(position: Int): Long {
            return datas[position].filePath.hashCode().toLong()
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Only the first bind at the starting index claims the shared holder; after that,
            // onPageSelected keeps it up to date.
            if (this@ShortVideoPreviewActivity.holder == null) {
                if (position == current) {
                    this@ShortVideoPreviewActivity.holder = holder
                }
            }
            Glide.with(this@ShortVideoPreviewActivity)
                .load(datas[position].thumbnailUrl)
                .override(Target.SIZE_ORIGINAL)
                .into(holder.coverView)

            // A paused holder forgets its file, so the check below treats it as unloaded and shows
            // the play icon.
            if (holder.isPaused == true) {
                holder.filePath = ""
            }
            // 如果还没有初始化播放过 或者 切换了视频 就重新播放
            holder.isPaused = false
            if (holder.filePath != datas[position].filePath) {
                // 首次显示页面
                if (!playing && current == position) {
                    holder.player.startPlay(datas[position].filePath)
                    holder.filePath = datas[position].filePath
                    holder.playView.visibility = View.GONE
                    playing = true
                } else {
                    holder.playView.visibility = View.VISIBLE
                }
            } else {
                holder.playView.visibility = View.VISIBLE
            }
        }
    }
}
