/*
 * Shows a composer's detail screen as one paged list: a head row with the composer's info, then
 * one row per book, loaded by ComposerDetailViewModel for the "id" extra of the launching intent.
 * onCreate sets up the toolbar and list, attaches ComposerAdapter, and hands resultData to
 * observeRecyclerView with the loading, retry and empty views. The adapter picks a holder by view
 * type and casts each item to HeadItem or BookItem to bind it. Tapping a book opens
 * ComposerAlbumActivity when it holds several books, or DetailClassicActivity when it holds
 * exactly one.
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
import app.databinding.ComposerBookBinding
import app.databinding.ComposerDetailBinding
import app.decoration.DividerDecoration
import app.detail.works.ComposerDetailViewModel
import app.detail.works.ComposerDetailViewModel.BookItem
import app.detail.works.ComposerDetailViewModel.HeadItem
import app.detail.works.ComposerDetailViewModel.ItemType
import app.paging.Identifiable
import app.paging2.retry
import fennonex.R
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.detail.classic.DetailClassicActivity

internal class ComposerActivity : AppCompatActivity() {

    /**
     * viewModels() scopes this to the activity, so the same instance survives configuration
     * changes and serves both the observer in onCreate and the adapter's retry.
     */
    private val viewModel: ComposerDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.fennonex.gqjianpu.R.layout.layout_state_list_toolbar)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setupActivityNavigateBack(toolbar)

        findViewById<AppCompatTextView>(R.id.actionbar_title)
            .setText(com.fennonex.gqjianpu.R.string.composer_detail)

        findViewById<RecyclerView>(R.id.recycler_view).adapter = ComposerAdapter()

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

        // The observer is attached before the id is stored; a missing "id" extra makes
        // getStringExtra return null, and null is stored.
        viewModel.titleData.value = intent.getStringExtra("id")
    }


    inner class ComposerAdapter :
        ListPagingAdapter() {
        override fun bindItem(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Identifiable
        ) {
            // The view type, not the item's class, decides the cast, so an item whose view type
            // disagrees with its class fails with ClassCastException.
            val viewType = getItemViewType(position)
            if (viewType == ItemType.Head.ordinal) {
                val viewHolder = holder as ComposerHeadHolder
                val headItem = item as HeadItem
                viewHolder.binding?.setComposer(headItem.info)
            } else if (viewType == ItemType.Book.ordinal) {
                val bookHolder = holder as ComposerBookHolder
                val bookItem = item as BookItem
                bookHolder.binding?.setBook(bookItem.data)
                // The raw adapter position, head row included, is passed as the page index.
                bookHolder.binding?.setPageIndex(position)
            }
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == ItemType.Book.ordinal) {
                ComposerBookHolder(parent)
            } else if (viewType == ItemType.Head.ordinal) {
                ComposerHeadHolder(parent)
            } else {
                // Any view type other than the Head or Book ordinal is rejected at creation, so
                // bindItem never sees a holder it cannot cast.
                throw Exception("viewType error")
            }
        }

        override fun onRetry() {
            viewModel.resultData.retry()
        }
    }

    inner class ComposerHeadHolder(parent: ViewGroup) :
        BindingViewHolder<ComposerDetailBinding>(
            parent,
            com.fennonex.gqjianpu.R.layout.item_composer_head
        ),
        ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Flips on each tap of followCheck and is written to the binding through setFollowed; it
         * lives in the holder, so a recycled holder keeps its last value.
         */
        var expanded = false

        init {
            binding?.followCheck?.setOnClickListener {
                expanded = !expanded
                binding!!.setFollowed(expanded)
            }

            binding?.nameText?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        }

        // The toggle is shown only when the text runs past two lines or is ellipsized.
        override fun onGlobalLayout() {
            val layout = binding?.nameText?.layout
            val hide = if (layout != null) {
                val lines = layout.lineCount
                // && binds tighter than ||, and lines > 0 keeps getEllipsisCount from receiving
                // -1; for example 3 lines show the toggle, 2 lines with an ellipsized last line
                // show it, and 2 plain lines hide it.
                if (lines > 2 || lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
                    false
                } else {
                    true
                }
            } else {
                // Before the text is measured its layout is null, which counts as short and hides
                // the toggle.
                true
            }
            binding?.followCheck?.visibility = if (hide) View.GONE else View.VISIBLE
        }
    }

    inner class ComposerBookHolder(parent: ViewGroup) :
        BindingViewHolder<ComposerBookBinding>(
            parent,
            com.fennonex.gqjianpu.R.layout.item_composer_works
        ) {
        init {
            itemView.setOnClickListener {
                binding?.book?.let { book ->
                    if (book.book_num > 1) {
                        val intent = Intent(this@ComposerActivity, ComposerAlbumActivity::class.java)
                        intent.putExtra("id", book.id)
                        startActivity(intent)
                    } else if (book.book_num == 1) {
                        val intent = Intent(this@ComposerActivity, DetailClassicActivity::class.java)
                        intent.putExtra("id", book.book_id)
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
