/*
 * Hosts a script-driven sheet music player page in a WebView and exposes it as a Kotlin API.
 * Commands go to the page as window.Player script calls. The page reports back through
 * JavaScriptBridge, registered as "android", which updates a shared PlayerState and forwards some
 * events to the PlayerListener on the UI thread. The getters read only that mirrored state, so
 * they return whatever the page last reported. Soundfont script requests are intercepted and
 * served from bundled assets, the player directory or the files directory, and are downloaded when
 * none of these has them.
 */
package renrevel.library.sheetplayer

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.WorkerThread
import org.json.JSONObject
import sheet.player.AbLoopStep
import sheet.player.FileDownloader
import sheet.player.PdfPrinter
import sheet.player.PlayerListener
import sheet.player.PlayerStage
import sheet.player.PlayerState
import sheet.player.PrintCallback
import sheet.player.SheetPlayerUpdater
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URLEncoder

class SheetPlayerView : WebView {
    /**
     * Every call to the listener is posted to the UI thread, and events are dropped when no
     * listener is set.
     */
    private var playerCallback: PlayerListener? = null
    /**
     * Read only when an "inited" update arrives, so it must be set before the page reports its
     * init stage.
     */
    private var autoPlay = false
    /**
     * Read only by loadScore, so a change takes effect on the next load.
     */
    private var readingMode = false
    /**
     * Written by JavaScriptBridge as updates arrive. The only direct writes are in setLocked and
     * in the pre-init branches of setJianpuMode and setWaterfallMode.
     */
    private val playerState = PlayerState()
    /**
     * Set by onPause so that onResume restarts playback only if it was running.
     */
    private var playingBeforePause = false

    /**
     * Looks up the platform webViewStyle attribute by name at runtime and uses it as the default
     * style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        Resources.getSystem().getIdentifier("webViewStyle", "attr", "android"),
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = Resources.getSystem().getIdentifier("webViewStyle", "attr", "android"),
        defStyleRes: Int = 0
    ) : super(context.createConfigurationContext(Configuration()), attrs, defStyleAttr) {
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true

        // Serves soundfont scripts locally; every other request falls through to the default
        // handling.
        webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Matches case-insensitively on a path containing both "soundfont/" and ".js". For
                // example, /x/soundfont/piano-mp3.js resolves to piano-mp3.js.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request?.url?.path?.contains(
                        "soundfont/",
                        true
                    ) == true && request.url?.path?.contains(
                        ".js",
                        true
                    ) == true
                ) {
                    // Only the last segment is used, so any subfolders below soundfont/ are
                    // flattened.
                    val path = request.url?.lastPathSegment ?: return null
                    val inputStream = resolveSoundfontStream(context, path)
                    return if (inputStream != null) {
                        WebResourceResponse("text/javascript", "UTF-8", inputStream)
                    } else {
                        // Returning null lets the WebView load the request itself.
                        null
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            // This string overload cuts the name after the last '/' of the whole URL text.
            override fun shouldInterceptRequest(
                view: WebView?,
                url: String?
            ): WebResourceResponse? {
                if (url?.contains(
                        "soundfont/",
                        true
                    ) == true && url.contains(".js", true)
                ) {
                    val path = url.substring(url.lastIndexOf('/') + 1)
                    val inputStream = resolveSoundfontStream(context, path)
                    return if (inputStream != null) {
                        WebResourceResponse("text/javascript", "UTF-8", inputStream)
                    } else {
                        null
                    }
                }
                return super.shouldInterceptRequest(view, url)
            }
        }
        // Makes the bridge's @JavascriptInterface methods callable from page script as
        // window.android.
        addJavascriptInterface(JavaScriptBridge(), "android")
    }

    /**
     * Creates a new PdfPrinter on each call, and the outcome reaches the caller through callback.
     */
    fun printToPdf(file: File, callback: PrintCallback) {
        val printer = PdfPrinter(context)
        printer.printToPdf(this, file, callback)
    }

