/*
 * Kotlin helpers for views: throttled clicks, lambda-based text and tab listeners, context lookup
 * from fragments, palette extraction, visibility toggles, text appearance, rounded clipping and an
 * entrance animation. The click throttle shares one global timestamp, so all throttled views
 * together accept at most one click per interval. Many functions are aliases that forward to a
 * single implementation, and some carry JvmName so that Java sees distinct names.
 */
package app.common

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Outline
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.palette.graphics.Palette
import app.binding.CurrentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import io.realm.log.RealmLog

/**
 * Time in milliseconds of the last accepted click on any throttled view; 0 means no click yet. It
 * is read and written without synchronization.
 */
var lastClickTime = 0L

// 为了防止点击事件快速触发，通常需要进行节流处理。
fun View.setThrottledClickListener(interval: Long = 400, action: (View) -> Unit) {
    setOnClickListener { v ->
        val currentTime = System.currentTimeMillis()
        // Example with interval 400: a click at t=1000 is accepted, a click at 1300 on any view is
        // dropped, and one at 1400 is accepted. Each view compares its own interval against the
        // shared time, so views with different intervals affect one another.
        if (lastClickTime == 0L || (currentTime - lastClickTime) >= interval) {
            lastClickTime = currentTime
            action.invoke(v)
        }
    }
}

/**
 * Plain-function form for Java. The JvmName avoids a clash with the extension above, which
 * compiles to the same static signature.
 */
@JvmName("setThrottledClickListenerOf")
fun setThrottledClickListener(view: View, interval: Long = 400, action: (View) -> Unit) {
    view.setThrottledClickListener(interval, action)
}

/**
 * This function and the next three are aliases with identical behavior.
 */
fun View.clickNoRepeat(interval: Long = 400, action: (View) -> Unit) {
    setThrottledClickListener(interval, action)
}

fun View.throttledClick(interval: Long = 400, action: (View) -> Unit) {
    setThrottledClickListener(interval, action)
}

fun View.setIntervalClickListener(interval: Long = 400, action: (View) -> Unit) {
    setThrottledClickListener(interval, action)
}

fun View.withInterval(interval: Long = 400, action: (View) -> Unit) {
    setThrottledClickListener(interval, action)
}

fun EditText.setTextChangeListeners(
    onAfterChanged: ((String) -> Unit)? = null,
    onBeforeChanged: ((s: CharSequence?) -> Unit)? = null,
    onChanged: ((s: CharSequence?) -> Unit)? = null
) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes the string "null" through toString.
            onAfterChanged?.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            onBeforeChanged?.invoke(s)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChanged?.invoke(s)
        }

    })
}


/**
 * 获取 context
 */
fun Fragment.getSafeContext(): Context {
    return when {
        // Falls back to the current activity and then the application context; the !! throws if
        // both are missing. Otherwise the activity is preferred over the plain context.
        context == null && activity == null -> {
            CurrentActivity.getActivity() ?: appContext!!
        }
        activity == null -> requireContext()
        else -> requireActivity()
    }
}

/**
 * 获取 context
 */
fun BottomSheetDialogFragment.getSafeContext(): Context {
    // Same lookup as the Fragment version. A BottomSheetDialogFragment receiver statically
    // resolves to this more specific overload.
    return when {
        context == null && activity == null -> {
            CurrentActivity.getActivity() ?: appContext!!
        }
        activity == null -> requireContext()
        else -> requireActivity()
    }
}

@JvmName("getSafeContextOf")
fun getSafeContext(fragment: Fragment): Context = fragment.getSafeContext()

val Fragment.safeContext: Context
    /**
     * The getter is renamed so it does not clash on the JVM with the getSafeContext extension.
     */
    @JvmName("safeContextOf") get() = getSafeContext()

fun Fragment.requireSafeContext(): Context = getSafeContext()

