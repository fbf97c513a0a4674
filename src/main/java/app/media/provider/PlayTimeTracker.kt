/*
 * Reports plays and listening time: reportPlay parses the media id, markStart stamps the clock,
 * and reportStop sends the elapsed whole seconds and then resets.
 */
package app.media.provider

import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import app.analytics.Analytics
import app.api.Api
import app.paging.doRequestWithCallbacks
import app.playlist.PlayQueue

/**
 * 播放时长统计。
 */
internal object PlayTimeTracker {

    /** 开始时间（ms），未播放时为 0。 */
    private var startTimeMillis: Long = 0

    fun reportPlay(metadata: MediaMetadataCompat) {
        val id = metadata.description.mediaId
        if (!TextUtils.isEmpty(id)) {
            val split: List<String> = id!!.split("_")
            // cd_123 splits into cd and 123, calls hitAudio with the CD id extra and 123, then
            // tracks cd; pop_7 is only tracked; an id with no underscore or with more than one is
            // ignored.
            if (split.size == 2) { //正确的id格式:cd_123,pop_123
                if ("cd" == split[0]) {
                    //cd模式才统计
                    val cdId = metadata.getString(PlayQueue.extraCdid)
                    Api.api.hitAudio(cdId, split[1]).doRequestWithCallbacks()
                }
                Analytics.trackPlayEvent(split[0])
            }
        }
    }


    /**
     * 上报本轮播放时长（秒）。
     */
    fun reportStop() {
        // Zero means not started, so a second reportStop sends nothing; 4500 ms elapsed is
        // reported as 4 seconds.
        if (startTimeMillis != 0L) {
            Analytics.trackPlayDuration(((System.currentTimeMillis() - startTimeMillis) / 1000).toInt())
        }
        startTimeMillis = 0
    }


    /**
     * 设置开始时间。
     */
    fun markStart() {
        startTimeMillis = System.currentTimeMillis()
    }
}
