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

/**
 * Sets a new password using the code and identity passed in the launching intent. The action extra
 * decides whether the email or the phone call is made.
 */
class AuthResetPasswordActivity : AppCompatActivity() {
    private lateinit var binding: SearchBarBinding3

    private val viewModel: RegisterViewModel by viewModels()

    private fun submitResetPassword() {
        val password = binding.password.text.toString()
        val confirm = binding.passwordConfirm.text.toString()
        // The checks run in this order: blank, then shorter than six, then mismatch. Only the
        // mismatch moves focus to the confirm field.
        if (password.isBlank()) {
            Toast.makeText(this, "请设置密码", Toast.LENGTH_SHORT).show();binding.password.requestFocus();return
        }
        if (password.length < 6) {
            Toast.makeText(this, "密码至少需要6位", Toast.LENGTH_SHORT).show();binding.password.requestFocus();return
        }
        // Both fields are compared as typed, so a trailing space in only one of them makes them
        // differ.
        if (password != confirm) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();binding.passwordConfirm.requestFocus();return
        }
        // With no action or an unknown one (default 0), neither branch runs, so nothing is sent
        // and no loading indicator shows.
        when (intent.getIntExtra("action", 0)) {
            AuthVerifyCodeActivity.Companion.actionEmailReset -> {
                // Missing extras become empty strings and are still sent rather than stopping
                // here.
                val email = intent.getStringExtra("email") ?: ""
                val code = intent.getStringExtra("code") ?: ""
                viewModel.registerByEmail(email, password, code)
            }

            AuthVerifyCodeActivity.Companion.actionPhoneReset -> {
                val mobile = intent.getStringExtra("phone") ?: ""
                // The country extra is passed as the prefix, ahead of the number.
                val prefix = intent.getStringExtra("country") ?: ""
                val code = intent.getStringExtra("code") ?: ""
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

        // Each result state sets the spinner. Success is the only way this screen finishes by
        // itself, and it returns RESULT_OK to the caller.
        viewModel.registerResult.observe(this) {
            if (it.dataState.state == LoadState.LOADING) {
                binding.loading.visibility = View.VISIBLE
            } else if (it.dataState.state == LoadState.LOADED) {
                binding.loading.visibility = View.GONE
                Toast.makeText(this, "重设密码成功", Toast.LENGTH_SHORT).show()
                setResult(Activity.RESULT_OK)
                supportFinishAfterTransition()
            } else if (it.dataState.state == LoadState.ERROR) {
                binding.loading.visibility = View.GONE
                // An error without a message only hides the spinner and shows no toast.
                it.dataState.message?.let {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Returning true consumes every editor action, not only DONE.
        binding.passwordConfirm.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitResetPassword()
            }
            true
        }
        // visibility icon toggles password visibility
        binding.visibilityPassword.setOnClickListener {
            // Only an exact 144 counts as visible. Any other starting value makes the first tap
            // switch to visible.
            if (binding.password.inputType == 144) {
                binding.password.inputType = 128 // password
                binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.visibilityPassword.isSelected = false
            } else {
                binding.password.inputType = 144 // password visible
                binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.visibilityPassword.isSelected = true
            }
            binding.password.setSelection(binding.password.text.toString().length)
        }
        // visibility icon toggles confirm password visibility
        binding.visibilityPasswordConfirm.setOnClickListener {
            // This toggle is kept separate from the one above, so each field's visibility changes
            // independently.
            if (binding.passwordConfirm.inputType == 144) {
                binding.passwordConfirm.inputType = 128 // password
                binding.passwordConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.visibilityPasswordConfirm.isSelected = false
            } else {
                binding.passwordConfirm.inputType = 144 // password visible
                binding.passwordConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.visibilityPasswordConfirm.isSelected = true
            }
            // Keeps the cursor at the end of the text after the input type changes.
            binding.passwordConfirm.setSelection(binding.passwordConfirm.text.toString().length)
        }
        // submit button validates inputs then submits the password reset
        binding.confirmButton.setOnClickListener {
            submitResetPassword()
        }
    }
}
