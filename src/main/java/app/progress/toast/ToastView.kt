/*
 * A banner view that the user can drag sideways or upward and fling away, and that moves itself
 * off screen one posted step at a time. onTouchEvent feeds a GestureDetector. Scrolls move the
 * view through moveViewTo, while flings and edge snaps choose a Direction and call slideOut, which
 * posts autoSlideRunnable. The runnable reposts itself until the view is past an edge, then calls
 * the OnDisappearListener.
 */
package app.progress.toast

import android.content.Context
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
import androidx.annotation.DrawableRes
import app.resources.R.layout as LayoutIds
import app.resources.ViewIds
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ToastView(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
	companion object {
		/**
		 * Shared by every instance and rewritten by each new instance's init. The alpha and
		 * off-screen tests divide by it or compare with it.
		 */
		private var screenWidth = 0f

		@Suppress("NestedLambdaShadowedImplicitParameter")
		private fun moveViewTo(view: ToastView, left: Int, top: Int, right: Int, bottom: Int) {
			// layout() moves the view inside its own window and leaves the window's LayoutParams
			// unchanged.
			view.apply {
				// Alpha is the lower of horizontal and vertical visibility. Example: screenWidth 1080,
				// left 540, bottom 200 and height 200 give min(0.5, 1.0) = 0.5. Height is floored at 1 to
				// avoid dividing by zero before measure. Width is screenWidth.
				layout(left, top, right, bottom)
				// fades out as the view moves sideways or up out of sight
				alpha = max(0f, min((screenWidth - abs(this.left)) / screenWidth, this.bottom / max(measuredHeight.toDouble(), 1.0).toFloat()))
			}
		}

		//获取应用显示宽度
		fun getDisplayWidth(context: Context): Int {
			//获取窗口管理器对象
			val window = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
			val display = window.defaultDisplay
			return display.width
		}

	}
	private val iconView: ImageView
	private val titleView: TextView
	private val subtitleView: TextView
	private val arrowView: ImageView

	private val gestureDetector: GestureDetector
	/**
	 * Stays DIRECTION_NONE until the first slideOut. After that, releasing a drag no longer
	 * triggers an edge snap.
	 */
	private var direction = Direction.DIRECTION_NONE
	private val autoSlideRunnable: Runnable
	private var onDisappearListener: OnDisappearListener? = null

	fun slideOut(direction: Direction = Direction.DIRECTION_TOP) {
		this.direction = direction
		post(autoSlideRunnable)
	}

	init {
		screenWidth = getDisplayWidth(context).toFloat()

		val root = LayoutInflater.from(context).inflate(LayoutIds.layout_toast, this)
		iconView = root.findViewById(ViewIds.icon)
		titleView = root.findViewById(ViewIds.title)
		subtitleView = root.findViewById(ViewIds.subtitle)
		arrowView = root.findViewById(ViewIds.arrow)
		gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
			override fun onDown(motionEvent: MotionEvent): Boolean = false
			override fun onFling(motionEvent1: MotionEvent, motionEvent2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
				when {
					// Up only when the fling is mostly upward. Otherwise a rightward fling picks
					// DIRECTION_LEFT, which the runnable moves right (+66).
					velocityY < 0f && abs(velocityY) - abs(velocityX) > 0f -> slideOut(Direction.DIRECTION_TOP)
					velocityX > 0f -> slideOut(Direction.DIRECTION_LEFT)
					else -> slideOut(Direction.DIRECTION_RIGHT)
				}
				return false
			}

			override fun onLongPress(motionEvent: MotionEvent) {}

			override fun onScroll(motionEvent1: MotionEvent, motionEvent2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
				// The offset is the full distance from the down event, added to the current
				// position on every callback. min(0, dy) keeps only upward motion.
				moveViewTo(this@ToastView, this@ToastView.left + (motionEvent2.x - motionEvent1.x).toInt(), this@ToastView.top +
					min(0, (motionEvent2.y - motionEvent1.y).toInt()), this@ToastView.right + (motionEvent2.x - motionEvent1.x).toInt(), this@ToastView.bottom + min(0, (motionEvent2.y - motionEvent1.y).toInt()))
				return false
			}

			override fun onShowPress(motionEvent: MotionEvent) {}

			// Returning true marks a tap's ACTION_UP as handled, so onTouchEvent skips the edge
			// snap.
			override fun onSingleTapUp(motionEvent: MotionEvent): Boolean  = true

		})

		autoSlideRunnable = object : Runnable {
			override fun run() {
				// Each step moves 66 px sideways or 10 px up. DIRECTION_NONE leaves both offsets
				// at 0.
				var offsetX = 0
				var offsetY = 0
				when (direction) {
					Direction.DIRECTION_LEFT -> offsetX = 66
					Direction.DIRECTION_RIGHT -> offsetX = -66
					Direction.DIRECTION_TOP -> offsetY = 10
					else -> {}
				}
				moveViewTo(this@ToastView,
					this@ToastView.left + offsetX,
					this@ToastView.top - offsetY,
					this@ToastView.right + offsetX,
					this@ToastView.bottom - offsetY)
				// Stops once the view is fully past the right, left or top edge. Example:
				// screenWidth 1080 and left 1056 give 1056 + 66 = 1122 >= 1080, so the listener
				// fires; otherwise the runnable posts itself again.
				if (this@ToastView.left >= screenWidth || this@ToastView.right <= 0 || this@ToastView.bottom <= 0) {
					onDisappearListener?.onDisappear()
				} else {
					post(this)
				}
			}
		}
	}

	fun setOnDisappearListener(listener: OnDisappearListener?) {
		onDisappearListener = listener
	}

	fun setTitle(title: CharSequence?) {
		titleView.text = title
	}

	fun setSubtitle(subtitle: CharSequence?) {
		subtitleView.text = subtitle
		subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
	}

	fun setIcon(@DrawableRes icon: Int) {
		iconView.visibility = if (icon == 0) View.GONE else View.VISIBLE
		iconView.setImageResource(icon)
	}

	fun bindContent(title: CharSequence?, subtitle: CharSequence?, @DrawableRes icon: Int, action: String?) {
		this.setTitle(title)
		this.setSubtitle(subtitle)
		this.setIcon(icon)
		this.setAction(action)
		// The title is centred only when the subtitle, icon and arrow are all hidden.
		if (subtitle.isNullOrEmpty() && icon == 0 && action.isNullOrEmpty()) {
			titleView.gravity = Gravity.CENTER
		}
	}

	/**
	 * Only the label's emptiness is used, to toggle the arrow; its text is not shown.
	 */
	fun setAction(actionLabel: String?) {
		arrowView.visibility = if (actionLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
	}

	private fun checkEdgeSnap() {
		when {
			// Example with screenWidth 1080: left beyond 216 slides the view off to the right
			// (DIRECTION_LEFT, +66). Otherwise, right below 864 slides it off to the left. Inside
			// both bounds, the view stays where it was dropped.
			left > screenWidth / 5 -> slideOut(Direction.DIRECTION_LEFT)
			right < screenWidth * 4 / 5 -> slideOut(Direction.DIRECTION_RIGHT)
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// Drops a pending step so a detached view is not moved or reported again.
		removeCallbacks(autoSlideRunnable)
	}

	interface OnDisappearListener {
		fun onDisappear()
	}

	enum class Direction {
		DIRECTION_NONE,
		DIRECTION_TOP,
		DIRECTION_LEFT,
		DIRECTION_RIGHT,
	}

	override fun onTouchEvent(event: MotionEvent): Boolean {
		val isUp = event.action == MotionEvent.ACTION_UP
		// A drag released without a fling or tap reaches here with false. A fling also returns
		// false, but it has already set a direction.
		if (!gestureDetector.onTouchEvent(event) && isUp) {
			if (direction == Direction.DIRECTION_NONE) {
				checkEdgeSnap()
			}
		}
		// Always returns true, so the view keeps receiving the rest of each gesture after
		// ACTION_DOWN.
		return true
	}
}
