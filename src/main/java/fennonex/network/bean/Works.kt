package fennonex.network.bean

/**
 * Every property is nullable and most are String?, even counts, prices and scores such as
 * collect_num, sale_price and score_avg, so numeric use needs parsing and null handling;
 * upload_user_img and upload_user_name are Any? and need a type check before use.
 */
data class Works(
    val audition_urtext: String?,
    val author_uid: String?,
    val category_name: String?,
    val collect_num: String?,
    val comment_num: String?,
    val course_url: String?,
    val first_category_id: String?,
    val hit_num: String?,
    val image_address: String?,
    val instrument: String?,
    val instrument_desc: String?,
    val instrument_fc: String?,
    val learning_id: String?,
    val learning_name: String?,
    val old_id: String?,
    val opern_type: String?,
    val opern_type_desc: String?,
    val parent_category_name: String?,
    val play_type: String?,
    val puid: String?,
    val sale_price: String?,
    val score_avg: String?,
    val score_num: String?,
    val second_category_id: String?,
    val second_name: String?,
    val state: String?,
    val tonality: String?,
    val upload_user_img: Any?,
    val upload_user_name: Any?
)
