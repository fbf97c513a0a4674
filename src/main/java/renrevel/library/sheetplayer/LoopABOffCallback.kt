/*
 * Receives the disableLoopAB script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object LoopABOffCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
