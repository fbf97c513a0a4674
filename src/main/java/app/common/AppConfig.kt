package app.common

/**
 * This build's flavour, read from the system property [FLAVOR_PROPERTY]: "jianpu" (unset), "huawei",
 * or "ccgq" (the main app). The SDK keys and the UGC licence are not set in this build, so they are empty.
 */
object AppConfig {

    const val FLAVOR_PROPERTY = "app.flavor"

    val instance: AppConfig get() = this

    val flavor: String get() = System.getProperty(FLAVOR_PROPERTY) ?: "jianpu"

    const val channel = "jianpu"

    const val packageName = "com.fennonex.gqjianpu"

    @get:JvmName("isJianpuFlavor")
    val isJianpu: Boolean get() = flavor == "jianpu"

    @get:JvmName("isHuaweiFlavor")
    val isHuawei: Boolean get() = flavor == "huawei"

    fun isJianpu(): Boolean = isJianpu

    fun isHuawei(): Boolean = isHuawei

    val umengKey: String = ""

    val buglyAppId: String = ""

    val licenseUrl: String = ""

    val licenseKey: String = ""

    val encryptedConfig: String = ""
}