    fun setPlayerCallback(callback: PlayerListener) {
        this.playerCallback = callback
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setReadingMode(readingMode: Boolean) {
        this.readingMode = readingMode
    }

    // Bundled assets first, then the player directory, then the files directory (downloading when missing).
    @WorkerThread
    private fun resolveSoundfontStream(
        context: Context,
        path: String
    ): InputStream? {
        val modulePath = SheetPlayerUpdater.getPlayerPath(context)
        val inputStream: InputStream?
        val relativePath = "soundfont/$path"
        try {
            // A missing asset throws, which moves the lookup to the file fallback chain.
            inputStream = context.resources.assets.open("sheetplayer/$relativePath")
        } catch (_: Exception) {
            // Falls back from the player directory to the files directory. When neither exists,
            // the files-directory path becomes the download target.
            var file = File(modulePath, relativePath)
            if (!file.exists()) {
                file = File(context.filesDir, relativePath)
            }
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                // Blocks until the download finishes, which is why this runs off the UI thread;
                // shouldInterceptRequest is itself called on a background thread.
                FileDownloader.download(
                    "$soundfontUrl$path",
                    file
                )
            }
            // If the download left no file, opening it throws and null is returned.
            return try {
                FileInputStream(file)
            } catch (_: Exception) {
                null
            }
        }
        return inputStream
    }

    /**
     * Reflects the page's last isPlaying report, not the immediate effect of startPlayback or
     * pausePlayback.
     */
    fun isPlaying(): Boolean {
        return playerState.isPlaying
    }

    fun getCurrentTime(): Int {
        return playerState.currentTime
    }

    fun getDuration(): Int {
        return playerState.duration
    }

    fun getEnabledTrack(): Int {
        return playerState.enabledTrack
    }

    /**
     * Maps the page's inited value: 1 gives OnRender, 2 gives OnPlayerReady, and any other value
     * gives None.
     */
    fun getState(): PlayerStage {
        return when (playerState.inited) {
            1 -> PlayerStage.OnRender
            2 -> PlayerStage.OnPlayerReady
            else -> PlayerStage.None
        }
    }

    fun getTrackCount(): Int {
        return playerState.trackCount
    }

    fun getPageCount(): Int {
        return playerState.pageCount
    }

    /**
     * True only at stage 2; having reached the render stage alone is not enough.
     */
    fun isPlayerReady(): Boolean {
        return playerState.inited == 2
    }

