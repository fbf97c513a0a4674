/*
 * Shows a level-up dialog with the given experience and level bound into its layout. The confirm
 * button closes it and then routes to a level detail page.
 */
package app.levelup

import android.app.Activity
import androidx.appcompat.app.AppCompatDialog
import app.common.UrlRouter
import app.databinding.DialogGrowthLevelUpBinding
import com.fennonex.gqjianpu.R

object LevelUpDialog {
    fun show(activity: Activity, exp: Int, level: Int) {
        // A new dialog is created on every call and is not kept anywhere.
        val dialog = AppCompatDialog(activity, R.style.AppTheme_Dialog_NoBackground)
        val binding = DialogGrowthLevelUpBinding.inflate(
                activity.layoutInflater).apply {
            setCurrentExp(exp)
            setCurrentLevel(level)
        }
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            // The route carries requireLogin=1 in its query, and UrlRouter receives the activity
            // along with it.
            UrlRouter.handleUrl(activity, "ccpiano://flutter/level_detail_page?requireLogin=1")
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
