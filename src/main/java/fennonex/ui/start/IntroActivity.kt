/*
 * Shows a four-page swipeable intro and leaves it when the label on the last page is tapped or
 * when the user flings left on that last page. Both exits go through finishIntro, which a flag
 * lets run once. It records the current guide version in the config preferences, then either opens
 * MainActivity or waits on the one-login token result. A GestureDetector fed from
 * dispatchTouchEvent watches for flings without taking them away from the ViewPager2.
 */
package fennonex.ui.start

import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.auth.AuthAccount
import app.auth.AuthOneLoginUtils
import app.binding.BindingViewHolder
import app.common.PreferenceProvider
import app.databinding.CounterBinding
import fennonex.ui.main.MainActivity
import fennonex.ui.widget.pageindicator.CirclePageIndicator
import com.fennonex.gqjianpu.R

class IntroActivity : AppCompatActivity() {
    /**
     * Stays null until onCreate builds it, so the ?. call in dispatchTouchEvent skips any events
     * that arrive before then.
     */
    var gestureDetector: GestureDetector? = null

    // whether the intro has already moved on.
    var navigated: Boolean = false

    /**
     * Every touch reaches the detector first, but its result is dropped and normal dispatch still
     * runs, so the pager keeps scrolling while flings are still seen here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun saveGuideVersion() {
        // StartActivity shows this intro while the stored value is lower than this resource, so
        // saving it hides the intro until the resource is raised; for example, stored 2 against
        // resource 3 shows it once more.
        val guideVersion = resources.getInteger(R.integer.guide_version)
        PreferenceProvider.instance.getConfigPrefs().edit().putInt("guideLastVersion", guideVersion).apply()
    }

    private fun finishIntro() {
        if (navigated) {
            // already move next.
            return
        }
        // Set before anything else so that a tap and a fling arriving one after the other do not
        // start MainActivity twice or attach a second observer.
        navigated = true
        saveGuideVersion()
        if (AuthAccount.requireLogin(this, true)) {
            startActivity(Intent(this, MainActivity::class.java))
            supportFinishAfterTransition()
        } else {
            // Only a null or non-zero token result closes the intro with RESULT_OK; a zero keeps
            // it open, and the observer stays attached for this activity's lifecycle.
            AuthOneLoginUtils.tokenResult.observe(this, Observer<Int?> { login ->
                if (login == null || login != 0) {
                    setResult(RESULT_OK)
                    supportFinishAfterTransition()
                }
            })
        }
    }

    internal inner class PageViewHolder(parent: ViewGroup) : BindingViewHolder<CounterBinding>(parent, R.layout.item_intro) {
        init {
            binding?.label?.setOnClickListener {
                finishIntro()
            }
        }
    }

    internal inner class PageAdapter : RecyclerView.Adapter<PageViewHolder>() {
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PageViewHolder {
            return PageViewHolder(viewGroup)
        }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            // Looks up the page image by name: position 0 gives bg_intro_1_1 and position 3 gives
            // bg_intro_1_4, and getIdentifier yields 0 if no such drawable exists.
            val drawableResId = resources.getIdentifier("bg_intro_1_" + (position + 1), "drawable", packageName)
            holder.binding?.setCount(drawableResId)
            holder.binding?.setLimit(position)
            // Only the fourth page (position 3) shows the label that exits the intro.
            holder.binding?.label?.visibility = if (position == 3) View.VISIBLE else View.GONE
        }

        override fun getItemCount(): Int {
            // The fling check in onCreate compares against this count to find the last page, while
            // the label check in onBindViewHolder uses the literal 3.
            return 4
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        val pagers = findViewById<ViewPager2>(R.id.pages)
        pagers.adapter = PageAdapter()
        val indicator = findViewById<CirclePageIndicator>(R.id.indicator)
        // Links the dot indicator to the pager, starting at page 0.
        indicator.setViewPager(pagers, 0)
        gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                if (e1 == null || e2 == null) {
                    return false
                }
                val pager = findViewById<ViewPager2>(R.id.pages)
                val currIndex = pager.currentItem
                val nextIndex = currIndex + 1
                val pager2 = findViewById<ViewPager2>(R.id.pages)
                val adapter = pager2.adapter ?: return false
                // swiping left past the last page leaves the intro
                if (nextIndex == adapter.itemCount && e1.x - e2.x > 20 && Math.abs(velocityX) > 0) {
                    finishIntro()
                }
                // Returns false in every case, and dispatchTouchEvent ignores the detector's
                // result anyway, so the fling still reaches the pager.
                return false
            }
        }
        )


    }
}
