/*
 * Entry type of FindFeaturedBean.datas that subclasses BaseBean and nests a nullable list of
 * FindFeaturedChildDataBean items.
 */
package fennonex.network.bean

data class FindFeaturedChildBean(
    val next_page: Int,
    val container_type: String?,
    val data: MutableList<FindFeaturedChildDataBean>?
) : BaseBean()
