/*
 * Shows a paged list of CDs for a keyword passed in the intent, under a title that also comes from
 * the intent. CdListViewModel.items feeds the RecyclerView and its loading, refresh, retry and
 * empty views, and swipe-to-refresh and the adapter's retry both act on that source. Each row
 * shows its CD and its list order. Tapping a row opens DetailCDActivity with that CD's fields as
 * extras.
 */
package fennonex.ui.list

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.paging.IdentifiedItem
import app.databinding.CdItemBinding
import app.paging2.refresh
import app.paging2.retry
import app.album.CdListViewModel
import app.binding.BindingViewHolder
import app.binding.TypedPagingAdapter
import app.binding.observeRecyclerView
import app.decoration.DividerDecoration
import fennonex.R
import fennonex.network.bean.CDBean
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.detail.cd.DetailCDActivity

class CDListActivity : AppCompatActivity() {
    private val viewModel by viewModels<CdListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.fennonex.gqjianpu.R.layout.layout_refreshable_list_toolbar)
        setupActivityNavigateBack(findViewById(R.id.toolbar))
        // If the "title" extra is missing, the title text is set to null.
        findViewById<AppCompatTextView>(R.id.actionbar_title).text =
            intent.getStringExtra("title")
        findViewById<RecyclerView>(R.id.recycler_view).adapter = CDAdapter()
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            DividerDecoration(
                resources.getDimensionPixelSize(
                    com.fennonex.gqjianpu.R.dimen.space_1dp
                ), 0
            )
        )
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            viewModel.items.refresh()
        }
        viewModel.items.observeRecyclerView(
            this,
            findViewById(R.id.recycler_view),
            findViewById(R.id.loading),
            findViewById(R.id.swipe_refresh_layout),
            findViewById(R.id.retry),
            findViewById(R.id.empty)
        )
        // The keyword from the "key" extra is assigned last, after the adapter, divider and
        // observers are in place; it is null if the extra is absent.
        viewModel.keyword.value = intent.getStringExtra("key")
    }

    inner class CDAdapter : TypedPagingAdapter<CDBean>() {
        override fun onRetry() {
            viewModel.items.retry()
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return CDViewHolder(parent)
        }

        /**
         * Shows the order number as position + 1 with at least two digits: position 0 shows "01",
         * 11 shows "12", and 99 shows "100".
         */
        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: IdentifiedItem<CDBean>
        ) {
            val vh = holder as CDViewHolder
            vh.binding?.setCd(item.item)
            // One-based, zero-padded position of the CD in the list
            vh.binding?.orderText?.text = String.format("%02d", position + 1)
        }
    }

    inner class CDViewHolder(parent: ViewGroup) :
        BindingViewHolder<CdItemBinding>(parent, com.fennonex.gqjianpu.R.layout.item_cd_more) {
        init {
            itemView.setOnClickListener {
                // The CD is read from the binding when the click happens, so a recycled holder
                // opens the CD it shows now; if binding or cd is null, nothing happens.
                binding?.cd?.let {
                    Intent(
                        this@CDListActivity,
                        DetailCDActivity::class.java
                    ).apply {
                        // Passes the id, title, composer, performer and image as extras, using the
                        // key names given here.
                        putExtra("id", it.id)
                        putExtra("title", it.name)
                        putExtra("composer", it.composer)
                        putExtra("performer", it.performer_name)
                        putExtra("image", it.cd_image)
                    }.also {
                        startActivity(it)
                    }

                }
            }
        }
    }
}
