/*
 * Nested data classes model a response whose optional data holds two nullable lists: CD groups,
 * each carrying its own nullable item list plus key, name and color strings, and performer
 * entries.
 */
package fennonex.network.bean

/**
 * 首页-古典乐
 */
data class HomeClassicBean(val data: DataBean?) : BaseBean() {
    data class DataBean(val cd_list: List<CDBean>?, val performer_list: List<ComposerBean>?) {

        data class CDBean(
                var list: List<ItemBean>?,
                var list_key: String?,
                var list_name: String?,
                var fontcolor: String?
        ) {
            /**
             * Only id and hit_num are non-null; every other field may be null.
             */
            data class ItemBean(
                    var id: String,
                    var name: String?,
                    var cd_image: String?,
                    var performer_name: String?,
                    var composer: String?,
                    var hit_num: Int
            )
        }

        /*演奏*/
        data class ComposerBean(
                var id: String,
                var name: String?,
                var english_name: String?,
                var image_cover: String?
        )
    }
}
