/*
 * Keys hint lists by keyword hash, so equal keywords share a key.
 */
package app.search.nav

object SearchHintKeyFunction {
	fun computeKey(keyword: String): Int {
		return keyword.hashCode()
	}
}
