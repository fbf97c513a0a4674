/*
 * Collects an email address, checks it locally, then asks CheckAccountViewModel whether it is
 * already bound. The view model's checkResult LiveData drives the divider as a loading indicator
 * and decides the next step. If the email is free, AuthVerifyCodeActivity is opened for a result
 * with the email-bind action. When that screen returns RESULT_OK under this activity's request
 * code, this screen also reports RESULT_OK and closes.
 */
package fennonex.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import app.databinding.ActivityAuthBindEmailBinding
import app.auth.CheckAccountViewModel
import app.auth.PhoneValidator
import app.paging2.LoadState
import share.ShareUtil

/**
 * 绑定邮箱
 */
class AuthBindEmailActivity: AppCompatActivity() {
    companion object{
        /**
         * Tags the verification screen's launch so onActivityResult can recognise its result.
         */
        private val REQUEST_CODE = 1
    }
    private lateinit var binding: ActivityAuthBindEmailBinding
    private  val viewModel by viewModels<CheckAccountViewModel>()

    // Shows the clear button only while the account field holds non-blank text
    private val accountWatcher = object:TextWatcher{
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(chars: CharSequence?, start: Int, after: Int, count: Int) {
        }

        override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
            // Re-evaluated on every edit, so input made only of spaces keeps the clear button
            // hidden.
            binding.searchIcon.visibility = if(!chars.isNullOrBlank()) View.VISIBLE else View.GONE
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to ShareUtil first, whatever its request code.
        ShareUtil.onActivityResult2(this, requestCode, resultCode, data)
        // Only a successful verification closes this screen; a cancelled one leaves the user here
        // to try again.
        if(resultCode== Activity.RESULT_OK
            && requestCode==REQUEST_CODE){
            setResult(Activity.RESULT_OK)
            supportFinishAfterTransition()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_bind_email)
        setupActivityNavigateBack(binding.toolbar)
        // The "change" extra defaults to false when the caller omits it.
        binding.setExpanded(intent.getBooleanExtra("change",false))

        binding.searchButton.setOnClickListener {
            validateAndSubmit()
        }
        binding.searchIcon.setOnClickListener {
            binding.searchInput.setText("")
        }

        binding.searchInput.addTextChangedListener(accountWatcher)


        // Observing with this activity as lifecycle owner stops updates once it is destroyed.
        viewModel.checkResult.observe(this, Observer {
            if(it.dataState.status== LoadState.LOADING){
                binding.divider.visibility = View.VISIBLE
            }else if(it.dataState.status==LoadState.LOADED){
                binding.divider.visibility = View.GONE
                // Only exist == 1 counts as taken; any other value, including missing data,
                // continues to verification.
                if(it.data?.datas?.exist==1){
                    Toast.makeText(this,"该邮箱已经被其他账号绑定",Toast.LENGTH_SHORT).show()
                }else{
                    // The email is read again from the input at this point, so text edited while
                    // the check was running is what gets sent.
                    startActivityForResult(Intent(this@AuthBindEmailActivity, AuthVerifyCodeActivity::class.java)
                        .putExtra("email",binding.searchInput.text.toString().trim())
                        .putExtra("action",AuthVerifyCodeActivity.ACTION_EMAIL_BIND),REQUEST_CODE)
                }
            }else{
                binding.divider.visibility = View.GONE
            }
        })
    }

    /**
     * A blank or badly formed email returns early with a toast and refocuses the input, so only an
     * address passing both checks reaches the view model.
     */
    private fun validateAndSubmit() {
        val acc = binding.searchInput.text.toString().trim()
        if(acc.isBlank()){
            Toast.makeText(this,"请输入邮箱地址",Toast.LENGTH_SHORT).show()
            binding.searchInput.requestFocus()
            return
        }
        if(!PhoneValidator.isValidEmail(acc)){
            Toast.makeText(this,"无效的邮箱地址",Toast.LENGTH_SHORT).show()
            binding.searchInput.requestFocus()
            return
        }

        //检查是否能够使用
        viewModel.checkEmail(acc)

    }
}
