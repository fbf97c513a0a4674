package fennonex.network.bean

data class TopicInfoBean(
    val topic_id: Int,
    val title: String?,
    val intro: String?,
    val watch_num: Int?,
    val join_num: Int?,
    val background_image: String?,
    val join_user_image: List<String>?,
    val event: CompletionBean?,
    val event_v2: CompletionBean2?,
    val list: List<ShortVideoBean>?
) {
    data class CompletionBean(val event_intro_url: String?)

    data class CompletionBean2(
        val signup_process: Int,
        val msg: String?,
        val target: String?
    )
}
