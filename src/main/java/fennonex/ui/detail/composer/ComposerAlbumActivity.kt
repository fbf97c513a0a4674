/*
 * Lists the books of an entry that ComposerActivity opens when its book count is above one, as a
 * paged list with a head row for the work's info followed by one row per book, loaded by
 * WorksDetailViewModel for the "id" extra. onCreate sets up the toolbar and list, attaches
 * AlbumAdapter, and hands resultData to observeRecyclerView with the loading, retry and empty
 * views. View types are compared with the Head and Book ordinals of
 * ComposerDetailViewModel.ItemType, while the bound items are WorksDetailViewModel's HeadItem and
 * BookItem. Every book row opens DetailClassicActivity.
 */
package fennonex.ui.detail.composer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.databinding.DetailWorksBinding
import app.databinding.WorksItemBinding
import app.decoration.DividerDecoration
import app.detail.works.ComposerDetailViewModel.ItemType
import app.detail.works.WorksDetailViewModel
import app.detail.works.WorksDetailViewModel.BookItem
import app.detail.works.WorksDetailViewModel.HeadItem
import app.paging.Identifiable
import app.paging2.retry
import fennonex.R
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.detail.classic.DetailClassicActivity

internal class ComposerAlbumActivity : AppCompatActivity() {

    private val viewModel: WorksDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.fennonex.gqjianpu.R.layout.layout_state_list_toolbar)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setupActivityNavigateBack(toolbar)

        findViewById<AppCompatTextView>(R.id.actionbar_title)
            .setText(com.fennonex.gqjianpu.R.string.composer_album)

        findViewById<RecyclerView>(R.id.recycler_view).adapter = AlbumAdapter()

        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            DividerDecoration(resources.getDimensionPixelSize(com.fennonex.gqjianpu.R.dimen.space_1dp), 0)
        )

        viewModel.resultData.observeRecyclerView(
            this,
            findViewById<RecyclerView>(R.id.recycler_view),
            findViewById<View>(R.id.loading),
            null,
            findViewById<TextView>(R.id.retry),
            findViewById<TextView>(R.id.empty)
        )

        // Stores the book.id that ComposerActivity sent; a missing extra stores null.
        viewModel.titleData.value = intent.getStringExtra("id")
    }


    inner class AlbumAdapter : ListPagingAdapter() {
        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Identifiable
        ) {
            val viewType = getItemViewType(position)
            // Head and Book ordinals come from ComposerDetailViewModel.ItemType, so the view types
            // reported for these rows must equal those ordinals for the casts below to hold.
            if (viewType == ItemType.Head.ordinal) {
                val viewHolder = holder as AlbumHeadHolder
                val headItem = item as HeadItem
                viewHolder.binding?.setWork(headItem.info)
            } else if (viewType == ItemType.Book.ordinal) {
                val bookHolder = holder as AlbumBookHolder
                val bookItem = item as BookItem
                bookHolder.binding?.setBook(bookItem.data)
                // The head row takes position 0, so the adapter position is already the book's one-based number.
                bookHolder.binding?.setPosition(position)
            }
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == ItemType.Book.ordinal) {
                AlbumBookHolder(parent)
            } else if (viewType == ItemType.Head.ordinal) {
                AlbumHeadHolder(parent)
            } else {
                // Unknown view types fail here rather than yielding a holder that bindItem could
                // not cast.
                throw Exception("viewType error")
            }
        }

        override fun onRetry() {
            viewModel.resultData.retry()
        }
    }

    inner class AlbumHeadHolder(parent: ViewGroup) :
        BindingViewHolder<WorksItemBinding>(
            parent,
            com.fennonex.gqjianpu.R.layout.item_composer_album_head
        ),
        ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Toggled by each tap on checkedText and written to the binding with setSelected; the
         * toggle itself is visible only once onGlobalLayout finds the title long.
         */
        var expanded = false

        init {
            binding?.checkedText?.setOnClickListener {
                expanded = !expanded
                binding!!.setSelected(expanded)
            }

            // A global layout listener runs after each layout pass of the tree, so visibility is
            // re-checked whenever a newly bound title changes length.
            binding?.titleText?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        }

        // The toggle is shown only when the text runs past two lines or is ellipsized.
        override fun onGlobalLayout() {

            val layout = binding?.titleText?.layout
            val hide = if (layout != null) {
                val lines = layout.lineCount
                // For example 1 line hides the toggle, 3 lines show it, and 2 lines whose last
                // line loses 4 characters to an ellipsis show it; lines > 0 keeps the index from
                // reaching -1.
                if (lines > 2 || lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
                    false
                } else {
                    true
                }
            } else {
                // A title not yet measured has no layout and is treated as short.
                true
            }
            binding?.checkedText?.visibility = if (hide) View.GONE else View.VISIBLE
        }
    }

    inner class AlbumBookHolder(parent: ViewGroup) :
        BindingViewHolder<DetailWorksBinding>(
            parent,
            com.fennonex.gqjianpu.R.layout.item_composer_album
        ) {
        init {
            itemView.setOnClickListener {
                binding?.book?.let { book ->
                    val intent = Intent(this@ComposerAlbumActivity, DetailClassicActivity::class.java)
                    intent.putExtra("id", book.id)
                    startActivity(intent)
                }
            }
        }
    }
}
