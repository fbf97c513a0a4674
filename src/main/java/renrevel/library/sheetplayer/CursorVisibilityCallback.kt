/*
 * Receives the setCursorVisibility script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object CursorVisibilityCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
