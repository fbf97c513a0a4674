/*
 * Holds a short-video plaza response: paged videos, a topic page, banners and a recommend index,
 * nested under the nullable datas field.
 */
package fennonex.network.bean

data class ShortVideoPlazaBean(val datas: DataListBean?) : BaseBean() {
    data class DataListBean(
            val total_count: Int?,
            val total_pages: Int?,
            val list: List<ShortVideoBean>?,
            val topic:PagedListBean2.DataListBean<TopicBean>,
            val banner: List<BannerBean>?,
            val square_recomend_index: String?
    ){

        /**
         * Each banner pairs an image with a target, and neither may be null.
         */
        data class BannerBean(
                val image: String,
                val target: String
        )
    }
}
