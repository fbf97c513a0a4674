/*
 * Extension functions that load images into Android views through Glide, from resource ids,
 * Drawables or URI strings, then blur them, extract palette swatches, report success, or hand
 * large bitmaps to SubsamplingScaleImageView with a computed starting scale. Each builds a Glide
 * request with a 40000 ms timeout and calls into() with a target whose callbacks decide what the
 * view receives. Each target is marked clearOnDetach, so the request follows the view's window
 * attachment. The ImageView loaders map the view's current scaleType onto a Glide transform, so
 * scaleType must be set before calling them. Every body is wrapped in a try/catch that prints the
 * stack trace, but an exception thrown from a callback that runs after into() has returned is not
 * caught there.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.fennonex.gqjianpu.R
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * Loads the drawable resource as a center-cropped bitmap and passes it, with this view, to
 * ImageUtils.applyBlur. setResource is overridden, so the target itself never sets the bitmap on
 * the view, and a null resource does nothing.
 */
fun ImageView.blur(resId: Int) {
    try {
        Glide.with(this)
            .asBitmap()
            .load(resId)
            .centerCrop()
            .timeout(40000)
            .into(object : ImageViewTarget<Bitmap>(this) {
                override fun setResource(resource: Bitmap?) {
                    resource?.let { ImageUtils.applyBlur(this@blur, it) }
                }
            }).clearOnDetach()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Same flow as blur, but from a URI and with a radius forwarded to applyBlur. A null or empty uri
 * returns before any request, leaving the current image untouched.
 */
fun ImageView.blurUrl(uri: String?, radius: Int = 6) {
    if (uri.isNullOrEmpty()) {
        return
    }
    try {
        Glide.with(this)
            .asBitmap()
            .load(uri)
            .centerCrop()
            .timeout(40000)
            .into(object : ImageViewTarget<Bitmap>(this) {
                override fun setResource(resource: Bitmap?) {
                    resource?.let { ImageUtils.applyBlur(this@blurUrl, it, radius) }
                }
            }).clearOnDetach()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Loads the URI as a bitmap only to derive swatches through generatePalette, and forwards its two
 * outcomes to success and error. This target does not show the bitmap on the view. A null or empty
 * uri returns without calling either callback, and a null resource also calls neither.
 */
fun ImageView.loadPalette(
    uri: String?,
    success: (List<Palette.Swatch>) -> Unit,
    error: () -> Unit
) {
    if (uri.isNullOrEmpty()) {
        return
    }
    try {
        Glide.with(this)
            .asBitmap()
            .load(uri)
            .centerCrop()
            .timeout(40000)
            .into(object : ImageViewTarget<Bitmap>(this) {
                override fun setResource(resource: Bitmap?) {
                    resource?.let { bitmap ->
                        generatePalette(bitmap, {
                            success.invoke(it)
                        }, {
                            error.invoke()
                        })
                    }
                }

                // super keeps the target's default failure handling before the caller is told
                // through error.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    error.invoke()
                }
            }).clearOnDetach()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Index 0 is the width and index 1 the height; the large-image loaders read index 0 only.
 */
fun getBitmapSize(bitmap: Bitmap): IntArray {
    return intArrayOf(bitmap.width, bitmap.height)
}

/**
 * Loads a drawable resource id. success receives true when a non-null Drawable reaches setResource
 * and false for null.
 */
fun ImageView.loadResource(
    resource: Int,
    success: ((Boolean) -> Unit)? = null
) {
    try {
        val requestBuilder =
            Glide.with(this).load(resource).timeout(40000)

        // CENTER has no separate transform here and falls to fitCenter, like every unlisted scale
        // type such as FIT_XY or MATRIX.
        when (scaleType) {
            ScaleType.CENTER -> requestBuilder.fitCenter()
            ScaleType.CENTER_CROP -> requestBuilder.centerCrop()
            ScaleType.CENTER_INSIDE -> requestBuilder.centerInside()
            ScaleType.FIT_CENTER -> requestBuilder.fitCenter()
            else -> requestBuilder.fitCenter()
        }

        requestBuilder.into(object : ImageViewTarget<Drawable>(this) {
            override fun setResource(resource: Drawable?) {
                view.setImageDrawable(resource)
                success?.invoke(resource != null)
            }
        }).clearOnDetach()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Same as loadResource, but for a Drawable already in hand. A null drawable is still passed to
 * Glide rather than short-circuited.
 */
fun ImageView.loadDrawable(
    drawable: Drawable?,
    success: ((Boolean) -> Unit)? = null
) {
    try {
        val requestBuilder =
            Glide.with(this).load(drawable).timeout(40000)

        when (scaleType) {
            ScaleType.CENTER -> requestBuilder.fitCenter()
            ScaleType.CENTER_CROP -> requestBuilder.centerCrop()
            ScaleType.CENTER_INSIDE -> requestBuilder.centerInside()
            ScaleType.FIT_CENTER -> requestBuilder.fitCenter()
            else -> requestBuilder.fitCenter()
        }

        requestBuilder.into(object : ImageViewTarget<Drawable>(this) {
            override fun setResource(resource: Drawable?) {
                view.setImageDrawable(resource)
                success?.invoke(resource != null)
            }
        }).clearOnDetach()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Loads a URI with the scale-type transform, a placeholder, an optional size override and optional
 * extra RequestOptions, then reports through success whether a non-null Drawable arrived. A null
 * or empty uri is not checked here and goes to Glide as is.
 */
fun ImageView.loadUrl(
    uri: String?,
    placeHolder: Drawable? = null,
    noPlaceHolder: Boolean? = null,
    aspectRatio: Float? = null,
    options: RequestOptions? = null,
    success: ((Boolean) -> Unit)? = null
) {
    try {
        val requestBuilder = Glide.with(this)
            .load(uri)
            .placeholder(R.drawable.ic_default_placeholder)
            .timeout(40000)

        when (scaleType) {
            ScaleType.CENTER -> requestBuilder.fitCenter()
            ScaleType.CENTER_CROP -> requestBuilder.centerCrop()
            ScaleType.CENTER_INSIDE -> requestBuilder.centerInside()
            ScaleType.FIT_CENTER -> requestBuilder.fitCenter()
            else -> requestBuilder.fitCenter()
        }
        // Both null and false take this branch, so only an explicit true leaves the request with a
        // null Drawable placeholder. Without a caller placeholder, ic_default_placeholder is used.
        if (noPlaceHolder != true) {
            requestBuilder.placeholder(
                placeHolder
                    ?: resources.getDrawable(R.drawable.ic_default_placeholder)
            )
        } else {
            requestBuilder.placeholder(null as Drawable?)
        }

        // Each measured side is multiplied by the same aspectRatio, so it scales the view's
        // current size rather than forming a width-to-height ratio. A view measured 200×100 with
        // 1.5 gives an override of 300×150. A side measured 0, as before layout, falls back to
        // Target.SIZE_ORIGINAL. A null, zero or negative aspectRatio skips the override.
        if (aspectRatio != null && aspectRatio > 0f) {
            requestBuilder.override(
                if (measuredWidth > 0) (measuredWidth * aspectRatio).toInt() else Target.SIZE_ORIGINAL,
                if (measuredHeight > 0) (measuredHeight * aspectRatio).toInt() else Target.SIZE_ORIGINAL,
            )
        }
        // Caller options are applied after all the settings above, so they are layered on last.
        if (options != null) {
            requestBuilder.apply(options)
        }
        // The drawable is set directly, and success gets false for a null resource.
        requestBuilder.into(object : ImageViewTarget<Drawable>(this) {
            override fun setResource(resource: Drawable?) {
                view.setImageDrawable(resource)
                success?.invoke(resource != null)
            }
        }).clearOnDetach()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Loads a URI as a bitmap kept out of Glide's memory cache and hardware configs, then shows a
 * mutable ARGB_8888 copy in the view with a starting scale derived from the view's width. While
 * cleared the view shows ic_loading, and on failure ic_default_placeholder.
 */
fun SubsamplingScaleImageView.loadLargeImage(
    uri: String,
) {
    try {
        val requestBuilder: RequestBuilder<Bitmap> =
            Glide.with(this).asBitmap().timeout(40000)
                .placeholder(R.drawable.ic_loading).disallowHardwareConfig()
                .skipMemoryCache(true)

        requestBuilder.load(uri).into(object : CustomViewTarget<SubsamplingScaleImageView, Bitmap>(this) {
            override fun onResourceCleared(placeholder: Drawable?) {
                this@loadLargeImage.setImage(ImageSource.resource(R.drawable.ic_loading))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                this@loadLargeImage.setImage(
                    ImageSource.resource(R.drawable.ic_default_placeholder)
                )
            }

            // The view is recycled before the copy is set, so if copy returns null the view is
            // left recycled with no new image. The scale is view width over bitmap width less
            // 0.02, with center PointF(), which is (0, 0). A 1080 px wide view and a 540 px bitmap
            // give 1.98. maxScale is raised to 10 before the image is set.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val copy = resource.copy(Bitmap.Config.ARGB_8888, true)
                this@loadLargeImage.recycle()
                copy?.let {
                    this@loadLargeImage.maxScale = 10f
                    val imageSize = intArrayOf(this@loadLargeImage.width, this@loadLargeImage.height)
                    val loadedImageSize = getBitmapSize(copy)
                    if (imageSize[0] > loadedImageSize[0]) {
                        val state = ImageViewState(
                            imageSize[0].toFloat() / loadedImageSize[0] - 0.02f,
                            PointF(),
                            this@loadLargeImage.orientation
                        )
                        this@loadLargeImage.setImage(
                            ImageSource.bitmap(copy),
                            state
                        )
                    } else {
                        val state = ImageViewState(
                            imageSize[0].toFloat() / loadedImageSize[0] - 0.02f,
                            PointF(),
                            this@loadLargeImage.orientation
                        )
                        this@loadLargeImage.setImage(
                            ImageSource.bitmap(copy),
                            state
                        )
                    }
                }
            }
        }).clearOnDetach()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Variant that takes the starting scale from screenWidth instead of the view's width, and only
 * when isFitToWidth is true. Otherwise the copy is set with no ImageViewState, which leaves the
 * initial scale to the view and maxScale unchanged.
 */
fun SubsamplingScaleImageView.loadLargeImage(
    uri: String,
    isFitToWidth: Boolean,
    screenWidth: Float
) {
    try {
        val requestBuilder: RequestBuilder<Bitmap> =
            Glide.with(this).asBitmap().timeout(40000)
                .placeholder(R.drawable.ic_loading).disallowHardwareConfig()
                .skipMemoryCache(true)

        requestBuilder.load(uri).into(object : CustomViewTarget<SubsamplingScaleImageView, Bitmap>(this) {
            override fun onResourceCleared(placeholder: Drawable?) {
                this@loadLargeImage.setImage(ImageSource.resource(R.drawable.ic_loading))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                this@loadLargeImage.setImage(
                    ImageSource.resource(R.drawable.ic_default_placeholder)
                )
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val copy = resource.copy(Bitmap.Config.ARGB_8888, true)
                this@loadLargeImage.recycle()
                if (copy != null) {
                    if (isFitToWidth) {
                        val imageWidth = getBitmapSize(copy)[0].toFloat()
                        // scale that makes the image width match the screen width
                        val ratio = if (screenWidth >= imageWidth) {
                            (screenWidth / imageWidth)
                        } else {
                            screenWidth / imageWidth
                        }
                        this@loadLargeImage.maxScale = 10f
                        // The state scale is the ratio less 0.2. A 1080 px screen and a 720 px
                        // image give 1.5 − 0.2 = 1.3, so the image starts narrower than the
                        // screen.
                        val state = ImageViewState(
                            ratio - 0.2f,
                            PointF(),
                            this@loadLargeImage.orientation
                        )
                        this@loadLargeImage.setImage(
                            ImageSource.bitmap(copy),
                            state
                        )
                    } else {
                        this@loadLargeImage.setImage(ImageSource.bitmap(copy))
                    }
                }
            }
        }).clearOnDetach()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Loads the full-size bitmap with automatic disk caching. On success it resizes the view's layout
 * params to the given width and height before setting the bitmap; the bitmap itself is not scaled
 * to those numbers. The view shows ic_loading while cleared and ic_default_placeholder on failure.
 */
fun ImageView.loadScaledImage(
    uri: String,
    width: Int,
    height: Int
) {
    try {
        val requestBuilder = Glide.with(this).asBitmap().load(uri)
            .disallowHardwareConfig()
            .placeholder(R.drawable.ic_loading)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .override(Target.SIZE_ORIGINAL)
            .timeout(40000)

        requestBuilder.into(object : CustomViewTarget<ImageView, Bitmap>(this) {
            override fun onResourceCleared(placeholder: Drawable?) {
                this@loadScaledImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_loading
                    )
                )
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                this@loadScaledImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_default_placeholder
                    )
                )
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The existing layoutParams object is modified and then reassigned, because
                // assigning layoutParams is what makes the view request a new layout.
                val layoutParams: ViewGroup.LayoutParams = this@loadScaledImage.layoutParams
                layoutParams.width = width
                layoutParams.height = height
                this@loadScaledImage.layoutParams = layoutParams
                this@loadScaledImage.setImageBitmap(resource)
            }
        }).clearOnDetach()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Shorthand for loadUrl with every option at its default: the default placeholder, no size
 * override, no extra options and no callback.
 */
fun ImageView.loadImage(uri: String?) = loadUrl(uri)

/**
 * Loads [uri] as the view's background drawable.
 */
fun ImageView.loadBackground(uri: String?) {
    // A null or empty uri returns before any request, so the current background stays.
    if (uri.isNullOrEmpty()) {
        return
    }
    try {
        Glide.with(this).load(uri).timeout(40000)
            .into(object : CustomViewTarget<ImageView, Drawable>(this) {
                // Clearing or failure replaces the background with whatever drawable the callback
                // receives; when that is null, the background is removed.
                override fun onResourceCleared(placeholder: Drawable?) {
                    view.background = placeholder
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.background = errorDrawable
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }
            }).clearOnDetach()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Forwards to the three-argument loadLargeImage unchanged.
 */
fun SubsamplingScaleImageView.loadLargeImageScaled(uri: String, isFitToWidth: Boolean, screenWidth: Float) =
    loadLargeImage(uri, isFitToWidth, screenWidth)

/**
 * Form for Java callers that takes the view first. An extension function has the same JVM
 * signature as a top-level function taking the receiver first, so the distinct JvmName keeps the
 * two declarations from clashing.
 */
@JvmName("loadLargeImageScaledInto")
fun loadLargeImageScaled(view: SubsamplingScaleImageView, uri: String, isFitToWidth: Boolean, screenWidth: Float) =
    view.loadLargeImage(uri, isFitToWidth, screenWidth)
