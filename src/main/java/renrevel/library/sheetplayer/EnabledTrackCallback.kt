/*
 * Receives the setEnabledTrack script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object EnabledTrackCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
