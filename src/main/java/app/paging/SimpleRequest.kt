/*
 * Wraps a Retrofit Call in three ways of running it: as a LiveData stream that can serve a cached
 * copy first, as a fire-and-forget call that posts states into a caller's MutableLiveData, and as
 * a fire-and-forget call with success and error callbacks. All three block on execute() on the IO
 * dispatcher and sort each result into one of three outcomes. Success means an HTTP success with a
 * non-null body whose returnCode is 0, and it saves the body's session id. A business error is an
 * HTTP success that fails that test: it logs an analytics event and reports the URL to the server.
 * An HTTP error logs the event only. Thrown exceptions become error states or callbacks instead of
 * escaping.
 */
package app.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import fennonex.app.AppApplication
import fennonex.network.bean.BaseBean
import app.api.Api
import app.auth.AuthAccount
import app.paging2.DataState
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.Call

/**
 * Emits at most three values in order: loading, then a cached body if one was loaded, then the
 * network outcome. The liveData builder runs this block on Dispatchers.IO. Emitting only resumes
 * while the returned LiveData has an active observer.
 */
fun <T : BaseBean> Call<T>.createLiveData(
    config: RequestConfig? = null,
    callback: ((T?, isCache: Boolean) -> Unit)? = null
): LiveData<ResponseData<T>> =
    liveData(context = Dispatchers.IO) {
        emit(ResponseData(DataState.createLoading(), null))
        // The full request URL is the cache key, always with page 1, so two calls whose query
        // strings differ are cached separately.
        val url = this@createLiveData.request().url.toString()
        var t: T? = null
        var expired = false
        // t and expired are read only after load returns, so only data handed to this lambda
        // before then is used. A null data leaves both untouched, so with nothing cached expired
        // stays false.
        config?.cacheStore?.load<T>(1, url, config.type) { data, isExpired ->
            if (data != null) {
                t = data
                expired = isExpired
            }
        }
        t?.let {
            emit(ResponseData(DataState.createLoaded(), it))
            // isCache is passed as !expired: true for a cached body that is not expired, false for
            // an expired one.
            callback?.invoke(it, !expired)
        }
        // The network request runs only while expired is false. That covers both the case with
        // nothing cached and the case where the cached copy is reported as not expired.
        if (!expired)
            try {
                val response = execute()
                val responseBody = response.body()
                when {
                    // Example: HTTP 200 with a body whose returnCode is 0 lands here. HTTP 200
                    // with returnCode 5, or with a null body, falls to the next branch. HTTP 404
                    // goes to else.
                    response.isSuccessful && responseBody != null && responseBody.returnCode == 0 -> {
                        emit(ResponseData(DataState.createLoaded(), response.body()))
                        // cacheStore
                        config?.cacheStore?.savePage(
                            1,
                            url,
                            responseBody,
                            config.expireTime,
                            config.staleTime
                        )
                        // Every successful response replaces the stored session id with the one in
                        // this body.
                        AuthAccount.saveSessionId(responseBody.PHPSESSID)
                        // Network results always report isCache as false. The callback can
                        // therefore fire twice: once for the cached copy and once here.
                        callback?.invoke(response.body(), false)
                    }
                    // Business error: HTTP succeeded but returnCode is non-zero or the body is
                    // null. The body, possibly null, is still attached to the error state. A null
                    // body gives code 0 and a null message.
                    response.isSuccessful -> {
                        emit(
                            ResponseData(
                                DataState.createError(
                                    0,
                                    code = responseBody?.returnCode ?: 0,
                                    message = responseBody?.returnMsg
                                ), response.body()
                            )
                        )
                        AppApplication.appContext?.apply {
                            MobclickAgent.onEvent(
                                this, "onNetworkError", mapOf(
                                    "HttpCode" to response.code().toString(),
                                    "message" to responseBody?.returnMsg.toString()
                                )
                            )
                        }
                        // A request to the error-log path never reports its own failure. The
                        // report is itself sent through doRequest, whose business-error branch
                        // would otherwise report again.
                        if (!url.contains("home/notice/addErrorLog")) {
                            Api.api.reportError(
                                url,
                                responseBody?.returnMsg.toString()
                            ).doRequest()
                        }
                    }
                    else -> {
                        // HTTP failure: the state carries the HTTP status code and status message,
                        // and no body.
                        emit(
                            ResponseData(
                                DataState.createError(
                                    0,
                                    code = response.code(),
                                    message = response.message()
                                ), null
                            )
                        )
                        AppApplication.appContext?.apply {
                            MobclickAgent.onEvent(
                                this, "onNetworkError", mapOf(
                                    "HttpCode" to response.code().toString(),
                                    "message" to response.message()
                                )
                            )
                        }
                    }
                }
            } catch (e: ConnectException) {
                // Connection failures and unresolved hosts both give DataState.defaultCode and the
                // same fixed message. These catch clauses must stay above the Throwable clause, or
                // they would never be reached.
                emit(
                    ResponseData(
                        DataState.createError(
                            0,
                            code = DataState.defaultCode,
                            message = "网络异常"
                        ), null
                    )
                )
            } catch (e: UnknownHostException) {
                emit(
                    ResponseData(
                        DataState.createError(
                            0,
                            code = DataState.defaultCode,
                            message = "网络异常"
                        ), null
                    )
                )
            } catch (e: Throwable) {
                // Any other failure, including a malformed body, gives code -1 with the
                // exception's own message, which may be null.
                e.printStackTrace()
                emit(
                    ResponseData(
                        DataState.createError(
                            0,
                            code = -1,
                            message = e.message
                        ), null
                    )
                )
            }
    }

