package fennonex.ui.shortvideo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.resources.kit.video.VideoGenerator
import backend.Backend
import com.google.gson.JsonParser
import com.tencent.ugc.TXVideoEditConstants
import fennonex.ui.auth.AuthFlow
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

/** Drives the short-video screens: the clock of the video stand-ins, results between screens. */
object ShortVideoFlow {

    fun grantCamera() {
        shadowOf(AuthFlow.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /** Moves the main looper's clock on, as time passes while recording or playing. */
    fun passTime(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** The screen of [type] that [caller] started for a result (waiting for it a little), launched. */
    fun <T : Activity> openForResult(caller: Activity, type: Class<T>): T {
        repeat(20) {
            while (true) {
                val request = shadowOf(caller).nextStartedActivityForResult ?: break
                if (request.intent.component?.className == type.name) {
                    return AuthFlow.launch(request.intent)
                }
            }
            AuthFlow.pump(500)
        }
        throw AssertionError("${type.simpleName} was not started for a result")
    }

    /** Hands the result [finished] set back to [caller], as Android does once it closes. */
    fun returnResult(caller: Activity, finished: Activity) {
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        AuthFlow.pump()
    }

    /**
     * Hands [flow] a clip where the record screen it started ([record]) would hand its take: the SDK refuses the
     * licence the app sets, so nothing is recorded here.
     */
    fun handRecording(flow: Activity, record: Intent) {
        shadowOf(flow).receiveResult(record, Activity.RESULT_OK, Intent().putExtra("key_video_editer_path", clip()))
        AuthFlow.pump()
    }

    /**
     * Hands the screens that wait for the editor's video (cut, publishing) a clip where the editor would write it,
     * and its success: the SDK refuses the licence the app sets, so the editor generates nothing here.
     */
    fun handGeneratedVideo() {
        val generator = VideoGenerator.getInstance()
        File(clip()).copyTo(File(generator.videoOutputPath), overwrite = true)
        VideoGenerator::class.java.getDeclaredMethod("complete", Int::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(generator, TXVideoEditConstants.GENERATE_RESULT_OK, "")
        AuthFlow.pump()
    }

    /** A clip on the phone: one of the backend's videos, saved to the app's cache. */
    fun clip(): String {
        val file = File(AuthFlow.app.cacheDir, "clip-${System.nanoTime()}.mp4")
        URL(Backend.start() + "media/video-401.mp4").openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }

    /** The short videos the backend stores, newest last. */
    fun videos() = JsonParser.parseString(Backend.records("shortvideos")).asJsonArray.map { it.asJsonObject }

    /** Waits (draining the main looper) until [done] holds or about [seconds] pass. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean): Boolean {
        repeat(seconds * 2) {
            if (done()) return true
            AuthFlow.pump(500)
        }
        return done()
    }
}
