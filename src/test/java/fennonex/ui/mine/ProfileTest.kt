/*
 * Covers editing user 102's profile: the nickname and signature pages, the gender, area and
 * birthday wheels in bottom sheets, and the avatar through the image picker and cropper.
 * openProfile reaches the profile screen by handing a login-required link to UrlRouter from the
 * settings screen. Each edit is confirmed and pumped, then checked either on
 * AuthAccount.userInfoLiveData or by fetching the user again through Api.api. The avatar test uses
 * deliver to run each child activity for real and return its result to the profile.
 */
package fennonex.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import app.api.Api
import app.auth.AuthAccount
import app.common.UrlRouter
import com.aigestudio.wheelpicker.WheelPicker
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
    /**
     * Every test here acts as user 102, so the sign-in follows the reset that clears the previous
     * session.
     */
    @Before
    fun setUp() {
        AuthFlow.reset()
        AuthFlow.signIn("102")
    }

    /** The mine tab's profile link; a new nickname is saved and shown. */
    @Test
    fun changeNickname() {
        val profile = openProfile()
        profile.findViewById<View>(R.id.nick).performClick()
        val nick = AuthFlow.open(MineProfileNickActivity::class.java)
        AuthFlow.find(nick.window.decorView, EditText::class.java)!!.setText("Chen at the piano")
        nick.findViewById<View>(R.id.tvProfileConfirm).performClick()
        AuthFlow.pump()

        // isFinishing shows that the nickname screen closed itself after the save went through.
        assertTrue(nick.isFinishing)
        assertEquals("Chen at the piano", AuthAccount.userInfoLiveData.value?.nickname)
    }

    /** The signature page, the gender wheel and the area wheels save to the server. */
    @Test
    fun changeSignatureGenderAndArea() {
        val profile = openProfile()
        profile.findViewById<View>(R.id.signature).performClick()
        val signature = AuthFlow.open(MineProfileSignatureActivity::class.java)
        AuthFlow.find(signature.window.decorView, EditText::class.java)!!.setText("Jazz standards")
        signature.findViewById<View>(R.id.tvProfileConfirm).performClick()
        AuthFlow.pump()
        assertTrue(signature.isFinishing)

        profile.findViewById<View>(R.id.sex).performClick()
        AuthFlow.pump()
        // getLatestDialog is the sheet the tap just opened; the pump before it is needed for the
        // dialog to be shown.
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Wheel position 1 is saved as gender 2 on the server, as the assertion below shows; false
        // skips the scroll animation so the selection applies at once.
        dialog.findViewById<WheelPicker>(R.id.pickerSexProfile)!!.setSelectedItemPosition(1, false)
        dialog.findViewById<View>(R.id.tvProfileConfirm)!!.performClick()
        AuthFlow.pump()

        profile.findViewById<View>(R.id.area).performClick()
        AuthFlow.pump()
        // The area sheet is confirmed without turning any wheel, so the wheels' first entries are
        // what gets saved, as the province, city and area assertion shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvProfileConfirm)!!.performClick()
        AuthFlow.pump()

        // The user is read back through the app's API rather than the live data, so the checks
        // cover what reached the backend.
        val user = Api.api.getUserInfoByUids("102").execute().body()?.data
        assertEquals("Jazz standards", user?.personal_profile)
        assertEquals(2, user?.gender)
        assertEquals(listOf("北京市", "北京市", "东城区"), listOf(user?.province, user?.city, user?.area))
    }

    /** The birthday wheel's date goes to the server. */
    @Test
    fun pickBirthday() {
        val profile = openProfile()
        profile.findViewById<View>(R.id.birthday).performClick()
        // the app lets one click through every 400 ms across all views (wall clock)
        AuthFlow.pump()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        dialog.findViewById<CustomWheelDatePicker>(R.id.pickerDateProfile)!!.apply {
            // The picker's selected fields are set directly; month 2 and day 3 come back
            // zero-padded in the date string.
            selectedYear = 2001
            selectedMonth = 2
            selectedDay = 3
        }
        dialog.findViewById<View>(R.id.tvProfileConfirm)!!.performClick()
        AuthFlow.pump()

        // the server answers the birthday in the form the profile parses
        assertEquals("2001-02-03 00:00:00", Api.api.getUserInfoByUids("102").execute().body()?.data?.birthday)
    }

    /** The avatar: the picker hands back an image from the app's storage, the cropper its copy. */
    @Test
    fun changeAvatar() {
        val pictures = AuthFlow.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // A 64-byte file holding the bytes 0 to 63, in the app's own pictures folder, gives the
        // picker an image to hand back.
        File(pictures, "face.png").writeBytes(ByteArray(64) { it.toByte() })
        val before = AuthAccount.userInfoLiveData.value?.head_portrait_image
        val profile = openProfile()

        profile.findViewById<View>(R.id.face).performClick()
        // 300 ms lets the face click start the picker for a result before deliver looks for it.
        AuthFlow.pump(300)
        deliver(profile, MatisseActivity::class.java)
        deliver(profile, CropImageActivity::class.java)
        AuthFlow.pump()

        val after = AuthAccount.userInfoLiveData.value?.head_portrait_image
        assertNotEquals(before, after)
        // The new portrait path lies under a files directory, which shows that the stored copy
        // replaced the old value.
        assertTrue(after!!.contains("/files/"))
    }

    private fun openProfile(): MineProfileActivity {
        val settings = AuthFlow.launch<MineSettingsActivity>(Intent(AuthFlow.app, MineSettingsActivity::class.java))
        // The link carries requireLogin=1, and setUp has already signed in user 102, so the router
        // goes straight on to the profile.
        UrlRouter.handleUrl(settings, "ccpiano://setting/profile?requireLogin=1")
        return AuthFlow.open(MineProfileActivity::class.java)
    }

    /** Runs the activity [profile] started for a result and hands its result back. */
    private fun deliver(profile: Activity, type: Class<out Activity>) {
        // started returns the intent the profile last started for this type; the !! fails the test
        // if that step was skipped.
        val request = AuthFlow.started(type)!!
        val child = AuthFlow.launch<Activity>(request)
        // The child's own result code and intent are handed back, so the profile receives exactly
        // what the picker or cropper set.
        shadowOf(profile).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AuthFlow.pump(300)
    }
}
