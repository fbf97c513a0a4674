/*
 * Carries the required keyword argument and rebuilds it from a navigation Bundle, throwing
 * IllegalArgumentException when the key is absent or holds null.
 */
package app.search.nav

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SearchHintFragmentArgs(
  public val keyword: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchHintFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel its contents with this
      // app's classes.
      bundle.classLoader = SearchHintFragmentArgs::class.java.classLoader
      val __keyword : String?
      if (bundle.containsKey("keyword")) {
        __keyword = bundle.getString("keyword")
        if (__keyword == null) {
          throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
      }
      return SearchHintFragmentArgs(__keyword)
    }
  }
}
