package fennonex

import app.api.Api
import backend.Backend

/** Starts the backend stand-in on loopback once and points the app's base URL setting at it. */
object BackendRule {
    fun start(): String {
        val url = Backend.start()
        System.setProperty(Api.BASE_URL_PROPERTY, url.trimEnd('/'))
        return url
    }
}
