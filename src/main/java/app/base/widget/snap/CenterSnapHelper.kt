/*
 * A SnapHelper for vertical lists that keeps a card centred and reports scroll phases. Attaching
 * registers a scroll listener. When scrolling stops, the listener resolves the snapped card
 * through findSnapView and stores its position in snapped. findSnapView stays on that stored card
 * until it has moved past the threshold, then picks its neighbour. It falls back to the child
 * nearest the centre line. findTargetSnapPosition applies the same idea to flings and moves at
 * most one card past the resolved view.
 */
package app.base.widget.snap

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Snaps one card at a time to the centre of a vertical list. A drag moves on to the neighbouring
 * card once the current card has left the centre by snapRatio of its height, or by offsetDp when
 * that is more. Scroll phases and the snapped position are reported to the callback.
 */
class CenterSnapHelper(private val offsetDp: Int, private val callback: Callback) : SnapHelper() {

    interface Callback {
        fun onSnapped(position: Int)
        fun onDragStarted()
        fun onFlingStarted()
        fun onIdle()
    }

    /**
     * Kept so the scroll listener can be removed again when the helper is attached elsewhere.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Cached, and rebuilt in helper() when the layout manager changes.
     */
    private var helper: OrientationHelper? = null
    private var snapRatio = 0.5f
    /**
     * Pixels added to the centre line. A positive value moves the snap point down.
     */
    private var snapOffset = 0
    /**
     * Stays NO_POSITION until the list first comes to rest on a card.
     */
    private var snapped = RecyclerView.NO_POSITION
    /**
     * Separates a fling that follows a drag from settling started in code, for example by
     * smoothScrollToPosition.
     */
    private var dragging = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    dragging = true
                    callback.onDragStarted()
                }
                RecyclerView.SCROLL_STATE_SETTLING -> if (dragging) callback.onFlingStarted()
                RecyclerView.SCROLL_STATE_IDLE -> {
                    dragging = false
                    callback.onIdle()
                    // snapped changes only here, so findSnapView measures from the card where the
                    // list last came to rest.
                    val position = snappedPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        snapped = position
                        callback.onSnapped(position)
                    }
                }
            }
        }
    }

    fun setSnapRatio(ratio: Float) {
        snapRatio = ratio
    }

    fun setSnapOffset(offset: Int) {
        snapOffset = offset
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // The listener is removed from the previous list before attaching, so one helper never
        // listens to two lists.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
    }

    fun snappedPosition(): Int {
        val layoutManager = recyclerView?.layoutManager ?: return RecyclerView.NO_POSITION
        val view = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(view)
    }

    fun scrollToPosition(position: Int) {
        val rv = recyclerView ?: return
        // Positions out of range are ignored. Without an adapter the count is 0, so every position
        // is ignored.
        if (position < 0 || position >= (rv.adapter?.itemCount ?: 0)) return
        rv.smoothScrollToPosition(position)
    }

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        helper?.takeIf { it.layoutManager === layoutManager }
            ?: OrientationHelper.createVerticalHelper(layoutManager).also { helper = it }

    private fun distanceFromCentre(layoutManager: RecyclerView.LayoutManager, view: View): Int {
        val h = helper(layoutManager)
        // Example: a card starting at 100 px with a height of 400 px has its centre at 300. In a
        // 1000 px space with no padding or offset the centre line is at 500, so the result is
        // -200, meaning the card sits above the centre.
        val childCentre = h.getDecoratedStart(view) + h.getDecoratedMeasurement(view) / 2
        val centre = h.startAfterPadding + h.totalSpace / 2 + snapOffset
        return childCentre - centre
    }

    /**
     * The x distance is always 0, because only vertical snapping is done.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        intArrayOf(0, distanceFromCentre(layoutManager, targetView))

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager.childCount == 0) return null
        // If the stored card is not laid out, the nearest-child search below decides.
        val current = layoutManager.findViewByPosition(snapped)
        if (current != null) {
            val distance = distanceFromCentre(layoutManager, current)
            val density = current.resources.displayMetrics.density
            // Example: a 400 px card with a ratio of 0.5 gives 200 px. An offsetDp of 50 at
            // density 3 gives 150 px, so the threshold is 200 px.
            val threshold = maxOf(helper(layoutManager).getDecoratedMeasurement(current) * snapRatio, offsetDp * density)
            if (Math.abs(distance) <= threshold) return current
            // A negative distance means the card moved up, so the card below it (snapped + 1) is
            // taken. A positive distance takes the card above.
            val next = layoutManager.findViewByPosition(if (distance < 0) snapped + 1 else snapped - 1)
            if (next != null) return next
        }
        // Fallback: the laid-out child whose centre is closest to the centre line.
        var closest: View? = null
        var best = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = Math.abs(distanceFromCentre(layoutManager, child))
            if (distance < best) {
                best = distance
                closest = child
            }
        }
        return closest
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val view = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val position = layoutManager.getPosition(view)
        // If the resolved card already lies past snapped in the fling's direction, it is kept.
        // Otherwise the target steps one card in that direction. Example: snapped 3, resolved 3,
        // velocityY 500 gives 4. Resolved 4 with the same fling stays at 4.
        val target = if (snapped != RecyclerView.NO_POSITION && (position - snapped) * velocityY > 0) position
            else if (velocityY > 0) position + 1 else if (velocityY < 0) position - 1 else position
        // The target is clamped to the adapter range. An empty list gives 0.
        return target.coerceIn(0, maxOf(layoutManager.itemCount - 1, 0))
    }
}
