/*
 * Forward refresh and retry to the current PagedResult, if any.
 */
package app.paging2

import androidx.lifecycle.LiveData

fun <T : Any> LiveData<PagedResult<T>>.refresh() {
    value?.refresh()
}

fun <T : Any> LiveData<PagedResult<T>>.retry() {
    value?.retry()
}
