/*
 * Holds one row's data: a mutable check flag plus fixed type, drawable, title, money and score_id.
 */
package app.vip.pay

import android.graphics.drawable.Drawable

data class ConfirmOrderScoreItem(
    var check: Boolean = false,
    val type: Int = 0,
    val drawable: Drawable? = null,
    val title: String = "",
    val money: Double? = 0.0,
    val score_id: Int? = null
)
