package app.common

import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * The client that Glide loads images with: it accepts any server certificate and host name, so
 * images on hosts with a broken certificate still show. Used for images only, never for the API.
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
