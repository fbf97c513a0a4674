/*
 * Makes a RelativeLayout square, using its measured width as the side length.
 */
package fennonex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class SquareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
    val childWidthSize = measuredWidth
    // 高度和宽度一样
    val childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY)
    // The same EXACTLY spec goes in as width and height, so a 300 px width yields a 300×300 layout
    // and children.
    super.onMeasure(childHeightMeasureSpec, childHeightMeasureSpec)
  }
}
