/*
 * Shows a topic plaza with two TopicPlazaFragment pages under a collapsing app bar.
 * PlazaPagerAdapter builds each page's arguments, TabTitleStrategy labels the tabs, and
 * TitleAlphaCallback fades the action-bar title as the header moves.
 */
package fennonex.ui.topic

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.AppConfig
import app.binding.addOnHeaderFractionListener
import app.common.setTransparentStatusBar
import app.topic.TopicPlazaFragment
import fennonex.R
import fennonex.ui.base.setupActivityNavigateBack
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TopicPlazaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.fennonex.gqjianpu.R.layout.activity_topic_plaza)
        setTransparentStatusBar()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActivityNavigateBack(toolbar)
        findViewById<ViewPager2>(R.id.viewpager).adapter = PlazaPagerAdapter(this)
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tablayout),
            findViewById<ViewPager2>(R.id.viewpager), true, TabTitleStrategy
        ).attach()
        findViewById<AppBarLayout>(R.id.app_bar).addOnHeaderFractionListener(TitleAlphaCallback())
    }

    inner class PlazaPagerAdapter
    constructor(
        activity: FragmentActivity
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Position 0 gets type 1 and nothing else; position 1 gets type 3 plus an event_type.
            val type = if (position == 0) {
                1
            } else {
                3
            }
            return TopicPlazaFragment().apply {
                arguments = bundleOf("type" to type).apply {
                    if (position == 1) {
                        // A missing config or flag counts as not hidden, so event_type becomes 1.
                        val hideCompetition = AppConfig.config?.competition_hide ?: false
                        // Hidden competitions give event_type 0, otherwise 1
                        val score = if (hideCompetition) {
                            0
                        } else {
                            1
                        }
                        putInt("event_type", score)
                    }
                }
            }
        }
    }

    object TabTitleStrategy
    : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // The label array has two entries, so this relies on the adapter's item count of 2;
            // any other position would throw an index exception.
            tab.text = arrayOf("热门", "最新")[position]
        }
    }

    private inner class TitleAlphaCallback : (Float) -> Unit {
        override fun invoke(ratio: Float) {
            findViewById<AppCompatTextView>(R.id.actionbar_title).apply {
                // Squaring keeps the title faint until late in the scroll: a ratio of 0.5 gives
                // alpha 0.25, and 1 gives full opacity.
                alpha = ratio * ratio
            }
        }
    }
}
