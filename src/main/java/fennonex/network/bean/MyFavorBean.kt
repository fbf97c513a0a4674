/*
 * Groups favorite albums, singers and the user's own albums under one datas field.
 */
package fennonex.network.bean

data class MyFavorBean(
    val datas: DataBean
) : BaseBean() {
    /**
     * Only the singer list is non-null, while both album lists may be null.
     */
    data class DataBean(
        val total_album: Int,
        val list_album: List<AlbumBean>?,
        val total_singer: Int,
        val list_singer: List<ArtistBean>,
        val my_album_num: Int,
        val my_album_list: List<AlbumBean>?,
        val my_collect_opern_num: Int
    )
}
