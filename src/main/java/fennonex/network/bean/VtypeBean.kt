/*
 * Groups four independently nullable lists of ClassificationBean, named vtype through vtype3.
 */
package fennonex.network.bean

data class VtypeBean(
    val vtype : List<ClassificationBean> ?,
    val vtype1: List<ClassificationBean> ?,
    val vtype2: List<ClassificationBean> ?,
    val vtype3: List<ClassificationBean> ?,
)
