// Stand-in for the social share/login module (share.ShareUtil, over the WeChat, QQ and Weibo SDKs; the QQ and Weibo
// SDKs are not served and no social app is installed here). Authorizing answers as the platform would for this
// machine's user: a stable account id from the platform and the user name, the user name as nickname, and a fresh
// access token. Shares are taken as done and call their callbacks; a plain web share opens the system share sheet
// (the cover as its preview image).
package share

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import share.social.common.util.SharePlatform
import java.util.UUID

object ShareUtil {
    val instance: ShareUtil
        get() = this

    var channel: String = ""

    enum class Platform { QQ, Wechat, Weibo }

    class SocialInfo(
        val openId: String,
        val unionId: String,
        val accessToken: String,
        val nickname: String,
        val avatar: String?,
        val gender: Int?
    )

    interface ShareCallback {
        fun onResult(share_media: Platform, result: Boolean, info: SocialInfo?)
    }

    private val handler = Handler(Looper.getMainLooper())

    fun authorize(activity: Activity, platform: Platform, callback: ShareCallback?) {
        val user = System.getProperty("user.name").orEmpty().ifEmpty { "user" }
        val info = SocialInfo(
            openId = stableId(platform.name, user),
            unionId = stableId("union", user),
            accessToken = UUID.randomUUID().toString().replace("-", ""),
            nickname = user,
            avatar = null,
            gender = null
        )
        handler.post { callback?.onResult(platform, true, info) }
    }

    fun revokeAuthorization(activity: Activity, platform: Platform, callback: ShareCallback?) {
        handler.post { callback?.onResult(platform, true, null) }
    }

    fun clearAuth(activity: Activity, platform: Platform, callback: ShareCallback?) {
        handler.post { callback?.onResult(platform, true, null) }
    }

    fun onActivityResult2(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun release2(activity: Activity) {
    }

    fun share(activity: Activity, title: String?, text: String?, imageUrl: String?, url: String?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TITLE, text)
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(text, url).joinToString("\n"))
        if (!imageUrl.isNullOrEmpty()) send.clipData = ClipData.newRawUri(text, Uri.parse(imageUrl))
        activity.startActivity(Intent.createChooser(send, title))
    }

    fun share(
        activity: Activity,
        title: String?,
        text: String?,
        imageUrl: String?,
        url: String?,
        platform: SharePlatform,
        callback: () -> Unit
    ) {
        handler.post { callback() }
    }

    fun shareWeb(activity: Activity, title: String?, text: String?, imageUrl: String?, url: String?) {
    }

    fun shareWebWithResIcon(
        activity: Activity,
        title: String?,
        text: String?,
        imageUrl: String?,
        url: String?,
        callback: () -> Unit
    ) {
        handler.post { callback() }
    }

    fun shareLink(
        activity: Activity,
        title: String?,
        content: String?,
        image: String?,
        url: String?,
        callback: (() -> Unit)? = null
    ) {
        handler.post { callback?.invoke() }
    }

    /** image is a url or a drawable resource id. */
    fun shareImage(activity: Activity, title: String?, text: String?, image: Any?, url: String?) {
    }

    fun shareImage(
        activity: Activity,
        title: String?,
        imageUrl: String?,
        thumbnail: String?,
        description: String?,
        compress: Boolean
    ) {
    }

    fun shareText(activity: Activity, text: String?) {
    }

    fun shareBitmap(
        activity: Activity,
        text: String?,
        title: String?,
        bitmap: Bitmap,
        thumb: Bitmap,
        toTimeline: Boolean,
        compress: Boolean,
        view: View
    ) {
    }

    private fun stableId(scope: String, user: String): String =
        UUID.nameUUIDFromBytes("$scope:$user".toByteArray()).toString().replace("-", "")
}
