/*
 * Receives the setMetronomeOn script result and ignores it.
 */
package renrevel.library.sheetplayer

import android.webkit.ValueCallback

object MetronomeOnCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
