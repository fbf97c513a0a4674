/*
 * Header kinds carry a display title, and the three item kinds carry an empty one.
 */
package app.comment.personal

enum class CollectionType(val title: String) {
    HeadFavor("收藏的曲谱"),
    HeadCreated("创建的谱集"),
    HeadAlbum("收藏的谱集"),
    HeadArtist("收藏的艺术家"),
    HeadScore("收藏的曲谱"),
    Album(""),
    Artist(""),
    Created("")
}
