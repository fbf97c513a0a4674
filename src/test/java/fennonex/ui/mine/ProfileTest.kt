package fennonex.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import app.api.Api
import app.auth.AuthAccount
import app.common.UrlRouter
import com.fennonex.gqjianpu.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.zhihu.matisse.ui.MatisseActivity
import fennonex.ui.auth.AuthFlow
import fennonex.ui.widget.picker.CustomWheelDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun setUp() {
        AuthFlow.reset()
        AuthFlow.signIn("102")
    }

    /** J21: the mine tab's profile link; a new nickname is saved and shown. */
    @Test
    fun changeNickname() {
        val profile = openProfile()
        profile.findViewById<View>(R.id.nick).performClick()
        val nick = AuthFlow.open(MineProfileNickActivity::class.java)
        AuthFlow.find(nick.window.decorView, EditText::class.java)!!.setText("Chen at the piano")
        nick.findViewById<View>(R.id.tvProfileConfirm).performClick()
        AuthFlow.pump()

        assertTrue(nick.isFinishing)
        assertEquals("Chen at the piano", AuthAccount.userInfoLiveData.value?.nickname)
    }

    /** J21: the birthday wheel's date goes to the server. */
    /** J21: the avatar: the picker hands back an image from the app's storage, the cropper its copy. */
    private fun openProfile(): MineProfileActivity {
        val settings = AuthFlow.launch<MineSettingsActivity>(Intent(AuthFlow.app, MineSettingsActivity::class.java))
        UrlRouter.handleUrl(settings, "ccpiano://setting/profile?requireLogin=1")
        return AuthFlow.open(MineProfileActivity::class.java)
    }

    /** Runs the activity [profile] started for a result and hands its result back. */
    private fun deliver(profile: Activity, type: Class<out Activity>) {
        val request = AuthFlow.started(type)!!
        val child = AuthFlow.launch<Activity>(request)
        shadowOf(profile).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AuthFlow.pump(300)
    }
}
