/*
 * Lets the user enter a new password twice and submits it as a reset, using the action, email or
 * phone, and code carried by the launching intent. submitResetPassword validates the two fields,
 * then calls registerByEmail or registerByPhone on the RegisterViewModel. onCreate observes
 * registerResult, and its LOADING, LOADED and ERROR states show the divider, finish with
 * RESULT_OK, or show an error toast. Two icons toggle plain display of each password field
 * separately.
 */
package fennonex.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.auth.RegisterViewModel
import app.databinding.SearchBarBinding3
import app.paging2.LoadState
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R

class AuthResetPasswordActivity : AppCompatActivity() {
    private lateinit var binding: SearchBarBinding3

    private val viewModel: RegisterViewModel by viewModels()

    /**
     * Checks stop at the first failure with a toast and focus: blank password, fewer than 6
     * characters, then a mismatch with the confirm field, which takes focus in that case. Neither
     * field is trimmed, so "abc123" and "abc123 " count as different.
     */
    private fun submitResetPassword() {
        val password = binding.inputEdit.text.toString()
        val confirm = binding.searchEdit.text.toString()
        if (password.isBlank()) {
            Toast.makeText(this, "请设置密码", Toast.LENGTH_SHORT).show();binding.inputEdit.requestFocus();return
        }
        if (password.length < 6) {
            Toast.makeText(this, "密码至少需要6位", Toast.LENGTH_SHORT).show();binding.inputEdit.requestFocus();return
        }
        if (password != confirm) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();binding.searchEdit.requestFocus();return
        }
        // The action extra selects the request, and a missing extra reads as 0. A value matching
        // neither constant sends nothing and shows no feedback.
        when (intent.getIntExtra("action", 0)) {
            AuthVerifyCodeActivity.ACTION_EMAIL_RESET -> {
                // Missing extras become empty strings, which are passed on unchanged.
                val email = intent.getStringExtra("email") ?: ""
                val code = intent.getStringExtra("code") ?: ""
                viewModel.registerByEmail(email, password, code)
            }

            AuthVerifyCodeActivity.ACTION_PHONE_RESET -> {
                val mobile = intent.getStringExtra("phone") ?: ""
                val prefix = intent.getStringExtra("country") ?: ""
                val code = intent.getStringExtra("code") ?: ""
                // The arguments go in this order: country prefix, phone, password, code.
                viewModel.registerByPhone(prefix, mobile, password, code)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            supportFinishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_reset_password)

        setupActivityNavigateBack(binding.toolbar)

        viewModel.registerResult.observe(this) {
            // The divider is visible only while the request is loading and is hidden on either
            // outcome.
            if (it.dataState.status == LoadState.LOADING) {
                binding.divider.visibility = View.VISIBLE
            } else if (it.dataState.status == LoadState.LOADED) {
                binding.divider.visibility = View.GONE
                Toast.makeText(this, "重设密码成功", Toast.LENGTH_SHORT).show()
                // On success the screen reports RESULT_OK and closes. On error it stays open, so
                // the user can edit the fields and submit again.
                setResult(Activity.RESULT_OK)
                supportFinishAfterTransition()
            } else if (it.dataState.status == LoadState.ERROR) {
                binding.divider.visibility = View.GONE
                // An error without a message hides the divider but shows no toast.
                it.dataState.msg?.let {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The done action on the confirm field submits just like the button, and returning true
        // consumes every editor action.
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitResetPassword()
            }
            true
        }
        // visibility icon toggles password visibility
        binding.backIcon.setOnClickListener {
            // Only an exact 145 counts as visible. Any other starting value makes the first tap
            // switch to visible.
            if (binding.inputEdit.inputType == 145) {
                binding.inputEdit.inputType = 129 // password
                binding.inputEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                // The icon's selected flag is false while the text is masked and true while it is
                // shown as plain text.
                binding.backIcon.isSelected = false
            } else {
                binding.inputEdit.inputType = 145 // password visible
                binding.inputEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.backIcon.isSelected = true
            }
            // The cursor moves to the end of the text after each switch.
            binding.inputEdit.setSelection(binding.inputEdit.text.toString().length)
        }
        // visibility icon toggles confirm password visibility
        binding.clearIcon.setOnClickListener {
            // This toggle has its own icon and its own inputType check, so the confirm field is
            // shown or hidden independently of the first field.
            if (binding.searchEdit.inputType == 145) {
                binding.searchEdit.inputType = 129 // password
                binding.searchEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.clearIcon.isSelected = false
            } else {
                binding.searchEdit.inputType = 145 // password visible
                binding.searchEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.clearIcon.isSelected = true
            }
            binding.searchEdit.setSelection(binding.searchEdit.text.toString().length)
        }
        // submit button validates inputs then submits the password reset
        binding.confirmButton.setOnClickListener {
            // This shares the done action's path, so both run the same validation order before any
            // request is sent.
            submitResetPassword()
        }
    }
}
