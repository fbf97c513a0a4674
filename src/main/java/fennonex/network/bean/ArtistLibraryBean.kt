/*
 * Holds a response whose datas field wraps two ArtistBean lists: list and recommend.
 */
package fennonex.network.bean

data class ArtistLibraryBean(val datas: DataBean) : BaseBean() {

    data class DataBean(val list: List<ArtistBean>, val recommend: List<ArtistBean>)
}
