/*
 * Lets a NavController show fragment destinations in one container by hiding and showing fragments
 * kept under tags, instead of replacing them. navigate tags each fragment with its destination id,
 * hides every other visible fragment, adds the target on its first visit and shows it on later
 * ones, commits at once, then tells the listener which destination is now shown.
 */
package app.core.binding

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Keeps one fragment per tab: switching tabs hides the current fragment and shows (or adds) the
 * chosen one, so each tab keeps its state. Only the first tab enters the back stack.
 */
@Navigator.Name("fragment")
class TabNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int,
    private val listener: DestinationListener
) : Navigator<FragmentNavigator.Destination>() {

    interface DestinationListener {
        fun onDestinationChanged(newDestination: FragmentNavigator.Destination)
    }

    override fun createDestination(): FragmentNavigator.Destination = FragmentNavigator.Destination(this)

    /**
     * Tab switches can't be made once the manager's state is saved, and a later selection of an
     * already-added tab reuses its existing fragment.
     */
    override fun navigate(
        destination: FragmentNavigator.Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // Once the state is saved, a commit would throw an IllegalStateException, so the switch is
        // dropped and null is returned.
        if (manager.isStateSaved) return null
        // This is read before anything is added: it is true only while the manager holds no
        // fragment yet, and it decides the return value below.
        val first = manager.fragments.isEmpty()
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()
        // Other fragments are hidden rather than removed, so their views and state survive until
        // their tab is chosen again.
        manager.fragments.filter { it.tag != tag && !it.isHidden }.forEach { transaction.hide(it) }
        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            // Only a new fragment receives args; a fragment found by its tag keeps the arguments
            // from its first visit.
            fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        // commitNow applies the hide and show before the listener below hears of the change.
        transaction.commitNow()
        listener.onDestinationChanged(destination)
        // For example, the start tab returns its destination, while switching to a second tab and
        // back returns null both times.
        return if (first) destination else null
    }

    /**
     * Back navigation is never handled here: it reports that nothing was popped.
     */
    override fun popBackStack(): Boolean = false
}
