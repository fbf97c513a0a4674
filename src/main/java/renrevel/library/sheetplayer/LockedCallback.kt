/*
 * Receives the setLocked script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object LockedCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
