/*
 * Abstract BindingListAdapter for Identifiable items, with no added members.
 */
package app.binding

import app.paging.Identifiable

abstract class ListPagingAdapter : BindingListAdapter<Identifiable>() {

}
