/*
 * Closes the share sheet, then shares the sheet's title and link to a QQ friend through
 * PdfDownloadManager.
 */
package fennonex.ui.detail.single

import android.view.View
import app.pdfdownload.PdfDownloadManager
import com.google.android.material.bottomsheet.BottomSheetDialog

class QqShareClickListener(val shareSheet: DetailNewPopActivity.ShareSheetClick, val dialog: BottomSheetDialog): (View) -> Unit {
    override operator fun invoke(v: View) {
        // The dialog is dismissed before sharing starts, so it is already gone when the share flow
        // opens.
        dialog.dismiss()
        PdfDownloadManager.getInstance().shareToApp(shareSheet.activity, PdfDownloadManager.ShareTarget.QQFriend, shareSheet.title, shareSheet.link)
    }
}
