/*
 * Handles the like tap on a reply inside a comment thread, in the same way as the comment and
 * first-reply listeners. Login is checked first, the like event is reported, and changeFollow gets
 * the reply id with the article's old_id. The callback flips is_hit, adjusts hits by one and
 * rebinds.
 */
package fennonex.ui.detail.single

import android.content.Context
import android.os.Vibrator
import android.view.View
import app.analytics.Analytics
import app.auth.AuthAccount
import com.umeng.airec.RecAgent

internal class SubCommentLikeClickListener(val holder: DetailNewPopActivity.CommentReplyHolder): View.OnClickListener {
    override fun onClick(v: View) {
        // A missing binding or reply makes the tap a no-op.
        holder.binding?.comment?.let { sub ->
            if (!AuthAccount.requireLogin(holder.activity)) return

            val id = holder.activity.viewModel.value.detail.value?.let { it.id?.toString() } ?: ""
            Analytics.reportRecEvent(bhvType = RecAgent.BHV_EVT_TYPE.like, itemId = id)
            Analytics.reportRecEvent(bhvType = RecAgent.BHV_EVT_TYPE.like, itemId = id, sceneId = "ccgqAppOpernDetail1")
            // A reply with is_hit 2 also counts as liked, so the tap unlikes it and sets is_hit to
            // 0.
            val like = sub.is_hit == 0
            holder.activity.viewModel.value.run {
                val article = detail.value
                changeFollow(sub.id, article?.old_id ?: "", like) {
                    sub.is_hit = if (like) 1 else 0
                    // Unliking lowers hits by one, for example from 3 to 2.
                    sub.hits += if (like) 1 else -1
                    // Short haptic feedback when a like succeeds
                    if (like) {
                        holder.activity.getSystemService(Context.VIBRATOR_SERVICE).let { it as Vibrator }.apply {
                            if (hasVibrator()) vibrate(50)
                        }
                    }
                    // Assigning the bean back to the binding refreshes the reply row.
                    holder.binding?.comment = sub
                }
            }
        }
    }
}
