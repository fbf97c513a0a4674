/*
 * Models a paged response with a list of content containers, a next_page number and a list of
 * tabs, extending BaseBean. Each container holds ChildBean entries whose fields are mostly
 * nullable strings. toScoreBean turns one child into a ScoreBean2 by parsing those strings into
 * numbers.
 */
package fennonex.network.bean

/**
 *描述：客户定制
 */
data class CustomizedBean(
    val list: List<ItemBean>,
    val next_page: Int,
    val list_tab: List<TabBean>
) : BaseBean() {
    /**
     * Pairs a container_type string with the child entries in data.
     */
    data class ItemBean(
        val container_type: String,
        val data: List<ChildBean>
    ) {
        /**
         * Only num_hits has a default (an empty string), so every other field must be passed. All
         * fields except jump_url may be null.
         */
        data class ChildBean(
            val type_display: String?,
            val type_data: String?,
            //跳转地址
            val jump_url: String,
            val jump_desc: String?,
            val name: String?,
            val vtype: String?,
            //作者名字
            val author: String?,
            //热度
            val num_hits: String? = "",
            val price: String?,
            //作者头像
            val author_photo: String?,
            val level: Int?,
            //歌手人名
            val singer: String?,
            val display_price: Int?,
            val learning_id: String?,
            val learning_name: String?,
            //作者id
            val author_uid: String?,
            val upload_user_name: String?,
            val upload_user_img: String?,
            val hit_num: String?,
            val category_name: String?,
            val parent_category_name: String?,
            val second_category_id: String?,
            //封面地址
            val image_address: String?,
            //调性
            val tonality: String?,
            val comment_num: String?,
            val collect_num: String?,
            val course_url: String?,
            val instrument: String?,
            val instrument_desc: String?,
            val instrument_fc: String?,
            val second_name: String?,
            val sale_price: String?,
            val width: String?,
            val height: String?,
            val old_id: String?
        ) {
            /**
             * Numeric strings go through toIntOrNull, and null or unparsable text becomes 0. For
             * example, learning_id "123" gives 123, while "12a" or null gives 0. sale_price uses
             * toFloatOrNull with 0f as the fallback. Fields such as jump_url, name, author and
             * price are not carried over.
             */
            fun toScoreBean(): ScoreBean2 {
                // Arguments are positional, so their order must match ScoreBean2's constructor.
                // Swapping two values of the same type would still compile but would assign the
                // wrong data.
                return ScoreBean2(
                    false,
                    -1,
                    learning_id?.toIntOrNull() ?: 0,
                    learning_name,
                    "",
                    author_uid?.toIntOrNull() ?: 0,
                    upload_user_name,
                    upload_user_img,
                    hit_num?.toIntOrNull() ?: 0,
                    category_name,
                    parent_category_name,
                    "",
                    second_category_id?.toIntOrNull() ?: 0,
                    image_address,
                    tonality,
                    comment_num?.toIntOrNull() ?: 0,
                    collect_num?.toIntOrNull() ?: 0,
                    course_url,
                    instrument?.toIntOrNull() ?: 0,
                    instrument_desc,
                    instrument_fc,
                    second_name,
                    sale_price?.toFloatOrNull() ?: 0f,
                    0f,
                    old_id?.toIntOrNull() ?: 0
                )
            }
        }
    }

    /**
     * A tab from list_tab, made of a numeric id and a display name.
     */
    data class TabBean(
        val id: Int,
        val name: String
    )
}
