/*
 * Immutable holder for advertisement settings: showing, id, picture path, target, close behaviour
 * and timing. Every parameter has a default, so it builds with no arguments.
 */
package fennonex.network.bean

data class AdvertisementBean(val show_advertisement: Int? = 0,
                             val advertisement_id: String? = "",
                             val picpath: String? = "",
                             val target: String? = "",
                             val close_type: Int? = 0,
                             val close_time: Long? = 0,
                             /**
                              * 延时时长
                              */
                             val delay_time: Long? = 0)
