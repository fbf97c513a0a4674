/*
 * Reports through an optional listener whether a drag looks vertical. The result of interception
 * is still left to RecyclerView, so the listener's answer never changes what this method returns.
 */
package fennonex.ui.widget.rv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class VerticalRecyclerView(context: Context?, attrs: AttributeSet?): RecyclerView(context!!, attrs) {
    private var listener: OnInterceptListener? = null
    private var lastX = 0
    private var lastY = 0

    fun setListener(listener: OnInterceptListener) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when(event?.actionMasked){
            MotionEvent.ACTION_DOWN -> {
                // The start point is stored only on down, so each move is measured from the
                // touch-down point and the distances add up over the drag.
                lastX = event.x.toInt()
                lastY = event.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = event.x.toInt()
                val currentY = event.y.toInt()
                val intervalX = Math.abs(currentX - lastX)
                val intervalY = Math.abs(currentY - lastY)
                // Vertical means more than 5 px and more than the horizontal distance. For
                // example, dx 3 and dy 8 report false, while dy 5 or a tie reports true. Other
                // actions, and a null event, don't notify.
                if (intervalY > 5 && intervalX < intervalY) {
                    listener?.onIntercept(false)
                } else {
                    listener?.onIntercept(true)
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    fun interface OnInterceptListener {
        fun onIntercept(intercept: Boolean)
    }
}
