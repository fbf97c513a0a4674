/*
 * fetchPage loads one page. Unless fromCache is set, it tries the cache first and stops there if
 * the cache delivered data. Otherwise it executes the Retrofit call synchronously. A successful
 * body is saved to the cache, mapped and reported through success. A failure is reported through
 * error and logged as an analytics event. Success requires both an HTTP success and returnCode 0.
 */
package app.paging

import app.auth.AuthAccount
import fennonex.app.AppApplication
import fennonex.network.bean.BaseBean
import com.umeng.analytics.MobclickAgent
import retrofit2.Call
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.UnknownHostException

interface PageLoader<K, P> {

    companion object PageLoaderHelper {
        /**
         * @param expireTime 单位s
         */
        fun <T : BaseBean, K> fetchPage(
            call: Call<T>?,
            cacheStore: CacheStore?,
            expireTime: Int?,
            staleTime: Int?,
            type: Type?,
            page: Int,
            success: (List<K>, isCache: Boolean, hasNext: Boolean?) -> Unit,
            error: (code: Int, msg: String) -> Unit,
            fromCache: Boolean,
            hasMorePredicate: ((page: Int, T?) -> Boolean?)?,
            map: (Int, T?, isCache: Boolean) -> List<K>?
        ) {
            // With a null call, neither callback fires.
            if (call == null) return
            try {
                // The full request URL is the cache key.
                val url = call.request().url.toString()
                if (!fromCache) {
                    // isCache is the inverse of the store's flag. If map returns null for cached
                    // data, no callback fires, yet the network is still skipped because load
                    // returned true.
                    val hasCache = cacheStore?.load<T>(page, url, type) { data, isExpired ->
                        if (data != null) {
                            val result = map(page, data, isExpired.not())
                            if (result != null) {
                                success(result, isExpired.not(), hasMorePredicate?.invoke(page, data))
                            }
                            logging.core.Logger.d("restorePage: $data")
                        }
                    }
                    // Comparing with true also covers a null cacheStore, which yields null here.
                    if (hasCache == true) return
                }

                val result = call.execute()

                if (result.isSuccessful && result.body()?.returnCode == 0) {
                    result.body()?.let {
                        // Saving happens before mapping. CacheStoreImpl keeps only page 1.
                        cacheStore?.savePage(page, url, it, expireTime,staleTime)
                        logging.core.Logger.d("savePage: $it")
                    }
                    val data = map(page, result.body(), false)
                    if (data != null) {
                        success(data, false, hasMorePredicate?.invoke(page, result.body()))
                    } else {
                        // A null map result is reported as an empty page with hasNext false.
                        success(listOf(), false, false)
                    }
                    AuthAccount.saveSessionId(result.body()?.PHPSESSID)
                } else {
                    if (result.isSuccessful) {
                        // HTTP succeeded but the server rejected the request, so the code is 0 and
                        // the message comes from the server.
                        error(0, result.body()?.returnMsg ?: "Unknown Error")
                        AppApplication.appContext?.let {
                            MobclickAgent.onEvent(
                                it, "onNetworkError", mapOf(
                                    "HttpCode" to result.code().toString()
                                    , "message" to result.body()?.returnMsg.toString()
                                )
                            )
                        }
                    } else {
                        // HTTP failure passes on the status code and reason phrase.
                        error(result.code(), result.message())
                        AppApplication.appContext?.let {
                            MobclickAgent.onEvent(
                                it, "onNetworkError", mapOf(
                                    "HttpCode" to result.code().toString()
                                    , "message" to result.message()
                                )
                            )
                        }
                    }
                }
            } catch (e: ConnectException) {
                // Connection and DNS failures share code 0 with a fixed message.
                error(0, "网络异常")
            } catch (e: UnknownHostException) {
                error(0, "网络异常")
            } catch (e: Throwable) {
                // This also catches exceptions thrown by map, success or error, because they run
                // inside the try.
                error(-1, e.message ?: "Unknown Error")
                e.printStackTrace()
            }
        }
    }
}
