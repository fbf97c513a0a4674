/*
 * Holds a CD detail payload extending BaseBean: the nullable data field wraps one DetailCD, whose
 * audio_list nests its AudioBean tracks.
 */
package fennonex.network.bean

data class DetailCDBean(
    var data: DetailCD? = null
) : BaseBean() {

    /**
     * Only id and hit_num lack defaults, so both must be given; audio_count is stored on its own
     * rather than computed from audio_list.
     */
    data class DetailCD(
        var id: String,
        var name: String? = null,
        var cd_image: String? = null,
        var performer_name: String? = null,
        var composer: String? = null,
        var hit_num: Int,
        var audio_count: Int = 0,
        var audio_list: List<AudioBean>? = null
    ) {
        data class AudioBean(
            var id: String,
            var name: String? = null,
            var audio_file: String? = null,
            var hit_num: Int
        )
    }
}
