package fennonex.network.bean

/**
 * The newest release on the app's channel: its build number, version name, notes and download page.
 */
data class UpgradeBean(
    val version_code: Int = 0,
    val version_name: String? = null,
    val description: String? = null,
    val url: String? = null
)
