package fennonex.network.bean

data class DetailComposerBean(val list: DetailComposer?) : BaseBean() {

    data class DetailComposer(
        var id: String,
        var name: String? = null,
        var image_cover: String? = null,
        var nationality: String? = null,
        var birthdate: String? = null,
        var deathdate: String? = null,
        var describe: String? = null,
        var all_work_num: Int = 0,
        var book_list: List<BookBean>? = null
    ) {
        data class BookBean(
            var id: String,
            var name: String? = null,
            var hit_num: Int = 0,
            var book_num: Int = 0,
            var book_id: String? = null
        )
    }
}
