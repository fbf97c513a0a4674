package app.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 分割线分割列表项.
 */
open class DividerDecoration(pDividerHeight: Int, pColor: Int) : RecyclerView.ItemDecoration() {
    private var paint: Paint
    private var dividerHeight = 1
    private var drawAtBottom = false

    init {
        dividerHeight = pDividerHeight
        paint = Paint()
        paint.color = pColor
        paint.strokeWidth = pDividerHeight.toFloat()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Position 0 gets no offset, so no gap is reserved above the first item.
        if (parent.getChildAdapterPosition(view) > 0) {
            if (drawAtBottom)
                outRect.set(0, 0, 0, dividerHeight)
            else
                outRect.set(0, dividerHeight, 0, 0)
        } else
            outRect.set(0, 0, 0, 0)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        // Children at adapter position 0 have no gap reserved, so they get no line.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            val startX: Float
            val startY: Float
            val stopX: Float
            val stopY: Float
            if (drawAtBottom) {
                startX = child.left.toFloat()
                startY = child.bottom.toFloat()
                stopX = child.right.toFloat()
                stopY = child.bottom.toFloat()
            } else {
                startX = child.left.toFloat()
                // The line is centred half of dividerHeight above the child's top, filling the gap. For
                // example, a top of 200 and a height of 2 put it at y 199.
                startY = child.top.toFloat() - dividerHeight / 2f
                stopX = child.right.toFloat()
                stopY = child.top.toFloat() - dividerHeight / 2f
            }
            c.drawLine(startX, startY, stopX, stopY, paint)
        }
    }
}
