/*
 * Shows a CD's detail page: a header bound from the view model's detail data, then a paged list
 * made of a bar row and numbered track rows. The row for the track the media session is playing is
 * highlighted. The CD id comes from the intent and is written into the view model's title data.
 * While the activity is started it is attached to a session binder, and its callbacks look up the
 * active queue item, store its media id and redraw the list. Tapping a track plays it through the
 * shared music provider, and the bar row shares the CD or adds it to the playlist.
 */
package fennonex.ui.detail.cd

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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.fennonex.gqjianpu.R
import fennonex.network.bean.DetailCDBean
import fennonex.ui.base.setupActivityNavigateBack

import com.umeng.analytics.MobclickAgent

import app.api.Api
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.common.blurUrl
import app.common.loadUrl
import app.common.setTransparentStatusBar
import app.databinding.CdDetailBinding
import app.databinding.DetailCDBinding2
import app.databinding.DetailCDBinding3
import app.decoration.DividerDecoration
import app.detail.cd.AudioDetailViewModel
import app.detail.cd.AudioDetailViewModel.ItemType
import app.media.binding.SessionBinder
import app.media.provider.MusicProvider
import app.paging.Identifiable
import app.paging2.refresh
import share.ShareUtil

import kotlinx.android.synthetic.main.activity_cd_detail.*

class DetailCDActivity : AppCompatActivity(), SessionBinder.Listener {
    private val viewModel: AudioDetailViewModel by viewModels()

    // Media id of the active queue item. Track rows compare it with "cd_" plus their own id, so
    // null or empty selects no row.
    private var mediaId: String? = null

    private lateinit var binding: DetailCDBinding2

