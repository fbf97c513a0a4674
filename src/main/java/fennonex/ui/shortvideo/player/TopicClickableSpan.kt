/*
 * Clickable span for a topic in the video text, where a click logs an analytics event and routes
 * to the topic detail URL.
 */
package fennonex.ui.shortvideo.player

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.common.UrlRouter
import fennonex.network.bean.TopicBean
import com.umeng.analytics.MobclickAgent

class TopicClickableSpan(
            private val topic: TopicBean?,
            private val activity: ShortVideoPlayerActivity,
            builder: SpannableStringBuilder
        ) : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.accessibilityDelegate = null
            MobclickAgent.onEvent(activity.applicationContext, "onClickShortVideoTopic")
            // A null topic still routes, with an empty id at the end of the URL.
            UrlRouter.instance.handleUrl(activity, "ccpiano://detail/topic/${topic?.topic_id ?: ""}")
        }

        // left empty so the topic text keeps its own style
        override fun updateDrawState(ds: TextPaint) {
        }
    }
