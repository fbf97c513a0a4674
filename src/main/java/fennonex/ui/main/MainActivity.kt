/*
 * Hosts the app's bottom-navigation tabs and routes launch intents to them. currentTab records the
 * active tab as 0 recommend, 1 home, 2 classic, 3 plaza or 4 mine. navigateToTab updates it before
 * navigating, and onBackPressed, onActivityResult and the deep-link handling read it. onCreate
 * registers a TabNavigator before setting the navigation graph, then replaces the bottom bar's
 * selection handling so each tap goes through navigateToTab or, for the mine tab while logged out,
 * the login screen. handleLaunchIntent runs from both onCreate and onNewIntent, so a new intent
 * can switch tabs or open a URL in the running activity.
 */
package fennonex.ui.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.getSystemService
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.ui.setupWithNavController
import app.analytics.Analytics
import app.common.AppConfig as AppFlavor
import app.common.PreferenceProvider
import app.common.UrlRouter
import app.common.logInfoWithTag
import app.auth.AuthAccount
import app.binding.AppConfig
import app.core.binding.TabNavigator
import fennonex.music.ui.MusicActivity
import fennonex.ui.auth.AuthFakeActivity
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

class MainActivity : AppCompatActivity() {

    /**
     * Holds the time of the previous back press on tab 0, which opens the two-second exit window.
     */
    private var lastBackPressTime = 0L

    private lateinit var navController: NavController

