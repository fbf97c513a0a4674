/*
 * Collects an email and password for sign-up, checks them locally, and passes them to
 * AuthVerifyCodeActivity with the signup action. onCreate wires the clear icon, the account text
 * watcher, the keyboard done action, the visibility icon and the submit button. Both the done
 * action and the submit button go through validateAndProceed. When the verify screen returns
 * RESULT_OK for request 1, this screen returns RESULT_OK to its own caller and closes.
 */
package fennonex.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.EditToolbarBinding
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import java.util.regex.Pattern

class AuthRegisterActivity : AppCompatActivity() {
    private lateinit var binding: EditToolbarBinding

    /**
     * Only onTextChanged acts. It shows the clear icon while the account field holds non-blank
     * text, so text made only of spaces keeps the icon hidden.
     */
    private val accountWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            binding.clearIcon.visibility = if (s.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, with a toast and focus on the
     * failing field: blank account, bad email format, blank password, then fewer than 6
     * characters. The account is trimmed before it is checked and sent, but the password is not.
     * So "  abcd" counts as six characters and passes, while six spaces are rejected as blank.
     */
    private fun validateAndProceed() {
        val account = binding.input.text.toString().trim()
        val password = binding.secondInput.text.toString()

        if (account.isBlank()) {
            Toast.makeText(this, "请输入邮箱地址", Toast.LENGTH_SHORT).show(); binding.input.requestFocus(); return
        }
        // verify email format
        val emailPattern = Pattern.compile("^([a-zA-Z0-9_\\.\\-])+\\@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+$")
        if (!emailPattern.matcher(account).matches()) {
            Toast.makeText(this, "无效的邮箱", Toast.LENGTH_SHORT).show(); binding.input.requestFocus(); return
        }
        if (password.isBlank()) {
            Toast.makeText(this, "请设置密码", Toast.LENGTH_SHORT).show(); binding.secondInput.requestFocus(); return
        }
        if (password.length < 6) {
            Toast.makeText(this, "密码至少需要6位", Toast.LENGTH_SHORT).show(); binding.secondInput.requestFocus(); return
        }
        val intent = Intent(this, AuthVerifyCodeActivity::class.java)
            .putExtra("email", account)
            .putExtra("password", password)
            .putExtra("action", AuthVerifyCodeActivity.ACTION_EMAIL_SIGNUP)
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the verify screen reports OK upward and closes this screen. A
        // cancel or any other code leaves the form open with its inputs intact.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            supportFinishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_register)

        setupActivityNavigateBack(binding.toolbar)

        // clear account icon clears account input
        binding.clearIcon.setOnClickListener { binding.input.setText("") }
        binding.input.addTextChangedListener(accountWatcher)

        // The listener returns true for every action, so it consumes them all, and only the done
        // action triggers validation.
        binding.secondInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateAndProceed()
            }
            true
        }
        // visibility icon toggles password visibility
        binding.backIcon.setOnClickListener {
            // Only the visible-password variation counts as visible. Any other value, including the
            // starting one, makes the tap switch to visible.
            if ((binding.secondInput.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                binding.secondInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD // password
                binding.secondInput.transformationMethod = PasswordTransformationMethod.getInstance()
                // The icon's selected flag follows the field: false while the password is masked,
                // true while it is shown as plain text.
                binding.backIcon.isSelected = false
            } else {
                binding.secondInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD // password visible
                binding.secondInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.backIcon.isSelected = true
            }
            // After each switch, the cursor is placed at the end of the current text.
            binding.secondInput.setSelection(binding.secondInput.text.toString().length)
        }
        // submit button validates inputs then proceeds to the verify code flow
        binding.submitButton.setOnClickListener {
            validateAndProceed()
        }
    }
}
