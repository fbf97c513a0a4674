package fennonex.network.bean

data class UnreadMessageBean(val datas: NoticeCount?) : BaseBean() {

    data class NoticeCount(
        val comment_notice: Int,
        val like_notice: Int,
        val system_notice: Int
    )
}
