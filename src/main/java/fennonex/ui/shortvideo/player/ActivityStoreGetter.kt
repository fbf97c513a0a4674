/*
 * Function object returning the activity's ViewModelStore, read from the activity at each call.
 */
package fennonex.ui.shortvideo.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreGetter(
    private val activity: ComponentActivity
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
