/*
 * Adds no fields, so it carries only what BaseBean declares.
 */
package fennonex.network.bean

class SimpleBean : BaseBean()
