/*
 * Keeps the signed-in user for the whole process: the user bean lives in userInfoLiveData and is
 * mirrored as JSON in the account preferences, next to a session id and refresh timestamps. init
 * restores the cached bean and then asks the server for a fresh copy. refreshUserInfo,
 * saveUserInfo and logout change that state and also update the push alias, the analytics profile
 * or the app config. requireLogin gates features by opening the login screen when no user bean is
 * loaded.
 */
package app.auth

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.binding.AppConfig
import app.binding.CurrentActivity
import app.binding.findActivity
import app.common.PreferenceProvider
import app.common.UrlRouter
import app.paging.CacheStore
import app.paging.doRequestWithCallbacks
import app.push.PushManager
import fennonex.network.bean.UserInfoBean
import fennonex.ui.auth.AuthFakeActivity
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AuthAccount {
    /**
     * Read through on every access, so it reflects whatever PreferenceProvider currently returns
     * as account preferences.
     */
    private val prefs: SharedPreferences
        get() = PreferenceProvider.accountPrefs

    fun requireLogin(
        context: Context,
        hideBack: Boolean = false,
        url: String? = ""
    ): Boolean {
        // Resets the token state to 0 on every call, whether or not a user is signed in.
        AuthOneLoginUtils.tokenResult.value = 0
        return if (isLoggedIn().not()) {
            if (!url.isNullOrEmpty()) {
                // A null or empty url leaves the previously stored UrlRouter.lastUrl untouched.
                UrlRouter.lastUrl = url
            }
            val intent = Intent(context, AuthFakeActivity::class.java)
                .putExtra(
                    "action",
                    AuthFakeActivity.ACTION_HIDE_BACK
                )
                .putExtra("hideBack", hideBack)
            // Prefer the hosting activity, then the foreground one, else start a new task
            context.findActivity()?.let {
                it.startActivity(intent)
            } ?: CurrentActivity.getActivity()?.let {
                it.startActivity(intent)
            } ?: run {
                // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            // False tells the caller to wait for login; true means a user bean is already loaded.
            false
        } else {
            true
        }
    }

    /**
     * Set only by init; until then the push-alias updates in logout and saveUserInfo are skipped.
     */
    private var application: Application? = null

    fun refreshUserInfoIfExpired() {
        // One hour is 60*60*1000 = 3,600,000 ms; with no stored refresh time the default 0 makes
        // the difference huge, so a refresh runs.
        if (System.currentTimeMillis() - prefs.getLong("userinfo_refreshtime", 0) > 60 * 60 * 1000) {
            refreshUserInfo()
        }
    }

    val sessionId: String?
        get() = prefs.getString("PHPSESSID", null)
    val uid: String?
        get() = userInfoLiveData.value?.uid

    /**
     * Login state depends only on the in-memory bean, not on the stored session id.
     */
    fun isLoggedIn() = userInfoLiveData.value != null

    /**
     * Written with .value here, so these writers must run on the main thread, as LiveData
     * requires.
     */
    val userInfoLiveData = MutableLiveData<UserInfoBean>()

    fun init(app: Application) {
        application = app
        // Restores the cached bean first so isLoggedIn is true at once; malformed JSON is printed
        // and leaves the user signed out.
        prefs.getString("userinfo", null)?.let {
            try {
                userInfoLiveData.value = Gson().fromJson(it, UserInfoBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Must follow the restore, because refreshUserInfo needs the cached bean's id.
        refreshUserInfo()
    }

    fun isVip(): Boolean {
        val vip = userInfoLiveData.value?.is_vip
        // Only is_vip equal to 1 counts; null or any other value means not VIP.
        return vip != null && vip == 1
    }

    fun logout() {
        prefs.edit()
            ?.remove("PHPSESSID")
            ?.remove("userinfo")
            ?.remove("userinfo_refreshtime")
            ?.remove("userinfo_timestamp")
            ?.apply()
        userInfoLiveData.value = null
        // Cache clearing runs on the IO dispatcher and is not awaited.
        GlobalScope.launch(Dispatchers.IO) {
            CacheStore.getInstance().clear()
        }
        application?.run {
            applicationContext?.let {
                PushManager.updateAlias(it, null)
            }
        }
        AppConfig.fetchConfig()
        MobclickAgent.onProfileSignOff()
    }

    fun refreshUserInfo() {
        // Does nothing when no user is loaded. The refresh time is stamped before the request, so
        // even a failed request waits another hour in refreshUserInfoIfExpired.
        userInfoLiveData.value?.id?.let { id ->
            prefs.edit()
                ?.putLong("userinfo_refreshtime", System.currentTimeMillis())
                ?.apply()
            doRequestWithCallbacks(
                Api.api
                    .getUserInfoByUids(
                        ids = id
                    ),
                {
                    it?.data?.let { data ->
                        saveUserInfo(data)
                        AppConfig.fetchConfig()
                    }
                }
            ) { ok, _, _ ->
                if (!ok) {
                    // Any response the helper reports as not ok signs the user out and removes the
                    // stored session.
                    logout()
                }
            }
        }
    }

    fun saveSessionId(id: String?) {
        id?.run {
            // Null or blank ids are ignored and never clear an existing session id.
            if (isBlank().not()) {
                prefs.edit()?.putString("PHPSESSID", this)?.apply()
            }
        }
    }

    fun saveUserInfo(userInfo: UserInfoBean?) {
        // A null argument leaves the stored JSON in place but still clears the in-memory user and
        // passes a null alias to PushManager.
        if (userInfo != null) {
            prefs.edit()
                ?.putString("userinfo", Gson().toJson(userInfo))
                ?.putLong("userinfo_timestamp", System.currentTimeMillis())
                ?.apply()
            MobclickAgent.onProfileSignIn(userInfo.cg_uid.toString())
        }
        userInfoLiveData.value = userInfo
        application?.run {
            PushManager.updateAlias(this, userInfo?.cg_uid)
        }
        // Runs for both a set and a cleared user.
        AuthOneLoginUtils.dismissLoginPage()
    }
}
