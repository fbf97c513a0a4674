package app.resources

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.tencent.ugc.TXUGCBase
import fennonex.ui.shortvideo.publish.LibraryActivity

/**
 * Opens the short-video publish flow: pick a score ([LibraryActivity]), record it
 * ([PublishFlowActivity]), then publish. Also sets the UGC licence at start.
 */
object ResultNavigator {

    fun init(app: Application, licenseUrl: String, licenseKey: String) {
        TXUGCBase.getInstance().setLicence(app, licenseUrl, licenseKey)
    }

    /** A new video starts with the score it plays. */
    fun startPublish(activity: Activity) {
        activity.startActivity(Intent(activity, LibraryActivity::class.java))
    }

    fun openPublish(activity: Activity) = startPublish(activity)

    fun open(activity: Activity) = startPublish(activity)

    /** Records a video of the given score and publishes it. */
    fun navigateToScore(context: Context, scoreId: Int, scoreName: String?) {
        context.startActivity(
            Intent(context, PublishFlowActivity::class.java)
                .putExtra("extras", bundleOf("score_id" to scoreId, "score_name" to scoreName))
        )
    }

    /** [from] is the link of the page the flow starts on. */
    fun navigate(context: Context, scoreId: Int, scoreName: String?, from: String) {
        navigateToScore(context, scoreId, scoreName)
    }

    fun open(activity: Activity, scoreId: Int, scoreName: String?) = navigateToScore(activity, scoreId, scoreName)

    fun onScoreSelected(activity: Activity, scoreId: Int, scoreName: String?) = navigateToScore(activity, scoreId, scoreName)

    /**
     * Hands a score picked in the library back as its result; outside "onlyResult" mode the flow
     * goes on to record it.
     */
    fun finishWithScore(activity: Activity, scoreId: Int, scoreName: String?) {
        if (!activity.intent.getBooleanExtra("onlyResult", false)) {
            onScoreSelected(activity, scoreId, scoreName)
        }
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("score_id", scoreId).putExtra("score_name", scoreName)
        )
    }
}
