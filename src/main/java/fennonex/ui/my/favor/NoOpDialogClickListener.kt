/*
 * A dialog button listener that does nothing; the dialog still closes.
 */
package fennonex.ui.my.favor

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
