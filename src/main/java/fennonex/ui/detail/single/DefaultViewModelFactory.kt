/*
 * Wraps an activity's default ViewModel factory as a no-argument function, fetching it from the
 * activity on every call.
 */
package fennonex.ui.detail.single

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
