/*
 * Callback that receives a loaded page of identifiable items together with its page number.
 */
package app.comment.detail

import app.paging.Identifiable

interface ResultCallback {
    fun onItemsLoaded(items: List<Identifiable>, page: Int)

}
