package app.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import java.text.DecimalFormat

object CountFormatter {
    /**
     * Counts above 10000 are written in units of ten thousand with [unit] after them: 15000 with
     * "万" gives "1.5万". 10000 and below stay as they are.
     */
    @JvmStatic
    fun formatCount(count: Int, unit: String): String {
        return if (count > 10000) {
            DecimalFormat("#.#").format(count.toDouble() / 10000) + unit
        } else {
            count.toString()
        }
    }
}

object TextFormatter {

    @JvmStatic
    fun formatCount(count: Int?): String = CountFormatter.formatCount(count ?: 0, "万")

    @JvmStatic
    fun formatCount(view: TextView?, count: Int?) {
        view?.text = formatCount(count)
    }

    /**
     * [unit] starts with "万": 15000 with "万次浏览" gives "1.5万次浏览", 500 gives "500次浏览".
     */
    @JvmStatic
    fun formatCountWithUnit(count: Int?, unit: String): String {
        val value = count ?: 0
        return if (value > 10000) {
            CountFormatter.formatCount(value, unit)
        } else {
            value.toString() + unit.removePrefix("万")
        }
    }

    /** Two decimals: 3.5 gives "3.50"; null gives "0.00". */
    @JvmStatic
    fun formatMoney(money: Double?): String = DecimalFormat("0.00").format(money ?: 0.0)

    /** "#RRGGBB" (or without the "#") as a colour drawable; anything else is transparent. */
    @JvmStatic
    fun parseColorDrawable(color: String?): Drawable {
        val value = color?.trim().orEmpty()
        return try {
            ColorDrawable(Color.parseColor(if (value.startsWith("#")) value else "#$value"))
        } catch (e: IllegalArgumentException) {
            ColorDrawable(Color.TRANSPARENT)
        }
    }

    @JvmStatic
    fun orEmpty(text: String?): String = text ?: ""

    /** Keeps the date of a "yyyy-MM-dd HH:mm:ss" time: "2024-05-01 12:00:00" gives "2024-05-01". */
    @JvmStatic
    fun shortenDateTime(dateTime: String?): String = dateTime?.trim()?.substringBefore(' ') ?: ""
}

fun setCountText(view: TextView?, count: Int?) = TextFormatter.formatCount(view, count)
