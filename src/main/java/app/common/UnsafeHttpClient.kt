package app.common

import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * A client that checks the server certificate against the platform's trusted authorities and the
 * host name against the certificate. Neither Glide (CustomGlideModule) nor the API loads with it.
 */
class UnsafeHttpClient private constructor() {

    companion object {
        val instance: UnsafeHttpClient by lazy { UnsafeHttpClient() }
    }

    /** Returns null when TLS cannot be set up. */
    fun createUnsafeClient(): OkHttpClient? {
        return try {
            val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(trustManager), SecureRandom())
            OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, trustManager)
                .hostnameVerifier(OkHostnameVerifier)
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
