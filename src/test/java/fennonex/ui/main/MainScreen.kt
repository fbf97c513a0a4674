package fennonex.ui.main

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthAccount
import app.common.PreferenceProvider
import app.paging.Identifiable
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import fennonex.ui.auth.AuthFlow

/** Opens the main screen and reads what its tabs show. */
object MainScreen {

    /**
     * A user signed in by an earlier test in this JVM is still stored, and the app's start-up
     * refresh brings them back: let that refresh land, then forget the stored user.
     */
    fun signOut() {
        AuthFlow.pump()
        PreferenceProvider.accountPrefs.edit().remove("userinfo").commit()
        AuthAccount.saveUserInfo(null)
    }

    fun open(link: String? = null): MainActivity {
        val intent = Intent(AuthFlow.app, MainActivity::class.java)
        if (link != null) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(link)
        }
        return AuthFlow.launch(intent)
    }

    /** The tab fragment the bottom navigation shows now. */
    fun tab(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
            .childFragmentManager.fragments.singleOrNull { it.isAdded && !it.isHidden }

    fun bottomNavigation(main: MainActivity): BottomNavigationView = main.findViewById(R.id.bottom_navigation)

    fun select(main: MainActivity, itemId: Int) {
        bottomNavigation(main).selectedItemId = itemId
        AuthFlow.pump()
    }

    fun list(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(R.id.recycler_view)

    /** The rows a paged list adapter holds (loaded pages only). */
    fun items(recyclerView: RecyclerView): List<Identifiable> =
        (recyclerView.adapter as PagedListAdapter<*, *>).currentList.orEmpty().filterIsInstance<Identifiable>()
}
