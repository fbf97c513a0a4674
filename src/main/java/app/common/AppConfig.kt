package app.common

/**
 * This build's flavour: the "Jianpu" app. The SDK keys and the UGC licence are not set in this
 * build, so they are empty.
 */
object AppConfig {

    val instance: AppConfig get() = this

    const val channel = "jianpu"

    const val packageName = "com.fennonex.gqjianpu"

    @get:JvmName("isJianpuFlavor")
    val isJianpu: Boolean = true

    @get:JvmName("isHuaweiFlavor")
    val isHuawei: Boolean = false

    fun isJianpu(): Boolean = isJianpu

    fun isHuawei(): Boolean = isHuawei

    val umengKey: String = ""

    val buglyAppId: String = ""

    val licenseUrl: String = ""

    val licenseKey: String = ""

    val encryptedConfig: String = ""
}
