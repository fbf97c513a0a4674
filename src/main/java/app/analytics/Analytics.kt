/*
 * Sends usage events to Umeng through MobclickAgent. The application context is stored by
 * attachContext, and the play and recommendation events are dropped silently until it has run. The
 * share, download and favourite events take a context from the caller instead. Recommendation
 * events also carry recUserId, which is set by initRecAgentUser.
 */
package app.analytics

import android.app.Application
import android.content.Context
import com.umeng.airec.RecAgent
import com.umeng.analytics.MobclickAgent

/**
 * The app's usage events, sent through Umeng.
 */
object Analytics {

    /**
     * Gives Java callers an instance to call through.
     */
    val instance: Analytics get() = this

    private var context: Context? = null

    /** The user that recommendation behaviour is reported for; null when signed out. */
    var recUserId: String? = null
        private set

    fun attachContext(application: Application) {
        context = application
    }

    fun trackPlayEvent(id: String) {
        context?.let { MobclickAgent.onEvent(it, "onMusicPlay", mapOf("id" to id)) }
    }

    fun trackPlayDuration(seconds: Int) {
        // Sent with no attributes. The counted value is the number of seconds.
        context?.let { MobclickAgent.onEventValue(it, "onMusicPlayDuration", emptyMap(), seconds) }
    }

    fun trackSharePdf(context: Context, type: String) {
        MobclickAgent.onEvent(context, "onSharePdf", mapOf("type" to type))
    }

    fun trackDownloadClick(context: Context) {
        MobclickAgent.onEvent(context, "onDownloadClick")
    }

    fun trackFavoriteClick(context: Context) {
        MobclickAgent.onEvent(context, "onFavoriteClick")
    }

    fun initRecAgentUser(uid: String?) {
        // Passing null on sign-out makes later recommendation events report an empty uid.
        recUserId = uid
    }

    /** One behaviour of the user on an item, for recommendations; [sceneId] names the page. */
    fun reportRecEvent(itemId: String, bhvType: RecAgent.BHV_EVT_TYPE, sceneId: String? = null) {
        // A null sceneId or recUserId is sent as an empty string. The behaviour type is sent as
        // its enum name.
        context?.let {
            MobclickAgent.onEvent(
                it, "onRecBehavior", mapOf(
                    "item_id" to itemId,
                    "bhv_type" to bhvType.name,
                    "scene_id" to (sceneId ?: ""),
                    "uid" to (recUserId ?: "")
                )
            )
        }
    }
}

/**
 * A top-level shortcut that hands the event to Analytics.reportRecEvent.
 */
fun reportRecEvent(itemId: String, bhvType: RecAgent.BHV_EVT_TYPE, sceneId: String? = null) =
    Analytics.reportRecEvent(itemId, bhvType, sceneId)
