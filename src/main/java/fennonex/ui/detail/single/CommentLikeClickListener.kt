/*
 * Toggles the like on a top-level comment. It requires login, reports the like to Analytics, then
 * calls the view model's changeFollow with the comment id and the article's old_id. Inside the
 * callback it updates is_hit and hits and hands the bean back to the binding.
 */
package fennonex.ui.detail.single

import android.content.Context
import android.os.Vibrator
import android.view.View
import app.analytics.Analytics
import app.auth.AuthAccount
import com.umeng.airec.RecAgent

internal class CommentLikeClickListener(val holder: DetailNewPopActivity.CommentHolder): View.OnClickListener {
    override fun onClick(v: View) {
        holder.binding?.comment?.let { comment ->
            if (!AuthAccount.requireLogin(holder.activity)) return

            val id = holder.activity.viewModel.value.detail.value?.let { it.id?.toString() } ?: ""
            Analytics.reportRecEvent(bhvType = RecAgent.BHV_EVT_TYPE.like, itemId = id)
            Analytics.reportRecEvent(bhvType = RecAgent.BHV_EVT_TYPE.like, itemId = id, sceneId = "ccgqAppOpernDetail1")
            // Any nonzero is_hit counts as already liked, so this tap becomes an unlike.
            val like = comment.is_hit == 0
            holder.activity.viewModel.value.run {
                val article = detail.value
                changeFollow(comment.id, article?.old_id ?: "", like) {
                    comment.is_hit = if (like) 1 else 0
                    // The count moves with the toggle: is_hit 0 with hits 4 becomes 1 and 5, and
                    // is_hit 1 with hits 5 becomes 0 and 4.
                    comment.hits = comment.hits + if (like) 1 else -1
                    // Short haptic feedback when a like succeeds
                    if (like) {
                        holder.activity.getSystemService(Context.VIBRATOR_SERVICE).let { it as Vibrator }.apply {
                            if (hasVibrator()) vibrate(50)
                        }
                    }
                    // Reassigning the same, now changed, bean makes the binding show the new count
                    // and state.
                    holder.binding?.comment = comment
                }
            }
        }
    }
}
