/*
 * Produces a stable device identifier and checks whether one fixed package is installed. The ID is
 * read from the config preferences under "deviceId". Only when that entry is absent is it built,
 * either as a name-based UUID from the Android ID or as a random UUID. The dashes are then
 * stripped and the result is saved, so later calls return the stored value. deviceIdLazy,
 * deviceIdCached and getDeviceIdCached all share one lazily computed value, which needs appContext
 * to be set before first access.
 */
package app.common

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import app.common.PreferenceProvider as AppConfig
import java.util.UUID

object DeviceUtils {
    val instance: DeviceUtils get() = this

    /**
     * 获取设备唯一 ID，
     */
    val deviceIdLazy: String by lazy {
        // Throws if appContext is still null on first access; after that, the value stays fixed
        // for the life of the process.
        appContext!!.let {
            getDeviceId(it)
        }
    }

    @get:JvmName("deviceIdCachedValue")
    val deviceIdCached: String get() = deviceIdLazy

    fun getDeviceIdCached(): String = deviceIdLazy

    fun getDeviceId(context: Context): String {
        // 尝试从持久化存储获取
        var deviceId = AppConfig.getConfigPrefs().getString("deviceId", null)
        
        if (deviceId == null) {
            // 获取 Android ID
            val androidId = Settings.Secure.getString(
                context.contentResolver, 
                Settings.Secure.ANDROID_ID
            )

            // 校验设备 ID 有效性
            val isDefaultId = "9774d56d682e549c" == androidId
            // A null or blank Android ID, or one equal to the fixed value above, gives a random
            // UUID. Any other Android ID always maps to the same UUID.
            val id: UUID = if (androidId.isNullOrBlank() || isDefaultId) {
                // 生成随机 UUID
                UUID.randomUUID()
            } else {
                // 基于 Android ID 生成 UUID
                // A name-based UUID is derived from the full Android ID.
                UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8))
            }

            // 保存设备 ID
            deviceId = id.toString().replace("-", "")
            // Stores the 32-character form without dashes, which is what later reads return;
            // apply() writes in memory at once and to disk asynchronously.
            AppConfig.getConfigPrefs().edit().putString("deviceId", deviceId).apply()
        }

        return deviceId
    }

    /**
     * 判断微信是否安装
     */
    fun isWeChatInstalled(context: Context): Boolean {
        val packageManager : PackageManager? = context.packageManager
        packageManager?.let {
            // Scans the whole installed-package list for the fixed name; a null list counts as not
            // installed.
            return it.getInstalledPackages(0)?.any { info ->
                info.packageName == "com.tencent.mm"
            } ?: false
        }
        return false
    }
    
}
