/*
 * Runs a password-reset screen where the user enters a phone number or an email, checks that the
 * account exists, and then hands off to a verification-code screen. An Int in CountdownViewModel's
 * countdown LiveData holds the mode. That mode drives a ViewSwitcher, the toolbar's back action
 * and which reset action is sent. The submit helpers validate input locally and then call
 * CheckAccountViewModel. Its checkResult observer toggles a busy indicator and, once loaded,
 * either reports a missing account or starts the verify screen. Results from the country picker
 * update the bound title and subtitle, and a successful verify result closes this screen with
 * RESULT_OK.
 */
package fennonex.ui.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import android.widget.ViewSwitcher

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import fennonex.R.id
import fennonex.network.bean.CheckAccountBean

import com.fennonex.gqjianpu.R

import app.api.Api2
import app.auth.CheckAccountViewModel
import app.auth.CountdownViewModel
import app.auth.PhoneValidator
import app.common.UrlRouter
import app.databinding.LoginBinding
import app.paging.ResponseData
import app.paging2.LoadState

import share.ShareUtil

class AuthForgetActivity : AppCompatActivity() {
    private lateinit var binding : LoginBinding
    /**
     * Here countdown holds the form mode, 0 or 1, rather than a timer, and every read of the mode
     * in this class goes through it.
     */
    private val modeViewModel : CountdownViewModel by viewModels()
    private val checkViewModel : CheckAccountViewModel by viewModels()

