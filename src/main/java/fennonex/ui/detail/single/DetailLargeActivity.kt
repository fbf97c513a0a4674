/*
 * Shows a set of image URLs full-screen in a swipeable pager and reports the last viewed page back
 * to the caller. onCreate reads the URLs and starting index from the intent, fixes fitScale from
 * the starting orientation and installs ImagePagerAdapter. A page-change callback keeps
 * currentIndex in step with swiping. onConfigurationChanged swaps in a new adapter for the new
 * orientation and returns to currentIndex, and onBackPressed returns the pager's position as the
 * "posi" extra.
 */
package fennonex.ui.detail.single

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.BindingViewHolder
import app.common.ScreenUtils
import app.common.loadLargeImageScaled
import app.common.setTransparentStatusBar
import app.databinding.ImageViewerBinding
import fennonex.R.id
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R

class DetailLargeActivity : AppCompatActivity() {
    private var imageUrls: Array<String> = emptyArray()
    /**
     * Updated by the page-change callback so that an adapter rebuild can return to the same page.
     */
    private var currentIndex = 0
    // Screen dimension the images are scaled against, picked by the starting orientation
    private var fitScale = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_large)

        setTransparentStatusBar(this, true)

        val toolBar = findViewById<Toolbar>(id.toolbar)
        setupActivityNavigateBack(this, toolBar)

        imageUrls = intent.getStringArrayExtra("images") ?: emptyArray()
        currentIndex = intent.getIntExtra("index", 0)

        // With no images the pager gets no adapter and fitScale stays 0.
        if (imageUrls.isEmpty()) return

        // For example, a 1080x2340 screen held in portrait gives fitScale = 2340.
        fitScale = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ScreenUtils.getScreenHeight().toFloat()
        } else {
            ScreenUtils.getScreenWidth().toFloat()
        }

        findViewById<ViewPager2>(id.viewflow)?.let { pager ->
            val landscape = pager.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            pager.adapter = ImagePagerAdapter(imageUrls, landscape)
            // Passing false jumps straight to the page without a scroll animation.
            pager.setCurrentItem(currentIndex, false)
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentIndex = position
                }
            })
        }
    }

    /**
     * A new adapter is built because the landscape flag is fixed when the adapter is created.
     * Rebuilding it rebinds each page with the new flag, while fitScale keeps its starting value.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findViewById<ViewPager2>(id.viewflow)?.let { pager ->
            val landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
            pager.adapter = ImagePagerAdapter(imageUrls, landscape)
            pager.setCurrentItem(currentIndex, false)
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The position is sent back even though the result code is RESULT_CANCELED.
        intent.putExtra("posi", findViewById<ViewPager2>(id.viewflow).currentItem)
        setResult(RESULT_CANCELED, intent)
        super.onBackPressed()
    }

    private inner class ImagePagerAdapter(
        private val images: Array<String>,
        private val landscape: Boolean,
    ) : RecyclerView.Adapter<DetailViewHolder>() {

        /**
         * Stable ids let the pager track pages by id rather than by view holder identity.
         */
        init { setHasStableIds(true) }

        override fun getItemCount(): Int = images.size

        /**
         * Ids come from the position, so a page keeps its id across adapter rebuilds, and
         * every page has its own id.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
            return DetailViewHolder(parent)
        }

        override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
            // Pages are shown counting from one, so position 0 of 5 images reads "1/5".
            holder.binding?.titleText?.text = "${position + 1}/${images.size}"
            holder.binding?.pageNumber = position

            holder.binding?.imageView?.let { imageView ->
                loadLargeImageScaled(imageView, images[position], landscape, fitScale)
            }
        }
    }

    private inner class DetailViewHolder(parent: ViewGroup) :
        BindingViewHolder<ImageViewerBinding>(parent, R.layout.item_detail_large)
}
