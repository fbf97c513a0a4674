/*
 * Receives the setTransposition script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object TranspositionCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
