/*
 * Screen for editing the user's profile signature, with a live counter of how many of 30
 * characters remain. The activity is its own TextWatcher on the input, so each edit recomputes the
 * counter. The user-info observer sets the bound user info and also sets a first counter value
 * from the stored personal_profile. Confirm shows the loading view and passes the text to the view
 * model. The result then either toasts success and closes the screen, or toasts the message and
 * hides the loading view.
 */
package fennonex.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import fennonex.R
import fennonex.ui.base.setupActivityNavigateBack
import app.auth.AuthAccount
import app.feedback.ProfileViewModel
import app.paging2.LoadState
import app.common.setThrottledClickListener
import app.databinding.UserInfoEditBinding

class MineProfileSignatureActivity : AppCompatActivity(), TextWatcher {

  private val viewModel: ProfileViewModel by viewModels()
  private lateinit var binding: UserInfoEditBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, com.fennonex.gqjianpu.R.layout.activity_mine_profile_signature)
    val toolbar: Toolbar = findViewById(R.id.toolbar)
    setupActivityNavigateBack(toolbar)
    val title: TextView = findViewById<AppCompatTextView>(R.id.actionbar_title)
    title.text = "编辑资料"

    // Update the remaining-character counter (out of 30) as the text changes
    binding.inputField.addTextChangedListener(this)

    AuthAccount.userInfoLiveData.observe(this) { userInfoBean ->
      binding.setUserInfo(userInfoBean)
      // The counter comes from the stored profile: a 12-character profile gives "18/30", and a
      // null one gives "30/30".
      binding.setNickname("${(30 - (userInfoBean.personal_profile?.length ?: 0))}/30")
    }

    // Clear input
    findViewById<AppCompatTextView>(R.id.tvProfileCancel).setThrottledClickListener {
      binding.inputField.text?.clear()
    }

    // Save signature
    findViewById<AppCompatTextView>(R.id.tvProfileConfirm).setThrottledClickListener {
      viewModel.updateSignature(binding.inputField.text.toString())
      binding.loadingView.show()
    }

    // On LOADED the loading view is not hidden, and the screen closes straight after the toast.
    viewModel.result.observe(this) { response ->
      when (response.dataState.status) {
        LoadState.LOADED -> {
          Toast.makeText(this, com.fennonex.gqjianpu.R.string.mine_profile_save_success, Toast.LENGTH_SHORT).show()
          supportFinishAfterTransition()
        }
        LoadState.ERROR -> {
          Toast.makeText(this, response.dataState.msg, Toast.LENGTH_SHORT).show()
          binding.loadingView.hide()
        }
        else -> {}
      }

    }
  }

  override fun afterTextChanged(s: Editable) {
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    // Counts the field's current text rather than s; text over 30 characters gives a negative
    // count, such as "-2/30" for 32.
    binding.setNickname("${(30 - (binding.inputField.text?.length ?: 0))}/30")
  }
}
