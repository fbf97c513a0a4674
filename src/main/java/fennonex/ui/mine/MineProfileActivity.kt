/*
 * Lets the user edit their own profile: it binds the account's user info to the layout and opens
 * an editor for each row. The signature and nickname rows open their own activities. The gender,
 * region and birthday rows each open a bottom-sheet picker whose confirm button sends one
 * modifyUserInfo request and then writes the new value into the bound user info object. The avatar
 * row runs two activity results in a row, a single-image picker and then a crop, and the cropped
 * file goes to the view model for upload.
 */
package fennonex.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.common.FileUriUtils
import app.common.FileUtils
import app.common.ImageLoaderImpl
import app.common.setThrottledClickListener
import app.databinding.DialogAreaPickerBinding
import app.databinding.DialogDatePickerBinding
import app.databinding.DialogSexPickerBinding
import app.databinding.UserInfoBinding
import app.api.Api
import app.paging.doRequestWithCallbacks
import app.auth.AuthAccount
import app.feedback.ProfileViewModel
import fennonex.R
import fennonex.ui.base.setupActivityNavigateBack
import fennonex.ui.widget.picker.CustomWheelDatePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.theartofdev.edmodo.cropper.CropImage
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import permissions.dispatcher.ktx.constructPermissionsRequest
import app.common.DensityUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class MineProfileActivity : AppCompatActivity(){
    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var binding: UserInfoBinding
    /**
     * Created once and shared by every opening of the birthday dialog, which overwrites its time
     * with the parsed saved birthday before reading year, month and day from it.
     */
    private val calendar by lazy {
        Calendar.getInstance(TimeZone.getDefault())
    }

    companion object {
        /**
         * onActivityResult matches this code to start cropping, so it must differ from
         * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, which marks the crop's return.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 1
    }

    /**
     * The picker opens only inside the permission request's granted block, and a rationale is
     * answered by proceeding at once. It allows exactly one image, offers camera capture saved
     * through a file provider, and reports back to onActivityResult under REQUEST_CODE_PICK_IMAGE.
     */
    private fun openImagePicker(){
        constructPermissionsRequest(onShowRationale = { request -> request.proceed() }) {
            Matisse.from(this@MineProfileActivity)
                .choose(MimeType.ofImage())
                .countable(false)
                .maxSelectable(1)
                .spanCount(3)
                .capture(true)
                .captureStrategy(
                    CaptureStrategy(true, "com.fennonex.gqjianpu.fileprovider")
                )
                .restrictOrientation(-1)
                .thumbnailScale(0.5f)
                .autoHideToolbarOnSingleTap(true)
                .imageEngine(ImageLoaderImpl())
                .forResult(REQUEST_CODE_PICK_IMAGE)
        }.launch()
    }

    /**
     * A picker result with RESULT_OK starts cropping, and a crop result with RESULT_OK uploads the
     * file. A cancelled pick fails the first test and does not carry the crop code, so nothing
     * happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK){
            val images = Matisse.obtainPathResult(data)
            // An empty path list starts no crop. Only the first path is used because the picker
            // allows one selection.
            if(images.size > 0){
                // The crop activity takes a Uri, so the picked file path is turned back into one.
                val uri = FileUriUtils.toUri(this, File(images[0]))
                CropImage.activity(uri)
                    .setFixAspectRatio(true)
                    .start(this)
            }
        }else if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            val result = CropImage.getActivityResult(data)
            if(resultCode == Activity.RESULT_OK){
                val uri = result.uri
                // If the cropped Uri cannot be resolved to a file path, the let block is skipped
                // and no upload starts.
                val path = FileUtils.getPathFromUri(this, uri)
                path?.let { viewModel.uploadAvatar(File(it)) }
            } else if(resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE){
                result.error
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.fennonex.gqjianpu.R.layout.activity_mine_profile)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActivityNavigateBack(toolbar)
        findViewById<AppCompatTextView>(R.id.actionbar_title).setText(com.fennonex.gqjianpu.R.string.mine_profile_title)
        // Each change to the account's user info replaces the bound object, including any values
        // the pickers below wrote into it.
        AuthAccount.userInfoLiveData.observe(this, Observer {
            binding.userInfo = it
        })
        val signature = findViewById<RelativeLayout>(R.id.signature)
        signature.setThrottledClickListener {
            startActivity(
                Intent(this, MineProfileSignatureActivity::class.java)
            )
        }
        val nick = findViewById<RelativeLayout>(R.id.nick)
        nick.setThrottledClickListener {
            startActivity(
                Intent(this, MineProfileNickActivity::class.java)
            )
        }
        val sex = findViewById<ConstraintLayout>(R.id.sex)
        sex.setThrottledClickListener {
            val sexPickerDialogBinding = DialogSexPickerBinding.inflate(
                LayoutInflater.from(this)
            )
            val dialog = BottomSheetDialog(this, com.fennonex.gqjianpu.R.style.RoundBottomSheetTheme)
            dialog.setContentView(sexPickerDialogBinding.root)
            // Without loaded user info the gender is -1, which, like 2, preselects the second
            // wheel item. Only gender 1 selects the first, so gender 2 gives position 1.
            val sex = binding.userInfo?.gender ?: -1;
            sexPickerDialogBinding.pickerSexProfile.apply {
                data = listOf<String>(getString(com.fennonex.gqjianpu.R.string.mine_profile_sex_male), getString(com.fennonex.gqjianpu.R.string.mine_profile_sex_female))
                setSelectedItemPosition(if (sex == 1) 0 else 1, false)
                // The size is given in pixels converted from 18, so the text scales with screen
                // density.
                setItemTextSize(DensityUtils.toPx(this@MineProfileActivity, 18f).toInt())
                setSelectedItemTextColor(resources.getColor(com.fennonex.gqjianpu.R.color.colorPrimary))
                isCurved = true
            }
            sexPickerDialogBinding.tvProfileCancel.setThrottledClickListener {
                dialog.cancel()
            }
            sexPickerDialogBinding.tvProfileConfirm.setThrottledClickListener {
                // the first wheel item stands for gender 1, the second for gender 2
                val sex = if (sexPickerDialogBinding.pickerSexProfile.currentItemPosition == 0) 1 else 2
                // This callback writes the chosen gender into the bound object without looking at
                // the value it receives. The region and birthday callbacks first check that value
                // for null.
                Api.api.modifyUserInfo(gender = sex)
                    .doRequestWithCallbacks{
                        // Assigning the edited object back to the binding makes the layout refresh
                        // from it.
                        binding.userInfo = binding.userInfo?.apply {
                            gender = sex
                        }
                    }
                // The dialog is cancelled outside the callback, so it closes whether or not the
                // request succeeds.
                dialog.cancel()
            }

            // If showing the dialog throws, the exception is printed and the screen stays as it
            // was.
            try { dialog.show() } catch (e: Exception) { e.printStackTrace() }
        }
        val face = findViewById<LinearLayout>(R.id.face)
        face.setThrottledClickListener {
            openImagePicker()
        }

        val area = findViewById<RelativeLayout>(R.id.area)
        area.setThrottledClickListener {
            val areaPickerDialogBinding = DialogAreaPickerBinding.inflate(
                LayoutInflater.from(this)
            )
            val dialog = BottomSheetDialog(this, com.fennonex.gqjianpu.R.style.RoundBottomSheetTheme)
            dialog.setContentView(areaPickerDialogBinding.root)
            areaPickerDialogBinding.tvProfileCancel.setThrottledClickListener {
                dialog.cancel()
            }
            areaPickerDialogBinding.tvProfileConfirm.setThrottledClickListener {
                // Province, city and area are each read on their own. Each one stays empty if the
                // picker throws IndexOutOfBoundsException, so a partial selection still sends the
                // parts that could be read.
                var province = ""
                try{
                    province = areaPickerDialogBinding.pickerAreaProfile.province

                }catch (e: IndexOutOfBoundsException){

                }
                var city = ""
                try{
                    city = areaPickerDialogBinding.pickerAreaProfile.city
                }catch (e: IndexOutOfBoundsException){
                }
                var area = ""
                try{
                    area = areaPickerDialogBinding.pickerAreaProfile.area
                }catch (e: IndexOutOfBoundsException){
                }
                // All three parts go in one request. The bound object is updated only when the
                // callback value is non-null, and it uses the same strings that were sent.
                Api.api.modifyUserInfo(province = province, city = city, area = area)
                    .doRequestWithCallbacks{
                        if(it != null){
                            binding.userInfo = binding.userInfo?.apply {
                                this.province = province
                                this.city = city
                                this.area = area
                            }
                        }
                    }
                // As with gender, the sheet closes without waiting on the request.
                dialog.cancel()
            }

            // Show failures are printed and otherwise ignored.
            try { dialog.show() } catch (e: Exception) { e.printStackTrace() }
        }

        val birthday = findViewById<RelativeLayout>(R.id.birthday)
        birthday.setThrottledClickListener {
            val datePickerDialogBinding = DialogDatePickerBinding.inflate(
                LayoutInflater.from(this)
            )
            val dialog = BottomSheetDialog(this, com.fennonex.gqjianpu.R.style.RoundBottomSheetTheme)
            dialog.setContentView(datePickerDialogBinding.root)
            // The picker is looked up through the dialog and must exist in the inflated layout, or
            // the !! throws.
            dialog.findViewById<CustomWheelDatePicker>(R.id.pickerDateProfile)!!.apply {
                setItemTextSize(DensityUtils.toPx(this@MineProfileActivity, 18f).toInt())
                setSelectedItemTextColor(resources.getColor(com.fennonex.gqjianpu.R.color.colorPrimary))
                isCurved = true
                val savedBirthday = binding.userInfo?.birthday
                // A missing or empty saved birthday falls back to 2000-01-01. Any other value must
                // match yyyy-MM-dd, or parse throws.
                calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .parse(if (savedBirthday.isNullOrEmpty()) "2000-01-01" else savedBirthday)
                // The year range ends at the current year, read from a fresh Calendar rather than
                // the shared one.
                yearEnd = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR)
                selectedYear = calendar.get(Calendar.YEAR)
                // Calendar months run from 0 to 11 while the wheel takes 1 to 12. For 2000-01-01,
                // MONTH is 0, so selectedMonth becomes 1.
                selectedMonth = calendar.get(Calendar.MONTH) + 1
                selectedDay = calendar.get(Calendar.DATE)
            }

            datePickerDialogBinding.tvProfileCancel.setThrottledClickListener {
                dialog.cancel()
            }
            datePickerDialogBinding.tvProfileConfirm.setThrottledClickListener {
                // This calendar is a local that shadows the shared field and is built only from
                // the wheel's current values.
                datePickerDialogBinding.pickerDateProfile.run {
                    // the wheel counts months from 1, Calendar from 0
                    val calendar = GregorianCalendar(
                        currentYear,
                        currentMonth -1,
                        currentDay
                    )
                    // Formatting with the same yyyy-MM-dd pattern keeps the saved string parseable
                    // the next time the dialog opens. For example, wheel values 1995, 7 and 3
                    // become month index 6 and the string 1995-07-03.
                    val birthDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .format(calendar.time)
                    Api.api.modifyUserInfo(birthday = birthDay)
                        .doRequestWithCallbacks {
                            // Only a non-null callback value copies the new birthday into the
                            // bound object.
                            if (it != null) {
                                binding.userInfo = binding.userInfo?.apply {
                                    this.birthday = birthDay
                                }
                            }
                        }
                }

                // The sheet closes right after the request is started.
                dialog.cancel()
            }

            // Show failures are printed and otherwise ignored, as in the other pickers.
            try { dialog.show() } catch (e: Exception) { e.printStackTrace() }
        }
    }
}
