package fennonex.ui.detail.single

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the ViewModelStore owned by the given activity, so view models live as long as it does.
 */
internal class ViewModelStoreProvider(val activity: ComponentActivity): () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
