/*
 * Holds one notice: its sender, text, type, VIP flag and a nested optional target and jump link.
 */
package fennonex.network.bean

data class NoticenBean(
    val id: Int,
    val from_user_uid: Int,
    val from_user_nick: String?,
    val from_user_photo: String?,
    val created: String?,
    val content: String,
    val msg_type: String,
    val is_vip: Int,
    val info: Info
) {
    data class Info(val target: String?, val jump_url: String?)
}