    companion object {
        // These request codes tell apart the two screens started for a result, and
        // onActivityResult dispatches on them.
        private const val REQUEST_VERIFY_CODE = 1
        private const val REQUEST_SELECT_COUNTRY = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<LoginBinding>(this, R.layout.activity_auth_forget).let {
            binding = it
        }

        // The title doubles as the country code. It starts as "86", is replaced by the picker's
        // "country" extra, is read by submitPhone and is sent with the phone reset intent. The
        // subtitle starts empty and takes the picker's "name".
        binding.setTitle("86")
        binding.setSubtitle("")

        // 0 shows the phone form, 1 the email form
        modeViewModel.countdown.observe(this, Observer<Int> { mode ->
            if (mode == 0) {
                // Switching back to mode 0 slides views one way and mode 1 the other way. The
                // animations are set before displayedChild changes so that the switch uses them,
                // and any other value keeps the last animations set.
                findViewById<ViewSwitcher>(id.switcher).setInAnimation(this, R.anim.slide_in_left)
                findViewById<ViewSwitcher>(id.switcher).setOutAnimation(this, R.anim.slide_out_right)
            }
            else if (mode == 1) {
                findViewById<ViewSwitcher>(id.switcher).setInAnimation(this, R.anim.slide_in_right)
                findViewById<ViewSwitcher>(id.switcher).setOutAnimation(this, R.anim.slide_out_left)
            }

            // displayedChild picks a child by index, so the child order in the layout must match
            // the mode values.
            findViewById<ViewSwitcher>(id.switcher).displayedChild = mode
        })

        findViewById<Toolbar>(id.toolbar). apply {
            setNavigationOnClickListener {
                // In the email form, back returns to the phone form. Only in phone mode, or when
                // the value is null, does it finish the activity.
                val mode = modeViewModel.countdown.value
                if (mode == 1) {
                    modeViewModel.countdown.value = 0
                }
                else {
                    supportFinishAfterTransition()
                }
            }
        }

        // positiveButton always submits the email field and negativeButton the phone field,
        // whichever form is showing.
        binding.positiveButton.setOnClickListener {
            submitEmail()
        }
        binding.negativeButton.setOnClickListener {
            submitPhone()
        }
        // These icons clear the phone and email fields, and the watchers below then hide each icon
        // again because its field is blank.
        binding.backIcon.setOnClickListener {
            binding.inputField.setText("")
        }
        binding.clearIcon.setOnClickListener {
            binding.searchInput.setText("")
        }


        // Both views open the country picker with the same request code, so a single branch in
        // onActivityResult handles the result.
        binding.hintText.setOnClickListener {
            startActivityForResult(Intent(this, SelectCountryActivity::class.java), REQUEST_SELECT_COUNTRY)
        }
        binding.actionBar.setOnClickListener {
            startActivityForResult(Intent(this, SelectCountryActivity::class.java), REQUEST_SELECT_COUNTRY)
        }

        binding.inputField.addTextChangedListener(phoneWatcher)
        binding.searchInput.addTextChangedListener(accountWatcher)

        binding.cancelButton.setOnClickListener {
            modeViewModel.countdown.value = 1
        }
        binding.confirmButton.setOnClickListener {
            modeViewModel.countdown.value = 0
        }


        // Both buttons open the same help page through the app's URL scheme, with Api2.helpUrl
        // appended as the url parameter.
        binding.leftButton.setOnClickListener {
            UrlRouter.handleUrl(this, "ccpiano://web/site?url=" + Api2.helpUrl)
        }
        binding.rightButton.setOnClickListener {
            UrlRouter.handleUrl(this, "ccpiano://web/site?url=" + Api2.helpUrl)
        }

        // divider serves as the busy indicator: it is visible while loading and hidden for the
        // loaded state and any other state.
        checkViewModel.checkResult.observe (this, Observer<ResponseData<CheckAccountBean>> {
            // loading
            if (it.dataState.status == LoadState.LOADING) {
                binding.divider.visibility = View.VISIBLE
            }
            // loaded
            else if (it.dataState.status == LoadState.LOADED) {
                binding.divider.visibility = View.GONE
                when(it.data){
                    is CheckAccountBean -> {
                        // Only an explicit exist of 0 stops the flow, with the message chosen by
                        // the current mode; for example, mode 1 with exist 0 shows the email
                        // message and returns. A null datas, any other exist value, or data that
                        // is not a CheckAccountBean falls through to the verify screen.
                        it.data?.datas?.let {
                            if (it.exist == 0) {
                                Toast.makeText(this, if (modeViewModel.countdown.value == 1) "该邮箱账号不存在" else "该手机账号不存在", Toast.LENGTH_SHORT).show()
                                return@Observer
                            }
                        }
                    }
                }
                // The branch reads the mode at result time, not at submit time. The phone path
                // sends the trimmed phone and the title, and the email path sends only the trimmed
                // email.
                if (modeViewModel.countdown.value != 1) {
                    startActivityForResult(Intent(this, AuthVerifyCodeActivity::class.java)
                        .putExtra("action", AuthVerifyCodeActivity.ACTION_PHONE_RESET)
                        .putExtra("country", binding.title)
                        .putExtra("phone", binding.inputField.text.toString().trim()),
                        REQUEST_VERIFY_CODE)
                }
                else  {
                    startActivityForResult(Intent(this, AuthVerifyCodeActivity::class.java)
                        .putExtra("action", AuthVerifyCodeActivity.ACTION_EMAIL_RESET)
                        .putExtra("email", binding.searchInput.text.toString().trim()),
                        REQUEST_VERIFY_CODE)
                }

            }
            // other states
            else {
                binding.divider.visibility = View.GONE
            }
        })

        // This is set after the observer is registered, so the first emission shows the phone form
        // with its animations.
        modeViewModel.countdown.value = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ShareUtil sees every result, including cancelled ones, before RESULT_OK is checked.
        ShareUtil.onActivityResult2(this, requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when(requestCode) {
                REQUEST_VERIFY_CODE -> {
                    // A successful verify result reports RESULT_OK to this screen's caller and
                    // then closes it.
                    Toast.makeText(this, "密码已重置", Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK)
                    supportFinishAfterTransition()
                }
                REQUEST_SELECT_COUNTRY -> {
                    // Each extra is applied only if present, so a result without "name" keeps the
                    // old subtitle.
                    data?.getStringExtra("country")?.let { binding.setTitle(it) }
                    data?.getStringExtra("name")?.let { binding.setSubtitle(it) }
                    binding.inputField.requestFocus()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun submitPhone() {
        val phone = binding.inputField.text.toString().trim()
        // A null title becomes an empty country code, which PhoneValidator then judges together
        // with the number.
        val countryId = binding.title ?: ""

        // The checks run blank first and then format, and each failure shows a toast, refocuses
        // the field and returns before any network check.
        if (phone.isBlank()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
            binding.inputField.requestFocus()
            return
        }

        if (!PhoneValidator.isValidPhone(countryId, phone)) {
            Toast.makeText(this, "无效的手机号", Toast.LENGTH_SHORT).show()
            binding.inputField.requestFocus()
            return
        }

        checkViewModel.checkPhone(countryId, phone)
    }

    private fun submitEmail() {
        val email = binding.searchInput.text.toString().trim()
        if (email.isBlank()) {
            Toast.makeText(this, "请输入邮箱地址", Toast.LENGTH_SHORT).show()
            binding.searchInput.requestFocus()
            return
        }

        if (!PhoneValidator.isValidEmail(email)) {
            Toast.makeText(this, "邮箱格式不正确", Toast.LENGTH_SHORT).show()
            binding.searchInput.requestFocus()
            return
        }

        checkViewModel.checkEmail(email)
    }

    /**
     * The watchers are property initializers, so they exist before onCreate attaches them. Null or
     * whitespace-only text such as "  " hides the icon, while "1" shows it.
     */
    private val phoneWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.backIcon.visibility = if (s?.isBlank() == false) View.VISIBLE else View.GONE
        }
    }

    private val accountWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.clearIcon.visibility = if (s?.isBlank() == false) View.VISIBLE else View.GONE
        }
    }

}
