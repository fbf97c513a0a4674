/*
 * Makes the activity's content draw behind a transparent status bar and toggles dark status bar
 * icons, with each step guarded by the API level that introduced its flag or property.
 * setTransparentStatusBarOf is a plain-function entry to the extension, and the icon toggle
 * touches only the light-status-bar bit, so other system UI flags survive.
 */
package app.common

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

/**
 * Lays the content out behind a transparent status bar; [lightStatusBar] switches to
 * dark status bar icons on API 23 and above.
 */
fun FragmentActivity.setTransparentStatusBar(lightStatusBar: Boolean = false) {
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // Clears every system UI flag except light navigation bar, then requests stable,
        // fullscreen layout so content extends under the status bar.
        window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (lightStatusBar && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

    }
    val window = window
    val attributes = window.attributes
    // API 19 and 20 lack statusBarColor, so the translucent flag is used there instead.
    if (Build.VERSION_CODES.KITKAT <= android.os.Build.VERSION.SDK_INT && android.os.Build.VERSION_CODES.KITKAT_WATCH >= android.os.Build.VERSION.SDK_INT) {
        attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    }
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // From API 21 the translucent flag is cleared so the transparent color set below shows.
        attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        window.statusBarColor = Color.TRANSPARENT
    }
}

@JvmName("setTransparentStatusBarOf")
fun setTransparentStatusBar(activity: FragmentActivity, lightStatusBar: Boolean = false) {
    activity.setTransparentStatusBar(lightStatusBar)
}

/**
 * Switches the status bar icons to dark ([dark] true) or light, on API 23 and above.
 */
fun FragmentActivity.setDarkStatusBarIcons(dark: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
