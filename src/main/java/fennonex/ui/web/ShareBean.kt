package fennonex.ui.web

/**
 * The parameters lack val or var, so no value is kept.
 */
class ShareBean(share_type: String = "", title: String? = "", desc: String? = "", url: String? = "", image: String? = "", extra: String? = "", source: String? = "")
