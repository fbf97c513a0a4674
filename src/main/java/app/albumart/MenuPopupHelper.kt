package app.albumart

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * The "added to the play list" cue: a copy of the tapped icon flies from the row to the music
 * menu, then the menu gives a short bounce.
 */
object MenuPopupHelper {

    private const val FLY_DURATION = 500L

    /**
     * Adds the flying copy to parent and runs onEnd when it lands. Without a parent or target
     * there is nothing to animate and onEnd runs at once.
     */
    fun show(activity: Activity, parent: ViewGroup?, anchor: View, target: IntArray?, onEnd: () -> Unit): View? {
        if (parent == null || target == null) {
            onEnd()
            return null
        }
        val start = IntArray(2)
        anchor.getLocationInWindow(start)
        val origin = IntArray(2)
        parent.getLocationInWindow(origin)
        val copy = ImageView(activity)
        (anchor as? ImageView)?.drawable?.constantState?.newDrawable()?.let { copy.setImageDrawable(it) }
        parent.addView(copy, ViewGroup.LayoutParams(anchor.width, anchor.height))
        copy.translationX = (start[0] - origin[0]).toFloat()
        copy.translationY = (start[1] - origin[1]).toFloat()
        copy.animate()
            .translationX((target[0] - origin[0]).toFloat())
            .translationY((target[1] - origin[1]).toFloat())
            .scaleX(0.5f)
            .scaleY(0.5f)
            .alpha(0.3f)
            .setDuration(FLY_DURATION)
            .withEndAction {
                parent.removeView(copy)
                onEnd()
            }
            .start()
        return copy
    }

    fun dismiss(menuView: View?) {
        menuView ?: return
        menuView.animate().scaleX(1.2f).scaleY(1.2f).setDuration(120).withEndAction {
            menuView.animate().scaleX(1f).scaleY(1f).setDuration(120).start()
        }.start()
    }
}
