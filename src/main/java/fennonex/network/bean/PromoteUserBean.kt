/*
 * Holds a user's uid, nickname and photo, none of them nullable.
 */
package fennonex.network.bean

data class PromoteUserBean(val uid: Int, val nickname: String, val user_photo: String)
