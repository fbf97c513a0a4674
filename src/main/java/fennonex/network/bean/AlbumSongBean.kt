/*
 * Immutable record for one song in an album's song list.
 */
package fennonex.network.bean

/**
 * Only tonality onward may be null, yet nothing has defaults, so every argument is required.
 */
data class AlbumSongBean(val id: Int,
                         val old_id: Int,
                         val name: String,
                         val tonality: String?,
                         val opern_type: String?,
                         val second_category_name: String?,
                         val cover: String?,
                         val audition_urtext: String?)
