package fennonex

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app the way Android does under Robolectric: its process started (the manifest's content
 * providers), the manifest's launcher intent, then every activity that the running one starts, with
 * the main looper drained while the backend answers.
 */
object AppRunner {
    val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The application whose process has been started; each test has its own. */
    private var process: Application? = null

    /**
     * What Android does as it starts the app's process, which Robolectric leaves out: it creates the
     * manifest's content providers (androidx.startup's InitializationProvider sets WorkManager up), on
     * a device that is online (its network has internet and is validated, as WorkManager's network
     * constraint asks). Robolectric keeps the JVM's statics between tests: those that androidx.startup
     * and WorkManager bound to an earlier test's application start over, as in a new process.
     */
    @Suppress("UNCHECKED_CAST")
    private fun startProcess() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (process === app) return
        process = app
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDefaultInstance",
            WorkManagerImpl::class.java to "sDelegatedInstance", Trackers::class.java to "sInstance").forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        providers.orEmpty().forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
    }

    fun launcherIntent(): Intent {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        startProcess()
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
