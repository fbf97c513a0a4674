/*
 * Wraps a comment list, one current comment and an info block under list. All three Detail fields
 * are nullable.
 */
package fennonex.network.bean

data class CommentsBean(val list: Detail) : BaseBean() {
    data class Detail(
        val comment_list: MutableList<CommentBean>?,
        val current_comment: CommentBean?,
        val info: InfoBean?
    ) {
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
