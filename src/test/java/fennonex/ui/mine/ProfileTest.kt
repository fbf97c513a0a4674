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
    @Test
    fun pickBirthday() {
        val profile = openProfile()
        profile.findViewById<View>(R.id.birthday).performClick()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        dialog.findViewById<CustomWheelDatePicker>(R.id.pickerDateProfile)!!.apply {
            selectedYear = 2001
            selectedMonth = 2
            selectedDay = 3
        }
        dialog.findViewById<View>(R.id.tvProfileConfirm)!!.performClick()
        AuthFlow.pump()

        assertEquals("2001-02-03", Api.api.getUserInfoByUids("102").execute().body()?.data?.birthday)
    }

    /** J21: the avatar: the picker hands back an image from the app's storage, the cropper its copy. */
    @Test
    fun changeAvatar() {
        val pictures = AuthFlow.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        File(pictures, "face.png").writeBytes(ByteArray(64) { it.toByte() })
        val before = AuthAccount.userInfoLiveData.value?.head_portrait_image
        val profile = openProfile()

        profile.findViewById<View>(R.id.face).performClick()
        AuthFlow.pump(300)
        deliver(profile, MatisseActivity::class.java)
        deliver(profile, CropImageActivity::class.java)
        AuthFlow.pump()

        val after = AuthAccount.userInfoLiveData.value?.head_portrait_image
        assertNotEquals(before, after)
        assertTrue(after!!.contains("/files/"))
    }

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
