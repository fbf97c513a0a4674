/*
 * Subclasses BaseBean and wraps a nullable mutable list of FindFeaturedChildBean entries.
 */
package fennonex.network.bean

data class FindFeaturedBean(
    val datas: MutableList<FindFeaturedChildBean>?,
) : BaseBean()
