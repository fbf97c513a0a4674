/*
 * Two-level category data: each parent holds a nullable list of child entries.
 */
package fennonex.network.bean

data class ClassificationBean(
        var isChecked: Boolean = false,
        val id: String?,
        val name: String?,
        val children: List<ChildrenBean>?
) {
    /**
     * Like the parent, isChecked is a mutable var starting false.
     */
    data class ChildrenBean(
            var isChecked: Boolean = false,
            val id: String?,
            val name: String?
    )
}
