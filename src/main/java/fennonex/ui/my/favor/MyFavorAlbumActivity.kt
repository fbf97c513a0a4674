/*
 * Shows a three-column, paged grid of one user's albums, chosen by the launching intent, and lets
 * that user open an album operation dialog from the toolbar. onCreate wires the toolbar, the
 * spacing decoration, pull-to-refresh and the view model's album list to the list views, then
 * calls applyIntent; onNewIntent calls applyIntent again for later intents. applyIntent writes the
 * uid into viewModel.pageState, sets hideDefault and stores showCount. The adapter copies
 * showCount into every item binding. Closing the dialog, pull-to-refresh and a successful result
 * for request 9999 each refresh the album list.
 */
package fennonex.ui.my.favor

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AlbumItemBinding6
import app.paging.IdentifiedItem
import app.paging2.refresh
import app.paging2.retry
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.advertising.AlbumOperationDialog2 as AlbumOperationDialog
import app.album.model.AlbumListViewModel
import fennonex.network.bean.AlbumBean
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import kotlinx.android.synthetic.main.activity_my_favor_album.*

class MyFavorAlbumActivity : AppCompatActivity() {

    private val viewModel by viewModels<AlbumListViewModel>()

    // bindItem reads this when a row is bound, so only rows bound after applyIntent see a new
    // value.
    var showCount = 0


    // For a VIEW uri, host "my" means the signed-in cg_uid, and any other host means the last path
    // segment parsed as an int. Any null ends as uid 0; for example, a last segment of "abc" gives
    // 0.
    private fun applyIntent(intent: Intent) {
        val uid = if (intent.action == Intent.ACTION_VIEW) {
            val uri = intent.data
            showCount = uri?.getQueryParameter("showCount")?.toIntOrNull() ?: 0
            when (uri?.host) {
                "my" -> {
                    AuthAccount.userInfoLiveData.value?.cg_uid
                }
                else -> {
                    uri?.lastPathSegment?.toIntOrNull()
                }
            }
        } else {
            showCount = intent.getIntExtra("showCount", 0)
            intent.getIntExtra("uid", 0)
        } ?: 0

        viewModel.pageState.value = uid
        // When no one is signed in, the left side is 0, so uid 0 counts as the user's own and the
        // menu stays visible.
        viewModel.hideDefault = (AuthAccount.userInfoLiveData.value?.cg_uid ?: 0) == uid
        // The menu is only shown for the user's own albums, so others get no operation dialog.
        for (i in 0 until toolbar.menu.size()) {
            toolbar.menu.getItem(i).isVisible = viewModel.hideDefault
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result leaves the list unchanged.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            viewModel.albums.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        setContentView(R.layout.activity_my_favor_album)
        setupActivityNavigateBack(toolbar)

        // Every click is consumed by returning true, but only R.id.more opens the dialog.
        toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.itemId == R.id.more) {
                    val f = AlbumOperationDialog(object : AlbumOperationDialog.OnDismissListener {
                        override fun onDismissed() {
                            viewModel.albums.refresh()
                        }
                    })
                    f.arguments = Bundle().apply {
                        // Uses 0 when pageState has no value yet.
                        putInt("uid", viewModel.pageState.value ?: 0)
                    }
                    f.show(supportFragmentManager, "albumOperation")
                }
                return true
            }
        })

        recycler_view.adapter = AlbumAdapter()
        recycler_view.layoutManager = GridLayoutManager(this, 3)
        recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Splits dimen across three columns so that the outer edges and the inner gaps all
                // equal dimen. With dimen 12, d is 4, and the columns get left/right 12/4, 8/8 and
                // 4/12. Integer division drops any remainder, so dimen 13 still gives d 4.
                val index = parent.getChildAdapterPosition(view)
                val dimen = resources.getDimensionPixelSize(R.dimen.space_4)
                val d = dimen / 3
                val m = index % 3
                outRect.left = d * (3 - m)
                outRect.right = d * (m + 1)

                // Only positions 0 to 2 get top spacing; later rows rely on the bottom spacing of
                // the row above.
                if (index < 3) {
                    outRect.top = dimen // 上部加padding内边距
                } else {
                    outRect.top = 0
                }
                outRect.bottom = dimen // 底部加padding内边距
            }
        })

        swipe_refresh_layout.setOnRefreshListener {
            viewModel.albums.refresh()
        }

        // This runs before applyIntent first sets pageState.
        viewModel.albums.observeRecyclerView(this,
            recycler_view, loading, swipe_refresh_layout, retry, empty)

        applyIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent.
        setIntent(intent)
        applyIntent(intent)
    }

    private inner class AlbumAdapter: TypedPagingAdapter<AlbumBean>() {

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AlbumViewHolder(parent)
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            i: Int,
            item: IdentifiedItem<AlbumBean>
        ) {
            // The cast holds because createItemViewHolder always returns AlbumViewHolder.
            val vh = holder as AlbumViewHolder
            val binding = vh.binding
            binding?.album = item.item
            binding?.index = showCount
        }

        override fun onRetry() {
            viewModel.albums.retry()
        }

    }

    private inner class AlbumViewHolder(parent: ViewGroup)
        : BindingViewHolder<AlbumItemBinding6>(parent, R.layout.item_album_small)
}
