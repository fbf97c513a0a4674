package app.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.zhihu.matisse.engine.ImageEngine
import com.fennonex.gqjianpu.R

/**
 * All four loaders show ic_login_icon when a load fails.
 */
class ImageLoaderImpl : ImageEngine {
    override fun loadImage(
        context: Context,
        width: Int,
        height: Int,
        imageView: ImageView,
        uri: Uri
    ) {
        Glide.with(context).load(uri)
            .error(R.drawable.ic_login_icon)
            .apply(RequestOptions().override(width, height)
                .priority(Priority.HIGH)
                .fitCenter()
                .timeout(40000))
            .into(imageView)
            .clearOnDetach()
    }

    /**
     * This matches loadImage() except that the request is for a GIF.
     */
    override fun loadGifImage(
        context: Context,
        width: Int,
        height: Int,
        imageView: ImageView,
        uri: Uri
    ) {
        Glide.with(context).asGif().load(uri)
            .error(R.drawable.ic_login_icon)
            .apply(RequestOptions().override(width, height)
                .priority(Priority.HIGH)
                .fitCenter()
                .timeout(40000))
            .into(imageView)
            .clearOnDetach()
    }

    /**
     * size is passed as both sides of override(). placeHolder may be null and is passed on
     * unchanged.
     */
    override fun loadThumbnail(
        context: Context,
        size: Int,
        placeHolder: Drawable?,
        imageView: ImageView,
        uri: Uri
    ) {
        Glide.with(context).asBitmap().load(uri)
            .error(R.drawable.ic_login_icon)
            .apply(
                RequestOptions().override(size, size)
                    .placeholder(placeHolder)
                    .centerCrop()
            )
            .into(imageView)
            .clearOnDetach()
    }

    /**
     * This matches loadThumbnail() except that a 40000 ms timeout is added to the options.
     */
    override fun loadGifThumbnail(
        context: Context,
        size: Int,
        placeHolder: Drawable?,
        imageView: ImageView,
        uri: Uri
    ) {
        Glide.with(context).asBitmap().load(uri)
            .error(R.drawable.ic_login_icon)
            .apply(
                RequestOptions().override(size, size)
                    .placeholder(placeHolder)
                    .centerCrop()
                    .timeout(40000)
            )
            .into(imageView)
            .clearOnDetach()
    }
}
