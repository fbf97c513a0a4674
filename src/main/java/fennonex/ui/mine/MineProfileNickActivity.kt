/*
 * Screen for editing the signed-in user's nickname. It binds the account's current user info into
 * the layout and sends the typed text to the view model when Confirm is pressed. Confirm shows the
 * loading view before any result arrives. A LOADED result hides the loading view, shows a success
 * toast and closes the screen. An ERROR result hides it and toasts the message if there is one.
 * Cancel and the delete icon both only empty the input.
 */
package fennonex.ui.mine

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import fennonex.R
import fennonex.ui.base.setupActivityNavigateBack
import app.auth.AuthAccount
import app.feedback.ProfileViewModel
import app.paging2.LoadState
import app.common.setThrottledClickListener
import app.databinding.UserProfileBinding

class MineProfileNickActivity : AppCompatActivity() {

  private val viewModel: ProfileViewModel by viewModels()
  private lateinit var binding: UserProfileBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, com.fennonex.gqjianpu.R.layout.activity_mine_profile_nick)
    val toolbar: Toolbar = findViewById(R.id.toolbar)
    setupActivityNavigateBack(toolbar)
    findViewById<AppCompatTextView>(R.id.actionbar_title).setText(com.fennonex.gqjianpu.R.string.mine_profile_nick_title)

    // Any other state falls to the empty branch, so the loading view stays shown until LOADED or
    // ERROR arrives.
    viewModel.result.observe(this) { response ->
      when (response.dataState.status) {
        LoadState.LOADED -> {
          binding.loadingView.hide()
          Toast.makeText(this, resources.getString(com.fennonex.gqjianpu.R.string.mine_profile_save_success), Toast.LENGTH_SHORT).show()
          supportFinishAfterTransition()
        }
        LoadState.ERROR -> {
          binding.loadingView.hide()
          response.dataState.msg?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        }
        else -> {}
      }

    }
    // Rebinds each time the account's user info changes, so the layout keeps in step with it.
    AuthAccount.userInfoLiveData.observe(this) { userInfoBean ->
      binding.setUserInfo(userInfoBean)
    }

    findViewById<AppCompatTextView>(R.id.tvProfileCancel).setThrottledClickListener {
      binding.inputView.text?.clear()
    }

    findViewById<AppCompatTextView>(R.id.tvProfileConfirm).setThrottledClickListener {
      viewModel.updateNickname(binding.inputView.text.toString())
      binding.loadingView.show()
    }
    findViewById<AppCompatImageView>(R.id.tvNickDelete).setThrottledClickListener {
      binding.inputView.text?.clear()
    }
  }

}
