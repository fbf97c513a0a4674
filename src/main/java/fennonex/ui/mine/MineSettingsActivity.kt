/*
 * Hosts the settings screen and the preference fragment behind it. The fragment inflates its
 * preferences and hides account-only entries when nobody is logged in. It reacts to taps through a
 * single key switch in onPreferenceTreeClick. The visibility update runs in two places: once when
 * preferences are created, and again from a user-info observer whenever the user becomes null, so
 * the screen also tracks a logout that happens while it is open.
 */
package fennonex.ui.mine

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.analytics.Analytics as UserTracker
import app.common.AppDirectories
import app.common.FileUtils
import app.common.PreferenceProvider
import app.common.UrlRouter
import app.common.getSafeContext
import app.api.Api2
import app.push.PushManager
import app.auth.AuthAccount
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import share.ShareUtil

class MineSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_settings)
        // The title is set on the layout's own TextView rather than through the toolbar's title,
        // so it shows in whatever view actionbar_title refers to.
        val toolbar = findViewById<Toolbar>(fennonex.R.id.toolbar)
        setupActivityNavigateBack(toolbar)
        val tv = findViewById<TextView>(fennonex.R.id.actionbar_title)
        tv.text = "设置"
    }

    class MineSettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.settings_preference, rootKey)
            // Reads the login state once at creation; later changes arrive only through the
            // observer registered in onViewCreated.
            updatePreferenceVisibility(AuthAccount.isLoggedIn())
        }

        /**
         * Object singleton, so the cancel button shares one listener instead of allocating a
         * lambda per dialog.
         */
        private object DismissClickListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
            }
        }

        fun showClearCacheDialog() {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(R.string.mine_clear_confirm)
            // The dialog is dismissed right away, while deletion continues in the fragment's
            // lifecycleScope; the toast appears only after the IO block returns to the main
            // dispatcher.
            builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        for (dir in AppDirectories.getInstance().getAllDirs()) {
                            // Null entries from getAllDirs are skipped rather than failing the
                            // loop.
                            dir?.let { FileUtils.deleteRecursive(it) }
                        }
                        // Glide's clearDiskCache must run off the main thread, which is why it
                        // sits inside the IO block with the file deletion.
                        Glide.get(requireContext()).clearDiskCache()
                    }
                    Toast.makeText(activity, R.string.mine_clear_ok, Toast.LENGTH_SHORT).show()
                }
                dialog.dismiss()
            }
            builder.setNegativeButton(android.R.string.cancel, DismissClickListener)
            builder.show()
        }

        /**
         * Only privacy and logout follow the flag; debug ignores it and depends solely on the
         * stored channel, so a null or other channel hides it whatever the login state.
         */
        private fun updatePreferenceVisibility(visible: Boolean) {
            preferenceScreen.findPreference<Preference>("settings_privacy")?.isVisible = visible
            preferenceScreen.findPreference<Preference>("settings_logout")?.isVisible = visible
            preferenceScreen.findPreference<Preference>("settings_debug")?.let {
                val channel = PreferenceProvider.configPrefs.getString("channel", null)
                val visibility = channel == "product" || channel == "internal" || channel == "jianpu"
                it.isVisible = visibility
            }
        }

        /**
         * Every branch, including unknown keys, ends by returning true, so the superclass handling
         * never runs for any preference on this screen.
         */
        override fun onPreferenceTreeClick(preference: Preference?): Boolean {
            when (preference?.key) {
                "settings_suggest" -> {
                    startActivity(Intent(activity, MineSuggestActivity::class.java))
                }
                "settings_push" -> {
                    (preference as? SwitchPreferenceCompat)?.let { p ->
                        PushManager.togglePush(requireContext(), p.isChecked)
                    }
                }
                "settings_contact" -> {
                    UrlRouter.handleUrl(requireActivity(), "ccpiano://web/site?url=${Api2.helpUrl}")
                    return true
                }
                "settings_rate" -> {
                    // With no app able to handle the market URI, startActivity throws; the
                    // exception is only logged and the method still returns true below.
                    try {
                        val uri = Uri.parse("market://details?id=com.fennonex.gqjianpu")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // NEW_TASK opens the store in its own task instead of stacking it on this
                        // activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "settings_about" -> {
                    startActivity(Intent(activity, MineAboutActivity::class.java))
                }
                "settings_account" -> {
                    // The account screen opens only when requireLogin returns true.
                    if (AuthAccount.requireLogin(requireActivity())) {
                        startActivity(Intent(activity, MineAccountActivity::class.java))
                    }
                }
                "settings_clear" -> {
                    showClearCacheDialog()
                }
                "settings_logout" -> {
                    // Order matters: the session is cleared before the home route is opened and
                    // the tracker user is reset, and this activity finishes last.
                    AuthAccount.logout()
                    Toast.makeText(requireContext(), "退出登录成功", Toast.LENGTH_SHORT).show()
                    // Go to home page after logged out
                    UrlRouter.handleUrl(getSafeContext(), "ccpiano://main/home")
                    UserTracker.initRecAgentUser(null)
                    requireActivity().supportFinishAfterTransition()
                }
            }
            return true
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // 观察用户信息的变化，当用户退出登录时，更新设置页面
            AuthAccount.userInfoLiveData.observe(viewLifecycleOwner, Observer {
                if (it == null) {
                    updatePreferenceVisibility(false)
                    ShareUtil.clearAuth(requireActivity(), ShareUtil.Platform.Wechat, null)
                    ShareUtil.clearAuth(requireActivity(), ShareUtil.Platform.QQ, null)
                    ShareUtil.clearAuth(requireActivity(), ShareUtil.Platform.Weibo, null)
                }
            })
        }
    }
}
