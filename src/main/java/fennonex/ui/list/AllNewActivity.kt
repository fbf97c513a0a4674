/*
 * Shows scores as a single-column paged list from ScoreCollectionViewModel, with swipe refresh, a
 * 1dp divider between rows and loading, retry and empty views. onCreate installs NewAdapter, links
 * swipe refresh and the adapter's retry to viewModel.items and binds the list states through
 * observeRecyclerView. Only after that does it set viewModel.category to 1. Tapping an item's icon
 * opens ScoreOperationDialog3 for the score bound to that row.
 */
package fennonex.ui.list

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fennonex.gqjianpu.R
import fennonex.network.bean.ScoreBean2
import fennonex.ui.base.setupActivityNavigateBack
import app.advertising.ScoreOperationDialog3
import app.album.ScoreCollectionViewModel
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.databinding.ItemScoreLineBinding
import app.decoration.DividerDecoration
import app.paging.IdentifiedItem
import app.paging2.refresh
import app.paging2.retry

class AllNewActivity : AppCompatActivity() {

    private val viewModel: ScoreCollectionViewModel by viewModels()

    inner class NewViewHolder(parent: ViewGroup) : BindingViewHolder<ItemScoreLineBinding>(parent, R.layout.item_score_line) {
        init {
            // Set once per holder: the score is read from binding.data at tap time, so a recycled
            // holder opens the dialog for the score bound last. With no score bound, a tap does
            // nothing.
            binding?.icon?.setOnClickListener {
                binding.data?.let {
                    ScoreOperationDialog3.create(it).show(supportFragmentManager, "operation")
                }
            }
        }
    }

    inner class NewAdapter : TypedPagingAdapter<ScoreBean2>() {
        override fun onRetry() {
            viewModel.items.retry()
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: IdentifiedItem<ScoreBean2>) {
            // The cast holds because createItemViewHolder only ever builds NewViewHolder.
            val h = holder as NewViewHolder
            h.binding?.setData(item.item)
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return NewViewHolder(parent)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_refreshable_list_toolbar)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActivityNavigateBack(toolbar)
        findViewById<AppCompatTextView>(R.id.actionbar_title).setText(R.string.all_new)

        findViewById<RecyclerView>(R.id.recycler_view).adapter = NewAdapter()

        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
                DividerDecoration(resources.getDimensionPixelSize(R.dimen.space_1dp), 0))

        // Reloads the same items list that the adapter's retry resumes.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            viewModel.items.refresh()
        }

        viewModel.items.observeRecyclerView(this, findViewById(R.id.recycler_view), findViewById(R.id.loading), findViewById(R.id.swipe_refresh_layout), findViewById(R.id.retry), findViewById(R.id.empty))
        // Assigned last, once the adapter, listeners and observers are attached.
        viewModel.category.value = 1
    }
}
