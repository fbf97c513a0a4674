/*
 * Shows a three-tab notice screen: a ViewPager2 of notice pages linked to a TabLayout whose tabs
 * carry red count badges. The observer on NoticeCounter.counts is registered first, the adapter
 * and TabLayoutMediator then create the tabs, the pager jumps to the page given by the "index"
 * extra (default 0), and NoticeCounter.refresh() is called last. LiveData only delivers to the
 * observer once the activity is started, which is after onCreate has attached the tabs.
 */
package fennonex.ui.message

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import fennonex.R.id
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import notice.NoticeCounter
import notice.NoticePagerAdapter

class MessageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setContentView(R.layout.activity_message)
        val toolbar = findViewById<View>(id.toolbar) as Toolbar
        setupActivityNavigateBack(this, toolbar)
        NoticeCounter.counts.observe(this){
            // The order Comment, Interactive, System must match the tab positions 0, 1, 2. A null
            // map or a missing key counts as 0.
            val counts = intArrayOf(it?.get(NoticeCounter.NoticeType.Comment)?:0, it?.get(NoticeCounter.NoticeType.Interactive)?:0, it?.get(NoticeCounter.NoticeType.System)?:0)
            for ( i in counts.indices) {
                val tab = findViewById<TabLayout>(id.tablayout).getTabAt(i)
                val badge = tab?.getOrCreateBadge()
                badge?.setBackgroundColor(resources.getColor(R.color.red))
                // A count of 0 hides the badge. With maxCharacterCount 3, Material badges show at
                // most 99, so a count of 150 appears as "99+".
                badge?.isVisible = counts[i] > 0
                badge?.maxCharacterCount = 3
                badge?.number = counts[i]
            }
        }
        val viewPager = findViewById<ViewPager2>(id.viewpager)
        viewPager.adapter = NoticePagerAdapter(supportFragmentManager, lifecycle)
        val tabLayout = findViewById<TabLayout>(id.tablayout)
        TabLayoutMediator(tabLayout, viewPager, true, TabTitleStrategy).attach()
        viewPager.setCurrentItem(intent.getIntExtra("index",0))
        NoticeCounter.refresh()
    }

    /**
     * The titles are indexed by position, so the array order must match the count order used for
     * the badges. Any position above 2 would throw.
     */
    companion object TabTitleStrategy: TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = arrayOf("评论","通知","系统")[position]
        }
    }
}
