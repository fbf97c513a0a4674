/*
 * Collects a phone number and a country value, checks them locally, then asks
 * CheckAccountViewModel whether the number is already registered. submitPhoneNumber validates the
 * input and calls checkPhone. The checkResult observer set up in onCreate then shows divider while
 * loading. Once loaded, and if the number is not taken, it launches AuthVerifyCodeActivity with
 * the country, the phone and the bind action. Country selection and code verification both come
 * back through onActivityResult, told apart by the two request codes, and the country value lives
 * in binding.title throughout.
 */
package fennonex.ui.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.auth.CheckAccountViewModel
import app.auth.PhoneValidator
import app.databinding.ToolbarFormBinding
import app.paging2.LoadState
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import share.ShareUtil

class AuthBindPhoneActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, and phoneWatcher and every click listener read it, so none of them may
     * run before setContentView.
     */
    lateinit var binding : ToolbarFormBinding

    private val viewModel by viewModels<CheckAccountViewModel>()

    companion object {

        val REQUEST_SELECT_COUNTRY = 1

        val REQUEST_VERIFY_CODE = 2

    }

    private val phoneWatcher = object: TextWatcher {

        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // backIcon clears the field when clicked, so it is shown only while the text has a
            // non-whitespace character; for example "  " hides it.
            binding.backIcon.visibility =
                if (s?.isNotBlank() == true) View.VISIBLE else View.GONE
        }

    }

    private fun submitPhoneNumber() {

        // Trimmed so that surrounding spaces neither fail validation nor reach checkPhone; the
        // observer trims again when it builds the verify intent.
        val phone = binding.inputField.text.toString().trim()
        // Falls back to an empty country if title is null, and PhoneValidator then judges that
        // empty value.
        val country = binding.title ?: ""
        if (phone.isBlank()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
            binding.inputField.requestFocus()
            return
        }
        if (!PhoneValidator.isValidPhone(country, phone)) {
            Toast.makeText(this, "无效的手机号", Toast.LENGTH_SHORT).show()
            binding.inputField.requestFocus()
            return
        }

        // The answer arrives asynchronously through checkResult, which is observed in onCreate.
        viewModel.checkPhone(country, phone)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwarded first, for every request code and result, before this screen's own handling.
        ShareUtil.onActivityResult2(this, requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_VERIFY_CODE) {

                // Verification succeeded, so this screen reports success to its own caller and
                // closes.
                setResult(RESULT_OK)
                supportFinishAfterTransition()

            } else if (requestCode == REQUEST_SELECT_COUNTRY) {

                // 刷新区号、国家
                data?.getStringExtra("country")?.let { binding.title = it }
                data?.getStringExtra("name")?.let { binding.setSubtitle(it) }

                binding.inputField.requestFocus()

            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_bind_phone)

        setupActivityNavigateBack(this, binding.toolbar)

        // Initial country value until SelectCountryActivity returns another one.
        binding.title = "86"
        binding.setSubtitle("")

        binding.submitButton.setOnClickListener {
            submitPhoneNumber()
        }

        binding.backIcon.setOnClickListener {
            binding.inputField.setText("")
        }

        binding.titleText.setOnClickListener {
            startActivityForResult(Intent(this, SelectCountryActivity::class.java), REQUEST_SELECT_COUNTRY)
        }

        binding.container.setOnClickListener{
            // Tapping the container does the same as tapping titleText: it opens the country
            // picker.
            startActivityForResult(Intent(this, SelectCountryActivity::class.java), REQUEST_SELECT_COUNTRY)
        }

        binding.inputField.addTextChangedListener(phoneWatcher)

        viewModel.checkResult.observe(this){

            if (it.dataState.status == LoadState.LOADING) {

                binding.divider.visibility = View.VISIBLE

            } else if (it.dataState.status == LoadState.LOADED) {

                binding.divider.visibility = View.GONE

                // An exist value of 1 stops here with a toast; any other value, including null
                // data, goes on to code verification.
                if (it.data?.datas?.exist == 1){

                    Toast.makeText(this, "该手机号已经被注册", Toast.LENGTH_SHORT).show()

                } else {

                    startActivityForResult(
                        Intent(this, AuthVerifyCodeActivity::class.java)
                            .putExtra("country", binding.title)
                            .putExtra("phone", binding.inputField.text.toString().trim())
                            .putExtra("action", AuthVerifyCodeActivity.ACTION_PHONE_BIND),
                            REQUEST_VERIFY_CODE)

                }

            } else {

                binding.divider.visibility = View.GONE

            }

        }

    }

}