/**
 * Unlike createLiveData, this never reads or writes the cache. It returns at once; the work runs
 * in GlobalScope, so it is not tied to any caller's lifecycle. With data and success both null,
 * only the side effects remain: session saving, analytics and error reporting. The error-report
 * call above uses it that way.
 */
fun <T : BaseBean> Call<T>.doRequest(
    data: MutableLiveData<ResponseData<T>>? = null,
    success: ((T) -> Unit)? = null
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val url = this@doRequest.request().url.toString()
            // postValue is used because this runs off the main thread. If loading and the result
            // are both posted before the main thread handles them, observers may see only the
            // result.
            data?.postValue(ResponseData(DataState.createLoading(), null))
            val response = execute()
            val responseBody = response.body()
            when {
                response.isSuccessful && responseBody != null && responseBody.returnCode == 0 -> {
                    data?.postValue(ResponseData(DataState.createLoaded(), response.body()))
                    AuthAccount.saveSessionId(responseBody.PHPSESSID)
                    // success runs on the main thread after the loaded state has been posted and
                    // the session id saved. It is never called for any error outcome.
                    GlobalScope.launch(Dispatchers.Main) {
                        success?.invoke(responseBody)
                    }
                }
                response.isSuccessful -> {
                    data?.postValue(
                        ResponseData(
                            DataState.createError(
                                0,
                                code = responseBody?.returnCode ?: 0,
                                message = responseBody?.returnMsg
                            ), response.body()
                        )
                    )
                    AppApplication.appContext?.apply {
                        MobclickAgent.onEvent(
                            this, "onNetworkError", mapOf(
                                "HttpCode" to response.code().toString(),
                                "message" to responseBody?.returnMsg.toString()
                            )
                        )
                    }
                    // Same self-report guard as in createLiveData.
                    if (!url.contains("home/notice/addErrorLog")) {
                        Api.api.reportError(
                            url,
                            responseBody?.returnMsg.toString()
                        ).doRequest()
                    }
                }
                else -> {
                    // Uses the HTTP status code here, whereas the business-error branch above uses
                    // the body's returnCode.
                    data?.postValue(
                        ResponseData(
                            DataState.createError(
                                0,
                                code = response.code(),
                                message = response.message()
                            ), null
                        )
                    )
                    AppApplication.appContext?.apply {
                        MobclickAgent.onEvent(
                            this, "onNetworkError", mapOf(
                                "HttpCode" to response.code().toString(),
                                "message" to response.message()
                            )
                        )
                    }
                }
            }
        } catch (e: ConnectException) {
            data?.postValue(
                ResponseData(
                    DataState.createError(
                        0,
                        code = DataState.defaultCode,
                        message = "网络异常"
                    ), null
                )
            )
        } catch (e: UnknownHostException) {
            data?.postValue(
                ResponseData(
                    DataState.createError(
                        0,
                        code = DataState.defaultCode,
                        message = "网络异常"
                    ), null
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            data?.postValue(
                ResponseData(
                    DataState.createError(
                        0,
                        code = -1,
                        message = e.message
                    ), null
                )
            )
        }
    }
}

/**
 * The error callback's first argument tells the two error kinds apart. It is false for a business
 * error and carries returnCode, or 0 if the body is null. It is true for HTTP failures and
 * exceptions, whose code is always 0. Example: HTTP 200 with returnCode 5 calls error(false, 5,
 * message), and HTTP 404 calls error(true, 0, message). The HTTP status itself reaches only the
 * analytics event.
 */
fun <T : BaseBean> Call<T>.doRequest(
    success: (T) -> Unit,
    error: ((isHttp: Boolean, code: Int, message: String?) -> Unit)? = null
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val url = this@doRequest.request().url.toString()
            val response = execute()
            val responseBody = response.body()
            when {
                response.isSuccessful && responseBody != null && responseBody.returnCode == 0 -> {
                    // launch does not wait, so success may run on the main thread before or after
                    // saveSessionId below. Code in success should not rely on the new session id
                    // already being stored.
                    GlobalScope.launch(Dispatchers.Main) {
                        success(responseBody)
                    }
                    AuthAccount.saveSessionId(responseBody.PHPSESSID)
                }
                // Same self-report guard as in createLiveData.
                response.isSuccessful -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        error?.invoke(false, responseBody?.returnCode ?: 0, responseBody?.returnMsg)
                    }
                    AppApplication.appContext?.apply {
                        MobclickAgent.onEvent(
                            this, "onNetworkError", mapOf(
                                "HttpCode" to response.code().toString(),
                                "message" to responseBody?.returnMsg.toString()
                            )
                        )
                    }
                    if (!url.contains("home/notice/addErrorLog")) {
                        Api.api.reportError(
                            url,
                            responseBody?.returnMsg.toString()
                        ).doRequest()
                    }
                }
                else -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        error?.invoke(true, 0, response.message())
                    }
                    AppApplication.appContext?.apply {
                        MobclickAgent.onEvent(
                            this, "onNetworkError", mapOf(
                                "HttpCode" to response.code().toString(),
                                "message" to response.message()
                            )
                        )
                    }
                }
            }
        } catch (e: ConnectException) {
            // Each error callback is moved to the main thread. If error is null, the failure is
            // silently dropped apart from the stack trace printed for unexpected exceptions.
            GlobalScope.launch(Dispatchers.Main) {
                error?.invoke(true, 0, "网络异常")
            }
        } catch (e: UnknownHostException) {
            GlobalScope.launch(Dispatchers.Main) {
                error?.invoke(true, 0, "网络异常")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) {
                error?.invoke(true, 0, e.message)
            }
        }
    }
}
