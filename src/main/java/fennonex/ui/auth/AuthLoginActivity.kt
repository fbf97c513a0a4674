/*
 * Runs a login screen with two pages held in a ViewSwitcher, whose shown page follows the integer
 * in viewModel.codeLiveData (0 or 1). One page logs in with account and password through
 * LoginViewModel.login. The other checks a phone number and hands off to AuthVerifyCodeActivity.
 * Returns from the verify, register and third-party screens arrive in onActivityResult, and both
 * that path and a LOADED login result end in finishLogin, which reports success, sets RESULT_OK
 * and routes onward. UrlRouter.lastUrl is shared state: finishLogin reads it and onDestroy clears
 * it.
 */
package fennonex.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import fennonex.ui.main.MainActivity
import fennonex.ui.web.WebActivity

import com.fennonex.gqjianpu.R
import com.umeng.analytics.MobclickAgent

import app.api.Api
import app.api.Api2
import app.auth.LoginViewModel
import app.auth.PhoneValidator
import app.auth.SmsCodeViewModel
import app.common.AppConfig
import app.common.PreferenceProvider
import app.common.UrlRouter
import app.databinding.SearchBarBinding2
import app.paging2.LoadState

import share.ShareUtil

/**
 * Launched with an optional boolean extra "hideBack", which removes the toolbar back arrow, lets
 * the skip item show on page 0 and makes finishLogin always open MainActivity.
 */
class AuthLoginActivity : AppCompatActivity() {

    /**
     * The request codes let onActivityResult tell the launched screens apart. Verify, third-party
     * and register returns all end the login, while country selection only updates the form.
     */
    companion object {

        private const val REQUEST_VERIFY_CODE = 1

        private const val REQUEST_SELECT_COUNTRY = 2

        private const val REQUEST_REGISTER = 3

        private const val REQUEST_THIRD_PARTY = 4

    }

    private lateinit var binding: SearchBarBinding2

