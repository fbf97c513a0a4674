/*
 * Drives playback as the user pages through the vertical ViewPager2. When a page is selected, the
 * previously current holder is rewound, paused, shown its cover and reset. The new page's
 * ItemHolder is then looked up and handed to activity.playHolder. When scrolling settles, the
 * current holder's player resumes and its cover is hidden. The binding's isCollected flag marks
 * that the cover is showing.
 */
package fennonex.ui.shortvideo.player

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.comment.sheet.findViewHolder
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.core.Logger

class PageChangeListener(
    private val activity: ShortVideoPlayerActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // once scrolling stops, resume the current video and hide its cover
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                activity.currentHolder?.let {
                    it.player.resume()
                    it.binding?.let { binding ->
                        if (binding.isCollected) {
                            binding.isCollected = false
                            binding.coverImage.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops the previous page's video and binds the holder of the selected page.
     */
    override fun onPageSelected(position: Int) {
        Logger.log("mVerticalViewPager, onPageSelected position = $position")
        // currentPosition must be set before the lookups below, which read it, including the
        // delayed retry.
        activity.currentPosition = position

        activity.currentHolder?.let { oldHolder ->
            oldHolder.player.seek(0)
            oldHolder.player.pause()
            oldHolder.binding?.let { binding ->
                binding.setLikeCount(0)
                binding.isCollected = true
                binding.coverImage?.visibility = View.VISIBLE
            }
            oldHolder.reset()
        }

        // findViewHolder can return null while the page's view holder is not laid out yet, and the
        // as? cast also gives null for any other holder type.
        activity.currentHolder =
            findViewHolder(activity.binding.viewPager, activity.currentPosition) as? ShortVideoPlayerActivity.ItemHolder
        activity.currentHolder?.let {
            activity.playHolder(it)
        } ?: activity.lifecycleScope.launch {
            // holder not found yet: try again after a short delay
            delay(500)
            // There is only one retry, so if the holder is still missing, no video starts for this
            // page.
            activity.currentHolder =
                findViewHolder(activity.binding.viewPager, activity.currentPosition) as? ShortVideoPlayerActivity.ItemHolder
            activity.currentHolder?.let {
                activity.playHolder(it)
            }
        }
        // The analytics event is skipped for the first page and whenever the immediate lookup
        // found no holder.
        if (position > 0 && activity.currentHolder != null) {
            MobclickAgent.onEvent(activity.applicationContext, "onActionShortVideoScroll")
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
