/*
 * Receives the setLoopAll script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object LoopAllCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
