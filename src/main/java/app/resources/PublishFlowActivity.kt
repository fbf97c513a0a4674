/*
 * Holds no view of its own. It starts the recording screen with a bundle of extras. When that
 * screen returns, it opens PublishActivity with the recorded path if recording succeeded, then
 * finishes with the recording's result code. The extras come from the starting intent or, if it
 * has none, from the query parameters of its data link.
 */
package app.resources

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import fennonex.ui.shortvideo.publish.PublishActivity
import renrevel.piano.shortvideo.videorecord.ShortVideoRecordActivity

/**
 * The publish flow's host, without a view of its own: records a video, then opens
 * [PublishActivity] with the recorded file and the flow's "extras" (score, topic). Started by
 * [ResultNavigator] or by a ccpiano://shortvideo/record?topicId&topicName&scoreName link.
 */
class PublishFlowActivity : Activity() {

    /**
     * Lazy, so the intent is read only when onCreate or onActivityResult first needs the extras.
     */
    private val extras: Bundle by lazy { intent.getBundleExtra("extras") ?: linkExtras(intent.data) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On re-creation the recording screen is already running, so it is not started a second
        // time.
        if (savedInstanceState == null) {
            startActivityForResult(
                Intent(this, ShortVideoRecordActivity::class.java).putExtra("extras", extras),
                REQUEST_RECORD
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = data?.getStringExtra("key_video_editer_path")
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK && path != null) {
            startActivity(
                Intent(this, PublishActivity::class.java)
                    .putExtra("key_video_editer_path", path)
                    .putExtra("extras", extras)
            )
        }
        setResult(resultCode)
        finish()
    }

    private fun linkExtras(link: Uri?): Bundle {
        val extras = bundleOf()
        // A topicId that is not a whole number is left out. For example, topicId=12 gives topic_id
        // 12, while topicId=abc adds nothing.
        link?.getQueryParameter("topicId")?.toIntOrNull()?.let { extras.putInt("topic_id", it) }
        link?.getQueryParameter("topicName")?.let { extras.putString("topic_name", it) }
        link?.getQueryParameter("scoreName")?.let { extras.putString("score_name", it) }
        return extras
    }

    companion object {
        private const val REQUEST_RECORD = 1
    }
}
