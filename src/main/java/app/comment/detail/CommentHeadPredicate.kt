/*
 * Tests whether a list item's type code equals the CommentHead ordinal of
 * DetailViewModel.ItemType.
 */
package app.comment.detail

import app.paging.Identifiable

object CommentHeadPredicate : (Identifiable) -> Boolean {
    override fun invoke(it: Identifiable): Boolean {
        return it.getItemType() == DetailViewModel.ItemType.CommentHead.ordinal
    }
}
