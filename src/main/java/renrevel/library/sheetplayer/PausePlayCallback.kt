/*
 * Receives the pausePlayback script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object PausePlayCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
