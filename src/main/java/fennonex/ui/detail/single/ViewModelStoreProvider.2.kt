package fennonex.ui.detail.single

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Exposes the activity's store as a function so it is read only when called.
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
