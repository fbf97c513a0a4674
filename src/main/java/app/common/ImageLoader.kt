package app.common

import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

/**
 * Entry to Glide for the screens that build their own request.
 */
object ImageLoader {
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}

/** Glide's default request options. */
fun <T> RequestBuilder<T>.useDefaultOptions(): RequestBuilder<T> = apply(RequestOptions())

fun <T> RequestBuilder<T>.applyDefaultOptions(): RequestBuilder<T> = useDefaultOptions()

/** Ends a request started with into(view): it is cleared when the view detaches. */
fun <T : View, Z> ViewTarget<T, Z>.commit() {
    clearOnDetach()
}
