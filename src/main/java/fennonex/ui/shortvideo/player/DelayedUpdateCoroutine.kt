/*
 * After a one-second delay, writes the bean's shortvideo_id into commentViewModel.commentCount,
 * but only if the activity still shows that video.
 */
package fennonex.ui.shortvideo.player

import fennonex.network.bean.ShortVideoBean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun delayedUpdateCoroutine(bean: ShortVideoBean, activity: ShortVideoPlayerActivity) = coroutineScope {
    delay(1000)
    // Skips the update when the user has moved to another video during the delay.
    if (activity.currentVideoId == bean.shortvideo_id) {
        activity.commentViewModel.commentCount.value = bean.shortvideo_id
    }
}
