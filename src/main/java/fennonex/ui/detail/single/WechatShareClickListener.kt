/*
 * Closes the share sheet, then passes the sheet's title and link to PdfDownloadManager for sharing
 * to Wechat.
 */
package fennonex.ui.detail.single

import android.view.View
import app.pdfdownload.PdfDownloadManager
import com.google.android.material.bottomsheet.BottomSheetDialog

class WechatShareClickListener(val shareSheet: DetailNewPopActivity.ShareSheetClick, val dialog: BottomSheetDialog): (View) -> Unit {
    override operator fun invoke(v: View) {
        // Dismissing first keeps the sheet from staying on screen behind the share flow.
        dialog.dismiss()
        PdfDownloadManager.getInstance().shareToApp(shareSheet.activity, PdfDownloadManager.ShareTarget.Wechat, shareSheet.title, shareSheet.link)
    }
}
