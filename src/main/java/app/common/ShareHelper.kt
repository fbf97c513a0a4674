/*
 * Turns a JSON share request into a ShareContent through Gson and dispatches it by share_type to
 * the matching ShareUtil call, showing a short toast for any other type. Parse and share
 * exceptions are caught and printed, so callers get no error signal.
 */
package app.common

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import share.ShareUtil

/**
 * Parses a JSON share request and hands it to [ShareUtil] according to its share type.
 */
object ShareHelper {

    interface OnShareListener {

    }

    fun share(activity: AppCompatActivity?, rawJson: String?, callback: OnShareListener? = null) {

        // Returns early on null or empty JSON or a missing activity; the check is true for both
        // null and empty because null?.isEmpty() is null, which is not false.
        if (rawJson?.isEmpty() != false || activity == null) {
            return
        }
        try {
            // Gson yields null for input such as the JSON literal null, which ends the call
            // without sharing.
            val shareContent = Gson().fromJson<ShareContent>(rawJson, ShareTypeToken().type)
                    ?: return

            val shareUtil = ShareUtil
            when (shareContent.share_type) {

                "web" -> {
                    // A null description or web URL becomes an empty string, while imageUrl and
                    // title pass through unchanged.
                    shareUtil.shareWeb(
                        activity,
                        shareContent.imageUrl,
                        shareContent.title,
                        shareContent.description ?: "",
                        shareContent.webUrl ?: ""
                    )
                }
                "text" -> {
                    shareUtil.shareText(activity, shareContent.text ?: "")
                }
                "image" -> {
                    shareUtil.shareImage(
                        activity,
                        shareContent.title ?: "",
                        shareContent.imageUrl ?: "",
                        shareContent.thumbnail ?: "",
                        shareContent.description ?: "",
                        false
                    )
                }
                else -> {
                    Toast.makeText(activity, "暂未开放这种分享方式", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class ShareTypeToken : TypeToken<ShareContent>()
}
