/*
 * Holds one comment and its replies as a single nested Detail under datas. Every Detail field
 * except id is nullable, so any value may be null.
 */
package fennonex.network.bean

data class CommentReplyBean(val datas: Detail) : BaseBean() {
    data class Detail(
        val id: Int,
        val the_id: Int?,
        val musicbook_id: Int?,
        val u_uid: Int?,
        val u_name: String?,
        val u_photo: String?,
        val u_level: String?,
        val is_vip: Int?,
        val addtime: String?,
        val hits: Int?,
        val content: String?,
        val total_reply: Int?,
        val is_hit: Int?,
        val list_reply: MutableList<CommentBean>?,
        val current_reply: CommentBean?,
        val info: InfoBean?
    ) {
        /**
         * A plain class rather than a data class, so the equals and hashCode that Detail generates
         * compare info by reference.
         */
        class InfoBean(
            val id: Int?,
            val nickname: String?,
            val name: String?,
            val photo: String?,
            val url: String?,
            val type: Int?
        )
    }
}
