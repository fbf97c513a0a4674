/*
 * Data holders for one orbit record, with no logic of their own. PersonalOrbitBean keeps an id, a
 * description, an optional time and a type, plus a required DetailBean. DetailBean may in turn
 * hold an OpernBean and a list of TopicBean entries. For each class, Kotlin generates equals,
 * hashCode, copy and componentN from its primary-constructor properties.
 */
package fennonex.network.bean

/**
 * orbit_time is the only nullable field at this level, so a PersonalOrbitBean cannot be built
 * without a DetailBean.
 */
data class PersonalOrbitBean(
        val detail: DetailBean,
        val id: Int,
        val orbit_desc: String,
        val orbit_time: String?,
        val orbit_type: Int
) {
        /**
         * Most properties are read-only, but the counters and flags declared var, such as
         * collect_num, hit_num, has_collect, is_support and vote_num, can be changed in place. The
         * generated equality and hashCode read these properties, so changing one after storing the
         * object in a HashSet or as a map key leaves it filed under its old hash.
         */
        data class DetailBean(
                val audition_urtext: String?,
                val author_uid: Int?,
                val cid: Int?,
                val author_icon: String?,
                val author_photo: String?,
                val category_name: String,
                val name: String?,
                var collect_num: Int,
                val comment_num: Int,
                val comment_number: Int,
                val course_url: String,
                val first_category_id: String,
                val first_word: String,
                var hit_num: Int,
                var total_count_collect: Int,
                var has_collect: Int,
                var is_hits: Boolean,
                val image_address: String,
                val photo_address: String?,
                val instrument: String,
                val instrument_desc: String,
                val instrument_fc: String,
                var is_collection: Int,
                val is_original: Int,
                var is_support: Int,
                val learning_id: Int?,
                val learning_name: String,
                val old_id: Int?,
                val opern_type: String,
                val opern_type_desc: String,
                val opern: OpernBean?=null,
                val parent_category_name: String,
                val puid: String,
                val sale_price: Double,
                val process: Int,
                val process_desc: String?,
                val score_avg: String,
                val score_num: String,
                val second_category_id: String,
                val second_name: String,
                val state: Int,
                var support_num: Int,
                val tonality: String?,
                val type_typename: String,
                val typename: String,
                val upload_user_img: String,
                val upload_user_name: String,
                val shortvideo_id: Int?,
                val created: String,
                val poster: String,
                val poster_color_value: String,
                val uid: Int?,
                val desc: String?,
                val author_name: String?,
                val topic: List<TopicBean>?,
                var vote_num: Int,
                var hits_number: Int
        ) {
                // Both fields accept null, and DetailBean's opern property defaults to null, so
                // callers may leave it out when building a DetailBean.
                data class OpernBean(
                        val id: Int?,
                        val desc: String?
                )

                // Elements of DetailBean's nullable topic list: title must be non-null, while
                // topic_id may be null.
                data class TopicBean(
                        val title: String,
                        val topic_id: Int?
                )
        }
}
