/*
 * Carries each published BubbleStyle from the panel to activity-scoped observers.
 */
package app.ui.bubble

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BubbleSubtitleViewModel: ViewModel() {
    val liveData = MutableLiveData<BubbleStyle>()
}
