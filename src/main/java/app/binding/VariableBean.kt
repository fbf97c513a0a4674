/*
 * Holds the settings for the bottom-sheet operation dialog: an optional title, flags that hide
 * each top text view and bottom button (all hidden by default), and an optional array of list
 * items. Equality and hashing are written by hand so the array is compared by content, not by
 * reference.
 */
package app.binding

import androidx.annotation.DrawableRes
import app.paging.BaseCacheItem

data class VariableBean(
    var title: String? = null,
    val hideLeftTopTv: Boolean = true,
    val hideRightTopTv: Boolean = true,
    val hideLeftBottomBtn: Boolean = true,
    val hideRightBottomBtn: Boolean = true,
    val hideCenterBottomBtn: Boolean = true,
    val dataList: Array<VariableItem>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VariableBean

        if (title != other.title) return false
        if (hideLeftTopTv != other.hideLeftTopTv) return false
        if (hideRightTopTv != other.hideRightTopTv) return false
        if (hideLeftBottomBtn != other.hideLeftBottomBtn) return false
        if (hideRightBottomBtn != other.hideRightBottomBtn) return false
        if (hideCenterBottomBtn != other.hideCenterBottomBtn) return false
        // Two null arrays count as equal, and one null with one non-null does not. Otherwise
        // contentEquals compares the arrays element by element, using VariableItem's data-class
        // equality.
        if (dataList != null) {
            if (other.dataList == null) return false
            if (!dataList.contentEquals(other.dataList)) return false
        } else if (other.dataList != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + hideLeftTopTv.hashCode()
        result = 31 * result + hideRightTopTv.hashCode()
        result = 31 * result + hideLeftBottomBtn.hashCode()
        result = 31 * result + hideRightBottomBtn.hashCode()
        result = 31 * result + hideCenterBottomBtn.hashCode()
        // contentHashCode keeps hashing consistent with the content-based equals; a null array
        // adds 0.
        result = 31 * result + (dataList?.contentHashCode() ?: 0)
        return result
    }

    /**
     * One row of the dialog's list: an optional drawable resource used as the button icon, plus
     * its text.
     */
    data class VariableItem(
        @param:DrawableRes var startIcon: Int?,
        var content: String?,
    ) : BaseCacheItem()

}
