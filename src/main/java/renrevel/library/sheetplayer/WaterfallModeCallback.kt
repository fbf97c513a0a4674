/*
 * Receives the setWaterfallMode script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object WaterfallModeCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
