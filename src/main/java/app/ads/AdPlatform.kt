/*
 * Ad networks with display labels for analytics. Their ordinals are stored in preferences for
 * rotation.
 */
package app.ads

enum class AdPlatform(private val label: String) {
    TT("穿山甲"),
    QQ("优量汇"),
    BD("百青藤");

    fun getLabel() = label
}
