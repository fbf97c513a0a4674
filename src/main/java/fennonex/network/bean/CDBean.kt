/*
 * CD record; only id and hit_num lack defaults, so every construction must pass them.
 */
package fennonex.network.bean

data class CDBean(

    var id: String,

    var name: String? = null,
    var cd_image: String? = null,
    var performer_name: String? = null,
    var composer: String? = null,
    var hit_num: Int
)
