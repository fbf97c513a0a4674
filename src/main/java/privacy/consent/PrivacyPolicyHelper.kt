/*
 * Gates first use behind a privacy-consent dialog whose confirmation is persisted in the config
 * preferences. showPrivacyDialog asks isPrivacyConfirmed first and only builds the dialog when
 * consent is missing. The confirm button's ConfirmClickListener stores the "confirmPrivacy" flag
 * and dismisses the dialog, which then runs the caller's dismiss listener.
 */
package privacy.consent

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import app.common.AppConfig
import app.common.PreferenceProvider
import app.common.logInfoWithTag
import app.databinding.DialogPrivacyBinding
import com.fennonex.gqjianpu.R

object PrivacyPolicyHelper {

    fun isPrivacyConfirmed(): Boolean {
        logInfoWithTag(this, "hasConfirm", PreferenceProvider.instance.configPrefs.getBoolean("confirmPrivacy", false).toString())
        val check = PreferenceProvider.instance.configPrefs.getInt("lastVersion", 0) in 1..2050399
        logInfoWithTag(this, "hasConfirm222", check.toString())
        logInfoWithTag(this, "lastVersion", PreferenceProvider.instance.configPrefs.getInt("lastVersion", 0).toString())

        // Outside the Jianpu build, a stored lastVersion in this range also counts as confirmed
        return if (AppConfig.instance.isJianpu) {
            // Jianpu builds accept only the explicit flag, which defaults to false when it was
            // never written.
            PreferenceProvider.instance.configPrefs.getBoolean("confirmPrivacy", false)
        } else
            PreferenceProvider.instance.configPrefs.getBoolean("confirmPrivacy", false) || PreferenceProvider.instance.configPrefs.getInt(
                "lastVersion",
                0
            ) in 1..2050399
    }

    /**
     * Returns true only when the dialog was actually shown, so the caller should wait for the
     * dismiss listener. On false, either consent already exists or building the dialog threw, and
     * the caller can continue at once.
     */
    fun showPrivacyDialog(activity: Activity, dismissListener: DialogInterface.OnDismissListener): Boolean {

        if (isPrivacyConfirmed()) {
            return false
        }

        try {
            val dialog = AppCompatDialog(activity, R.style.AppTheme_Dialog_Corner)

            val binding = DialogPrivacyBinding.inflate(activity.layoutInflater)
            // Touches outside the dialog do not close it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener(dismissListener)
            binding.confirmButton.setOnClickListener(ConfirmClickListener(dialog))
            dialog.setContentView(binding.root)
            dialog.show()

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false;
        }
    }

    class ConfirmClickListener(
        private val dialog: AppCompatDialog,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // apply() writes to disk in the background but updates the in-memory preferences at
            // once, so a later isPrivacyConfirmed call already sees true.
            PreferenceProvider.instance.configPrefs.edit()
                .putBoolean("confirmPrivacy", true)
                .apply()

            dialog.dismiss()
        }
    }
}
