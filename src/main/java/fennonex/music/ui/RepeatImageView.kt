/*
 * An image view that spins its rotation property continuously while visible and attached. One
 * ObjectAnimator turns it 0 to 360 degrees every 2000 ms, linearly, with infinite restarts.
 * Visibility changes and window attach call updateAnimation, which subclasses override to narrow
 * when spinning happens. Detaching always stops it.
 */
package fennonex.music.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView

open class RepeatImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var rotationAnimator: ObjectAnimator? = null

    init {
        rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
        rotationAnimator?.apply {
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 2000
        }
    }

    /**
     * The isStarted check keeps repeated calls from restarting the animator, which would jump back
     * to 0 degrees.
     */
    fun startRotation() {
        rotationAnimator?.let {
            if (!it.isStarted) {
                it.start()
            }
        }
    }

    /**
     * cancel leaves the view at its current angle, so rotation is reset to 0 afterwards. A stopped
     * animator is left alone.
     */
    fun stopRotation() {
        rotationAnimator?.let {
            if (it.isRunning) {
                it.cancel()
                rotation = 0f
            }
        }
    }

    open fun updateAnimation() {
        if (visibility == VISIBLE) {
            startRotation()
        } else {
            stopRotation()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    /**
     * Stops before super so the animator does not keep running against a detached view.
     */
    override fun onDetachedFromWindow() {
        stopRotation()
        super.onDetachedFromWindow()
    }
}
