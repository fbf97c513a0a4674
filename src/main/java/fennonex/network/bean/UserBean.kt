package fennonex.network.bean

data class UserBean(
    val uid: Int,
    val usernick: String?,
    val user_photo: String?,
    val desc: String?,
    var has_followed: Int,
    val is_vip: Int?
)
