/*
 * Lets an activity draw behind a transparent status bar, with dark status icons when lightBar is
 * set on API 23 and up.
 */
package app.resources

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

@SuppressLint("ObsoleteSdkInt")
fun FragmentActivity.setTransparentStatusBar(lightBar: Boolean = false) {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		// The infix and/or run left to right. Of the old flags, only the light navigation bar bit
		// is kept; then layout-stable and layout-fullscreen are added.
		window.decorView.systemUiVisibility =
			window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		if (lightBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
		}
	}
	val attributes = window.attributes
	if (Build.VERSION.SDK_INT in (Build.VERSION_CODES.KITKAT..Build.VERSION_CODES.KITKAT_WATCH)) {
		attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
	}
	// From API 21 on, the translucent flag is cleared and the bar is coloured transparent instead.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		attributes.flags =
			attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
		window.statusBarColor = Color.TRANSPARENT
	}
}
