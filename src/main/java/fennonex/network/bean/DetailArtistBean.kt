/*
 * Holds an artist's details as a nested Detail record in datas, along with whatever BaseBean adds.
 */
package fennonex.network.bean

data class DetailArtistBean(val datas: Detail) : BaseBean() {

    /**
     * Here name and note are read-only, and name_postfix must be a non-null String with no default
     * value.
     */
    data class Detail(
        val id: Int,
        val uid: Int,
        val hit_num: Int,
        val name: String?,
        val author_name: String?,
        val note: String?,
        val photo_address: String?,
        val create_time: String?,
        val author_photo: String?,
        var has_collect: Int,
        var total_count_collect: Int,
        var total_count_comment: Int,
        val total_count: Int,
        val list_music_book: List<ScoreBean2>,
        val name_postfix: String
    )
}
