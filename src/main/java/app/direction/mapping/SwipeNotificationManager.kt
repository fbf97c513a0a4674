/*
 * Shows a notification view at the top of an activity window and removes it after a swipe, a tap
 * or a timed slide-out. show builds the window parameters through applyLayoutParams, fills a
 * SwipeToast and adds it to the activity's WindowManager. It then registers a disappear listener
 * that removes the view. A coroutine in the activity's lifecycle scope waits four seconds and then
 * starts the upward slide. A local attached flag keeps the cancellation path and the timed slide
 * from acting on a view the listener has already removed.
 */
package app.direction.mapping

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object SwipeNotificationManager {

    fun show(activity: FragmentActivity?, title: CharSequence?, subtitle: CharSequence?, icon: Int, jumpUrl : String?) {
        // Returns without adding anything when there is no activity or it is finishing.
        if (activity == null || activity.isFinishing) {
            return
        }
        val windowManager = activity.windowManager
        val params = WindowManager.LayoutParams()
        applyLayoutParams(params)
        val toast = SwipeToast(activity)
        toast.show(title, subtitle, icon, jumpUrl)
        windowManager.addView(toast, params)
        var attached = true
        toast.setOnDisappearListener(object : SwipeToast.DisappearListener {
            override fun onDisappear() {
                windowManager.removeViewImmediate(toast)
                attached = false
            }
        })
        activity.lifecycleScope.launch {
            // 自动滑出
            try {
                delay(4000)
            } catch (e: CancellationException) {
                // If the lifecycle scope is cancelled during the wait, the view is removed here so
                // it is not left in the window. The exception is rethrown so the coroutine still
                // ends as cancelled.
                if (attached) {
                    windowManager.removeViewImmediate(toast)
                    attached = false
                }
                throw e
            }
            // Starts the default upward slide, whose last step calls the listener that removes the
            // view.
            if (attached) toast.slideTo()
        }
    }

    fun applyLayoutParams(params: WindowManager.LayoutParams) {
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        params.format = PixelFormat.RGBA_8888
        // Not focusable, so key input keeps going to the activity while the view covers the full
        // width at the top.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        params.gravity = Gravity.TOP
        params.y = 0
        params.x = 0
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
    }
}
