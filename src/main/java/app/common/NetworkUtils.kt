/*
 * Reports whether the active network is connected, giving false when there is no
 * ConnectivityManager or no active network.
 */
package app.common

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * Another name for isNetworkAvailable with the same result.
     */
    fun isNetworkConnect(context: Context): Boolean = isNetworkAvailable(context)
}
