/*
 * Supplies the hosting activity's ViewModelStore, which scopes a fragment's view model to the
 * activity.
 */
package app.resources

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
	override fun invoke() = fragment.requireActivity().viewModelStore
}
