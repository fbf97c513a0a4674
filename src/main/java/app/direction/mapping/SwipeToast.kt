/*
 * A LinearLayout notification row with a title, an optional subtitle, an icon and an arrow, which
 * can be dragged, flung, tapped or slid out of its window. Touch events go through a
 * GestureDetector: scrolls move the view by laying it out again, flings and releases pick a
 * Direction and start slideRunnable, and taps open the jump URL. slideRunnable moves the view one
 * fixed step at a time through layoutWithAlpha, which also fades it, and reposts itself until the
 * view is off screen. It then calls the DisappearListener. The screen width is a companion field
 * shared by all instances and refreshed in each constructor.
 */
package app.direction.mapping

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.UrlRouter
import com.fennonex.gqjianpu.R
import com.umeng.analytics.MobclickAgent
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Notification view that can be swiped away or slides out of the window by itself.
 */
class SwipeToast constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    companion object {
        private val screenHelper = ScreenHelper()
        /**
         * Shared by every instance and overwritten by each constructor. autoHide, layoutWithAlpha
         * and slideRunnable use it as the horizontal bound.
         */
        var screenWidth = 0f
    }

    class ScreenHelper {
        fun getScreenWidth(context: Context): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            return display.width
        }
    }

    private val titleView: TextView
    private val iconView: ImageView
    private val subtitleView: TextView
    private val arrowView: ImageView
    private var jumpUrl: String? = null

    init {
        screenWidth = screenHelper.getScreenWidth(context).toFloat()
        // Inflating with this as the root attaches the layout's children to this view and returns
        // it, so the lookups below search this view.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_toast, this)
        iconView = root.findViewById(R.id.icon)
        titleView = root.findViewById(R.id.title)
        subtitleView = root.findViewById(R.id.subtitle)
        arrowView = root.findViewById(R.id.arrow)
    }

    enum class Direction{
        DIRECTION_NONE,
        DIRECTION_TOP,
        DIRECTION_LEFT,
        DIRECTION_RIGHT
    }

    /**
     * Only onSingleTapUp returns true, so onTouchEvent treats the ACTION_UP of any other gesture
     * as unconsumed and passes it to onUp.
     */
    private val gestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {

        }

        override fun onLongPress(e: MotionEvent) {

        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Uses the fling velocity. Mostly-upward travel exits
            // upward; otherwise a rightward fling picks DIRECTION_LEFT, which moves the view right
            // (+66 per step).
            if (velocityY < 0 && abs(velocityY) - abs(velocityX) > 0) {
                slideTo(Direction.DIRECTION_TOP)
            } else if (velocityX > 0) {
                slideTo(Direction.DIRECTION_LEFT)
            } else {
                slideTo(Direction.DIRECTION_RIGHT)
            }
            return false
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val deX = (e2.x - e1.x).toInt()
            // Vertical drag is clamped to zero or less, so the view can move up but never below
            // its start, while horizontal drag is free in both directions.
            val deY = Math.min(0, (e2.y - e1.y).toInt())
            layoutWithAlpha(left + deX, top + deY, right + deX, bottom + deY)
            return false
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            logging.core.Logger.i("onSingleTapUp: ")
            // The analytics event carries only the host plus path of the URL, or null when there
            // is no URL.
            val jump = jumpUrl?.let {
                val uri = Uri.parse(it)
                uri.host + uri.path
            }
            MobclickAgent.onEvent(context, "onClickSwipeNotification", mapOf("content" to titleView.text.toString(), "jump" to jump))
            // The tap routes and dismisses only for a non-empty URL. Otherwise the tap is recorded
            // and the view stays.
            jumpUrl?.let {
                if (it.isNotEmpty()) {
                    UrlRouter.handleUrl(context, it)
                    listener?.onDisappear()
                }
            }
            return true
        }
    })

    /**
     * Stays DIRECTION_NONE until a fling, autoHide or the timed slide sets it, and nothing resets
     * it, so once a slide starts a later release picks no other direction.
     */
    private var direction = Direction.DIRECTION_NONE

    /**
     * 自动消失
     */
    fun autoHide() {
        logging.core.Logger.d("autoDisappear: ")
        // On a 1080 px screen the view leaves to the right once its left edge is past 216. It
        // leaves to the left when its right edge is under 864. Otherwise, for example after a
        // small drag, it stays where it was released.
        if (left > screenWidth / 5) {
            slideTo(Direction.DIRECTION_LEFT)
        } else if (right < screenWidth * 4 / 5) {
            slideTo(Direction.DIRECTION_RIGHT)
        }
    }

    /**
     * 滑出
     */
    fun slideTo(direction: Direction = Direction.DIRECTION_TOP) {
        // Only records the direction and posts slideRunnable. The movement happens in the
        // runnable's repeated steps.
        this.direction = direction
        post(slideRunnable)
    }

    fun setAction(jumpUrl: String?) {
        arrowView.visibility = if (jumpUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        this.jumpUrl = jumpUrl
    }

    fun setIcon(icon: Int) {
        // A value of 0 hides the image. Any other value goes to setImageLevel on the view's
        // current drawable.
        iconView.visibility = if (icon == 0) View.GONE else View.VISIBLE
        iconView.setImageLevel(icon)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun show(title: CharSequence?, subtitle: CharSequence?, icon: Int, jumpUrl : String?) {
        setTitle(title)
        setSubtitle(subtitle)
        setIcon(icon)
        setAction(jumpUrl)
        // The title is centered only when the row shows nothing else.
        if ((subtitle.isNullOrEmpty() && icon == 0 && jumpUrl.isNullOrEmpty())) {
            titleView.gravity = Gravity.CENTER
        }
    }

    fun layoutWithAlpha(left: Int, top: Int, right: Int, bottom: Int) {
        layout(left, top, right, bottom)
        // Fades over the screen width; left at 540 on a 1080 px screen gives 0.5.
        val alphaX = (screenWidth - abs(this.left)) / screenWidth
        // alphaY is the share of the height still below the window top after an upward move. The
        // max with 1 avoids dividing by zero before measurement, and negative results are clamped
        // to 0.
        val alphaY = this.bottom.toFloat() / max(this.measuredHeight, 1)
        val alpha = max(0f, min(alphaX, alphaY))
        logging.core.Logger.d("layoutWithAlpha: alphaX=$alphaX,alphaY=$alphaY")
        setAlpha(alpha)
    }

    fun onUp(@Suppress("UNUSED_PARAMETER") event: MotionEvent) {
        logging.core.Logger.d("onUp: ")
        // A slide that is already running owns the exit. After a fling, onFling returns false and
        // lets ACTION_UP reach this point, so this check makes that release do nothing.
        if (direction != Direction.DIRECTION_NONE) {
            return
        }
        autoHide()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the self-reposting slide so it does not keep laying out a view that is no longer
        // in a window.
        removeCallbacks(slideRunnable)
    }

    private val slideRunnable = object : Runnable {
        override fun run() {
            // Each step moves the view 66 px sideways or 10 px up. For a 200 px tall view, an
            // upward slide ends after 20 steps, when bottom reaches 0.
            val deX = if (direction == Direction.DIRECTION_LEFT) 66 else if (direction == Direction.DIRECTION_RIGHT) -66 else 0
            val deY = if (direction == Direction.DIRECTION_TOP) 10 else 0
            layoutWithAlpha(left + deX, top - deY, right + deX, bottom - deY)
            logging.core.Logger.d("run: layout")
            // Repeats while any part is still inside the horizontal bounds and below the top. Then
            // it notifies the listener once.
            if (left < screenWidth && right > 0 && bottom > 0) {
                post(this)
            } else {
                listener?.onDisappear()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val isUp = event.action == MotionEvent.ACTION_UP
        if (!gestureDetector.onTouchEvent(event) && isUp) {
            onUp(event)
        }
        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true
    }

    private var listener: DisappearListener? = null

    fun setOnDisappearListener(listener: DisappearListener?) {
        this.listener = listener
    }

    fun interface DisappearListener {
        fun onDisappear()
    }
}
