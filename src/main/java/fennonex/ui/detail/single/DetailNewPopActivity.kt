package fennonex.ui.detail.single

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.advertising.PlayCountDialog
import app.api.Api
import app.common.PreferenceProvider
import app.common.ScreenUtils
import app.common.UrlRouter
import app.common.setThrottledClickListener
import app.databinding.DownloadSendDialogBinding
import app.paging.doRequest
import app.pdfdownload.PdfDownloadManager
import app.pdfdownload.PdfDownloadManager.ShareTarget
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.DetailNewPopBean
import fennonex.network.bean.UserInfoBean
import fennonex.network.bean.WatchOpernFreeBean
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class DetailNewPopActivity : AppCompatActivity() {

    /**
     * Callback for the free-watch count response. A null response or null datas does nothing. A
     * count at or below zero stores a flag under the user's uid and routes to the SVIP page for a
     * result. Any other count shows the play-count dialog.
     */
    class WatchFreeResponse(
            private val activity: DetailNewPopActivity,
            private val userInfo: UserInfoBean,
            private val detail: DetailNewPopBean.DetailBean
    ) : (BaseWrapperBean<WatchOpernFreeBean>?) -> Unit {

        override fun invoke(value: BaseWrapperBean<WatchOpernFreeBean>?) {
            val times =
                    if (value != null && value.datas != null) {
                        value.datas.watch_opern_free
                    } else null

            // Only reached with a non-null count; zero and negative values both take this branch
            // after toInt().
            if (times != null && times.toInt().let { it <= 0 }) {
                PreferenceProvider.configPrefs.edit().putBoolean(userInfo.uid, true).apply()
                UrlRouter.handleUrl(
                        activity,
                        "ccpiano://detail/svip?requireLogin=1&requireResult=1&score_id=${detail.id}",
                        forResult = true
                )
            } else if (times != null) {
                // On confirm, the count is reported for this opern (an empty id when opern_id is
                // null), then the detail is refreshed.
                val dlg = PlayCountDialog(times) {
                    with(Api.api) {
                        this.setTimesByVtype(
                                operId = detail.opern_id ?: ""
                        ).doRequest()
                    }
                    activity.invokeUpdateDetail(detail)
                }

                // show() can throw, for example once the fragment manager has saved its state. The
                // exception is only logged so the response callback does not crash.
                try {
                    dlg.show(activity.supportFragmentManager, "sheetPlayDialog")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return
            }
        }
    }

    /**
     * dialog的高度计算
     */
    object PopupHeightProvider : Function0<Int> {
        override fun invoke(): Int = getDialogWidth()

        /**
         * Returns 60% of the real screen height, truncated: 2400 px gives 1440.
         */
        private fun getDialogWidth(): Int {
            return (ScreenUtils.getRealScreenHeight() * 0.6).toInt()
        }
    }

    class ShareSheetClick(private val activity: DetailNewPopActivity,
                          private val shareSheet: BottomSheetDialog,
                          private val title: String,
                          private val link: String) : (View) -> Unit {

        override fun invoke(v: View) {
            // The first sheet is closed before the share sheet opens, so only one is on screen.
            shareSheet.dismiss()
            val sharePopupDialog = BottomSheetDialog(activity, R.style.RoundBottomSheetTheme)
            val shareContent = DownloadSendDialogBinding.inflate(activity.layoutInflater).also {
                it.mMessageView.text = title
                it.mFooterLayout.setThrottledClickListener(
                        listener = WechatShareClickListener(
                                this@ShareSheetClick, sharePopupDialog
                        )
                )
                it.mActionLayout.setThrottledClickListener(
                        listener = QqShareClickListener(
                                this@ShareSheetClick, sharePopupDialog
                        )
                )
                // The QQ-computer and email targets close the sheet first and pass the same title
                // and link as the other targets.
                it.mLeftLayout.setThrottledClickListener {
                    sharePopupDialog.dismiss()
                    PdfDownloadManager.getLazyInstance()
                            .shareToApp(activity, ShareTarget.QQComputer, title, link)
                }
                it.mRightLayout.setThrottledClickListener {
                    sharePopupDialog.dismiss()
                    PdfDownloadManager.getLazyInstance()
                            .shareToApp(activity, ShareTarget.Email, title, link)

                }
                it.mTitleView.setThrottledClickListener {
                    sharePopupDialog.dismiss()
                }
            }
            sharePopupDialog.setContentView(shareContent.root)
            // Logged rather than rethrown, as with the play-count dialog.
            try {
                sharePopupDialog.show()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    class DismissDialogClickListener(val dialog: BottomSheetDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }
}
