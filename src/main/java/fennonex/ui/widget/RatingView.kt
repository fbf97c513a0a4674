package fennonex.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * The score's star rating on its detail page, shown and not changed by a tap.
 */
class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRatingBar(context, attrs, androidx.appcompat.R.attr.ratingBarStyleIndicator)
