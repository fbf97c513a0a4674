package app.common

import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * A client that accepts any server certificate and host name. Neither Glide (CustomGlideModule)
 * nor the API loads with it.
 */
class UnsafeHttpClient private constructor() {

    companion object {
        val instance: UnsafeHttpClient by lazy { UnsafeHttpClient() }
    }

    /** Returns null when TLS cannot be set up. */
    fun createUnsafeClient(): OkHttpClient? {
        return try {
            val trustAll = object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
                override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
                override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
            }
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(trustAll), SecureRandom())
            OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, trustAll)
                .hostnameVerifier { _, _ -> true }
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
