package fennonex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app the way Android does under Robolectric: the manifest's launcher intent, then every
 * activity that the running one starts, with the main looper drained while the backend answers.
 */
object AppRunner {
    val controllers = mutableListOf<ActivityController<out Activity>>()

    fun launcherIntent(): Intent {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        settle()
        return controller.get()
    }

    /** Drains the main looper, its clock keeping pace, until the background work (network, executors) has had its say. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            looper.idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        looper.idle()
    }

    /** Follows the activities that [from] starts, until one starts none within a splash's time; returns the last. */
    fun follow(from: Activity, steps: Int = 6): Activity {
        var current = from
        fun started() = shadowOf(current).nextStartedActivity
            ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        repeat(steps) {
            val next = started() ?: run { settle(3000); started() } ?: return current
            if (next.component == null) return current
            current = launch(next)
        }
        return current
    }

    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}
