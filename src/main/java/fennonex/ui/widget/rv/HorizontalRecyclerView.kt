/*
 * Watches each touch event's raw movement to decide whether the immediate parent may intercept:
 * moves that are mostly horizontal keep it out, and vertical ones let it in. It then always asks
 * the nearest ViewPager2 ancestor not to intercept before normal dispatch.
 */
package fennonex.ui.widget.rv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class HorizontalRecyclerView(context: Context?, attrs: AttributeSet?) : RecyclerView(context!!, attrs) {
    var lastX = 0
    var lastY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        // These restart at zero on every event, so they hold only the distance moved since the
        // previous event.
        var dealtX = 0
        var dealtY = 0
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                dealtX += Math.abs(x - lastX)
                dealtY += Math.abs(y - lastY)
                // A tie counts as horizontal, so a move of 4 px across and 4 px down still blocks
                // the parent.
                if (dealtX >= dealtY) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                lastX = x
                lastY = y
            }
            else -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // This local hides the view's parent property. The loop stops at the nearest ViewPager2,
        // or at null, and in that case the call below is skipped.
        var parent = this.parent
        while (parent != null && parent !is ViewPager2) {
            parent = parent.parent
        }

        // The logic to disallow intercept for ViewPager2
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

}
