/*
 * Holds one user's profile as plain data. The nested VisitBean and AlbumBean group visit counts
 * and upload statistics. As data classes, they all get value equality, copy and toString from the
 * constructor fields.
 */
package fennonex.network.bean

/**
 * Every parameter has a default, so UserInfoBean() with no arguments is valid and any subset can
 * be set by name. Most flags and counters are Int or Int? defaulting to 0. The orbit, short video
 * and comment totals are String? defaulting to null, so callers must parse them before doing
 * arithmetic. Only the fields declared var, such as gender, location and the fan and follow
 * counts, can be changed in place; the rest need copy().
 */
data class UserInfoBean(
    val uid: String? = null,
    val id: String? = null,
    val cg_uid: Int = 0,
    val register_type: String? = null,
    val email: String? = null,
    val username: String? = null,
    val user_phone: String? = null,
    val phone_area_code: String? = null,
    val head_portrait_image: String? = null,
    val head_portrait_type: Int = 0,
    val is_phone: Int = 0,
    val is_email: Int = 0,
    val nickname: String? = null,
    val third_party_qquid: String? = null,
    val third_party_qqportrait: String? = null,
    val third_party_qqnickname: String? = null,
    val third_party_wxuid: String? = null,
    val third_party_wxportrait: String? = null,
    val third_party_wxnickname: String? = null,
    val third_party_wbuid: String? = null,
    val third_party_wbportrait: String? = null,
    val third_party_wbnickname: String? = null,
    var gender: Int = 0,
    var birthday: String? = null,
    var province: String? = null,
    var city: String? = null,
    var area: String? = null,
    val personal_profile: String? = null,
    val status: Int = 0,
    val checktime: String? = null,
    val addtime: String? = null,
    val service_type: String? = null,
    val service_key: String? = null,
    val service_uid: String? = null,
    var total_fans_num: Int? = 0,//粉丝数
    var total_follow_num: Int? = 0,//关注数
    val is_vip: Int? = 0,//是否是vip
    val visit: VisitBean? = null,
    val level: Int? = 0,
    val perform: Int? = 0,//是否是演奏者
    val is_yinyueren: Int? = 0,
    var total_fans_num_plus: Int? = 0,//新增粉丝数
    var is_followed_by: Int? = 0,
    var total_orbit_num: String? = null,//谱数量
    var total_shortvideo_num: String? = null,//视频总数量
    var total_comment_num: String? = null, //评论(动态)的总数
    var vip_expire_time: String? = null,
    val today_is_sign: Boolean? = false,    /*今日是否签到*/
    val save_money_by_vip: String? = null,
    val album: AlbumBean? = null,    /*上传专辑统计*/
    /*该用户收藏的乐谱总数*/
    val my_collect_opern_num: Int? = 0,
) {
    // Unlike the outer class, none of these parameters has a default, so all three must be passed,
    // though each may be null. Only unread is var.
    data class VisitBean(
        var unread: Int?,
        val be_visited_num: Int?,
        val be_visited_num_plus: Int?
    )

    /*该用户上传的专辑统计，original_made_num 该用户原创的乐谱总数,not_original_made_num 该用户非原创的乐谱总数,made_total 该用户上传的总数*/
    data class AlbumBean(
        var total: String?,
        val collect_total: String?,    /*收藏专辑总数*/
        val original_made_num: String?,
        val not_original_made_num: String?,
        val made_total: String?,
    )
}
