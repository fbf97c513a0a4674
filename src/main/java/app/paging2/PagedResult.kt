/*
 * Pairs the paged list with its load-state LiveData; retry applies only when the current source is
 * a PagedKeyedSource.
 */
package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.paging.PagedKeyedSource

class PagedResult<T>(
    val data: LiveData<PagedList<T>>,
    val dataState: LiveData<DataState>
) {
    fun refresh() {
        data.value?.dataSource?.invalidate()
    }

    fun retry() {
        val ds = data.value?.dataSource
        (ds as? PagedKeyedSource<*, *>)?.retry()
    }
}