    /**
     * Copied from the intent in onCreate before any observer runs, because the codeLiveData
     * observer reads it to decide whether the skip menu item shows.
     */
    private var hideBack = false

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Attached to endInput (the phone field). It shows clearIcon only while the field holds
     * non-blank text, so the clear button disappears once the field is empty or only spaces.
     */
    private val phoneWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {

        }

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            binding.clearIcon.visibility = if (charSequence.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Attached to searchInput (the account field). It toggles backIcon, whose click handler
     * empties that field.
     */
    private val accountWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {

        }

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            binding.backIcon.visibility = if (charSequence.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Reads the account and password, checks both and starts the view model login. The outcome
     * arrives asynchronously through the loginResult observer set up in onCreate. The account is
     * trimmed but the password is not, so "  bob " is sent as "bob" while spaces inside or around
     * a password are kept. A password made only of spaces still fails the blank check.
     */
    private fun doPasswordLogin() {
        val username = binding.searchInput.text.toString().trim()
        val password = binding.startInput.text.toString()

        // Each failed check shows a toast, moves focus to the offending field and returns, so
        // login runs only when both fields are filled.
        if (username.isNullOrBlank()) {
            Toast.makeText(this@AuthLoginActivity, "请输入账号", Toast.LENGTH_SHORT).show()

            binding.searchInput.requestFocus()

            return
        }

        if (password.isNullOrBlank()) {
            Toast.makeText(this@AuthLoginActivity, "请输入密码", Toast.LENGTH_SHORT).show()

            binding.startInput.requestFocus()

            return
        }

        viewModel.login(username, password)
    }

    /**
     * Checks the phone number against the selected country code, then opens AuthVerifyCodeActivity
     * with REQUEST_VERIFY_CODE. That screen's RESULT_OK comes back through onActivityResult and
     * calls finishLogin.
     */
    private fun doPhoneLogin() {
        val phone = binding.endInput.text.toString().trim()
        // Falls back to an empty code for validation only. The intent below passes binding.keyword
        // as it stands.
        val country = binding.keyword ?: ""

        if (phone.isNullOrBlank()) {
            Toast.makeText(this@AuthLoginActivity, "请输入手机号", Toast.LENGTH_SHORT).show()

            binding.endInput.requestFocus()

            return
        }

        if (!PhoneValidator.isValidPhone(country, phone)) {
            Toast.makeText(this@AuthLoginActivity, "无效的手机号", Toast.LENGTH_SHORT).show()

            binding.endInput.requestFocus()

            return
        }

        // Opens the verify screen only when SmsCodeViewModel allows another code to be sent.
        // Otherwise the toast asks the user to try again later because SMS were sent too often.
        if (SmsCodeViewModel.isAvailable()) {
            startActivityForResult(
                Intent(this@AuthLoginActivity, AuthVerifyCodeActivity::class.java)
                    .putExtra("action", AuthVerifyCodeActivity.ACTION_PHONE_SIGNUP)
                    .putExtra("country", binding.keyword)
                    .putExtra("phone", phone),
                REQUEST_VERIFY_CODE
            )
        } else {
            Toast.makeText(this@AuthLoginActivity, "发送短信太频繁，请稍后再试", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each of the three third-party starters opens AuthFakeActivity with ACTION_LOGIN and a "type"
     * extra of "qq", "wechat" or "weibo". All three share REQUEST_THIRD_PARTY, so their results
     * are handled alike.
     */
    private fun startQqLogin() {
        startActivityForResult(
            Intent(this@AuthLoginActivity, AuthFakeActivity::class.java)
                .putExtra("action", AuthFakeActivity.ACTION_LOGIN).putExtra("type", "qq"),
            REQUEST_THIRD_PARTY
        )
    }

    private fun startWechatLogin() {
        startActivityForResult(
            Intent(this@AuthLoginActivity, AuthFakeActivity::class.java)
                .putExtra("action", AuthFakeActivity.ACTION_LOGIN).putExtra("type", "wechat"),
            REQUEST_THIRD_PARTY
        )
    }

    private fun startWeiboLogin() {
        startActivityForResult(
            Intent(this@AuthLoginActivity, AuthFakeActivity::class.java)
                .putExtra("action", AuthFakeActivity.ACTION_LOGIN).putExtra("type", "weibo"),
            REQUEST_THIRD_PARTY
        )
    }

    /**
     * Sets RESULT_OK before the next screen opens, so a caller that started this activity for a
     * result sees success.
     */
    private fun finishLogin() {
        MobclickAgent.onEvent(this, "onActionLoginSuccess")

        setResult(Activity.RESULT_OK)

        // The hideBack check comes first, so a pending UrlRouter.lastUrl is ignored when hideBack
        // is set. With no extra and an empty lastUrl, the last branch also opens MainActivity.
        if (intent.getBooleanExtra("hideBack", false)) {
            startActivity(Intent(this, MainActivity::class.java))
        } else if (!TextUtils.isEmpty(UrlRouter.lastUrl)) {
            UrlRouter.handleUrl(this, UrlRouter.lastUrl)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }

        supportFinishAfterTransition()
    }

    /**
     * Every result is passed to ShareUtil first, whatever its code, so share or third-party SDK
     * callbacks run before the login logic. Only RESULT_OK is acted on, and a cancelled screen
     * leaves this one as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        ShareUtil.instance.onActivityResult2(this, requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_VERIFY_CODE ||
                requestCode == REQUEST_THIRD_PARTY ||
                requestCode == REQUEST_REGISTER
            ) {
                finishLogin()
            } else if (requestCode == REQUEST_SELECT_COUNTRY) {
                data?.getStringExtra("country")?.let { binding.setKeyword(it) }
                data?.getStringExtra("name")?.let { binding.setHint(it) }

                binding.endInput.requestFocus()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Wires up the views, observers and listeners, then sets codeLiveData to 0 only at the end, so
     * the switcher observer is already attached when the first page is chosen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideBack = intent.getBooleanExtra("hideBack", false)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_login)
        // Defaults the country code to "86" with an empty name until a country is picked.
        binding.setKeyword("86")
        binding.setHint("")

        // Reads the last login type saved in preferences, with "" when none is stored.
        binding.viewModel.setLabel(
            PreferenceProvider.instance.configPrefs.getString("lastLoginType", "")
        )
        binding.viewModel.setSelected(AppConfig.instance.isJianpu())

        if (hideBack) {
            binding.toolbar.navigationIcon = null
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.vector_arrow_back_dark)
        }

        // Maps the login state to the UI. During LOADING the divider view is shown and the
        // keyboard is hidden; any attached view's window token would do for that call. LOADED ends
        // the activity through finishLogin. ERROR hides the divider and shows the message only
        // when it is non-null.
        viewModel.loginResult.observe(this@AuthLoginActivity, Observer {
            if (it.dataState.status == LoadState.LOADING) {
                binding.divider.visibility = View.VISIBLE

                val imm = getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager

                imm.hideSoftInputFromWindow(binding.endInput.windowToken, 0)
            } else if (it.dataState.status == LoadState.LOADED) {
                binding.divider.visibility = View.GONE

                finishLogin()
            } else if (it.dataState.status == LoadState.ERROR) {
                binding.divider.visibility = View.GONE

                it.dataState.msg?.let { message ->
                    Toast.makeText(
                        this@AuthLoginActivity,
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Runs on every codeLiveData change. The register item shows only on page 1, and skip
        // shows only on page 0 when hideBack is set. The animations are chosen before
        // displayedChild changes, so going to 0 slides in from the left and going to 1 slides in
        // from the right.
        viewModel.codeLiveData.observe(this@AuthLoginActivity, Observer {
            binding.toolbar.menu.findItem(R.id.register).isVisible = (it != null && it == 1)
            binding.toolbar.menu.findItem(R.id.skip).isVisible = (it != null && it == 0 && hideBack)

            if (it != null && it == 0) {
                findViewById<ViewSwitcher>(R.id.switcher)
                    .setInAnimation(this@AuthLoginActivity, R.anim.slide_in_left)

                findViewById<ViewSwitcher>(R.id.switcher)
                    .setOutAnimation(this@AuthLoginActivity, R.anim.slide_out_right)
            } else if (it != null && it == 1) {
                findViewById<ViewSwitcher>(R.id.switcher)
                    .setInAnimation(this@AuthLoginActivity, R.anim.slide_in_right)

                findViewById<ViewSwitcher>(R.id.switcher)
                    .setOutAnimation(this@AuthLoginActivity, R.anim.slide_out_left)
            }

            findViewById<ViewSwitcher>(R.id.switcher).displayedChild = it
        })

        // On page 1 the back arrow returns to page 0 instead of leaving, and only page 0 closes
        // the activity.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            if (viewModel.codeLiveData.value == 1) {
                viewModel.codeLiveData.value = 0
            } else {
                supportFinishAfterTransition()
            }
        }

        // Skip opens MainActivity without setting a result. Register waits for RESULT_OK, which
        // onActivityResult treats as a finished login. Returning true marks every menu click as
        // consumed.
        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            if (it.itemId == R.id.skip) {
                startActivity(Intent(this@AuthLoginActivity, MainActivity::class.java))

                supportFinishAfterTransition()
            } else if (it.itemId == R.id.register) {
                startActivityForResult(
                    Intent(this@AuthLoginActivity, AuthRegisterActivity::class.java),
                    REQUEST_REGISTER
                )
            }
            true
        }

        var protocol = getString(R.string.mine_about_protocol)

        val channelName = ""

        if (channelName == "google") {
            protocol = protocol + "\n" + "为了提供分享功能，我们的产品集成友盟+SDK，SDK将采集您的设备标识和您需要分享的社交账户"
        }

        // The offsets mark two character ranges of the protocol string, [5,11) and [12,18). Each
        // range gets the accent colour, an underline and a click that opens WebActivity, with the
        // first range showing Api.protocolUrl and the second Api.privacyUrl. The string resource
        // must be at least 18 characters long, or setSpan throws.
        val protocolText = SpannableString(protocol)

        protocolText.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorAccent)), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        protocolText.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorAccent)), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        protocolText.setSpan(UnderlineSpan(), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocolText.setSpan(UnderlineSpan(), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocolText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(this@AuthLoginActivity, WebActivity::class.java)
                        .putExtra("url", Api.protocolUrl)
                )
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocolText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(this@AuthLoginActivity, WebActivity::class.java)
                        .putExtra("url", Api.privacyUrl)
                )
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.protocol).text = protocolText
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; without it the text
        // only displays.
        findViewById<TextView>(R.id.protocol).movementMethod = LinkMovementMethod.getInstance()

        // Pressing Done on the password keyboard submits the form. The listener returns true for
        // every action, so the keyboard's other actions are consumed as well.
        binding.startInput.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                doPasswordLogin()
            }
            true
        }

        binding.confirmButton.setOnClickListener {
            doPasswordLogin()
        }

        binding.dismissButton.setOnClickListener {
            doPhoneLogin()
        }

        // Each clear icon empties its field, and the field's watcher then hides that icon again.
        binding.clearIcon.setOnClickListener { binding.endInput.setText("") }

        binding.backIcon.setOnClickListener { binding.searchInput.setText("") }

        // Both the country code view and filterPanel open the same country picker.
        binding.resultCount.setOnClickListener {
            startActivityForResult(
                Intent(this@AuthLoginActivity, SelectCountryActivity::class.java),
                REQUEST_SELECT_COUNTRY
            )
        }

        binding.filterPanel.setOnClickListener {
            startActivityForResult(
                Intent(this@AuthLoginActivity, SelectCountryActivity::class.java),
                REQUEST_SELECT_COUNTRY
            )
        }

        binding.endInput.addTextChangedListener(phoneWatcher)
        binding.searchInput.addTextChangedListener(accountWatcher)

        // Toggles the password between visible text (0x91) and hidden (0x81)
        binding.searchIcon.setOnClickListener {
            if (binding.startInput.inputType == 0x91) {
                binding.startInput.inputType = 0x81

                binding.startInput.transformationMethod = PasswordTransformationMethod.getInstance()

                binding.searchIcon.isSelected = false
            } else {
                binding.startInput.inputType = 0x91

                binding.startInput.transformationMethod = HideReturnsTransformationMethod.getInstance()

                binding.searchIcon.isSelected = true
            }

            // Moves the cursor back to the end of the password after the type change.
            binding.startInput.setSelection(binding.startInput.text.toString().length)
        }

        // These two buttons only flip the page index. The codeLiveData observer does the switching
        // and updates the menu.
        binding.cancelButton.setOnClickListener { viewModel.codeLiveData.value = 1 }
        binding.submitButton.setOnClickListener { viewModel.codeLiveData.value = 0 }
        binding.sortButton.setOnClickListener {
            startActivity(Intent(this@AuthLoginActivity, AuthForgetActivity::class.java))
        }
        binding.viewModel.firstIcon.setOnClickListener { startQqLogin() }
        binding.viewModel.secondIcon.setOnClickListener { startWechatLogin() }
        binding.viewModel.thirdIcon.setOnClickListener { startWeiboLogin() }

        binding.filterButton.setOnClickListener {
            UrlRouter.handleUrl(
                this@AuthLoginActivity,
                "ccpiano://web/site?url=${Api2.helpUrl}"
            )
        }

        viewModel.codeLiveData.value = 0

        MobclickAgent.onEvent(this, "OnEnterLogin")
    }

    override fun onDestroy() {
        // Clears the pending URL when the screen is destroyed, so a later login does not reopen a
        // stale link from finishLogin.
        UrlRouter.lastUrl = null

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Hides the divider whenever the screen comes back to the front, so an indicator left from
        // an earlier LOADING state does not stay on screen.
        binding.divider.visibility = View.GONE
    }
}