fun generatePalette(bitmap: Bitmap, colorSuccess: (List<Palette.Swatch>) -> Unit, colorsError: () -> Unit) {

    val builder = Palette.from(bitmap)
    // Removing the default filters lets every color be counted, and maximumColorCount limits the
    // palette to at most 5 colors.
    builder.clearFilters()
    builder.maximumColorCount(5)
    // generate works asynchronously and calls back later; a null palette calls neither callback.
    builder.generate { pal ->
        pal?.let { palette ->
            val swatches = palette.swatches
            swatches.forEach { 
                RealmLog.debug("Palette: %s %s", it.bodyTextColor, it.population)
            }
            // Swatches are sorted by pixel count, largest first, and at most five are kept. An
            // empty list calls colorsError instead.
            swatches
                    .sortedByDescending { swatch -> swatch.population }
                    .take(5)
                    .apply {
                        if (isNotEmpty()) {
                            colorSuccess.invoke(this)
                        } else {
                            colorsError.invoke()
                        }
                    }

        }
    }
}

/**
 * 隐藏一个View
 * @param view 被隐藏的[View]
 */
fun hide(view: View?) {
    // GONE also removes the view from layout, unlike INVISIBLE.
    view?.visibility = View.GONE
}

/**
 * 隐藏多个View
 * @param views 被隐藏的[View]
 */
fun hideAll(vararg views: View?) {
    views.forEach {
        it?.let { hide(it) }
    }
}

/**
 * 判断 View 是否显示
 *
 * @param view View
 * @return Boolean
 */
fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

/**
 *
 * 将view显示 or 隐藏
 * @param visible true 显示
 *                false 隐藏
 */
fun setVisible(view: View?, visible: Boolean) {
    // A null view is ignored either way.
    if (visible) show(view) else hide(view)
}

@JvmName("setViewVisible")
fun View?.setVisible(visible: Boolean) = setVisible(this, visible)

/**
 * 显示多个view
 * @param views Array<out View?>
 */
fun showAll(vararg views: View?) {
    views.forEach {
        it?.apply {
            show(this)
        }
    }
}

/**
 * Spreads the array back into the vararg function. The JvmName keeps the two apart, since both
 * take an array of views on the JVM.
 */
@JvmName("showAllOf")
fun Array<out View?>.showAll() = showAll(*this)

/**
 * 显示一个view
 * @param view View?
 */
fun show(view: View?) {
    view?.visibility = View.VISIBLE
}

/**
 * hide and gone do the same thing. The JvmName keeps these extensions from clashing with the
 * top-level functions of the same name.
 */
@JvmName("hideView")
fun View.hide() = hide(this)

@JvmName("goneView")
fun View.gone() = hide(this)

@JvmName("showView")
fun View.show() = show(this)

@JvmName("isViewVisible")
fun View.isVisible(): Boolean = isVisible(this)

/**
 * 给 TabLayout 添加 选中事件
 */
fun TabLayout.addOnTabSelectedListeners(onReselected: ((tab: TabLayout.Tab?) -> Unit)? = null,
                                        onUnselected: ((tab: TabLayout.Tab?) -> Unit)? = null,
                                        onSelected: ((tab: TabLayout.Tab?) -> Unit)? = null) {
    // Each callback is optional, and a missing one does nothing.
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            onReselected?.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            onUnselected?.invoke(tab)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            onSelected?.invoke(tab)
        }
    })
}


fun TextView.setTextAppearanceCompat(@StyleRes style: Int) {
    when {
        // The overload taking a context is used only below API 23, where the single-argument form
        // does not exist.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> this.setTextAppearance(style)
        else                        -> this.setTextAppearance(this.context, style)
    }
}

/**
 * 设置圆角
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun View?.setRoundedCorners(radius: Float) {
    // Returns early below API 21, for a null view or for a radius of 0 or less. The outline uses
    // the view's size each time it is recomputed.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        return
    }
    if (this == null) {
        return
    }
    if (radius <= 0) {
        return
    }
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without clipToOutline the outline only shapes the shadow, and the content is not cut to the
    // rounded corners.
    this.clipToOutline = true
}

/**
 * Slides the view in from the right while it fades in.
 */
fun View.playItemAnimation() {
    // Starts one view width to the right, or one screen width if the view is not laid out yet and
    // has width 0. It then slides in and fades in over 300 ms.
    translationX = width.toFloat().takeIf { it > 0f } ?: resources.displayMetrics.widthPixels.toFloat()
    alpha = 0f
    animate().translationX(0f).alpha(1f).setDuration(300).start()
}