    /**
     * WebView calls these methods on its own background thread, so listener calls are posted while
     * playerState is written in place.
     */
    inner class JavaScriptBridge {
        @JavascriptInterface
        fun onMeasureCallback(message: String) {
            try {
                // Expects {"measure":int,"notes":{"<int>":int}}. For example,
                // {"measure":4,"notes":{"60":2}} yields measure 4 and notes {60=2}, and a missing
                // notes object yields an empty map.
                val json = JSONObject(message)
                val measure = json.getInt("measure")
                val notesJson = json.optJSONObject("notes")
                val notes = hashMapOf<Int, Int>()
                if (notesJson != null) {
                    val keys = notesJson.keys()

                    while (keys.hasNext()) {
                        val key = keys.next()
                        // A non-numeric key throws, and the catch below then drops the whole
                        // message without notifying the listener.
                        notes[Integer.parseInt(key)] = notesJson.getInt(key)
                    }
                }
                post {
                    playerCallback?.onPagesChanged(measure, notes)
                }
            } catch (e: Exception) {
                // Bad JSON or a missing required key is only logged.
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun onNoteCallback(message: String) {
            try {
                val json = JSONObject(message)
                val state = json.getInt("state")
                val note = json.getInt("note")
                val track = json.getInt("track")
                post {
                    playerCallback?.onProgress(state, note, track)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        @JavascriptInterface
        fun onUpdateState(message: String) {
            try {
                // Messages take the form {"name":n,"data":{n:value}}, and names not listed below
                // are ignored.
                val json = JSONObject(message)
                val name = json.get("name")
                val data = json.getJSONObject("data")
                if (name == "inited") {
                    playerState.inited = data.getInt("inited")
                    // The posted block reads playerState.inited when it runs, so it may see a
                    // newer value.
                    post {
                        if (playerState.inited == 1) {
                            playerCallback?.onStageChanged(PlayerStage.OnRender)
                        } else if (playerState.inited == 2) {
                            playerCallback?.onStageChanged(PlayerStage.OnPlayerReady)
                        }
                        // Runs for every inited update, so with autoPlay set, startPlayback can be
                        // sent at both stage 1 and stage 2.
                        if (autoPlay) {
                            startPlayback()
                        }
                    }
                } else if (name == "isPlaying") {
                    // Only inited, isPlaying and loopABStep notify the listener; the other names
                    // just refresh playerState.
                    playerState.isPlaying = data.getBoolean("isPlaying")
                    post {
                        playerCallback?.onPlayingChanged(playerState.isPlaying)
                    }
                } else if (name == "isLoopAll") {
                    playerState.isLoopAll = data.getBoolean("isLoopAll")
                } else if (name == "jianpuMode") {
                    playerState.jianpuMode = data.getInt("jianpuMode")
                } else if (name == "isMetronomeOn") {
                    playerState.isMetronomeOn = data.getBoolean("isMetronomeOn")
                } else if (name == "currentTime") {
                    // Truncated toward zero, so 12.9 becomes 12.
                    playerState.currentTime = data.getDouble("currentTime").toInt()
                } else if (name == "duration") {
                    playerState.duration = data.getDouble("duration").toInt()
                } else if (name == "speed") {
                    playerState.speed = data.getDouble("speed").toFloat()
                } else if (name == "volume") {
                    playerState.volume = data.getDouble("volume").toFloat()
                } else if (name == "transposition") {
                    playerState.transposition = data.getInt("transposition")
                } else if (name == "enabledTrack") {
                    playerState.enabledTrack = data.getInt("enabledTrack")
                } else if (name == "trackCount") {
                    playerState.trackCount = data.getInt("trackCount")
                } else if (name == "locked") {
                    playerState.locked = data.getBoolean("locked")
                } else if (name == "pageCount") {
                    playerState.pageCount = data.getInt("pageCount")
                } else if (name == "loopABStep") {
                    playerState.loopABStep = data.getInt("loopABStep")
                    post {
                        playerCallback?.onAbLoopStepChanged(
                            AbLoopStep.Companion.fromIndex(
                                playerState.loopABStep
                            )
                        )
                    }
                } else if (name == "waterfallMode") {
                    playerState.waterfallMode = data.getInt("waterfallMode")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getSpeed(): Float {
        return playerState.speed
    }

    fun getTransposition(): Int {
        return playerState.transposition
    }

    fun getVolume(): Float {
        return playerState.volume
    }

    fun getJianpuMode(): Int {
        return playerState.jianpuMode
    }

    fun setJianpuMode(jianpuMode: Int) {
        // Once the page has reached any stage, the mode is sent to the page, and playerState
        // changes only when the page echoes a jianpuMode update. Before that, the mode is stored
        // so that loadScore passes it in the URL.
        if (playerState.inited > 0) {
            evaluateJavascript(
                "javascript:window.Player.setJianpuMode($jianpuMode)",
                JianpuModeCallback
            )
        } else {
            playerState.jianpuMode = jianpuMode
        }
    }

    fun getWaterfallMode(): Int {
        return playerState.waterfallMode
    }

    fun setWaterfallMode(waterfallMode: Int) {
        // Follows the same pre-init and post-init split as setJianpuMode.
        if (playerState.inited > 0) {
            evaluateJavascript(
                "javascript:window.Player.setWaterfallMode($waterfallMode)",
                WaterfallModeCallback
            )
        } else {
            playerState.waterfallMode = waterfallMode
        }
    }

    /**
     * The file name is appended directly to this base, so it must end with '/'.
     */
    private var soundfontUrl: String = "https://raw.githubusercontent.com/example-user/midi-js-soundfonts/gh-pages/FluidR3_GM/"

    fun setSoundfontUrl(soundfontUrl: String) {
        // Adds a missing trailing slash, so "base" becomes "base/".
        this.soundfontUrl = if (!soundfontUrl.endsWith('/')) {
            "$soundfontUrl/"
        } else {
            soundfontUrl
        }
    }

    fun loadScore(url: String) {
        // Anything starting with http, https included, is URL-encoded into url=. Anything else is
        // passed as is, so "song" gives name=song.
        val query: String = if (url.startsWith("http")) {
            "url=${URLEncoder.encode(url, "UTF-8")}"
        } else {
            "name=$url"
        }
        // Reading, jianpu and waterfall settings are taken now, so changing them later does not
        // affect this load.
        loadUrl(
            "file://${SheetPlayerUpdater.getPlayerPath(context)}/index.html?fromApp=true&readingMode=${readingMode}&jianpuMode=${playerState.jianpuMode}&waterfallMode=${playerState.waterfallMode}&$query"
        )
    }

    fun setCursorVisibility(visible: Boolean) {
        evaluateJavascript(
            "javascript:window.Player.setCursorVisibility($visible)",
            CursorVisibilityCallback
        )
    }

    fun disableLoopAB() {
        evaluateJavascript("javascript:window.Player.loopABOff()", LoopABOffCallback)
    }

    fun enableLoopAB() {
        evaluateJavascript("javascript:window.Player.loopABOn()", LoopABOnCallback)
    }

    /**
     * Destroys the WebView, after which the view can no longer be used.
     */
    fun release() {
        super.destroy()
    }

    fun pausePlayback() {
        evaluateJavascript("javascript:window.Player.pausePlay()", PausePlayCallback)
    }

    fun startPlayback() {
        evaluateJavascript("javascript:window.Player.startPlay()", StartPlayCallback)
    }

    override fun onPause() {
        super.onPause()
        // Relies on the mirrored isPlaying, so playback the page has not yet reported is not
        // remembered.
        if (isPlaying()) {
            playingBeforePause = true
            pausePlayback()
        } else {
            playingBeforePause = false
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is not cleared here; the next onPause overwrites it.
        if (playingBeforePause) {
            startPlayback()
        }
    }

    /**
     * Sends the command only, as do the other setters below except setLocked; playerState changes
     * when the page reports back.
     */
    fun setEnabledTrack(enabledTrack: Int) {
        evaluateJavascript(
            "javascript:window.Player.setEnabledTrack($enabledTrack)",
            EnabledTrackCallback
        )
    }

    fun setLocked(locked: Boolean) {
        // Sets the state immediately and disables the view itself in addition to telling the page.
        playerState.locked = locked
        this.isEnabled = !locked
        evaluateJavascript("javascript:window.Player.setLocked($locked)", LockedCallback)
    }

    fun setLoopAll(isLoop: Boolean) {
        evaluateJavascript("javascript:window.Player.setLoopAll($isLoop)", LoopAllCallback)
    }

    fun setMetronomeOn(isOn: Boolean) {
        evaluateJavascript("javascript:window.Player.setMetronomeOn($isOn)", MetronomeOnCallback)
    }

    fun setSpeed(speed: Float) {
        evaluateJavascript("javascript:window.Player.setSpeed($speed)", SpeedCallback)
    }

    fun setTransposition(transposition: Int) {
        evaluateJavascript(
            "javascript:window.Player.setTransposition($transposition)",
            TranspositionCallback
        )
    }

    fun setVolume(volume: Float) {
        evaluateJavascript("javascript:window.Player.setVolume($volume)", VolumeCallback)
    }

}
