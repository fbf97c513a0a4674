/*
 * Holds one artist's cid, name, photo path and opern total.
 */
package fennonex.network.bean

data class ArtistBean(val cid: Int,
                      val name: String?,
                      val photo_address: String?,
                      val total_opern_num: Int,
                      val is_privacy: Int? = 0)
