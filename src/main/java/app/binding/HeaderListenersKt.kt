/*
 * Extension helpers turn AppBarLayout scroll offsets into simpler callbacks: a 0-to-1 collapse
 * fraction, or a collapsed/expanded flag for a CollapsingToolbarLayout. Both keep the last offset
 * in their listener object and skip repeated offsets. A separate helper walks a Context's wrapper
 * chain to find the Activity behind it.
 */
package app.binding

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

fun AppBarLayout.addOnHeaderFractionListener(listener: (fraction: Float) -> Unit) {
    addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
        //避免报告重复的偏移量
        private var lastOffset = -1
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (verticalOffset == lastOffset) {
                return
            }
            lastOffset = verticalOffset
            // verticalOffset runs from 0 down to minus the scroll range, so negating it gives the
            // fraction. For example, an offset of -150 with a totalScrollRange of 300 gives 0.5.
            val fraction = (-verticalOffset).toFloat() / appBarLayout.totalScrollRange
            listener(fraction)
        }
    })
}

/**
 * 监控此CollapsingToolbarLayout展开或收起的状态，父布局不是AppBarLayout时不做任何事
 * @param listener 折叠状态变化通知
 */
fun CollapsingToolbarLayout.addOnHeaderCollapseListener(
    listener: (isCollapsed: Boolean) -> Unit
) {
    (parent as? AppBarLayout)?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
        //收起状态
        private var collapsed = false
        //避免报告重复的偏移量
        private var lastOffset = -1
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (verticalOffset == lastOffset) {
                return
            }
            lastOffset = verticalOffset
            val oldState = collapsed
            // Collapsed means the visible height has dropped below the scrim trigger. For example,
            // height 400, offset -250 and trigger 200 leaves 150 visible, which is under 200, so
            // the state is collapsed.
            val newState = height + verticalOffset < scrimVisibleHeightTrigger
            if (oldState != newState) {
                collapsed = !collapsed
                listener(collapsed)
            }
        }
    })
}


fun Context.findActivity(): Activity? {
    var context = this
    // Each wrapper is unwrapped through baseContext until an Activity is found; a context that is
    // not a ContextWrapper ends the search with null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
