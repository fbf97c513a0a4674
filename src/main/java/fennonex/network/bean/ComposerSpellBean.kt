package fennonex.network.bean

/**
 * 曲库歌手 拼音+歌手列表
 */
data class ComposerSpellBean(var first_spell: String, var list: MutableList<ComposerBean>)
