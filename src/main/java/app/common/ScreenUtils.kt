/*
 * Top-level helpers for unit conversion and screen size, all reading from appContext, which is
 * taken lazily from AppApplication. The conversions return 0 when no context is available. The
 * size getters instead cast the window service without a null check, so they need a context. The
 * ScreenUtils and DensityUtils objects only forward to these functions to give callers
 * static-style names; DensityUtils prefers a passed context over appContext.
 */
package app.common

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import fennonex.app.AppApplication

// dp 转 px
fun dpToPx(dp: Float): Float {
    // Example: 16 dp at a density of 2.0 gives 32 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, appContext?.resources?.displayMetrics)
}

// px 转 sp
fun pxToSp(px: Float): Float {
    // Example: 42 px at a scaledDensity of 2.625 gives 16 sp; with no context the result is 0.
    val fontScale = appContext?.resources?.displayMetrics?.scaledDensity ?: return 0F
    return px / fontScale
}

// getDensity代表的是每英寸有多少个点，然后除以160,，getDensity就是每个点有多大，getDensity*160就是每英寸多少个像素
val density: Float?
    get() = appContext?.resources?.displayMetrics?.density

fun pxToDp(px: Float): Float {
    val density = density ?: return 0F
    // Adds 0.5 after dividing but does not round, so 100 px at density 2.0 gives 50.5.
    return px / density + 0.5f
}

val screenHeight: Int
    get() {
        val dm = DisplayMetrics()
        val windowManager = appContext?.getSystemService(
                Context.WINDOW_SERVICE
        ) as WindowManager
        // Reads getMetrics, whereas realScreenHeight reads getRealMetrics.
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

/**
 * get screen-size's height
 *
 * @return height
 */
// 这里是去掉了状态条的高度
val screenSizeHeight: Int
    get() {
        val windowSize = Point()
        val windowManager = appContext?.getSystemService(
                Context.WINDOW_SERVICE
        ) as WindowManager
        windowManager.defaultDisplay.getSize(windowSize)
        return windowSize.y
    }

// 获取包含状态栏的屏幕高。
// 全面屏手机获取的产品高度
val realScreenHeight: Int
    get() {
        val wm = appContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = wm.defaultDisplay
        // 全面屏手机获取的产品高度
        try {
            // getRealMetrics is called by reflection. Any failure is printed and 0 is returned, so
            // callers must read 0 as unknown.
            val metrics = DisplayMetrics()
            // 反射
            val cls = Class.forName("android.view.Display")
            val method = cls.getMethod("getRealMetrics", DisplayMetrics::class.java)
            method.invoke(defaultDisplay, metrics)
            return metrics.heightPixels
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

val statusBarHeight: Int
    get() {
        var result = 0
        if (appContext != null) {
            // Looks up the platform's status_bar_height dimension; the result is 0 when there is
            // no context or the resource is absent.
            val resourceId = appContext?.resources?.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId != null && resourceId > 0) {
                result = appContext!!.resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

val screenWidth: Int
    get() {
        val dm = DisplayMetrics()
        val windowManager = appContext?.getSystemService(
                Context.WINDOW_SERVICE
        ) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

// 去掉了状态条的
val screenSizeWidth: Int
    get() {
        val windowSize = Point()
        val windowManager = appContext?.getSystemService(
                Context.WINDOW_SERVICE
        ) as WindowManager
        windowManager.defaultDisplay.getSize(windowSize)

        return windowSize.x
    }

/**
 * Evaluated once on first access. If AppApplication.appContext is still null then, null is cached
 * for good and every helper here keeps using its fallback.
 */
val appContext: Context? by lazy { AppApplication.appContext }

val Float.dp: Float
    get() = dpToPx(this)

/**
 * The JvmName keeps this from clashing with the property getter above, which already compiles to
 * getScreenSizeHeight.
 */
@JvmName("screenSizeHeightValue")
fun getScreenSizeHeight(): Int = screenSizeHeight

@JvmName("screenSizeWidthValue")
fun getScreenSizeWidth(): Int = screenSizeWidth

object ScreenUtils {
    fun dpToPx(dp: Float): Float = app.common.dpToPx(dp)

    fun pxToSp(px: Float): Float = app.common.pxToSp(px)

    /**
     * The getters are renamed on the JVM so they do not clash with the getScreenWidth-style
     * functions below.
     */
    @get:JvmName("screenWidthValue")
    val screenWidth: Int get() = app.common.screenWidth

    @get:JvmName("screenSizeHeightValue")
    val screenSizeHeight: Int get() = app.common.screenSizeHeight

    @get:JvmName("realScreenHeightValue")
    val realScreenHeight: Int get() = app.common.realScreenHeight

    fun getScreenWidth(): Int = app.common.screenWidth

    fun getScreenHeight(): Int = app.common.screenHeight

    fun getScreenSizeWidth(): Int = app.common.screenSizeWidth

    fun getScreenSizeHeight(): Int = app.common.screenSizeHeight

    fun getRealScreenHeight(): Int = app.common.realScreenHeight
}

object DensityUtils {
    fun dpToPx(context: Context?, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, (context ?: appContext)?.resources?.displayMetrics)

    fun dpToPx2(context: Context?, dp: Float): Float = dpToPx(context, dp)

    fun toPx(context: Context?, dp: Float): Float = dpToPx(context, dp)
}
