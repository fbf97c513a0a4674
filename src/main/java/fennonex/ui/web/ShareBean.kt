package fennonex.ui.web

/**
 * What a page asks to share, as its share(json) call sends it.
 */
class ShareBean(val share_type: String = "", val title: String? = "", val desc: String? = "", val url: String? = "", val image: String? = "", val extra: String? = "", val source: String? = "")