    /**
     * Shows the plaza badge at most once per 2 * 3600 * 1000 = 7,200,000 ms. With no stored time
     * the default is 0, so the first launch shows it. A launch 3 hours after the last shown badge
     * shows it again and stores the new time, while one after 1 hour does not.
     */
    private fun showPlazaBadge() {
        val sharePrefs = PreferenceProvider.instance.cachePrefs
        val key = "showPlazaBadgeTime"
        val lastTime = sharePrefs.getLong(key, 0L)
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > 2 * 3600 * 1000) {// 2 hours
            val badge = findViewById<BottomNavigationView>(R.id.bottom_navigation).getOrCreateBadge(R.id.mainPlazaFragment)
            badge.backgroundColor = resources.getColor(R.color.red)
            badge.isVisible = true
            sharePrefs.edit().putLong(key, currentTime).apply()
        }
    }

    private var currentTab = 0

    /**
     * On each onCreate, a non-blank promo text from the config goes onto the clipboard, while a
     * null config, null text or blank text leaves the clipboard alone.
     */
    private fun copyTiktokPromo() {
        AppConfig.config?.let {
            val tiktokPromo = it.tiktok_promot?.takeIf { url -> !url.isBlank() }
            tiktokPromo?.let { text ->
                val clip = ClipData.newPlainText("Tiktok", text)
                getSystemService<ClipboardManager>()?.setPrimaryClip(clip)
            }
        }

    }

    private fun handleLaunchIntent(intent: Intent) {

        // A media description extra wins: it opens MusicActivity with the same extra and returns,
        // so deep-link paths and jumpUrl in that intent are not handled.
        intent.getParcelableExtra<Parcelable>("com.fennonex.gqjianpu.CURRENT_MEDIA_DESCRIPTION")?.let {
            val i = Intent(this, MusicActivity::class.java)
            i.putExtra("com.fennonex.gqjianpu.CURRENT_MEDIA_DESCRIPTION", it)
            startActivity(i)
            return
        }
        intent.data?.let {
            // Only the first path segment picks the tab, and unknown segments fall back to
            // recommend. Setting selectedItemId goes through the selection listener set in
            // onCreate, so a logged-out "mine" or "buyvip" still meets the login screen.
            it.pathSegments?.takeIf { it.size > 0 }?.let {
                when (it[0]) {
                    "square" -> {
                        currentTab = 3
                        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.mainPlazaFragment
                    }
                    "mine" -> {
                        if (AuthAccount.isLoggedIn()) currentTab = 4
                        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.mainMineFragment
                    }
                    "home" -> {
                        currentTab = 1
                        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.mainHomeFragment
                    }
                    "classic" -> {
                        currentTab = 2
                        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.mainClassicFragment
                    }
                    "buyvip" -> {
                        if (AuthAccount.isLoggedIn()) currentTab = 4
                        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.mainMineFragment
                        UrlRouter.instance.handleUrl(this, "ccpiano://detail/svip?requireLogin=1")
                    }
                    else -> {

                        currentTab = 0
                        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.mainRecommendFragment
                    }
                }
            }
        }
        intent.getStringExtra("jumpUrl")?.takeIf { text -> text.isNotEmpty() }?.let {url ->
            intent.removeExtra("jumpUrl")
            UrlRouter.instance.handleUrl(this, url)
        }
    }

    private fun navigateToTab(tabId: Int, destinationId: Int) {
        currentTab = tabId
        navController.navigate(destinationId)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // this happens when user not login and clicks mine tab, the app navigates him to login page,
        // he can login or cancel, so here we update the bottom navigation view selection
        if (requestCode == REQUEST_LOGIN_INTERCEPT && currentTab != -1) {
            val bnv = findViewById<BottomNavigationView>(R.id.bottom_navigation)
            // The logged-out tap left currentTab unchanged, so this maps it back to its menu item;
            // 1 and any unlisted value fall to home.
            val destinationId = when (currentTab) {
                0 -> R.id.mainRecommendFragment
                2 -> R.id.mainClassicFragment

                3 -> R.id.mainPlazaFragment
                4 -> R.id.mainMineFragment

                else -> {R.id.mainHomeFragment
                }
            }
            val menuItem = bnv.menu.findItem(destinationId)
            menuItem?.isChecked = true
        }
    }

    /**
     * On the recommend tab, two presses within 2000 ms exit, and the first press only stores its
     * time and shows a toast. On any other tab, back switches to recommend instead of leaving.
     */
    override fun onBackPressed() {
        if (currentTab == 0 ) {
            val time = System.currentTimeMillis()
            if (time - lastBackPressTime > 2000) {
                lastBackPressTime = time
                Toast.makeText(this, "再按一次返回键退出应用", Toast.LENGTH_SHORT).show()
            } else {
                super.onBackPressed()
            }
            return
        } else {
            navigateToTab(0, R.id.mainRecommendFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logInfoWithTag(TAG, "onCreate")
        setContentView(R.layout.activity_main)

        navController = Navigation.findNavController(this, R.id.main_nav_host_fragment)

        supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)?.let {
            val tabNavigator = TabNavigator(
                this,
                it.childFragmentManager,
                R.id.main_nav_host_fragment,
                object : TabNavigator.DestinationListener {
                    override fun onDestinationChanged(newDestination: FragmentNavigator.Destination) {
                        if (newDestination.id == R.id.mainPlazaFragment) {
                            findViewById<BottomNavigationView>(R.id.bottom_navigation).removeBadge(R.id.mainPlazaFragment)
                        }
                    }
                })
            // The navigator is added before setGraph so the graph's destinations can be resolved
            // to it when the graph is set.
            navController.navigatorProvider.addNavigator(tabNavigator)

            navController.setGraph(R.navigation.main_navigation)
            
            findViewById<BottomNavigationView>(R.id.bottom_navigation).labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
            findViewById<BottomNavigationView>(R.id.bottom_navigation).setupWithNavController(navController)

            // This listener replaces the selection handling installed by setupWithNavController,
            // so taps set currentTab through navigateToTab. Returning true marks the tapped item
            // as selected in every branch.
            findViewById<BottomNavigationView>(R.id.bottom_navigation)
                .setOnNavigationItemSelectedListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.mainHomeFragment ->{
                            navigateToTab(1, menuItem.itemId)
                        }
                        R.id.mainRecommendFragment -> {
                            navigateToTab(0, menuItem.itemId)
                        }

                        R.id.mainPlazaFragment -> {
                            navigateToTab(3, menuItem.itemId)
                        }
                        R.id.mainMineFragment -> {
                            // A logged-out user gets the login screen instead, currentTab stays as
                            // it was, and onActivityResult restores the bottom bar.
                            if (!AuthAccount.isLoggedIn()) {
                                val i = Intent(this, AuthFakeActivity::class.java).putExtra("action", AuthFakeActivity.ACTION_HIDE_BACK).putExtra("hideBack", false)
                                startActivityForResult(i, REQUEST_LOGIN_INTERCEPT)

                            } else {
                                navigateToTab(4, menuItem.itemId)
                            }
                        }
                        R.id.mainClassicFragment -> {
                            navigateToTab(2, menuItem.itemId)
                        }
                        else -> {
                            // Any other menu item navigates as tab 4 unless AppFlavor.isJianpu()
                            // is true.
                            if (!AppFlavor.isJianpu()) {
                                navigateToTab(4, menuItem.itemId)
                            }
                        }
                    }
                    true
                }
            
            // These run only when the nav host fragment is found and the bar is already wired, so
            // tab changes from the launch intent use the custom listener.
            showPlazaBadge()
            copyTiktokPromo()
            handleLaunchIntent(intent)
        }
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent)
        handleLaunchIntent(intent)

    }
    
    companion object {
        private const val REQUEST_LOGIN_INTERCEPT = 1
        private const val TAG = "MainActivity"
    }

    override fun onResume() {
        super.onResume()
        Analytics.initRecAgentUser("isRecAgent")
    }
}
