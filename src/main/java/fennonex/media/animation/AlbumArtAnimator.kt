package fennonex.media.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Flies a copy of a tapped play icon to the music menu, to show that the score joined the play
 * queue.
 */
object AlbumArtAnimator {

    fun animate(activity: Activity, root: ViewGroup, view: View, target: IntArray?, onEnd: () -> Unit) {
        val start = IntArray(2)
        val rootLocation = IntArray(2)
        view.getLocationOnScreen(start)
        root.getLocationOnScreen(rootLocation)
        val flying = ImageView(activity)
        (view as? ImageView)?.drawable?.constantState?.newDrawable()?.let { flying.setImageDrawable(it) }
        root.addView(flying, ViewGroup.LayoutParams(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1)))
        flying.x = (start[0] - rootLocation[0]).toFloat()
        flying.y = (start[1] - rootLocation[1]).toFloat()
        val end = target ?: start
        flying.animate()
            .x((end[0] - rootLocation[0]).toFloat())
            .y((end[1] - rootLocation[1]).toFloat())
            .scaleX(0.3f)
            .scaleY(0.3f)
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    root.removeView(flying)
                    onEnd()
                }
            })
            .start()
    }

    fun reset(menu: View) {
        menu.scaleX = 1f
        menu.scaleY = 1f
        menu.visibility = View.VISIBLE
    }
}
