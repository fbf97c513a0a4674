/*
 * Ends a banner's slide-out by removing its view from the window manager at once and marking the
 * shared visibility flag false.
 */
package app.progress.toast

import android.view.WindowManager
import kotlin.jvm.internal.Ref

class ToastDismissListener(
	private val windowManager: WindowManager,
	private val toast: ToastView,
	private val shown: Ref.BooleanRef,
) : ToastView.OnDisappearListener {

	override fun onDisappear() {
		windowManager.removeViewImmediate(toast)
		shown.element = false
	}
}
