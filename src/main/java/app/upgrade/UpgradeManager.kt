package app.upgrade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.PackageInfoCompat
import app.api.Api
import app.binding.findActivity
import app.paging.doRequest
import fennonex.network.bean.UpgradeBean

/**
 * Asks the backend for the newest release of this app and offers it when it is newer than the
 * installed one.
 */
class UpgradeManager private constructor() {

    companion object {
        val instance: UpgradeManager by lazy { UpgradeManager() }

        fun checkUpgrade(context: Context) {
            instance.check(context)
        }
    }

    /** The channel releases are looked up for; the backend reads it from every request. */
    var channel: String = ""
        private set

    fun configureBeta(channel: String) {
        this.channel = channel
    }

    private fun check(context: Context) {
        Api.api.checkUpgrade().doRequest(success = { bean ->
            val release: UpgradeBean? = bean.datas
            if (release != null && release.version_code > installedVersionCode(context) && !release.url.isNullOrEmpty()) {
                offer(context, release)
            } else {
                Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show()
            }
        }, error = { _, _, message ->
            Toast.makeText(context, message ?: "检查更新失败", Toast.LENGTH_SHORT).show()
        })
    }

    private fun installedVersionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return PackageInfoCompat.getLongVersionCode(info)
    }

    private fun offer(context: Context, release: UpgradeBean) {
        val activity: Activity = context.findActivity() ?: return
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${release.version_name ?: ""}")
            .setMessage(release.description ?: "")
            .setPositiveButton("立即更新") { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(release.url)))
            }
            .setNegativeButton("以后再说", null)
            .show()
    }
}
