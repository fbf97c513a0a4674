/*
 * Shows a pager of two score lists under tabs, and lets the user pick a score through
 * SearchActivity, opened in select mode from the toolbar title. When that search comes back with
 * RESULT_OK, the chosen score id and name are passed to ResultNavigator.finishWithScore and the
 * activity closes. Request code 2 links the search launch in onCreate to the branch in
 * onActivityResult. Tab titles come from TabTitleStrategy and pages from LibraryPagerAdapter, so
 * their position orders must match.
 */
package fennonex.ui.shortvideo.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import fennonex.R.id
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.search.SearchActivity
import com.fennonex.gqjianpu.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.umeng.analytics.MobclickAgent
import app.auth.AuthAccount
import app.resources.ResultNavigator
import score.list.ui.AlbumLibraryFragment
import score.list.ui.ScoreListFragment

class LibraryActivity : AppCompatActivity() {

    /**
     * Acts only on request code 2 with RESULT_OK. A missing score_id becomes 0 and scoreName may
     * be null. The score is forwarded only when AuthAccount.requireLogin returns true; otherwise
     * the activity stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            2 -> if (resultCode == Activity.RESULT_OK) {
                val scoreId = intent?.getIntExtra("score_id", 0) ?: 0
                val scoreName = intent?.getStringExtra("score_name")
                if (AuthAccount.requireLogin(this)){
                    ResultNavigator.finishWithScore(this, scoreId, scoreName)
                    // Finishing after the transition lets the shared search-box animation started
                    // in onCreate play in reverse.
                    supportFinishAfterTransition()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shortvideo_library)
        val toolbar = findViewById<Toolbar>(id.toolbar)
        setupActivityNavigateBack(toolbar)

        val viewPager = findViewById<ViewPager2>(id.viewpager)
        // The adapter must be set before TabLayoutMediator.attach below, which throws if the
        // ViewPager2 has no adapter.
        viewPager.adapter = LibraryPagerAdapter(supportFragmentManager, lifecycle)

        // The true argument makes the mediator rebuild the tabs whenever the adapter's data
        // changes.
        TabLayoutMediator(findViewById<TabLayout>(id.tablayout),
            findViewById<ViewPager2>(id.viewpager), true, TabTitleStrategy).attach()

        findViewById<AppCompatImageView>(id.hide).setOnClickListener {
            findViewById<ConstraintLayout>(id.tip).visibility = View.GONE
        }

        findViewById<AppCompatTextView>(id.actionbar_title).setOnClickListener {
            val intent = Intent(this@LibraryActivity, SearchActivity::class.java)
                .putExtra("selectMode", true)
            // Request code 2 must match the branch in onActivityResult. The shared element name
            // only animates if the search screen gives a view the same transition name.
            startActivityForResult(intent,
                2,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this@LibraryActivity,
                    this.findViewById<AppCompatTextView>(id.actionbar_title),
                    "transition_searchbox"
                ).toBundle())
        }
        // Runs on every onCreate, so a recreated activity logs the event again.
        MobclickAgent.onEvent(this, "onEnterShortVideoPublishLibrary")
    }

    class LibraryPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {

        /**
         * Position 0 gives the score list; every other position, which with a count of 2 is only
         * 1, gives the album library.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) ScoreListFragment() else AlbumLibraryFragment()
        }

        /**
         * Changing this count also needs a matching title in TabTitleStrategy.
         */
        override fun getItemCount(): Int {
            return 2
        }
    }

    /**
     * Position 0 gets the first title, and any other position gets the second.
     */
    private object TabTitleStrategy: TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = when(position) {
                0 -> "热门推荐"
                else -> "我的曲库"
            }
        }
    }
}
