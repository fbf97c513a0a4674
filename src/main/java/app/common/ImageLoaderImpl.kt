package app.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.fennonex.gqjianpu.R

/**
 * All four loaders pass ic_login_icon to k().
 */
class ImageLoaderImpl : j.c0.a.l.a {
    override fun a(
        context: Context,
        width: Int,
        height: Int,
        imageView: ImageView,
        uri: Uri
    ) {
        j.e.a.c.u(context).u(uri)
            .k(R.drawable.ic_login_icon)
            .a(j.e.a.t.h_2().a0(width, height)
                .c0(j.e.a.g_2.HIGH)
                .m()
                .l0(40000))
            .C0(imageView)
            .d()
    }

    /**
     * This matches a() except that m() is called before G0(uri).
     */
    override fun b(
        context: Context,
        width: Int,
        height: Int,
        imageView: ImageView,
        uri: Uri
    ) {
        j.e.a.c.u(context).m().G0(uri)
            .k(R.drawable.ic_login_icon)
            .a(j.e.a.t.h_2().a0(width, height)
                .c0(j.e.a.g_2.HIGH)
                .m()
                .l0(40000))
            .C0(imageView)
            .d()
    }

    /**
     * size is passed as both arguments of a0(). placeHolder may be null and is passed on
     * unchanged.
     */
    override fun c(
        context: Context,
        size: Int,
        placeHolder: Drawable?,
        imageView: ImageView,
        uri: Uri
    ) {
        j.e.a.c.u(context).f().G0(uri)
            .k(R.drawable.ic_login_icon)
            .a(
                j.e.a.t.h_2().a0(size, size)
                    .b0(placeHolder)
                    .c()
            )
            .C0(imageView)
            .d()
    }

    /**
     * This matches c() except that l0(40000) is added to the options.
     */
    override fun d(
        context: Context,
        size: Int,
        placeHolder: Drawable?,
        imageView: ImageView,
        uri: Uri
    ) {
        j.e.a.c.u(context).f().G0(uri)
            .k(R.drawable.ic_login_icon)
            .a(
                j.e.a.t.h_2().a0(size, size)
                    .b0(placeHolder)
                    .c()
                    .l0(40000)
            )
            .C0(imageView)
            .d()
    }
}
