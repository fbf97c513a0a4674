package app.ui.bubble

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * The subtitle bubbles the app ships in its assets: "bubble/bubbleList.json" lists them as
 * `{"bubbleList": [{"icon", "path", "type", "layer", "size", "left", "top", "right", "bottom"}]}`.
 */
class SubtitleRepository private constructor(private val context: Context) {

    /** The bubbles listed, empty when the app ships none. */
    val subtitles: List<SubtitleItem> by lazy { load() }

    private fun load(): List<SubtitleItem> {
        val json = try {
            context.assets.open(LIST).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            return emptyList()
        }
        return try {
            val list = JSONObject(json).getJSONArray("bubbleList")
            (0 until list.length()).map { i ->
                val o = list.getJSONObject(i)
                SubtitleItem().apply {
                    icon = o.optString("icon")
                    path = o.optString("path")
                    type = o.optInt("type")
                    layer = o.optInt("layer")
                    size = o.optInt("size", 40)
                    setRect(o.optDouble("left", 0.0).toFloat(), o.optDouble("top", 0.0).toFloat(),
                        o.optDouble("right", 0.0).toFloat(), o.optDouble("bottom", 0.0).toFloat())
                }
            }
        } catch (e: JSONException) {
            emptyList()
        }
    }

    companion object {
        private const val LIST = "bubble/bubbleList.json"

        @Volatile
        private var instance: SubtitleRepository? = null

        fun getInstance(context: Context): SubtitleRepository =
            instance ?: synchronized(this) {
                instance ?: SubtitleRepository(context.applicationContext).also { instance = it }
            }
    }
}
