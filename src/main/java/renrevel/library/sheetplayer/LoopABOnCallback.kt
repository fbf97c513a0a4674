/*
 * Receives the enableLoopAB script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object LoopABOnCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
