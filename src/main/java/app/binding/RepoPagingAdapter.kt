/*
 * Abstract BindingListAdapter whose items are TypedItem wrappers of T.
 */
package app.binding

import app.paging.TypedItem

abstract class RepoPagingAdapter<T> : BindingListAdapter<TypedItem<T>>() {

}
