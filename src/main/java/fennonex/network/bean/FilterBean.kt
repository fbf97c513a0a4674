/*
 * Mutable data class of four strings, each defaulting to "0" when not passed.
 */
package fennonex.network.bean

data class FilterBean(
    var vtype: String = "0",
    var vtype1: String = "0",
    var vtype2: String = "0",
    var vtype3: String = "0"
)
