/*
 * Receives the setJianpuMode script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object JianpuModeCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
