/*
 * Abstract BindingListAdapter whose items are IdentifiedItem wrappers of T.
 */
package app.binding

import app.paging.IdentifiedItem

abstract class TypedPagingAdapter<T> : BindingListAdapter<IdentifiedItem<T>>() {

}
