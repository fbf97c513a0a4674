package fennonex.ui.album

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.paging.CacheStore
import app.paging.IdentifiedItem
import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fennonex.ui.auth.AuthFlow
import fennonex.ui.main.MainScreen
import org.robolectric.shadows.ShadowDialog

/** Opens the album and social screens by their links and reads what they show. */
object AlbumScreens {

    /** A fresh backend, nobody signed in, no cached pages from an earlier test. */
    fun reset() {
        AuthFlow.reset()
        CacheStore.getInstance().clear()
    }

    /** Starts the screen the manifest routes [link] to, as UrlRouter hands links on. */
    fun <T : Activity> open(link: String): T {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val info = AuthFlow.app.packageManager.resolveActivity(intent, 0)
            ?: throw AssertionError("no screen for $link")
        return AuthFlow.launch(intent.setClassName(AuthFlow.app, info.activityInfo.name))
    }

    fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** The items of a list whose rows wrap beans in IdentifiedItem. */
    @Suppress("UNCHECKED_CAST")
    fun <T> beans(list: RecyclerView): List<T> =
        MainScreen.items(list).filterIsInstance<IdentifiedItem<*>>().map { it.item as T }

    fun marks(): String = Backend.records("marks")

    fun records(collection: String): List<JsonObject> =
        JsonParser.parseString(Backend.records(collection)).asJsonArray.map { it.asJsonObject }

    /** Presses a button of the alert dialog shown last. */
    fun pressDialogButton(which: Int = DialogInterface.BUTTON_POSITIVE) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        AuthFlow.pump()
    }
}
