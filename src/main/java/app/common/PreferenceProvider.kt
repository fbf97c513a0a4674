/*
 * Opens the app's named private SharedPreferences files from a context stored once by init. A file
 * is fetched again on each property read. Any access before init throws, because the context is
 * lateinit. The debug and logging flags are read from the "config" file and default to false.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences files. [init] runs first, from AppApplication.onCreate.
 */
object PreferenceProvider {

    val instance: PreferenceProvider get() = this

    private lateinit var context: Context

    fun init(context: Context) {
        // The application context is kept so that no activity is held. The given context is used
        // when it has none.
        this.context = context.applicationContext ?: context
    }

    private fun prefs(name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * The JvmName moves this getter off getConfigPrefs, so the method getConfigPrefs() below can
     * exist. The same holds for ad, music and channel.
     */
    @get:JvmName("configPrefsFile")
    val configPrefs: SharedPreferences get() = prefs("config")
    val cachePrefs: SharedPreferences get() = prefs("cache")
    @get:JvmName("adPrefsFile")
    val adPrefs: SharedPreferences get() = prefs("ad")
    @get:JvmName("musicPrefsFile")
    val musicPrefs: SharedPreferences get() = prefs("music")
    val jpushPrefs: SharedPreferences get() = prefs("jpush")
    val accountPrefs: SharedPreferences get() = prefs("account")

    fun configPrefs(): SharedPreferences = configPrefs
    fun getConfigPrefs(): SharedPreferences = configPrefs
    fun getAdPrefs(): SharedPreferences = adPrefs
    fun getMusicPrefs(): SharedPreferences = musicPrefs

    /** The distribution channel: the one saved in the config file, else this build's. */
    @get:JvmName("channelName")
    val channel: String get() = configPrefs.getString("channel", null) ?: AppConfig.channel

    /**
     * The saved value wins. Otherwise AppConfig.channel is used.
     */
    fun getChannel(): String = channel

    /**
     * Each flag is false unless the config file holds true under its key.
     */
    val isDebug: Boolean get() = configPrefs.getBoolean("debug", false)
    val isLogEnabled: Boolean get() = configPrefs.getBoolean("enableLog", false)
    val isNetworkLogEnabled: Boolean get() = configPrefs.getBoolean("enableNetworkLog", false)
    val isApiEnv: Boolean get() = configPrefs.getBoolean("apiEnv", false)
    val isApi2Env: Boolean get() = configPrefs.getBoolean("api2Env", false)
}
