/*
 * Function object returning the activity's defaultViewModelProviderFactory, looked up on each
 * invocation rather than when constructed.
 */
package fennonex.ui.shortvideo.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
        private val activity: ComponentActivity
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
