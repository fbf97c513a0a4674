/*
 * Shows a number with thousands grouping and two decimals, and can count up to it. setNumber
 * stores the target and either writes the text at once or starts an animator. Each animator frame
 * writes an interpolated value and reports it to the listener. state 1 marks a running animation
 * and is cleared on the final frame.
 */
package fennonex.ui.widget.text

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import java.text.DecimalFormat

class RiseNumberTextView(context: Context?, attrs: AttributeSet?): AppCompatTextView(context!!, attrs) {

    var number: Double = 0.0
        private set
    private var callback: Listener? = null
    // 每次动画开始的起点位置
    private var startNumber: Double = 0.0
    private var duration = 1000L    //动画时长
    private var state = 0
    private var format: DecimalFormat? = null

    val isAnimating: Boolean
        get() = state == 1

    private fun startAnimation() {
        val va = ValueAnimator.ofFloat(0.0f, 1.0f)
        va.duration = duration
        va.addUpdateListener { animation: ValueAnimator ->
            val text = format?.format(startNumber + (number - startNumber) * animation.animatedFraction) ?: ""
            this.text = text
            callback?.onUpdate(text)
            if (animation.animatedFraction >= 1) {
                state = 0
                callback?.onFinish()
            }
        }
        va.start()
    }

    fun setNumber(number: Double, animated: Boolean): Boolean {
        // Returns false only when the value is unchanged and some text is already shown, so an
        // empty view lets the same number be written again.
        if (this.number == number && text.toString().isNotEmpty()) {
            return false
        }
        format = DecimalFormat("#,##0.00")
        this.number = number
        // Every count starts from zero, not from the previous value.
        startNumber = 0.0
        if (animated)
            startAnimationIfIdle()
        else
            text = format?.format(number)
        return true
    }

    private fun startAnimationIfIdle() {
        // While a count is running, a new number only replaces the target, and the current
        // animator ends on it.
        if (!isAnimating) {
            state = 1
            startAnimation()
        }
    }

    fun setListener(listener: Listener) {
        this.callback = listener
    }

    interface Listener {
        fun onUpdate(text: String)
        fun onFinish()
    }

}
