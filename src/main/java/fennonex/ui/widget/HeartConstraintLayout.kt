/*
 * Sends every touch that reaches the layout itself through one GestureDetector, which splits it
 * into a confirmed single tap or a double tap. Each kind is forwarded to its own optional
 * listener, and passing null to a setter removes that listener. Children that consume their own
 * touches never pass them here.
 */
package fennonex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The short-video page: a single tap and a double tap (a like) anywhere on it reach their own
 * listeners; touches on its buttons stay with the buttons.
 */
class HeartConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface OnSimpleClickListener {
        fun onSimpleClick(view: View)
    }

    interface OnDoubleClickListener {
        fun onDoubleClick(view: View)
    }

    private var simpleClickListener: OnSimpleClickListener? = null
    private var doubleClickListener: OnDoubleClickListener? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event is what lets the detector receive the rest of the gesture;
        // returning false would stop later events from arriving.
        override fun onDown(e: MotionEvent) = true

        // Fires only once the double-tap window has passed with no second tap, so a double tap
        // never also counts as a single tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            simpleClickListener?.onSimpleClick(this@HeartConstraintLayout)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleClickListener?.onDoubleClick(this@HeartConstraintLayout)
            return true
        }
    })

    fun setOnSimpleClickListener(listener: OnSimpleClickListener?) {
        simpleClickListener = listener
    }

    fun setOnDoubleClickListener(listener: OnDoubleClickListener?) {
        doubleClickListener = listener
    }

    /**
     * The result of the detector decides whether the gesture is consumed, so a gesture the
     * listener does not claim falls through to the parent.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
