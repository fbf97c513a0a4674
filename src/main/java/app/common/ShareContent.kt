/*
 * Holds one share request as parsed from JSON, with empty-string defaults.
 */
package app.common

class ShareContent(
        val share_type: String = "",
        val text: String? = "",
        val title: String? = "",
        val thumbnail: String? = "",
        val description: String? = "",
        val imageUrl: String? = "",
        val webUrl: String? = ""
)
