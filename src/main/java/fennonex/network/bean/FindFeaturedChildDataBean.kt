/*
 * Item type of FindFeaturedChildBean.data in which every string and both Works values are nullable
 * with no default, so callers must pass them. play_status is the only field with a default, 0.
 */
package fennonex.network.bean

data class FindFeaturedChildDataBean(

    val display_type: String?,

    val home_photo: String?,
    val jump_url: String?,
    val nickname: String?,
    val personal_profile: String?,
    val uid: String?,
    val works1: Works?,
    val works2: Works?,
    val title: String?,
    val extra: String?,
    val bg_image_address: String?,
    val image_address: String?,
    val desc: String?,
    val play_status: Int = 0,


    )
