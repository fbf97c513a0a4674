/*
 * Shows a banner at the top of an activity as a panel window, then removes it after a four-second
 * wait or when the user swipes it away. show adds a ToastView through the activity's window
 * manager. One boolean box is shared by the coroutine, removeToast and ToastDismissListener, so
 * each of them knows whether the view is still on screen. Both a swipe and the timed slideOut end
 * with ToastDismissListener removing the view and clearing the flag.
 */
package app.progress.toast

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

object SwipeNotificationManager {

	fun show(activity: FragmentActivity,
		title: CharSequence?,
		subtitle: CharSequence?,
		@DrawableRes icon: Int, action: String?) {

		val windowManager = activity.windowManager
		val params = WindowManager.LayoutParams()
		applyDefaultParams(params)

		val toastView = ToastView(activity).apply {
			bindContent(title, subtitle, icon, action)
		}
		windowManager.addView(toastView, params)

		// A shared mutable box, so the listener object and the coroutine read and write one flag.
		val isToastVisible = Ref.BooleanRef().apply { element = true }
		toastView.setOnDisappearListener(ToastDismissListener(
			windowManager,
			toastView,
			isToastVisible,
		))

		// 使用lifecycleScope自动管理协程生命周期
		activity.lifecycleScope.launch {
			// Slides up after 4 s. lifecycleScope cancels this wait when the activity is
			// destroyed, and the banner is then removed with it.
			try {
				delay(4000)
			} catch (e: CancellationException) {
				removeToast(windowManager, toastView, isToastVisible)
				throw e
			}
			// False here means a swipe has already removed the banner. If the activity is
			// finishing, the banner is dropped at once instead of animated.
			if (isToastVisible.element && !activity.isFinishing) {
				toastView.slideOut()
			} else if (activity.isFinishing) {
				removeToast(windowManager, toastView, isToastVisible)
			}
		}
	}

	private fun removeToast(windowManager: WindowManager, toastView: ToastView,
		isToastVisible: Ref.BooleanRef) {
		// This guard makes the call harmless when the listener has already removed the view.
		if (toastView.isAttachedToWindow) {
			isToastVisible.element = false
			windowManager.removeViewImmediate(toastView)
		}
	}

	private fun applyDefaultParams(params: WindowManager.LayoutParams) {
		params.apply {
			type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
			format = PixelFormat.RGBA_8888
			flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
			gravity = Gravity.TOP
			x = 0
			y = 0
			width = ViewGroup.LayoutParams.MATCH_PARENT
			height = ViewGroup.LayoutParams.WRAP_CONTENT
		}
	}
}
