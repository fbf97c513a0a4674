/*
 * Holds a classic-work detail extending BaseBean: the read-only, nullable list property wraps a
 * single DetailClassic rather than a collection.
 */
package fennonex.network.bean

data class DetailClassicBean(
    val list: DetailClassic? = null
) : BaseBean() {
    /**
     * Only id and hit_num are required; image_num is stored apart from image_list, and the
     * generated equals compares image_list, an Array, by reference.
     */
    data class DetailClassic(
        var id: String,
        var name: String? = null,
        var music_book_source_file: String? = null,
        var image_list: Array<String?>? = null,

        var image_num: Int = 0,
        var work_id: String? = null,
        var work_name: String? = null,
        var work_describe: String? = null,

        var performer_name: String? = null,
        var performer_english_name: String? = null,

        var hit_num: Int,
        var support_num: String? = null
    )
}
