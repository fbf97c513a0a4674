/*
 * Receives the startPlayback script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object StartPlayCallback :ValueCallback<String>{
    override fun onReceiveValue(value: String?) {
    }
}