    // A VIEW intent only sets the title for the "ccpiano" scheme, using the last path segment, so
    // a path ending in "42" sets "42". Other schemes leave the title unchanged. Any other action
    // uses the "id" extra, which may be null.
    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        if (Intent.ACTION_VIEW == action) {
            when (data?.scheme) {
                "ccpiano" -> data.lastPathSegment?.let {
                    viewModel.titleData.value = it
                }
            }
        } else {
            viewModel.titleData.value = intent.getStringExtra("id")
        }
    }

    override fun onControllerReady(controller: MediaControllerCompat?) {
        // With no controller or playback state, queue id 0 is looked up. A failed lookup stores an
        // empty string rather than null.
        val queueId = controller?.playbackState?.activeQueueItemId ?: 0L
        mediaId = playbackManager.getQueueItem(queueId)?.description?.mediaId.orEmpty()
        // Rebinds every visible row so each one recomputes its selected state and repeat button
        // against the new mediaId.
        recycler_view.adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        // binding must be assigned here, before the detailData observer below can use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cd_detail)
        setupActivityNavigateBack(toolbar)
        actionbar_title.setText(R.string.cd_detail)
        recycler_view.adapter = DeviceInfo()
        recycler_view.addItemDecoration(DividerDecoration(resources.getDimensionPixelSize(R.dimen.space_1dp), 0))
        viewModel.resultData.observeRecyclerView(
            this,
            recycler_view,
            loading,
            null,
            retry,
            empty
        )

        viewModel.detailData.observe(this, Observer<DetailCDBean.DetailCD> {
            binding.setDetailCD(it)
            binding.includedToolbar.playIcon.loadUrl(it.cd_image)
            // The view tag remembers the last blurred image URL, so a repeat emission with the
            // same image skips the blur while the play icon is still reloaded.
            if (binding.includedToolbar.coverImage.tag != it.cd_image) {
                binding.includedToolbar.coverImage.blurUrl(it.cd_image)
                binding.includedToolbar.coverImage.tag = it.cd_image
            }
        })

        handleIntent(intent)
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        val queueId =
            MediaControllerCompat.getMediaController(this@DetailCDActivity)?.playbackState?.activeQueueItemId
        // If there is no controller, nothing is updated or redrawn here. onPlaybackState, by
        // contrast, redraws in every case.
        queueId?.let {
            mediaId = playbackManager.getQueueItem(queueId)?.description?.mediaId
            recycler_view.adapter?.notifyDataSetChanged()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls return this one and not the
        // intent that first launched the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Paired with detach in onStop, so session callbacks arrive only while the activity is
        // started.
        mediaConnector.attach(this, this)
    }

    override fun onStop() {
        super.onStop()
        mediaConnector.detach()
    }

    override fun onDisconnected() {
    }

    override fun onPlaybackState(state: PlaybackStateCompat?) {
        val queueId =
            MediaControllerCompat.getMediaController(this@DetailCDActivity)?.playbackState?.activeQueueItemId
        queueId?.let {
            mediaId = playbackManager.getQueueItem(queueId)?.description?.mediaId
        }
        recycler_view.adapter?.notifyDataSetChanged()
    }

    // Property initializers run during construction, before onCreate, so these are ready even
    // though they are declared below the callbacks.
    private val playbackManager = MusicProvider.instance
    private val mediaConnector = SessionBinder()

    // View types are ItemType ordinals, and each row's data is cast to the item class that matches
    // its type.
    inner class DeviceInfo : ListPagingAdapter() {
        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            data: Identifiable
        ) {
            when (getItemViewType(position)) {
                ItemType.Bar.ordinal -> {
                    val viewHolder = holder as BarViewHolder
                    val cdItem = data as AudioDetailViewModel.CdInfoItem
                    viewHolder.binding?.setDetail(cdItem.info)
                    viewHolder.binding?.setCount(cdItem.info.hit_num)
                }

                ItemType.Audio.ordinal -> {
                    val viewHolder = holder as AudioViewHolder
                    val audioItem = data as AudioDetailViewModel.AudioItem
                    viewHolder.binding?.setCdDetail(audioItem.data)
                    viewHolder.binding?.setAudioDetail(audioItem.item)
                    // index is zero-based and shown as two digits, so 0 becomes "01" and 11
                    // becomes "12".
                    viewHolder.binding?.titleText?.text = "%02d".format(audioItem.index + 1)
                    // Without a controller, a stale mediaId is ignored: no row is selected and the
                    // repeat button stays hidden.
                    if (MediaControllerCompat.getMediaController(this@DetailCDActivity) != null) {
                        holder.itemView.isSelected = "cd_${audioItem.item.id}" == mediaId
                        viewHolder.binding?.repeatButton?.visibility =
                            if ("cd_${audioItem.item.id}" != mediaId) View.GONE else View.VISIBLE
                    } else {
                        holder.itemView.isSelected = false
                        viewHolder.binding?.repeatButton?.visibility = View.GONE
                    }
                }
            }
        }

        override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any view type other than Bar or Audio throws.
            return when (viewType) {
                ItemType.Bar.ordinal -> BarViewHolder(viewGroup)
                ItemType.Audio.ordinal -> AudioViewHolder(viewGroup)
                else -> throw Exception("viewType error")
            }
        }

        // Reloads the paged result after a failed load.
        override fun onRetry() {
            viewModel.resultData.refresh()
        }
    }

    inner class BarViewHolder(parent: ViewGroup) :
        BindingViewHolder<DetailCDBinding3>(
            parent,
            R.layout.item_cd_bar
        ) {
        init {
            binding?.subtitleText?.setOnClickListener {
                // Clicks do nothing until the row has been bound to CD detail data.
                val data = binding.detail ?: return@setOnClickListener
                ShareUtil.shareImage(
                    this@DetailCDActivity,
                    getString(R.string.share_music),
                    data.name,
                    data.cd_image,
                    Api.getCdUrl(data.id)
                )
            }
            binding?.titleText?.setOnClickListener {
                val data = binding.detail ?: return@setOnClickListener
                MobclickAgent.onEvent(
                    this@DetailCDActivity,
                    "onClickPlayList",
                    mapOf("from" to "cd")
                )
                // Also logs a playlist click event tagged as coming from the CD page before adding
                // the whole CD.
                playbackManager.addCd(data)
            }
        }
    }

    inner class AudioViewHolder(parent: ViewGroup) :
        BindingViewHolder<CdDetailBinding>(
            parent,
            R.layout.item_cd_music
        ) {
        init {
            itemView.setOnClickListener {
                // Playback starts only when both the CD and the track have been bound to this row.
                binding?.cdDetail?.let { cdDetail ->
                    binding?.audioDetail?.let { detail ->
                        playbackManager.playCd(this@DetailCDActivity, cdDetail, detail)
                    }
                }
            }
        }
    }
}
