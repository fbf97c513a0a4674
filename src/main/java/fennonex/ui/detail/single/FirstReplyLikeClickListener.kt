/*
 * Handles the like tap on the first reply shown under a comment. After a login check and two like
 * reports, changeFollow receives the reply id, the article's old_id and the wanted state. Only the
 * callback changes the bean and rebinds it, so the reply keeps its old values until that callback
 * runs.
 */
package fennonex.ui.detail.single

import android.content.Context
import android.os.Vibrator
import android.view.View
import app.analytics.Analytics
import app.auth.AuthAccount
import com.umeng.airec.RecAgent

internal class FirstReplyLikeClickListener(val holder: DetailNewPopActivity.FirstReplyHolder): (View) -> Unit {
    override operator fun invoke(v: View) {
        // When the binding or its firstReply is null the tap does nothing. The return below exits
        // invoke, since also is inline.
        holder.binding?.firstReply?.also { bean ->
            if (!AuthAccount.requireLogin(holder.activity)) return

            // Uses an empty string when there is no detail or no id. The same event is then sent
            // once without and once with a fixed scene id.
            val id = holder.activity.viewModel.value.detail.value?.let { it.id?.toString() } ?: ""
            Analytics.reportRecEvent(bhvType = RecAgent.BHV_EVT_TYPE.like, itemId = id)
            Analytics.reportRecEvent(bhvType = RecAgent.BHV_EVT_TYPE.like, itemId = id, sceneId = "ccgqAppOpernDetail1")
            // The target state is chosen before the call, so the callback applies the flip that
            // was requested and does not re-read is_hit.
            val like = bean.is_hit == 0
            holder.activity.viewModel.value.run {
                val article = detail.value
                changeFollow(bean.id, article?.old_id ?: "", like) {
                    bean.is_hit = if (like) 1 else 0
                    bean.hits += if (like) 1 else -1
                    // Short haptic feedback when a like succeeds
                    if (like) {
                        holder.activity.getSystemService(Context.VIBRATOR_SERVICE).let { it as Vibrator }.apply {
                            // Gives 50 ms of vibration, and only on devices that report having a
                            // vibrator.
                            if (hasVibrator()) vibrate(50)
                        }
                    }
                    holder.binding?.firstReply = bean
                }
            }
        }
    }
}
