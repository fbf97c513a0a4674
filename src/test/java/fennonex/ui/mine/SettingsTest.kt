/*
 * Tests the settings list: logging out, hiding logout when signed out, sending feedback and the
 * about page. click drives a preference by key through the fragment's onPreferenceTreeClick, then
 * pumps 300 ms so the activity it starts can be found. AccountTest reuses it to reach the account
 * screen.
 */
package fennonex.ui.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.auth.AuthAccount
import app.common.PreferenceProvider
import backend.Backend
import com.fennonex.gqjianpu.R
import fennonex.ui.auth.AuthFlow
import fennonex.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        /** Taps the settings entry with this key, as the preference list does. */
        fun click(settings: MineSettingsActivity, key: String) {
            // The preference fragment sits in the container with id settings; the cast fails if
            // another fragment is there.
            val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
            fragment.onPreferenceTreeClick(fragment.findPreference<Preference>(key))
            AuthFlow.pump(300)
        }
    }

    @Before
    fun setUp() = AuthFlow.reset()

    /** Logging out clears the session and the stored user, then goes back to the main screen. */
    @Test
    fun logout() {
        AuthFlow.signIn("102")
        val settings = AuthFlow.launch<MineSettingsActivity>(Intent(AuthFlow.app, MineSettingsActivity::class.java))

        click(settings, "settings_logout")

        assertFalse(AuthAccount.isLoggedIn())
        assertNull(AuthAccount.sessionId)
        // The stored user is read straight from the account preferences, so this check does not
        // depend on AuthAccount's in-memory state.
        assertNull(PreferenceProvider.accountPrefs.getString("userinfo", null))
        assertNotNull(AuthFlow.started(MainActivity::class.java))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun logoutIsOfferedOnlyWhenLoggedIn() {
        // There is no signIn here: after the reset no user is signed in, which is the case under
        // test.
        val settings = AuthFlow.launch<MineSettingsActivity>(Intent(AuthFlow.app, MineSettingsActivity::class.java))
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat

        assertFalse(fragment.findPreference<Preference>("settings_logout")!!.isVisible)
    }

    /** Feedback from the settings list is stored by the server. */
    @Test
    fun sendFeedback() {
        AuthFlow.signIn("102")
        val settings = AuthFlow.launch<MineSettingsActivity>(Intent(AuthFlow.app, MineSettingsActivity::class.java))
        click(settings, "settings_suggest")
        val suggest = AuthFlow.open(MineSuggestActivity::class.java)
        val ok = suggest.findViewById<View>(R.id.ok)
        // The send button starts disabled and becomes enabled once both content and contact are
        // filled.
        assertFalse(ok.isEnabled)

        suggest.findViewById<EditText>(R.id.content).setText("The metronome could be louder")
        suggest.findViewById<EditText>(R.id.contact).setText("chen@example.com")
        assertTrue(ok.isEnabled)
        ok.performClick()
        AuthFlow.pump()

        // Backend.records returns the stored feedback as text, so contains matches the message
        // anywhere in it.
        assertTrue(Backend.records("feedback").contains("The metronome could be louder"))
        assertTrue(suggest.isFinishing)
    }

    /** The about page from the settings list shows the version. */
    @Test
    fun about() {
        val settings = AuthFlow.launch<MineSettingsActivity>(Intent(AuthFlow.app, MineSettingsActivity::class.java))
        click(settings, "settings_about")
        val about = AuthFlow.open(MineAboutActivity::class.java)

        // Only the ending is checked, so any label before the version number is allowed.
        assertTrue(about.findViewById<TextView>(R.id.version).text.endsWith("3.0.3"))
    }
}
