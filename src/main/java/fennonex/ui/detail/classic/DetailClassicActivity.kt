/*
 * Shows the detail screen for one item. An incoming intent supplies an id, either the "id" extra
 * or the last path segment of a ccpiano VIEW link, and handleIntent writes it into the view
 * model's titleData. The view model's resultData is bound through observeRecyclerView to a list
 * whose DetailAdapter builds a head row and an image-pager row. Each detailData emission records a
 * history entry and reveals the share button, and the share button and image-page taps read
 * detailData again at click time. Each images row owns an ImagePagerAdapter that holds the URL
 * array, and tapping a page opens DetailLargeActivity at that index.
 */
package fennonex.ui.detail.classic

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.Api
import app.paging.Identifiable
import app.database.ViewHistoryCache
import app.databinding.CardItemBinding
import app.databinding.ClassicBinding
import app.databinding.ViewPagerBinding2
import app.paging2.retry
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.detail.classic.ClassicDetailViewModel
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.detail.single.DetailLargeActivity
import com.fennonex.gqjianpu.R
import share.ShareUtil

class DetailClassicActivity : AppCompatActivity() {
    private val viewModel by viewModels<ClassicDetailViewModel>()
    private val tracker: ViewHistoryCache = ViewHistoryCache.instance

    /**
     * For ACTION_VIEW only a ccpiano URI changes titleData, to its last path segment, so other
     * schemes leave the previous value in place. Any other action always assigns the "id" extra,
     * which is null when the extra is absent.
     */
    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        if (Intent.ACTION_VIEW == action) {
            when (data?.scheme) {
                "ccpiano" -> data?.lastPathSegment?.let { viewModel.titleData.value = it }
                else -> {
                }
            }
        } else {
            viewModel.titleData.value = intent.getStringExtra("id")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_classic)
        val toolbar: Toolbar = findViewById(fennonex.R.id.toolbar)
        setupActivityNavigateBack(toolbar)
        findViewById<AppCompatTextView>(fennonex.R.id.actionbar_title).setText(R.string.detail_title)
        findViewById<RecyclerView>(fennonex.R.id.recycler_view).apply {
            adapter = DetailAdapter()
        }
        // The loading, retry and empty views are handed over here, and null is passed for the
        // fourth slot.
        viewModel.resultData.observeRecyclerView(
            this,
            findViewById<RecyclerView>(fennonex.R.id.recycler_view),
            findViewById<View>(fennonex.R.id.loading),
            null,
            findViewById<TextView>(fennonex.R.id.retry),
            findViewById<TextView>(fennonex.R.id.empty),
        )

