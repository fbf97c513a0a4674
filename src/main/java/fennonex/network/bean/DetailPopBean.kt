/*
 * Holds one detail response whose optional nested record carries a media item's text fields, file
 * addresses, counters and flags, some of them mutable.
 */
package fennonex.network.bean

/**
 * list holds a single DataBean rather than a collection, and is null when no record is given.
 */
data class DetailPopBean(
    val list: DataBean? = null
):BaseBean() {

    /**
     * id, hit_num and comment_num have no defaults, so they must always be supplied. The var
     * counters and flags can be updated on the same instance. Because learning_image_address is an
     * Array, the generated equals and hashCode compare it by reference, not by content.
     */
    data class DataBean(
        val id: String,
        val learning_name: String? = null,
        val pu_key: String? = null,
        val source_learning_type: String? = null,
        val cover_url: String? = null,
        val uid: String? = null,
        val upload_user_name: String? = null,
        val mp3_file_address: String? = null,
        val pdf_file_address: String? = null,
        val learning_image_address: Array<String>? = null,
        val tag: String? = null,
        val author_description: String? = null,
        val publish_datetime: String? = null,
        val btime: String? = null,
        val run_spectrum_xml: String? = null,
        val abbreviation:String? = null,
        val parent_abbreviation:String? = null,
        val hit_num: Int,
        var collection_num: Int = 0,
        var comment_num: Int,
        var support_num: Int = 0,
        var is_collection: Int = 0,
        var is_support: Int = 0,
        val user_image: String? = null,
        val download_num: String? = null,
        val score_avg: String? = null,
        val sale_price: Float = 0f,
        val has_buy: Int = 0
    )
}
