package fennonex.ui.detail.single

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the activity's default ViewModelProvider factory, read fresh on each invoke.
 */
internal class ViewModelFactoryProvider(val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
