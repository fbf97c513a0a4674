/*
 * Hosts the home screen: a tab strip over a swipeable pager of list fragments, a search bar, and a
 * message button carrying an unread badge. The badge is created after the first layout pass and
 * shown or hidden by an observer of the notice counts, which are refreshed each time the screen
 * resumes. On a flagged startup it also fetches advertisement data, downloads and decodes the
 * image off the main thread, and after the server-given delay adds an advertising dialog.
 */
package fennonex.ui.main.pop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.common.AppConfig
import app.common.ImageLoader
import app.common.applyDefaultOptions
import app.common.PreferenceProvider
import app.advertising.AdvertisingDialog
import app.auth.AuthAccount
import app.home.tabs.ArtistFragment
import app.home.tabs.CategoryFragment
import app.home.tabs.HotListFragment
import app.home.tabs.LatestFragment
import app.home.tabs.RecommendFragment
import notice.NoticeCounter
import app.api.Api
import app.paging.doRequestWithCallbacks
import fennonex.network.bean.AdvertisementBean
import fennonex.ui.message.MessageActivity
import fennonex.ui.search.SearchActivity
import com.fennonex.gqjianpu.R
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 首页
 */
class TabHome : Fragment() {

    // 消息小红点
    private var badgeDrawable: BadgeDrawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tab_home, container, false)
    }

    /**
     * Refreshing here updates the notice counts, which the observer registered in onViewCreated
     * turns into badge visibility.
     */
    override fun onResume() {
        super.onResume()
        // 刷新消息数量
        NoticeCounter.refresh()
    }

    /**
     * Maps pager positions to tab fragments in a fixed order that must match the order of the
     * titles array used by the mediator.
     */
    inner class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> RecommendFragment()
                1 -> HotListFragment()
                2 -> LatestFragment()
                3 -> ArtistFragment()
                4 -> CategoryFragment()
                else -> throw Exception("wrong position")
            }
        }

        override fun getItemCount(): Int {
            // When isJianpu is true only three pages exist, so positions 3 and 4 are never
            // requested and only the first three titles are used.
            return if (AppConfig.isJianpu) 3 else 5
        }
    }

    private class TabTitleStrategy(private val titles: Array<String>) :
        TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // Position indexes straight into the titles array, so the array needs at least as many
            // entries as getItemCount returns.
            tab.text = titles[position]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = requireView().findViewById<AppCompatImageButton>(fennonex.R.id.message)
        // The badge needs the button's laid-out size, so it is built on the first global layout
        // rather than right away.
        message.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself so the badge is built once; the null check skips
                // this when the fragment no longer has a view.
                if (this@TabHome.view?.findViewById<AppCompatImageButton>(fennonex.R.id.message) != null) {
                    requireView().findViewById<AppCompatImageButton>(fennonex.R.id.message).viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
                // Adding a drawable to a view overlay needs API level 18, which is what this
                // version check guards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    if (this@TabHome.view?.findViewById<AppCompatImageButton>(fennonex.R.id.message) != null) {
                        badgeDrawable = BadgeDrawable.create(requireContext())
                        badgeDrawable?.let {
                            // The button's drawing rect becomes the badge bounds, and
                            // updateBadgeCoordinates anchors the badge to the button's corner.
                            val rect = Rect()
                            requireView().findViewById<AppCompatImageButton>(fennonex.R.id.message)
                                .getDrawingRect(rect)
                            it.bounds = rect
                            it.maxCharacterCount = 3
                            it.backgroundColor = resources.getColor(R.color.red)
                            it.updateBadgeCoordinates(
                                requireView().findViewById(fennonex.R.id.message), null
                            )
                            // The badge starts hidden; only the counts observer shows it.
                            it.isVisible = false
                            requireView().findViewById<AppCompatImageButton>(fennonex.R.id.message)
                                .overlay
                                .add(it)
                        }
                    }
                }
            }
        })
        requireView().findViewById<ViewPager2>(fennonex.R.id.view_pager).adapter = TabPagerAdapter(this)
        // Asks parent views not to intercept touch events so horizontal swipes reach the pager.
        requireView().findViewById<ViewPager2>(fennonex.R.id.view_pager)
            .requestDisallowInterceptTouchEvent(true)
        val titles = resources.getStringArray(R.array.tab_home)
        // Passing true for autoRefresh makes the tabs rebuild if the adapter's data changes.
        TabLayoutMediator(
            requireView().findViewById(fennonex.R.id.tablayout),
            requireView().findViewById(fennonex.R.id.view_pager),
            true,
            TabTitleStrategy(titles)
        ).attach()

        requireView().findViewById<AppCompatTextView>(fennonex.R.id.actionbar_title)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Records an analytics event each time the search bar is tapped.
                    MobclickAgent.onEvent(
                        Bugly.applicationContext,
                        "onClickSearchBarFormHomePage"
                    )
                    activity?.let {
                        val searchIntent = Intent(it, SearchActivity::class.java)
                        // The title view is shared under the name "transition_searchbox", so the
                        // animation pairs it with a view given the same transition name in the
                        // launched screen.
                        val compat =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                it,
                                requireView().findViewById(fennonex.R.id.actionbar_title),
                                "transition_searchbox"
                            )
                        startActivity(searchIntent, compat.toBundle())
                    }
                }
            })
        requireView().findViewById<AppCompatImageButton>(fennonex.R.id.message)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    activity?.let {
                        // The message screen opens only when requireLogin returns true for this
                        // activity.
                        if (AuthAccount.requireLogin(it)) {
                            val messageIntent = Intent(it, MessageActivity::class.java)
                            startActivity(messageIntent)
                        }
                    }
                }
            })
        // Tied to the view lifecycle, so observation stops when the view is destroyed.
        NoticeCounter.counts.observe(viewLifecycleOwner,
            Observer<Map<NoticeCounter.NoticeType, Int>?> {
                // A null map or a missing All entry counts as 0. For example, All = 5 shows the
                // badge and All = 0 hides it. If counts arrive before the badge exists, the
                // null-safe call drops that update.
                val allCount = it?.get(NoticeCounter.NoticeType.All) ?: 0
                badgeDrawable?.isVisible = allCount > 0
            })

        // The ad request runs only when the "isStartUp" flag is set and isJianpu is false. The
        // second argument is 1 on the very first startup and 0 afterwards.
        if (PreferenceProvider.configPrefs.getBoolean("isStartUp", false) && !AppConfig.isJianpu) {
            // 请求广告数据
            doRequestWithCallbacks(
                Api.api.getAdvertisements(
                    0, if (PreferenceProvider.configPrefs
                            .getBoolean("firstStartUp", true)
                    )
                        1
                    else
                        0
                ),
                {
                    // Both flags are cleared on response, so a recreated view does not request the
                    // ad again and later requests send 0.
                    PreferenceProvider.configPrefs
                        .edit()
                        .putBoolean("firstStartUp", false)
                        .apply()
                    PreferenceProvider.configPrefs
                        .edit()
                        .putBoolean("isStartUp", false)
                        .apply()

                    // The ad is shown when data exists and show_advertisement is absent or any
                    // value other than 0.
                    it?.let { dt ->
                        if (dt.datas != null && (dt.datas.show_advertisement == null || dt.datas.show_advertisement != 0)) {
                            // The image load blocks on get(), so it runs on the IO dispatcher.
                            // This fragment's lifecycleScope cancels the work if the fragment is
                            // destroyed.
                            lifecycleScope.launch(Dispatchers.IO) {
                                try {
                                    val file = ImageLoader.with(this@TabHome)
                                        .asFile()
                                        .applyDefaultOptions()
                                        .placeholder(R.drawable.ic_loading)
                                        .load(dt.datas.picpath ?: "")
                                        .submit()
                                        .get()
                                    if (file != null) {
                                        val options = BitmapFactory.Options()
                                        // RGB_565 uses 2 bytes per pixel instead of 4. A 1080×1920
                                        // image then takes about 4 MB rather than 8 MB.
                                        options.inPreferredConfig = Bitmap.Config.RGB_565
                                        val bmp =
                                            BitmapFactory.decodeFile(file.path, options)
                                        // The wait and the dialog run on the main thread. delay
                                        // takes milliseconds, so a delay_time of 3000 shows the ad
                                        // about three seconds after the download, and a missing
                                        // delay_time shows it at once.
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            delay(if (dt.datas != null) (dt.datas.delay_time ?: 0) else 0)
                                            if (bmp != null) showAdvertisement(dt.datas, bmp)

                                        }

                                    }
                                } catch (e: Exception) {
                                    // Any failure in downloading or decoding is only logged, and
                                    // no ad is shown.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            )

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showAdvertisement(dt: AdvertisementBean, bitmap: Bitmap) {

        // The dialog is added as a plain fragment under the tag "Advertising" rather than being
        // attached to a container view.
        val childFragment = AdvertisingDialog(dt, bitmap)
        try {
            when {
                parentFragmentManager != null -> {
                    // commitAllowingStateLoss avoids the exception a normal commit throws after
                    // state has been saved, since the ad can arrive after a delay.
                    parentFragmentManager.beginTransaction()
                        .add(childFragment, "Advertising")
                        .commitAllowingStateLoss()
                }
                childFragmentManager != null -> {
                    parentFragmentManager.beginTransaction()
                        .add(childFragment, "Advertising")
                        .commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            // A failed transaction is logged and the ad is dropped.
            e.printStackTrace()
        }

    }

}
