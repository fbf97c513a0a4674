/*
 * Shows a four-column, paged grid of the artists one user has favored, with a toolbar title that
 * depends on whether that user is the signed-in one. onCreate wires the adapter, the spacing
 * decoration, pull-to-refresh and the view model's artist list to the list views, then calls
 * applyIntent. applyIntent resolves a uid, writes it to viewModel.pageState and picks the title.
 * onNewIntent repeats this for later intents.
 */
package fennonex.ui.my.favor

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArtistBinding
import app.paging.IdentifiedItem
import app.paging2.refresh
import app.paging2.retry
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.album.model.ArtistViewModel
import fennonex.network.bean.ArtistBean
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import kotlinx.android.synthetic.main.layout_refreshable_list_toolbar.*

class MyFavorArtistActivity : AppCompatActivity() {

    private val viewModel by viewModels<ArtistViewModel>()


    private fun applyIntent(intent: Intent) {
        // Starts from the "uid" extra, which defaults to 0. That value stays the result unless a
        // VIEW uri resolves a uid: host "my" gives the signed-in cg_uid, and other hosts give the
        // last path segment as an int. A null from either branch falls back to the extra; for
        // example, host "my" while signed out keeps the extra uid.
        val uid = intent.getIntExtra("uid", 0).run {
            // Only VIEW intents carry the uid in their uri
            val uri = intent.takeIf { it.action == Intent.ACTION_VIEW }?.data
            if (uri != null) {
                (if (uri.host == "my") {
                    AuthAccount.userInfoLiveData.value?.cg_uid
                } else {
                    uri.lastPathSegment?.toIntOrNull()
                }) ?: this
            } else {
                this
            }
        }

        viewModel.pageState.value = uid

        // When signed out, cg_uid is null and never equals uid, so the second title is used even
        // for uid 0.
        if (AuthAccount.userInfoLiveData.value?.cg_uid == uid) {
            actionbar_title.text = "我收藏的艺术家"
        } else {
            actionbar_title.text = "他收藏的艺术家"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        setContentView(R.layout.layout_refreshable_list_toolbar)
        setupActivityNavigateBack(toolbar)

        recycler_view.adapter = ArtistAdapter()
        recycler_view.layoutManager = GridLayoutManager(this, 4)
        recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Uses the same split for four columns. With dimen 12, d is 3, and the columns get
                // left/right 12/3, 9/6, 6/9 and 3/12, so every inner gap sums to 12.
                val index = parent.getChildAdapterPosition(view)
                val dimen = resources.getDimensionPixelSize(R.dimen.space_4)
                val d = dimen / 4
                val m = index % 4
                outRect.left = d * (4 - m)
                outRect.right = d * (m + 1)

                // Only positions 0 to 3, the first row, get top spacing.
                if (index < 4) {
                    outRect.top = dimen // 上部加padding内边距
                } else {
                    outRect.top = 0
                }
                outRect.bottom = dimen // 底部加padding内边距
            }
        })

        swipe_refresh_layout.setOnRefreshListener {
            viewModel.artists.refresh()
        }

        viewModel.artists.observeRecyclerView(this,
            recycler_view, loading, swipe_refresh_layout, retry, empty)

        applyIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updates getIntent before the uid is resolved again.
        setIntent(intent)
        applyIntent(intent)
    }

    private inner class ArtistAdapter: TypedPagingAdapter<ArtistBean>() {

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ArtistViewHolder(parent)
        }

        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            i: Int,
            item: IdentifiedItem<ArtistBean>
        ) {
            // The cast is valid because createItemViewHolder always returns ArtistViewHolder.
            val vh = holder as ArtistViewHolder
            val binding = vh.binding
            binding?.artist = item.item
        }

        override fun onRetry() {
            viewModel.artists.retry()
        }

    }

    private inner class ArtistViewHolder(parent: ViewGroup)
        : BindingViewHolder<ArtistBinding>(parent, R.layout.item_artist_grid)
}
