/*
 * Runs one-time data migrations when the app starts on a newer build than the one last recorded.
 * checkVersionUpgrade compares the stored lastVersion with this build. Only when it is lower does
 * it run migrateFromVersion and then record the new build, so each upgrade migrates once. Steps
 * are keyed by inclusive build thresholds, and a fresh install (stored 0) runs every step.
 */
package app.common

import android.content.Context
import app.auth.AuthAccount
import app.playlist.PlayQueue.RepeatMode
import app.common.PreferenceProvider as AppConfig
import fennonex.network.bean.UserInfoBean
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

object VersionMigrator {
  /**
   * The constant names are used as the legacy Hawk keys, so renaming one stops the old data from
   * being found.
   */
  enum class StorageKey {
    Userinfo, GuideLastVersion, MusicRepeatMode, MusicCurrentQueueId
  }

  // 3000300 is the build number of this version
  fun checkVersionUpgrade(context: Context) {
    val lastVersion = AppConfig.configPrefs.getInt("lastVersion", 0)
    if (3000300 > lastVersion) {
      migrateFromVersion(context, lastVersion)
      AppConfig.configPrefs.edit().putInt("lastVersion", 3000300).apply()
    }
  }

  fun migrateFromVersion(context: Context, lastVersion: Int) {
    if (lastVersion <= 1051200) {
      migrateLegacyStorage(context)
      if (AuthAccount.isLoggedIn()) {
        AuthAccount.refreshUserInfo()
      }
    }
    // Example: no phone and only the WeChat uid set gives a count of 1 at index 1, so
    // lastLoginType becomes "wechat". Zero uids or several uids leave it unset.
    if (lastVersion <= 2010301) {
      (AuthAccount.userInfoLiveData.value)?.let { userInfo ->
        if (userInfo.user_phone.isNullOrEmpty() || userInfo.user_phone!!.isBlank()) {
          val thirdPartyUids = arrayOf(userInfo.third_party_qquid, userInfo.third_party_wxuid, userInfo.third_party_wbuid)
          val count = thirdPartyUids.count { it.isNullOrEmpty() == false }
          if (count == 1) {
            val lastLoginType = when (thirdPartyUids.indexOfFirst { it.isNullOrEmpty() == false }) {
              0 -> "qq"
              1 -> "wechat"
              2 -> "weibo"
              else -> ""
            }
            if (lastLoginType.isNotEmpty()) {
              AppConfig.configPrefs.edit().putString("lastLoginType", lastLoginType).apply()
            }
          }
        }
      }
    }
  }

  fun migrateLegacyStorage(context: Context) {
    // 旧版store数据迁移
    Hawk.init(context).build()
    Hawk.get<UserInfoBean>(StorageKey.Userinfo.name)?.let { userinfo ->
      AppConfig.accountPrefs.edit().putString("userinfo", Gson().toJson(userinfo)).apply()
      AuthAccount.saveUserInfo(userinfo)
    }
    Hawk.get<Int>(StorageKey.GuideLastVersion.name, 0)?.let { lastVersion ->
      AppConfig.configPrefs.edit().putInt("guideLastVersion", lastVersion).apply()
    }
    // The repeat mode is saved by its ordinal, so reordering RepeatMode changes what the stored
    // values mean.
    Hawk.get<RepeatMode>(StorageKey.MusicRepeatMode.name, RepeatMode.ListLoop)?.let { repeatMode ->
      AppConfig.musicPrefs.edit().putInt("repeatMode", repeatMode.ordinal).apply()
    }
    Hawk.get<Long>(StorageKey.MusicCurrentQueueId.name, 0L)?.let { queueId ->
      AppConfig.musicPrefs.edit().putLong("currentQueueId", queueId).apply()
    }
  }
}
