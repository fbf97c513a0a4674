/*
 * Status fields inherited by the response beans; data-class equality in subclasses ignores them.
 */
package fennonex.network.bean

open class BaseBean {
    var returnCode = 0
    var PHPSESSID: String? = null
    var returnMsg: String? = null
}
