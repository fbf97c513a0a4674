/*
 * Holder of a single method, fail, which always throws a NullPointerException.
 */
package app.ads

class PlaceholderAction {
    fun fail() {
        throw NullPointerException()
    }
}
