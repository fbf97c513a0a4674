/*
 * Shows a loading overlay that fades itself in and out by animating its own alpha. The fade-in and
 * fade-out are two Runnables that share the timing and state fields. cancelPending removes both
 * from the view's message queue, and attaching to or detaching from a window always calls it, so
 * no queued fade runs across those transitions.
 */
package fennonex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.fennonex.gqjianpu.R

class ScorePlayLoadingProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.score_play_loading_progress, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    private var hiding = false
    private var showPending = false
    private var showStartTime = 0L
    private var visible = false

    /**
     * Clears the pending flag, then fades to full opacity and records the start time, but only
     * while visible is false.
     */
    private val showRunnable = object : Runnable {
        override fun run() {
            showPending = false
            if (!visible) {
                showStartTime = System.currentTimeMillis()
                ViewCompat.animate(this@ScorePlayLoadingProgress)
                    .alpha(1f)
                    .start()
            }
        }
    }
    /**
     * Fades to transparent and resets showStartTime to -1, which marks that no show is in
     * progress.
     */
    private val hideRunnable = object : Runnable {
        override fun run() {
            hiding = false
            showStartTime = -1L
            ViewCompat.animate(this@ScorePlayLoadingProgress)
                .alpha(0f)
                .start()
        }
    }

    fun cancelPending() {
        removeCallbacks(hideRunnable)
        removeCallbacks(showRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cancelPending()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelPending()
    }
}
