/*
 * Carries the keyword argument into the search result screen and rebuilds it from a navigation
 * Bundle through fromBundle.
 */
package app.search.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchResultFragmentArgs(
        val keyword: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
            bundle.classLoader = SearchResultFragmentArgs::class.java.classLoader
            val __keyword : String
            // A missing key and a null value under the key both throw IllegalArgumentException, so
            // a built instance always has a non-null keyword.
            if (bundle.containsKey("keyword")) {
                __keyword = bundle.getString("keyword") ?: throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
            }
            return SearchResultFragmentArgs(__keyword)
        }
    }
}
