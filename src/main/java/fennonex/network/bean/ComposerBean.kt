package fennonex.network.bean

/**
 * 曲库歌手详情Bean
 */
data class ComposerBean(
    var id: String,//id
    var name: String? = null,//名字
    var english_name: String? = null,//英文名
    var first_spell: String? = null,//拼音首字母
    var image_cover: String? = null//封面
)