        // Share stays hidden until the first detail arrives. Every later emission records another
        // view with that emission's id and name.
        viewModel.detailData.observe(this) { data ->

            tracker.recordView(
                data.id,
                data.name,
                true,
                null,
            )
            findViewById<ImageButton>(fennonex.R.id.action_share).visibility = View.VISIBLE
        }
        findViewById<ImageButton>(fennonex.R.id.action_share).setOnClickListener {
            // If detailData has no value yet, the click does nothing.
            viewModel.detailData.value?.let { data ->
                ShareUtil.shareImage(
                    this,
                    this.getString(R.string.share_comment),
                    data.name,
                    R.mipmap.ic_launcher,
                    Api.getPadIndexUrl(data.id, true),
                )
            }
        }
        // handleIntent runs only after every observer above is registered.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When the activity is reused, the new intent sets titleData again through the same rules.
        handleIntent(intent)
    }

    inner class DetailAdapter : ListPagingAdapter() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View types are ItemType ordinals. Any other value throws, so a new item type needs a
            // holder here and a branch in bindItem.
            return when (viewType) {
                ClassicDetailViewModel.ItemType.Head.ordinal -> HeadViewHolder(parent)
                ClassicDetailViewModel.ItemType.Images.ordinal -> ImagesViewHolder(parent)
                else -> throw Exception("viewType error")
            }
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            // The item must be the class matching its view type, HeadItem for Head and ImagesItem
            // for Images, or the cast fails.
            when (getItemViewType(position)) {
                ClassicDetailViewModel.ItemType.Head.ordinal -> {
                    val headItem = item as ClassicDetailViewModel.HeadItem
                    (holder as HeadViewHolder).binding?.setClassic(headItem.info)
                }
                ClassicDetailViewModel.ItemType.Images.ordinal -> {
                    val imagesItem = item as ClassicDetailViewModel.ImagesItem

                    (holder as ImagesViewHolder).run {
                        // This seeds the label from the pager's current page. onPageSelected rewrites it
                        // with the pager's page. A null image_list prints "null" as the total.
                        binding?.titleView?.text = "${(binding?.pager?.currentItem ?: 0) + 1}/${imagesItem.data.image_list?.size}"
                        (this.binding?.pager?.adapter as? ImagePagerAdapter)?.setImageUrls(imagesItem.data.image_list)
                    }
                }
            }
        }

        override fun onRetry() {
            // The list's retry action delegates to resultData.retry.
            viewModel.resultData.retry()
        }
    }

    inner class ImagesViewHolder(parent: ViewGroup) :
        BindingViewHolder<ViewPagerBinding2>(parent, R.layout.item_detail_classic_images) {
        init {
            // Each images row gets its own pager adapter. After the pager moves from page 0 to
            // page 1 of 5 URLs, the callback writes "2/5".
            binding?.pager?.adapter = ImagePagerAdapter()
            binding?.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding!!.titleView.text = "${position + 1}/${binding!!.pager.adapter?.itemCount}"
                }
            })
        }
    }

    inner class HeadViewHolder(parent: ViewGroup) :
        BindingViewHolder<ClassicBinding>(parent, R.layout.item_detail_classic_head),
        ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Expand state lives only in this holder, so a recycled holder keeps whatever value it
         * last had.
         */
        var checked = false

        init {
            binding?.checkedText?.setOnClickListener {
                checked = !checked
                binding!!.setSelected(checked)
            }
            // This listener is never removed in this class, so onGlobalLayout re-evaluates after
            // each layout pass.
            binding?.countText?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        }

        // Shows the expand toggle only when the text runs past two lines or is ellipsized
        override fun onGlobalLayout() {
            val layout = binding?.countText?.layout
            val show = if (layout != null) {
                val lineCount = layout.lineCount
                // Three lines show the toggle. Two lines with the last one ellipsized also show
                // it. One line that is not ellipsized hides it.
                lineCount > 2 || (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0)
            } else {
                false
            }
            binding?.checkedText?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    inner class ImagePagerAdapter : RecyclerView.Adapter<ScoreViewHolder>() {
        /**
         * A null array yields zero pages and item id 0.
         */
        private var imageUrls: Array<String?>? = null

        public fun setImageUrls(urls: Array<String?>?) {
            imageUrls = urls
            notifyDataSetChanged()
        }

        /**
         * Ids come from the URL's hash, so identical URLs share an id and a null URL gets 0.
         */
        override fun getItemId(position: Int): Long {
            return imageUrls?.get(position)?.hashCode()?.toLong() ?: 0
        }

        init {
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreViewHolder {
            return ScoreViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
            holder.binding?.setTitle(imageUrls?.get(position))
        }

        override fun getItemCount(): Int {
            return imageUrls?.size ?: 0
        }
    }

    inner class ScoreViewHolder(parent: ViewGroup) :
        BindingViewHolder<CardItemBinding>(parent, R.layout.item_detail_pop_score) {
        init {
            itemView.setOnClickListener {
                // The index comes from this page's adapter position, but the image list and title
                // are read from detailData, not from the pager's own array.
                viewModel.detailData.value?.let { data ->
                    val intent = Intent(this@DetailClassicActivity, DetailLargeActivity::class.java)
                    intent.putExtra("index", adapterPosition)
                    intent.putExtra("images", data.image_list)
                    intent.putExtra("title", data.name)
                    startActivityForResult(intent, 111)
                }
            }
        }
    }
}
