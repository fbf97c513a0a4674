/*
 * Draws a vertical index strip of letters and maps touches on it to a letter. A drag reports each
 * newly touched letter once to the listener and mirrors it in an optional hint TextView. Lifting
 * the finger clears the highlight and hides the hint. onDraw and onTouchEvent both slice the view
 * height into equal rows, one per entry in letters, so touches line up with what is drawn.
 */
package fennonex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class SideBar @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

  // 触摸事件
  private var listener: OnTouchingLetterChangedListener? = null
  interface OnTouchingLetterChangedListener {
    /**
     * item的改变事件
     *
     * @param index 此index中应该>=0
     * @param char  选中的字母
     */
    fun onTouchingLetterChanged(index: Int, char: String)
  }

  // 中间显示字母的一个textview
  private var hintView: TextView? = null

  fun setTextView(tv: TextView?) {
    hintView = tv
  }

  /**
   * Twenty-eight entries by default, and each gets one equal row of the view's height.
   */
  var letters = arrayOf("☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")

  /**
   * The highlighted row; -1 means none. Only a touch or setCharacters changes it.
   */
  private var selectedIndex = -1
  private val paint = Paint()
  private var textSize = 20// 设置字体大小
  private var typeFace: Typeface = Typeface.DEFAULT

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val height = height
    val width = width
    // Integer division, for example height 560 with 28 letters gives 20 px rows. Letter i's
    // baseline sits at 20*(i+1), the bottom of its row.
    val singleHeight = height / letters.size
    for (i in letters.indices) {
      paint.color = -0x6F6F70
      paint.typeface = typeFace // 设置字体
      paint.isAntiAlias = true // 设置抗锯齿
      paint.textSize = textSize.toFloat() // 设置字体大小
      if (i == selectedIndex) {
        paint.color = Color.parseColor("#3399ff")
        paint.isFakeBoldText = true // 设置粗体
      }

      val xPos = width / 2 - paint.measureText(letters[i]) / 2
      val yPos = (singleHeight * i + singleHeight).toFloat()

      canvas.drawText(letters[i], xPos, yPos, paint)
      // Clears the bold and colour set for the selected row so they don't carry over to the next
      // letter.
      paint.reset()
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    super.onTouchEvent(event)

    val action = event.action
    val y = event.y // 点击y坐标
    // For example, y=95 on a 560 px view with 28 letters gives 4.75, truncated to 4 ("D"). A small
    // negative y such as -5 also truncates to 0.
    val toIndex = (y / height * letters.size).toInt() // 点击y对应的index

    when (action) {
      MotionEvent.ACTION_UP -> {
        selectedIndex = -1
        postInvalidate()
        if (hintView != null) {
          hintView!!.visibility = View.INVISIBLE
        }
      }
      else -> if (selectedIndex != toIndex && toIndex < letters.size && toIndex >= 0) {
        if (listener != null) {
          listener!!.onTouchingLetterChanged(toIndex, letters[toIndex])
        }
        if (hintView != null) {
          hintView!!.text = letters[toIndex]
          hintView!!.visibility = View.VISIBLE
        }

        selectedIndex = toIndex
        postInvalidate()
      }
    }
    // Returning true claims the gesture, so the move and up events keep arriving.
    return true
  }

  /**
   * Also resets the selection and redraws, unlike setKeys, which only swaps the array until the
   * next draw.
   */
  fun setCharacters(characters: Array<String>) {
    this.letters = characters
    selectedIndex = -1
    invalidate()
  }

  fun setKeys(keys: Array<String>) {
    this.letters = keys
  }

  fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
    this.listener = listener
  }

  /**
   * The new size, like a new typeface, is applied on the next onDraw.
   */
  fun setTextSize(size: Int) {
    textSize = size
  }

  fun setTypeFace(typeFace: Typeface) {
    this.typeFace = typeFace
  }
}
