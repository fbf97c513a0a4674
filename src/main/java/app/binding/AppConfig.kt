/*
 * Keeps one process-wide copy of the server configuration and its ad section. Loading the object
 * reads the cached copy, keyed by the request URL, into memory. fetchConfig then replaces it with
 * a fresh response and re-caches it. updateConfig is the single place that writes the shared
 * state.
 */
package app.binding

import androidx.lifecycle.Observer
import app.api.Api
import app.auth.AuthAccount
import app.paging.CacheStore
import app.paging.doRequestWithCallbacks
import fennonex.network.bean.ConfigBean
import fennonex.network.bean.ConfigBean.AdBean
import com.google.gson.reflect.TypeToken
import retrofit2.Call

object AppConfig {
    @JvmStatic
    var config: ConfigBean? = null
        private set

    /**
     * Starts as an empty AdBean and is only replaced by a non-null ad section, so ad and
     * backgroundTimeout always have a value.
     */
    private var adConfig: AdBean = AdBean()

    var scoreCandidates: Array<String>? = null
        private set

    init {
        //先加载缓存的
        val url = requestConfig().request().url.toString()
        val type = object : TypeToken<ConfigBean>(){}.type
        // If a cached copy exists, it fills the fields before any network response arrives; a
        // later fetchConfig overwrites it.
        CacheStore.getInstance().load<ConfigBean>(1, url, type) { cache, header ->
            cache?.let { updateConfig(it) }
        }
    }

    val ad: AdBean get() = adConfig
    val backgroundTimeout: Int
        get() = adConfig.background_timeout


    fun fetchConfig(observer: Observer<ConfigBean?>? = null) {
        val call = requestConfig()
        doRequestWithCallbacks(
            request = call,
            onSuccess = { body ->
                if (body != null) {
                    // Only a non-null body is applied and cached; the observer still receives the
                    // body, and it receives null on error.
                    updateConfig(body)
                    //缓存配置
                    val cacheUrl = requestConfig().request().url.toString()
                    CacheStore.getInstance().savePage(1, cacheUrl, body)
                }
                observer?.onChanged(body)
            },
            onError = { _, _, _ ->
                observer?.onChanged(null)
            }
        )
    }

    fun requestConfig(): Call<ConfigBean> {
        // A VIP account requests level 1 and everyone else level 0; the cache key is taken from
        // the URL of this request.
        val level = if (AuthAccount.isVip()) 1 else 0
        return Api.api.getConfig(level)
    }

    fun updateConfig(body: ConfigBean?) {
        this.config = body
        // A null body clears config and scoreCandidates but keeps the previous ad section.
        adConfig = body?.ad ?: adConfig
        scoreCandidates = body?.score_comment_candidates
    }

}
