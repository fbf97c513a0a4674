/*
 * Draws one circle per adapter item of the attached ViewPager2. The current page's circle is
 * filled, and the others are outlined. setViewPager moves the callback to the new pager, jumps to
 * the given page and remeasures. After that, each page change only stores the position and
 * redraws. The row of dots is sized in onMeasure and centred inside the padding in onDraw.
 */
package fennonex.ui.widget.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * One dot per page of a ViewPager2, the current page's dot filled.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * 4 dp radius and 8 dp between circles, converted to pixels through the screen density.
     */
    private val radius = 4 * density
    private val gap = 8 * density
    private val paintFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        style = Paint.Style.FILL
    }
    private val paintStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.STROKE
        strokeWidth = density
    }

    private var viewPager: ViewPager2? = null
    private var currentPage = 0

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    fun setViewPager(pager: ViewPager2, initialPosition: Int) {
        // Removes the callback from any pager attached before, so a previous pager stops moving
        // the dots.
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager = pager
        pager.registerOnPageChangeCallback(pageCallback)
        pager.setCurrentItem(initialPosition, false)
        // Stored directly as well, so the filled dot is right even before any page callback
        // arrives.
        currentPage = initialPosition
        requestLayout()
        invalidate()
    }

    private fun pageCount(): Int = viewPager?.adapter?.itemCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount()
        // With 3 pages at density 2 (radius 8 px, gap 16 px), the width is 3·16 + 2·16 = 80 px.
        // The extra 2·density in the height leaves room for the 1-density stroke.
        val width = if (count > 0) (count * 2 * radius + (count - 1) * gap).toInt() else 0
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius + 2 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        // A pager with one page or none draws nothing, though one page still reserves the space of
        // a dot.
        if (count <= 1) return
        val total = count * 2 * radius + (count - 1) * gap
        // Starts half of the spare width in from the left padding, then adds a radius to reach the
        // first centre.
        var cx = paddingLeft + (width - paddingLeft - paddingRight - total) / 2 + radius
        val cy = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(cx, cy, radius, if (i == currentPage) paintFill else paintStroke)
            cx += 2 * radius + gap
        }
    }
}
