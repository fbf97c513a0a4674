/*
 * Describes one paging load step: its page, its LoadState, and a code that, for loading and loaded
 * states, is 1 when the list is empty and 0 otherwise, or the caller's error code from
 * createError.
 */
package app.paging2

/**
 * size is the only var, because PageKeyedBuilder rewrites it in place as its cache grows.
 */
data class DataState(
    val page: Int, val status: LoadState,
    val code: Int = NO_CODE,
    val msg: String? = null,
    var size: Int = 0,
    val more: Boolean = false
) {
    companion object {
        const val NO_CODE = 0
        const val NO_PAGE = 0
        const val FIRST_PAGE = 1

        fun createLoading(page: Int = 0, empty: Boolean = false): DataState {
            // For example, createLoading(3, empty = true) gives page 3, LOADING and code 1.
            return DataState(page, LoadState.LOADING, if (empty) activeCode else inactiveCode)
        }

        fun createError(page: Int, code: Int, message: String?): DataState {
            return DataState(page, LoadState.ERROR, code, message)
        }

        fun createLoaded(page: Int = 0, empty: Boolean = false, size: Int = 0, more: Boolean = false): DataState {
            return DataState(page, LoadState.LOADED, if (empty) activeCode else inactiveCode, size = size, more = more)
        }

        val inactiveCode: Int
            get() = NO_PAGE
        val activeCode: Int
            get() = FIRST_PAGE
        val defaultCode: Int
            get() = NO_CODE
    }
}
