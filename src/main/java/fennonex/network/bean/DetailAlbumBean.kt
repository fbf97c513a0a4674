/*
 * Holds an album's details as a nested Detail record in datas, along with whatever BaseBean adds.
 */
package fennonex.network.bean

data class DetailAlbumBean(val datas: Detail) : BaseBean() {

    /**
     * Only name, note, has_collect, the two collect and comment counts and is_default are var;
     * is_privacy and is_default become 0 when they are not passed.
     */
    data class Detail(
        val id: Int,
        val uid: Int,
        val hit_num: Int,
        var name: String?,
        val author_name: String?,
        var note: String?,
        val photo_address: String?,
        val create_time: String?,
        val author_photo: String?,
        var has_collect: Int,
        val state: Int,
        var total_count_collect: Int,
        var total_count_comment: Int,
        val total_count: Int,
        val is_privacy: Int? = 0,
        var is_default: Int? = 0,
        val list_music_book: List<ScoreBean2>
    )
}
