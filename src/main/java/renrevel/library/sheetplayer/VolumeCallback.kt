/*
 * Receives the setVolume script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object VolumeCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
