/*
 * Shows a paged, refreshable list of scores for one category, whose title and id arrive as the
 * intent extras "title" and "id". ScoreAdapter binds each ScoreBean2 into a row and opens an
 * operation dialog when a row's icon is tapped. Swipe-to-refresh and the adapter's retry row both
 * call back into the view model's scoreList. observeRecyclerView ties that list to the loading,
 * empty, error and refresh views, and only then is pageTrigger set, which hands the category id to
 * the view model.
 */
package fennonex.ui.list

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.advertising.ScoreOperationDialog3
import app.album.ScoreListViewModel2
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.databinding.ScoreDetailBinding5
import app.paging.IdentifiedItem
import app.paging2.refresh
import app.paging2.retry
import fennonex.network.bean.ScoreBean2
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R

class EachCategoryActivity : AppCompatActivity() {

    private val viewModel by viewModels<ScoreListViewModel2>()

    inner class ScoreViewHolder(parent: ViewGroup) :
        BindingViewHolder<ScoreDetailBinding5>(parent, R.layout.item_score_line) {
        // The click reads binding.score at tap time instead of capturing an item, so a recycled
        // holder opens the dialog for whichever score it shows now; a null score does nothing.
        init {
            binding?.icon?.setOnClickListener {
                binding.score?.also {
                    ScoreOperationDialog3.create(it)
                        .show(supportFragmentManager, "operation")
                }
            }

        }
    }
    inner class ScoreAdapter : TypedPagingAdapter<ScoreBean2>() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int) = ScoreViewHolder(parent)

        override fun onRetry() {
            viewModel.scoreList.retry()
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: IdentifiedItem<ScoreBean2>) {
            // The cast holds because createItemViewHolder builds a ScoreViewHolder for every item
            // row.
            val itemBind = (holder as ScoreViewHolder).binding
            itemBind?.setScore(item.item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_refreshable_list_toolbar)


        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActivityNavigateBack(toolbar)

        findViewById<TextView>(R.id.actionbar_title).text = this.intent.getStringExtra("title")

        findViewById<RecyclerView>(R.id.recycler_view).let {
            it.adapter = ScoreAdapter()
        }

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            viewModel.scoreList.refresh()
        }

        viewModel.scoreList.observeRecyclerView(
            lifecycle = this,
            recyclerView = findViewById(R.id.recycler_view),
            loadingView = findViewById(R.id.loading),
            refreshLayout = findViewById(R.id.swipe_refresh_layout),
            errorView = findViewById(R.id.retry),
            emptyView = findViewById(R.id.empty)
        )

        // This is set after observation is in place, and a missing "id" extra yields 0.
        viewModel.pageTrigger.value = this.intent.getIntExtra("id", 0)
    }
}
