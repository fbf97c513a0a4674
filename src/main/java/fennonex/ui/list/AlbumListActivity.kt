/*
 * Shows albums in a three-column paged grid with pull-to-refresh and loading, retry and empty
 * views. onCreate hands viewModel.albums and those views to observeRecyclerView, then installs
 * AlbumAdapter, a span lookup and a spacing decoration. Last, it passes the intent's type to
 * viewModel.keyword; onNewIntent repeats only that step when the running activity receives a new
 * intent. The toolbar title starts fixed and then follows viewModel.title. Swipe refresh and the
 * adapter's retry both act on the same viewModel.albums list.
 */
package fennonex.ui.list

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fennonex.gqjianpu.R
import fennonex.network.bean.AlbumBean
import app.album.AlbumViewModel
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.databinding.ItemAlbumSmallBinding
import app.paging.IdentifiedItem
import app.paging2.refresh
import app.paging2.retry

class AlbumListActivity : AppCompatActivity() {
    private val viewModel: AlbumViewModel by viewModels()

    // Deep links carry the type as a query parameter, other launches as an extra
    private fun applyIntentType(intent: Intent) {
        val type = if (Intent.ACTION_VIEW == intent.action) intent.data?.getQueryParameter("type")
        else intent.getStringExtra("type")
        viewModel.keyword.value = type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setContentView(R.layout.layout_refreshable_list_toolbar)

        // Fixed starting title; the viewModel.title observer below replaces it whenever that value
        // emits.
        findViewById<Toolbar>(R.id.toolbar).title = "热门谱集"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            supportFinishAfterTransition()
        }
        // Passes this activity as lifecycle owner together with the grid and its loading, refresh,
        // retry and empty views.
        viewModel.albums.observeRecyclerView(this, findViewById(R.id.recycler_view), findViewById(R.id.loading), findViewById(R.id.swipe_refresh_layout), findViewById(R.id.retry), findViewById(R.id.empty))

        viewModel.title.observe(this) {
            findViewById<Toolbar>(R.id.toolbar).title = it
        }

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            viewModel.albums.refresh()
        }

        // Top padding uses the same space_4 as the gap; each cell adds the gap only below itself,
        // so without this the first row would touch the toolbar.
        findViewById<RecyclerView>(R.id.recycler_view).setPadding(0, resources.getDimensionPixelSize(R.dimen.space_4), 0, 0)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = AlbumAdapter()
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            GridLayoutManager(this, 3).also {
                // Albums take one of three columns, other view types span the whole row
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Asks the adapter for the view type at lookup time; type 0 is the album
                        // cell.
                        return if (findViewById<RecyclerView>(R.id.recycler_view).adapter?.getItemViewType(position) == 0) {
                            1
                        } else 3
                    }
                }
            }

        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)

                if (parent.adapter?.getItemViewType(position) != 0) {
                    outRect.set(0, 0, 0, 0)
                    return
                }
                // Spread the horizontal gap evenly over the three columns
                val gap = resources.getDimensionPixelOffset(R.dimen.space_4)
                // Example with a 12 px gap: columns 0, 1 and 2 get left/right insets of 12/4, 8/8
                // and 4/12. Every cell loses 16 px, so the widths match, and neighbouring insets
                // sum to 12 (4+8, 8+4), the same as the outer edges. The column is taken from the
                // adapter position counted from 0.
                val mod = position % 3
                val left = (3 - mod) * gap / 3
                val right = (1 + mod) * gap / 3
                outRect.set(left, 0, right, gap)
            }
        })

        // Runs after the adapter, observers and listeners are attached.
        applyIntentType(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest intent instead of the launch intent.
        setIntent(intent)
        applyIntentType(intent)
    }

    inner class AlbumViewHolder(parent: ViewGroup) : BindingViewHolder<ItemAlbumSmallBinding>(parent, R.layout.item_album_small) {
    }

    inner class AlbumAdapter : TypedPagingAdapter<AlbumBean>() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AlbumViewHolder(parent)
        }

        /**
         * The adapter's retry acts on the same paged list that swipe refresh reloads.
         */
        override fun onRetry() {
            viewModel.albums.retry()
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: IdentifiedItem<AlbumBean>) {
            // The cast holds because createItemViewHolder only ever builds AlbumViewHolder.
            val h = holder as AlbumViewHolder
            h.binding?.setAlbum(item.item)
        }
    }

}
