/*
 * Draws one short line per page of the attached ViewPager2 and highlights the selected one. The
 * page count comes from ItemCounter.countItems() when the adapter implements it, otherwise from
 * itemCount. The raw pager position is reduced modulo that count, so an endless pager maps onto
 * the real pages. Callers should call notifyDataSetChanged when the count changes, since size and
 * drawing both depend on it.
 */
package fennonex.ui.widget.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.decoration.ItemCounter

/**
 * One short line per page of a ViewPager2, the current one highlighted. For an endless pager the
 * adapter is an ItemCounter and the page is the position modulo its real count.
 */
class LinePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val lineWidth = 12 * density
    private val gapWidth = 4 * density
    private val paintSelected = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 2 * density
    }
    private val paintUnselected = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // White at alpha 0x66 out of 0xff, so unselected lines show through as faded.
        color = Color.argb(0x66, 0xff, 0xff, 0xff)
        strokeWidth = 2 * density
    }

    private var viewPager: ViewPager2? = null
    private var currentPage = 0

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    fun setViewPager(pager: ViewPager2?) {
        // Detaches from the previous pager first. A null pager clears the link, so nothing is
        // drawn.
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager = pager
        pager?.registerOnPageChangeCallback(pageCallback)
        // Read straight from the pager, so the highlight is right before any page callback
        // arrives.
        currentPage = pager?.currentItem ?: 0
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }

    fun pageCount(): Int {
        val adapter = viewPager?.adapter ?: return 0
        // The real count, not the inflated item count of an endless adapter.
        return (adapter as? ItemCounter)?.countItems() ?: adapter.itemCount
    }

    fun selectedPage(): Int {
        val count = pageCount()
        // With 4 real pages and a pager position of 10, the selected line is 10 % 4 = 2.
        return if (count > 0) currentPage % count else 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount()
        // With 3 pages at density 2 (24 px lines, 8 px gaps), the width is 72 + 16 = 88 px.
        val width = if (count > 0) (count * lineWidth + (count - 1) * gapWidth).toInt() else 0
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((paintSelected.strokeWidth + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        // One page or none draws no lines.
        if (count <= 1) return
        val selected = selectedPage()
        val total = count * lineWidth + (count - 1) * gapWidth
        // Centres the row inside the padding; the lines are drawn with the paint's stroke width
        // around y.
        var x = paddingLeft + (width - paddingLeft - paddingRight - total) / 2
        val y = height / 2f
        for (i in 0 until count) {
            canvas.drawLine(x, y, x + lineWidth, y, if (i == selected) paintSelected else paintUnselected)
            x += lineWidth + gapWidth
        }
    }
}
