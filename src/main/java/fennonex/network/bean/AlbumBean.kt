/*
 * Holds one album entry with its cid, names, image and photo paths, counts, owner uid, state and
 * privacy flag.
 */
package fennonex.network.bean

/**
 * Only cid is required; is_default and is_check are var, so changing them later also changes
 * equals and hashCode results.
 */
data class AlbumBean(val cid: Int,
                     val name: String? = null,
                     val image_address: String? = null,
                     val photo_address: String? = null,
                     val hit_num: Int? = 0,
                     val author_name: String? = null,
                     val jump_url: String? = null,
                     val desc: String? = null,
                     val uid: Int? = 0,
                     val state: Int? = 0,
                     val opern_num: Int? = 0,
                     val is_privacy: Int? = 0,
                     var is_default: Int? = 0,
                     var is_check: Boolean = false)
