/*
 * Shows an artist's detail page with a paged list of scores, header buttons that switch the query
 * between "hot" and "new", and a collect toggle. The artist id comes from a VIEW link or the "id"
 * extra. It is posted with a query string into viewModel.pageAndQuery. Observers bind artistDetail
 * to the layout and feed artistSongs into the RecyclerView. On success, like and unlike results
 * patch the cached detail in place and re-post it so the bound views refresh. handleIntent runs
 * last in onCreate and again from onNewIntent.
 */
package fennonex.ui.detail.artist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.UrlRouter
import app.common.setTransparentStatusBar
import app.paging.Identifiable
import app.databinding.ArtistDetailBinding5
import app.databinding.BaseScoreBinding
import app.paging2.LoadState
import app.paging2.retry
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.addOnHeaderFractionListener
import app.binding.observeRecyclerView
import artist.ArtistViewModel
import fennonex.R
import fennonex.ui.base.setupActivityNavigateBack

class DetailArtistActivity : AppCompatActivity() {

    private val viewModel: ArtistViewModel by viewModels()

    private lateinit var binding: ArtistDetailBinding5

    /**
     * Every path posts the query "hot"; a link such as ".../42" gives id 42.
     */
    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        // A VIEW link carries the artist id as its last path segment
        if (Intent.ACTION_VIEW == action && data != null) {
            val lastSegment = data.lastPathSegment
            val number = lastSegment?.toIntOrNull()
            if (number != null) {
                val id = number
                viewModel.pageAndQuery.value = id to "hot"
                return
            }
        }

        // The extra is used when the action is not VIEW, there is no data, or the last segment is
        // not an integer; a missing extra posts id 0.
        val id = intent.getIntExtra("id", 0)
        viewModel.pageAndQuery.value = id to "hot"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        binding = DataBindingUtil.setContentView(
            this, com.fennonex.gqjianpu.R.layout.activity_detail_artist
        )

        setupActivityNavigateBack(findViewById<Toolbar>(R.id.toolbar))

        // The listener gets the header's collapse fraction; both buttons are visible only at
        // exactly 1f, so any partly collapsed state hides them.
        binding.appBar.addOnHeaderFractionListener {
            binding.backButton.visibility =
                if (it == 1f) View.VISIBLE else View.INVISIBLE
            binding.moreButton.visibility =
                if (it == 1f) View.VISIBLE else View.INVISIBLE
        }

        // This switches to "hot" and marks the header as not following; it does nothing when the
        // query is already "hot" or pageAndQuery has no value yet.
        binding.includedHeader.followButton.setOnClickListener {
            val (id, query) = viewModel.pageAndQuery.value ?: return@setOnClickListener
            if (query != "hot") {
                viewModel.pageAndQuery.value = id to "hot"
                binding.includedHeader.setFollowing(false)
            }
        }
        // This mirrors the follow button: it switches to "new" and marks the header as following.
        binding.includedHeader.unfollowButton.setOnClickListener {
            val (id, query) = viewModel.pageAndQuery.value ?: return@setOnClickListener
            if (query != "new") {
                viewModel.pageAndQuery.value = id to "new"
                binding.includedHeader.setFollowing(true)
            }
        }

        // Nothing is called when requireLogin returns false, or before artistDetail has been
        // bound, because the id comes from the bound detail.
        fun favorToggle() {
            if (AuthAccount.requireLogin(this)) {
                val id = binding.detail?.id ?: return
                // When the artist is already collected, unlikeArtist is called. Its result
                // handler then clears has_collect and lowers the count by one.
                if (binding.detail?.has_collect == 1) {
                    viewModel.unlikeArtist(id)
                } else {
                    viewModel.likeArtist(id)
                }
            }
        }

        // The view named backButton and the footer label both run the same collect toggle.
        binding.backButton.setOnClickListener {
            favorToggle()
        }

        binding.includedFooter.label.setOnClickListener {
            favorToggle()
        }

        // observeRecyclerView ties the paged songs to this adapter and to the loading view.
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = ScoreAdapter()
        viewModel.artistSongs.observeRecyclerView(
            this, recyclerView, findViewById(R.id.loading)
        )

        viewModel.artistDetail.observe(this) {
            binding.setDetail(it)
        }

        // On success the existing detail object is changed (has_collect 1, count 5 becomes 6) and
        // set again so observers rebind. With no detail loaded, only the toast shows. Errors show
        // dataState.msg; other statuses are ignored.
        viewModel.likeResult.observe(this) {
            if (it.dataState.status == LoadState.LOADED) {
                viewModel.artistDetail.value?.let {
                    it.has_collect = 1
                    it.total_count_collect = it.total_count_collect + 1
                    viewModel.artistDetail.value = it
                    binding.setTitleText("addFavor")
                }
                Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show()
            } else if (it.dataState.status == LoadState.ERROR) {
                Toast.makeText(this, it.dataState.msg, Toast.LENGTH_SHORT).show()
            }
        }

        // This mirrors the like handler: has_collect becomes 0 and the count drops, 6 to 5, with
        // no lower bound applied.
        viewModel.unlikeResult.observe(this) {
            if (it.dataState.status == LoadState.LOADED) {
                viewModel.artistDetail.value?.let {
                    it.has_collect = 0
                    it.total_count_collect = it.total_count_collect - 1
                    viewModel.artistDetail.value = it
                    binding.setTitleText("delFavor")
                }
                Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show()
            } else if (it.dataState.status == LoadState.ERROR) {
                Toast.makeText(this, it.dataState.msg, Toast.LENGTH_SHORT).show()
            }
        }

        // It runs after the observers are registered, so they are attached before the first
        // pageAndQuery value is posted.
        handleIntent(intent)
    }

    /**
     * setIntent keeps getIntent() matching the newest link before that link is handled.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * UrlRouter.openStartIfRoot is called before the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        UrlRouter.openStartIfRoot(this)
        super.onBackPressed()
    }

    inner class ScoreAdapter : ListPagingAdapter() {

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            // Only rows whose view type equals the Score ordinal are bound; rows of any other type
            // are left as created.
            if (getItemViewType(position) == ArtistViewModel.ArtistItemKind.Score.ordinal) {
                holder as ScoreViewHolder
                val songItem = item as ArtistViewModel.ArtistSongItem
                holder.binding?.setScore(songItem.data)
                holder.binding?.setScoreIndex(songItem.index)
            }
        }

        /**
         * Every view type gets a ScoreViewHolder, and the cast in bindItem relies on that.
         */
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ScoreViewHolder(parent)
        }

        /**
         * A retry request goes straight to the retry of the paged song list.
         */
        override fun onRetry() {
            viewModel.artistSongs.retry()
        }

    }

    /**
     * The holder inflates item_artist_score; its binding may be null, so bindItem uses safe calls.
     */
    inner class ScoreViewHolder(parent: ViewGroup)
        : BindingViewHolder<BaseScoreBinding>(parent, com.fennonex.gqjianpu.R.layout.item_artist_score)

}
