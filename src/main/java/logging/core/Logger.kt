package logging.core

import timber.log.Timber

/**
 * The app's logger, over Timber: messages reach every planted [Tree].
 */
object Logger {

    open class Tree : Timber.DebugTree()

    fun plant(tree: Tree) {
        Timber.plant(tree)
    }

    /** Tags the next message logged on this thread. */
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun d(message: String) {
        Timber.d(message)
    }

    fun i(message: String) {
        Timber.i(message)
    }

    fun i(t: Throwable, message: String) {
        Timber.i(t, message)
    }

    fun e(message: String) {
        Timber.e(message)
    }

    fun e(t: Throwable, message: String) {
        Timber.e(t, message)
    }

    fun log(message: String) {
        Timber.d(message)
    }
}
