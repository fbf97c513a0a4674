/*
 * Repeats a request while its response has a non-2xx code, up to maxRetries extra times, and
 * closes each discarded response. The last response is returned whatever its code.
 */
package app.api

import okhttp3.Interceptor
import okhttp3.Response
import logging.core.Logger

/**
 * Built-in RetryInterceptor
 */
class RetryInterceptor(private val maxRetries: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        var tryCount = 0
        // With maxRetries 3 the loop retries at tryCount 0, 1 and 2, so at most four requests go
        // out.
        while (!response.isSuccessful && tryCount++ < maxRetries) {
            Logger.d("Request is not successful - "+ tryCount)
            // release the failed response before retrying
            response.close()
            response = chain.proceed(request)
        }
        return response
    }
}
