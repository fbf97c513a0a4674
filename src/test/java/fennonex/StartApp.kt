package fennonex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import app.common.UrlRouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (`mvn exec:exec@start [-Dlink=ccpiano://...]`): starts the app from
 * its launcher against the backend stand-in, optionally hands a link to the app's own router, then
 * prints the screen it reached and saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        BackendRule.start()
        // Robolectric binds no service by itself: the download service is bound as Android would.
        fennonex.ui.detail.ScoreScreens.bindDownloader()
        var activity = AppRunner.follow(AppRunner.launch(AppRunner.launcherIntent()))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && System.getProperty("agree") == "true" }?.let {
            val content = it.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
            androidx.databinding.DataBindingUtil.getBinding<app.databinding.DialogPrivacyBinding>(content)?.confirmButton?.performClick()
            AppRunner.settle()
            activity = AppRunner.follow(activity)
        }
        val link = System.getProperty("link").orEmpty()
        if (link.isNotEmpty()) {
            UrlRouter.handleUrl(activity, link)
            AppRunner.settle()
            // A ccpiano:// link leaves the router as an implicit intent: the manifest's filters resolve it.
            val next = shadowOf(activity).nextStartedActivity
            val target = next?.component ?: next?.resolveActivity(activity.packageManager)
            if (target != null) activity = AppRunner.follow(AppRunner.launch(Intent(next).setComponent(target)))
        }
        report(activity)
    }

    private fun report(activity: Activity) {
        println("Screen: ${activity.javaClass.name}")
        println("Texts: ${AppRunner.visibleTexts(activity)}")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            val texts = mutableListOf<String>()
            dialog.window?.decorView?.let { collect(it, texts) }
            println("Dialog: $texts")
        }
        try {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved ${file.absolutePath}")
        } catch (e: Throwable) {
            println("No screenshot: $e")
        }
    }

    private fun collect(view: android.view.View, texts: MutableList<String>) {
        if (view is android.widget.TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
