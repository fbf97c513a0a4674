/*
 * Holds a nullable mutable list of ClassificationBean.ChildrenBean entries in its tabs property.
 */
package fennonex.network.bean

data class FindTabIndexBean(
    val tabs: MutableList<ClassificationBean.ChildrenBean>?,
)
