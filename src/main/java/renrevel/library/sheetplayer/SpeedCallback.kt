/*
 * Receives the setSpeed script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object SpeedCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
