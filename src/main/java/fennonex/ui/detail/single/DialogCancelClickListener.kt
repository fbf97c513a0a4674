package fennonex.ui.detail.single

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Closes the bottom sheet through cancel, so the dialog's cancel handling runs as well as its
 * dismissal.
 */
internal class DialogCancelClickListener(val dialog: BottomSheetDialog): View.OnClickListener {
    override fun onClick(v: View) = dialog.cancel()
}
