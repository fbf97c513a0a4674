/*
 * Shows a paged list of composers grouped under sticky first-letter headers, with a letter sidebar
 * for fast scrolling and pull-to-refresh. ComposerListViewModel supplies the paged items, the
 * letter-to-position map and the page trigger. The nested adapter reads each ComposerItem for both
 * its row and its header. Headers are grouped by firstSpell. Tapping a row opens ComposerActivity
 * with that composer's id. Every view and listener is wired up before pageTrigger is set at the
 * end of onCreate.
 */
package fennonex.ui.list

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClassicHeaderBinding
import app.databinding.ComposerInfoBinding
import app.paging.Identifiable
import app.paging2.refresh
import app.paging2.retry
import app.album.ComposerListViewModel
import app.album.ComposerListViewModel.ComposerItem
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.decoration.DividerDecoration
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.detail.composer.ComposerActivity
import fennonex.ui.widget.SideBar
import com.fennonex.gqjianpu.R
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import kotlinx.android.synthetic.main.activity_classic_library.*

class ClassicLibraryActivity : AppCompatActivity() {
    // Supplies composerList (paged items with refresh and retry), spellIndexMap for the sidebar
    // and pageTrigger. viewModels scopes it to this activity.
    private val viewModel by viewModels<ComposerListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_classic_library)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActivityNavigateBack(toolbar)


        val adapter = ClassicLibraryAdapter()
        val headerDecor = StickyRecyclerHeadersDecoration(adapter)
        // The sticky header decoration caches header views by header id. After a full data change,
        // those cached headers could show letters from the old list, so they are dropped here.
        // Only onChanged is handled, not the range notifications.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                headerDecor.invalidateHeaders()
            }
        })

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(headerDecor)
        recyclerView.addItemDecoration(DividerDecoration(resources.getDimensionPixelSize(R.dimen.space_1dp), 0))
        //fast scrolling
        sidebar.setTextSize(resources.getDimensionPixelSize(R.dimen.text_12))
        sidebar.setTextView(character)
        sidebar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(index: Int, letter: String) {
                // A letter with no entry in spellIndexMap maps to -1 and leaves the list where it
                // is. For example, touching a letter that no composer starts with does nothing.
                val pos = viewModel.spellIndexMap[letter] ?: -1
                if (pos != -1) {
                    val lm = recyclerView.layoutManager
                    lm?.scrollToPosition(pos)
                }
            }
        })

        swipe_refresh_layout.setOnRefreshListener {
            viewModel.composerList.refresh()
        }

        // Ties the paged list to the RecyclerView and drives the loading, empty and refresh views.
        // This screen passes no error view.
        viewModel.composerList.observeRecyclerView(
            lifecycle = this,
            recyclerView = recyclerView,
            loadingView = loading,
            refreshLayout = swipe_refresh_layout,
            errorView = null,
            emptyView = empty)
        // Assigned only after the list observer above is attached.
        viewModel.pageTrigger.value=1
    }

    inner class ClassicLibraryAdapter : ListPagingAdapter(), StickyRecyclerHeadersAdapter<HeaderViewHolder> {
        /**
         * Every item with the same firstSpell returns the same id, so the decoration draws one
         * header per run of adjacent items sharing a first letter. Grouping therefore depends on
         * the list being ordered by firstSpell. Every position is cast to ComposerItem.
         */
        override fun getHeaderId(position: Int): Long {
            val item = getItem(position) as ComposerItem
            return item.firstSpell.hashCode().toLong()
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            item as ComposerItem
            val holder = holder as ComposerViewHolder
            holder.binding?.setComposer(item.composer)
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ComposerViewHolder(parent)
        }

        override fun onRetry() {
            viewModel.composerList.retry()
        }

        /**
         * The header text is the firstSpell of the item at the given position, the same value that
         * produced its header id.
         */
        override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
            val item = getItem(position) as ComposerItem
            val headerBinder = holder.binding
            headerBinder?.textView?.text = item.firstSpell
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
            return HeaderViewHolder(parent)
        }
    }

    inner class ComposerViewHolder(parent: ViewGroup) : BindingViewHolder<ComposerInfoBinding>(parent, R.layout.item_classic_composer) {


        init {
            // The composer is read from the binding at click time, so it is whichever item was
            // last bound to this recycled holder. The click does nothing if no composer has been
            // bound yet.
            itemView.setOnClickListener {
                val item = binding?.composer
                if (item != null) {
                    val intent = Intent(this@ClassicLibraryActivity, ComposerActivity::class.java)
                    intent.putExtra("id", item.id)
                    startActivity(intent)
                }
            }
        }
    }

    inner class HeaderViewHolder : BindingViewHolder<ClassicHeaderBinding> {
        constructor(parent: ViewGroup) : super(parent, R.layout.item_classic_header)
    }

}
