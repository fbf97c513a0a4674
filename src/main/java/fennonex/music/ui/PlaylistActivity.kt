/*
 * A screen that lists the cached play queue, marks the active entry, and blurs the current track's
 * artwork behind it. The Realm results from MusicQueueCache are live: their change listener calls
 * refreshList, which hands them to the adapter and redraws every row. A SessionBinder, attached
 * from onStart to onStop, delivers controller, playback and metadata callbacks. Those callbacks
 * rebind rows, whose selection is read from the controller at bind time, and update the
 * background. Row taps either toggle play/pause on the active item or ask the MusicProvider to
 * play another one.
 */
package fennonex.music.ui

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import fennonex.ui.base.setupActivityNavigateBack

import com.fennonex.gqjianpu.R

import app.binding.BindingViewHolder
import io.realm.RealmResults
import io.realm.RealmChangeListener
import app.common.blurUrl
import app.common.setTransparentStatusBar
import app.database.MusicQueueCache
import app.databinding.ItemPlaylistBinding
import app.decoration.DividerDecoration
import app.media.binding.SessionBinder
import app.media.model.TrackMetadata
import app.media.provider.MusicProvider

class PlaylistActivity : AppCompatActivity(), RealmChangeListener<RealmResults<TrackMetadata>>, SessionBinder.Listener {
    /**
     * A live result set taken at construction. The change listener added in onCreate is removed in
     * onDestroy.
     */
    private val playlistData: RealmResults<TrackMetadata> = MusicQueueCache.instance.queue
    private val playbackListener: SessionBinder = SessionBinder()
    /**
     * Lazy, so MusicProvider.getInstance runs only when a click handler first uses it.
     */
    private val playerLazy = lazy { MusicProvider.getInstance() }
    private val player: MusicProvider
        get() = playerLazy.value

    override fun onChange(results: RealmResults<TrackMetadata>) {
        refreshList()
    }

    /**
     * Passes the same live results each time. Any exception is printed and swallowed, so a list
     * failure leaves the screen open.
     */
    private fun refreshList() {
        try {
            val results = playlistData
            (findViewById<RecyclerView>(R.id.recycler_view).adapter as? PlaylistAdapter)?.submitList(results)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * blurUrl receives null when there is no metadata or the description has no icon URI.
     */
    private fun updateBackground(metadata: MediaMetadataCompat?) {
        src(metadata).also {
            findViewById<ImageView>(R.id.background_image).blurUrl(it)
        }
    }

    private fun src(metadata: MediaMetadataCompat?) = when {
        metadata != null -> metadata.description.iconUri?.toString()
        else -> null
    }

    /**
     * Rows read the controller inside onBindViewHolder, so they are rebound once it exists, along
     * with the background.
     */
    override fun onControllerReady(controller: MediaControllerCompat?) {
        controller?.playbackState
        updateBackground(controller?.metadata)
        findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_playlist)

        setTransparentStatusBar(this)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActivityNavigateBack(toolbar)

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            // The 1dp divider colour needs toInt because a hex literal above Int.MAX_VALUE is a
            // Long in Kotlin.
            addItemDecoration(
                DividerDecoration(
                    resources.getDimensionPixelSize(R.dimen.space_1dp),
                    0xCCCCCCCC.toInt()
                )
            )
            adapter = PlaylistAdapter()
        }

        // The confirmation dialog's OK button calls player.skipToNext(), and cancel only dismisses
        // it.
        findViewById<AppCompatImageButton>(R.id.action_delete).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    AlertDialog.Builder(this@PlaylistActivity)
                        .setMessage(getString(R.string.music_playlist_clear))
                        .setPositiveButton(android.R.string.ok, object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                player.skipToNext()
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                }
            })
        }

        // The initial fill comes before the listener is registered, so the list is shown before
        // any change arrives.
        try {
            refreshList()
            playlistData.addChangeListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        playlistData.removeChangeListener(this)
    }

    /**
     * Rebinding every row recomputes which one is marked as active.
     */
    override fun onPlaybackState(state: PlaybackStateCompat?) {
        findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        updateBackground(metadata)
        findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
    }

    override fun onDisconnected() {
    }

    /**
     * The binding is active only while the screen is started.
     */
    override fun onStart() {
        super.onStart()
        playbackListener.attach(this, this)
    }

    override fun onStop() {
        super.onStop()
        playbackListener.detach()
    }

    /**
     * Holds the Realm list by reference, so notifyDataSetChanged alone shows its current contents.
     */
    private inner class PlaylistAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<TrackMetadata>? = null

        init {
            setHasStableIds(true)
        }

        fun submitList(list: List<TrackMetadata>?) {
            items = list

            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        /**
         * The id is the hashCode of the icon URI string, and 0 when the item or its URI is null.
         * Rows that share an icon URI, or have none, therefore get the same id.
         */
        override fun getItemId(position: Int): Long {
            return items?.get(position)?.let { item -> item.readIconUri()?.hashCode()?.toLong() } ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return PlaylistItemHolder(parent)
        }

        /**
         * A row is selected and shows the playing icon only when item.readDuration() equals the
         * state's activeQueueItemId. A null state yields a null id, so nothing matches; without a
         * controller, both are cleared.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items?.get(position)
            val bindingHolder = holder as PlaylistItemHolder
            bindingHolder.binding?.data = item

            val controller: MediaControllerCompat? = MediaControllerCompat.getMediaController(this@PlaylistActivity)
            controller?.let {
                val state = controller.playbackState
                val activeQueueItemId = state?.activeQueueItemId
                holder.itemView.isSelected = item != null && item.readDuration() == activeQueueItemId
                bindingHolder.binding?.playingIcon?.visibility =
                    if (item != null && item.readDuration() == activeQueueItemId) View.VISIBLE else View.GONE
            } ?: run {
                holder.itemView.isSelected = false
                bindingHolder.binding?.playingIcon?.visibility = View.GONE
            }
        }
    }

    /**
     * Listeners are installed once per holder and read binding.data at click time, so they follow
     * whatever item was last bound.
     */
    private inner class PlaylistItemHolder(parent: ViewGroup) :
        BindingViewHolder<ItemPlaylistBinding>(parent, R.layout.item_playlist) {
        init {
            // The remove icon calls skipToQueueItem with the item's readDuration().
            binding?.removeIcon?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    binding.data?.also { item ->
                        player.skipToQueueItem(item.readDuration())
                    }
                }
            })

            // If the tapped item matches the active id, it pauses when STATE_PLAYING and otherwise
            // plays. Any other item goes to playQueueItem. Without a controller, nothing happens.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    binding?.data?.also { item ->
                        val controller: MediaControllerCompat? = MediaControllerCompat.getMediaController(this@PlaylistActivity)
                        controller?.let {
                            val state = controller.playbackState
                            if (state != null && state.activeQueueItemId == item.readDuration()) {
                                if (controller.playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                                    controller.transportControls.pause()
                                } else {
                                    controller.transportControls.play()
                                }
                            } else {
                                player.playQueueItem(item.readDuration())
                            }
                        }
                    }
                }
            })
        }
    }
}
