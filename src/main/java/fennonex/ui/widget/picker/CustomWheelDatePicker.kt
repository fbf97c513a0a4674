package fennonex.ui.widget.picker

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.widgets.WheelDatePicker

/**
 * The profile's birthday wheel (year, month 1-12, day); the profile screen styles it and reads the
 * chosen date back.
 */
class CustomWheelDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelDatePicker(context, attrs)
