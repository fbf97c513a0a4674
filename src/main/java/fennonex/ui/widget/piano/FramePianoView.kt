/*
 * Builds a piano keyboard from plain FrameLayouts and colours parts of individual keys. layoutKeys
 * creates 52 white keys and 36 black keys and records each one in keyLayouts under a note number
 * from the companion arrays. highlightKey and clearKeyPart look a key up by that note number and
 * change the background of one of its two child views. layoutKeys must run first, because both
 * calls return early while the view has no children.
 */
package fennonex.ui.widget.piano

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.collection.SimpleArrayMap
import androidx.core.content.ContextCompat
import app.common.ScreenUtils
import com.fennonex.gqjianpu.R

class FramePianoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
	
	companion object {
		/**
		 * Indices of the white keys whose left edge gets a black key; there are 36, one for each
		 * entry of blackKeyNotes, taken in order.
		 */
		val blackKeyPositions = listOf(
																	1, 3, 
																	4, 6, 7, 8, 
																	10, 11, 
																	13, 14, 15,
																	17, 18,
																	20, 21, 22, 
																	24, 25,
																	27, 28, 29,
																	31, 32,
																	34, 35, 36,
																	38, 39,
																	41, 42, 43,
																	45, 46,
																	48, 49, 50)
		
		val blackKeyNotes = arrayOf(22, 25,
																27, 30,
																32, 34, 37,
																39, 42,
																44, 46, 49,
																51, 54,
																56, 58, 61,
																63, 66,
																68, 70, 73,
																75, 78,
																80, 82, 85,
																87, 90,
																92, 94, 97,
																99, 102,
																104, 106)
		
		/**
		 * Note numbers of the 52 white keys, indexed by white-key position 0..51.
		 */
		val whiteKeyNotes = arrayOf( 21, 23, 24, 26, 28, 29, 31, 33, 35, 36, 38, 40, 41, 43, 45, 47, 48, 50, 52, 53,
																55, 57, 59, 60, 62, 64, 65, 67, 69, 71, 72, 74, 76, 77, 79, 81, 83, 84,
																86, 88, 89, 91, 93, 95, 96, 98, 100, 101, 103, 105, 107, 108)
	}
	private val whiteKeyWidth = ScreenUtils.dpToPx(68f)
	/**
	 * Note number to key container, filled by layoutKeys and read by highlightKey and
	 * clearKeyPart.
	 */
	private val keyLayouts = SimpleArrayMap<Int, FrameLayout>()
	
	fun layoutKeys(widthPixels: Float) {
		val density = resources.displayMetrics.density
		// Every key of a kind shares these LayoutParams objects, so a margin or gravity set on one
		// of them reaches every view that uses it. whiteBottomParams is shared by both white and
		// black bottom markers.
		val whiteWidthParams = LayoutParams(widthPixels.toInt(), whiteKeyWidth.toInt())
		val whiteLabelParams = LayoutParams(widthPixels.toInt(), (whiteKeyWidth.toInt() - 10))
		val whiteBottomParams = LayoutParams(10, 10)
		val blackWidthParams = LayoutParams((widthPixels - 10).toInt(), (whiteKeyWidth * 0.6).toInt())
		val blackTopParams = LayoutParams((widthPixels - 10).toInt(), LayoutParams.WRAP_CONTENT)
		
		// Advances only when a black key is placed, so it walks blackKeyNotes in step with
		// blackKeyPositions.
		var blackKeyIndex = 0
		for (i in 0..51) {
			// White key
			val whiteKey = createWhiteKey(widthPixels, i, whiteWidthParams, whiteLabelParams, whiteBottomParams)
			
			keyLayouts.put(whiteKeyNotes[i], whiteKey)
			addView(whiteKey)
			
			// Black key
			if (blackKeyPositions.contains(i)) {
				// Centres the black key on the left edge of white key i. With widthPixels=40 and
				// i=1 the white key sits at x=41, and the 30 px black key starts at 26 and spans
				// 26..56.
				val blackKey = createBlackKey(
					x = i.toFloat() * widthPixels + i * 1 - (widthPixels - 10) / 2,
					id = blackKeyNotes[blackKeyIndex],
					widthParams = blackWidthParams,
					topParams = blackTopParams,
					bottomParams = whiteBottomParams)
				keyLayouts.put(blackKeyNotes[blackKeyIndex], blackKey)
				addView(blackKey)
				blackKeyIndex++
			}
		}
	}
	
	fun clearKeyPart(key: Int, level: Int) {
		if (childCount <= 0) return
		// Note numbers outside 21..108 and negative levels are ignored. level is the child index:
		// 0 is the label or top view, 1 is the bottom marker.
		if (key < 21 || key > 108 || level < 0) return
		
		keyLayouts.get(key)?.also { keyLayout ->
			when {
				// The tag tells a white container from a black one with the same lookup, though
				// both branches do the same clear.
				keyLayout.tag == "black$key" -> {
					keyLayout.getChildAt(level).background = ColorDrawable(Color.TRANSPARENT)
				}
				keyLayout.tag == "white$key" -> {
					keyLayout.getChildAt(level).background = ColorDrawable(Color.TRANSPARENT)
				}
			}
		}
	}
	
	/**
	 *
	 * part: 0 for key part, 1 for round marker.
	 */
	fun highlightKey(key: Int, part: Int, colorIndex: Int): FrameLayout? {
		if (childCount <= 0) {
			return null
		}
		
		// Returns null without a lookup for note numbers outside 21..108 or a negative part.
		if (key < 21 || key > 108 || part < 0) return null
		
		keyLayouts.get(key)?.also { keyLayout ->
			when {
				keyLayout.tag == "black$key" -> {
					// Part 0 recolours the key body drawable. Any other part paints the round
					// marker in child 1, and colorIndex 0 picks yellow while every other value
					// picks blue.
					if (part == 0) {
						keyLayout.getChildAt(0).background = ContextCompat.getDrawable(context,
							if (colorIndex == 0) R.drawable.ic_piano_min_yellow else R.drawable.ic_piano_min_blue)
					} else {
						keyLayout.getChildAt(1).background = ContextCompat.getDrawable(context,
							when(colorIndex) {
								0 -> R.drawable.shape_piano_round_yellow
								else -> R.drawable.shape_piano_round_blue
							})
					}
				}
				keyLayout.tag == "white$key" -> {
					if (part == 0) {
						keyLayout.getChildAt(0).background = ContextCompat.getDrawable(context,
							if (colorIndex == 0) R.drawable.ic_piano_max_yellow else R.drawable.ic_piano_max_blue)
					} else {
						keyLayout.getChildAt(1).background = ContextCompat.getDrawable(context,
							when(colorIndex) {
								0 -> R.drawable.shape_piano_round_yellow
								else -> R.drawable.shape_piano_round_blue
							})
					}
				}
			}
			
			// Non-local return from the also block, handing back the container that was
			// recoloured.
			return keyLayout
		}

		return null
	}
	
	private fun createWhiteKey(widthPixels: Float,index: Int, widthParams: LayoutParams, labelParams: LayoutParams, bottomParams: LayoutParams): FrameLayout {
		return FrameLayout(context).apply {
			widthParams.gravity = Gravity.BOTTOM
			layoutParams = widthParams
			background = ContextCompat.getDrawable(context, R.drawable.ic_piano_white)
			// Each key is offset one extra pixel per index, which leaves a 1 px gap between
			// neighbours.
			x = index.toFloat() * widthPixels + index * 1
			// The view id is the white-key position, while the tag and map key use the note
			// number.
			id = index
			tag = "white${whiteKeyNotes[index]}"
			addView(createWhiteKeyLabel(context, labelParams, index), 0)
			addView(createWhiteKeyBottom(context, bottomParams), 1)
		}
	}
	
	private fun createWhiteKeyLabel(context: Context, params: LayoutParams, index: Int): View {
		return TextView(context).apply {
			// Only position 23, whose note number is 60, gets the "C" label.
			text = if (index == 23) "C" else ""
			textAlignment = View.TEXT_ALIGNMENT_CENTER
			textSize = ScreenUtils.pxToSp(20f)
			params.gravity = Gravity.CENTER_HORIZONTAL
			setPadding(0, (whiteKeyWidth / 2 + 40).toInt(), 0, 0)
			params.bottomMargin = 20
			layoutParams = params
		}
	}
	
	private fun createWhiteKeyBottom(context: Context, params: LayoutParams): View {
		return View(context).apply {
			params.bottomMargin = (whiteKeyWidth / 4 - 10).toInt()
			params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
			layoutParams = params
		}
	}
	
	private fun createBlackKey(x: Float, id: Int, widthParams: LayoutParams, topParams: LayoutParams, bottomParams: LayoutParams): FrameLayout {
		return FrameLayout(context).apply {
			layoutParams = widthParams
			background = ContextCompat.getDrawable(context, R.drawable.ic_piano_black)
			this.x = x
			this.id = id
			tag = "black$id"
			addView(createBlackKeyTop(context, topParams), 0)
			addView(createBlackKeyBottom(context, bottomParams), 1)
		}
	}
	
	private fun createBlackKeyTop(context: Context, params: LayoutParams): View {
		return View(context).apply {
			params.gravity = Gravity.CENTER_HORIZONTAL
			params.bottomMargin = 20
			layoutParams = params
		}
	}
	
	private fun createBlackKeyBottom(context: Context, params: LayoutParams): View {
		return View(context).apply {
			// This topMargin lands on whiteBottomParams, which layoutKeys passes in, so white
			// bottom markers carry the same margin.
			params.topMargin = (whiteKeyWidth * 0.26).toInt()
			params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
			layoutParams = params
		}
	}
}
