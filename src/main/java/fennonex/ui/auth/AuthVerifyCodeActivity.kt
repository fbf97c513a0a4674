/*
 * Activity where the user types a six-digit verification code sent by SMS or email; the launching
 * intent's "action" extra picks the address shown, the send call made and what happens to the
 * finished code. initFromIntent shows the target and restores or starts a 60-second resend
 * cooldown. The cooldown is measured from the request time SmsCodeViewModel keeps, and a new code
 * is sent only once that time has passed. onKeyDown fills the TextView children of the codes
 * layout one by one at binding.position, and the sixth digit submits the code. It goes either to
 * VerifyCodeViewModel, whose LiveData results finish the activity with RESULT_OK, or on to
 * AuthResetPasswordActivity, whose result onActivityResult passes back.
 */
package fennonex.ui.auth

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import app.databinding.InputFormBinding
import app.paging2.LoadState
import app.auth.SmsCodeViewModel
import app.auth.VerifyCodeViewModel
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R

class AuthVerifyCodeActivity : AppCompatActivity() {

    /**
     * Besides the views, the binding holds position, the index of the next code box to fill, which
     * onKeyDown both reads and updates.
     */
    private lateinit var binding: InputFormBinding
    // ViewModel for verifying/submitting code
    private val authViewModel: VerifyCodeViewModel by viewModels()
    // ViewModel for sending a code
    private val sendCodeViewModel: SmsCodeViewModel by viewModels()

    /**
     * Seconds left before a resend is allowed; set from the stored request time or to 60 after a
     * fresh send, and lowered by each timer tick.
     */
    private var countdownSeconds = 0
    /**
     * Kept so startCountdown can cancel the previous timer before starting another, and onDestroy
     * can stop it.
     */
    private var countdownTimer: CountDownTimer? = null

    private fun startPhoneCountdown(country: String, phone: String) {
        // Integer division truncates, so a request 15.9 s ago counts as 15 s and gives 60 - 15 =
        // 45; anything older than 60 s goes negative and is clamped to 0 below.
        val timeLeft = 60 - (System.currentTimeMillis() - SmsCodeViewModel.getRequestTimeByPhone(country, phone)) / 1000
        countdownSeconds = maxOf(0, timeLeft).toInt()
        // A zero cooldown is the only case that sends; otherwise the remaining seconds are just
        // shown again, so reopening the screen or pressing send inside the window sends nothing.
        if (countdownSeconds == 0) {
            sendCodeViewModel.sendSmsCode(country, phone)
            countdownSeconds = 60
        }
        startCountdown()
    }

    /**
     * Same cooldown logic as the phone case, but it sends through sendPasswordRequest with the
     * password and reads the email request time that startEmailCountdown also uses.
     */
    private fun startEmailPasswordCountdown(email: String, password: String) {
        val timeLeft = 60 - (System.currentTimeMillis() - SmsCodeViewModel.getRequestTimeByEmail(email)) / 1000
        countdownSeconds = maxOf(0, timeLeft).toInt()
        if (countdownSeconds == 0) {
            sendCodeViewModel.sendPasswordRequest(email, password)
            countdownSeconds = 60
        }
        startCountdown()
    }

    /**
     * Start/restore a 60-second cooldown for email OTP.
     * Sends a new code if cooldown has elapsed, otherwise just restores the countdown.
     */
    private fun startEmailCountdown(email: String) {
        val timeLeft = 60 - (System.currentTimeMillis() - SmsCodeViewModel.getRequestTimeByEmail(email)) / 1000
        countdownSeconds = maxOf(0, timeLeft).toInt()
        if (countdownSeconds == 0) {
            // Cooldown has elapsed – trigger a new send.
            sendCodeViewModel.sendEmailCode(email)
            countdownSeconds = 60
        }
        startCountdown()
    }

    /**
     * Runs on create and on every send-button press. An action of 0 (missing extra) or any value
     * not listed sets no hint text, sends nothing and starts no timer.
     */
    fun initFromIntent() {
        val action = intent.getIntExtra("action", 0)
        // In these branches a missing extra becomes an empty string before it is shown and passed
        // on.
        if (action == ACTION_PHONE_SIGNUP || action == ACTION_PHONE_RESET || action == ACTION_PHONE_BIND) {
            val phone = intent.getStringExtra("phone") ?: ""
            val country = intent.getStringExtra("country") ?: ""
            binding.hintView1.text = "+$country $phone"
            startPhoneCountdown(country, phone)
        } else if (action == ACTION_EMAIL_SIGNUP) {
            val email = intent.getStringExtra("email") ?: ""
            val password = intent.getStringExtra("password") ?: ""
            binding.hintView1.text = email
            startEmailPasswordCountdown(email, password)
        } else if (action == ACTION_EMAIL_RESET) {
            val email = intent.getStringExtra("email") ?: ""
            binding.hintView1.text = email
            startEmailCountdown(email)
        } else if (action == ACTION_EMAIL_BIND || action == ACTION_EMAIL_CHANGE) {
            val email = intent.getStringExtra("email") ?: ""
            binding.hintView1.text = email
            startEmailCountdown(email)
        }
    }

    /**
     * Zero or less re-enables the button for a resend; a positive value disables it and shows the
     * seconds left.
     */
    private fun applySendButtonState(countdown: Int) {
        if (countdown <= 0) {
            findViewById<AppCompatButton>(R.id.send).apply {
                text = "重新获取"
                isEnabled = true
            }
        } else {
            findViewById<AppCompatButton>(R.id.send).apply {
                text = "${countdown}s 后重发"
                isEnabled = false
            }
        }
    }

    private fun startCountdown() {
        countdownTimer?.cancel()
        // Runs for countdownSeconds seconds with one-second ticks; with 0 the timer finishes at
        // once and the button is enabled.
        countdownTimer = object : CountDownTimer(1000L * countdownSeconds, 1000) {
            override fun onFinish() {
                applySendButtonState(0)
            }

            override fun onTick(p0: Long) {
                // Post-decrement: each tick shows the current value and then lowers it by one, so
                // the field tracks the seconds still remaining.
                applySendButtonState(countdownSeconds--)
            }
        }.start()
        // Apply immediate state so the button isn't enabled during countdown
        applySendButtonState(countdownSeconds)
    }

    /**
     * Cancelling here stops ticks from updating the send button after the activity is destroyed.
     */
    override fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is used by both reset-password launches in onKeyDown. Any outcome closes
        // this screen as well, but only RESULT_OK is passed back.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
            }
            supportFinishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_verify_code)
        val toolbar = binding.toolbar
        setupActivityNavigateBack(toolbar)
        // LOADING shows the spinner. LOADED hides the keyboard, reports RESULT_OK and closes.
        // ERROR hides the spinner and toasts the message if there is one.
        authViewModel.authLiveData.observe(this) {
            if (it.dataState.status == LoadState.LOADING) {
                findViewById<View>(R.id.loading).visibility = View.VISIBLE
            } else if (it.dataState.status == LoadState.LOADED) {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    findViewById<TextView>(R.id.target).windowToken,
                    0
                )
                setResult(RESULT_OK)
                supportFinishAfterTransition()
            } else if (it.dataState.status == LoadState.ERROR) {
                findViewById<View>(R.id.loading).visibility = View.GONE
                it.dataState.msg?.let { message ->
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Handled exactly like authLiveData, so either stream reaching LOADED ends the screen with
        // RESULT_OK.
        authViewModel.simpleLiveData.observe(this) {
            if (it.dataState.status == LoadState.LOADING) {
                findViewById<View>(R.id.loading).visibility = View.VISIBLE
            } else if (it.dataState.status == LoadState.LOADED) {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    findViewById<TextView>(R.id.target).windowToken,
                    0
                )
                setResult(RESULT_OK)
                supportFinishAfterTransition()
            } else if (it.dataState.status == LoadState.ERROR) {
                findViewById<View>(R.id.loading).visibility = View.GONE
                it.dataState.msg?.let { message ->
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Only send failures are shown; the countdown has already started by the time the send
        // completes.
        sendCodeViewModel.smsResult.observe(this) {
            if (it.dataState.status == LoadState.ERROR) {
                it.dataState.msg?.let { message ->
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Must follow setContentView, since it writes hintView1 and the send button through the
        // inflated layout.
        initFromIntent()
        findViewById<AppCompatButton>(R.id.send).setOnClickListener {
            // 重新获取验证码
            initFromIntent()
        }
        // Tapping the digit row focuses it and toggles the soft keyboard, so digit key presses
        // reach onKeyDown.
        findViewById<LinearLayout>(R.id.codes).setOnClickListener {
            findViewById<LinearLayout>(R.id.codes).requestFocus()
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only digit keys and delete are consumed here; every other key goes to the default
        // handling.
        if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
            // Once all six boxes are filled, further digits are not written anywhere.
            if (binding.position < CODE_LENGTH) {
                val textView =
                    findViewById<LinearLayout>(R.id.codes).getChildAt(binding.position) as TextView
                // Digit keycodes are consecutive, so subtracting KEYCODE_0 gives the digit itself,
                // e.g. KEYCODE_7 gives "7".
                textView.text = (keyCode - KeyEvent.KEYCODE_0).toString()
            }
            // position is capped at CODE_LENGTH, so it never indexes past the last box.
            binding.position = minOf(CODE_LENGTH, binding.position + 1)
            // The boxes are joined in order, so boxes showing 1,2,3,4,5,6 submit "123456".
            if (binding.position == CODE_LENGTH) {
                val codeBuilder = StringBuilder()
                for (i in 0 until CODE_LENGTH) {
                    val textView =
                        findViewById<LinearLayout>(R.id.codes).getChildAt(i) as TextView
                    codeBuilder.append(textView.text.toString())
                }
                val action = intent.getIntExtra("action", 0)
                if (action == ACTION_PHONE_SIGNUP) {
                    val country = intent.getStringExtra("country") ?: ""
                    val phone = intent.getStringExtra("phone") ?: ""
                    authViewModel.loginByPhone(country, phone, codeBuilder.toString())
                } else if (action == ACTION_EMAIL_SIGNUP) {
                    val email = intent.getStringExtra("email") ?: ""
                    authViewModel.loginByEmail(email, codeBuilder.toString())
                } else if (action == ACTION_PHONE_RESET) {
                    // Unlike the other branches, missing extras are forwarded as null rather than
                    // as empty strings.
                    val phone = intent.getStringExtra("phone")
                    val country = intent.getStringExtra("country")
                    // Reset codes are not checked here; the code and address go to
                    // AuthResetPasswordActivity, whose result comes back through onActivityResult
                    // with request code 1.
                    startActivityForResult(
                        Intent(this, AuthResetPasswordActivity::class.java)
                            .putExtra("action", ACTION_PHONE_RESET)
                            .putExtra("phone", phone)
                            .putExtra("country", country)
                            .putExtra("code", codeBuilder.toString()),
                        1
                    )
                } else if (action == ACTION_EMAIL_RESET) {
                    val email = intent.getStringExtra("email")
                    startActivityForResult(
                        Intent(this, AuthResetPasswordActivity::class.java)
                            .putExtra("action", ACTION_EMAIL_RESET)
                            .putExtra("email", email)
                            .putExtra("code", codeBuilder.toString()),
                        1
                    )
                } else if (action == ACTION_PHONE_BIND) {
                    val country = intent.getStringExtra("country") ?: ""
                    val phone = intent.getStringExtra("phone") ?: ""
                    authViewModel.verifyPhoneCode(country, phone, codeBuilder.toString())
                } else if (action == ACTION_EMAIL_BIND) {
                    val email = intent.getStringExtra("email") ?: ""
                    authViewModel.verifyEmailCode(email, codeBuilder.toString())
                } else if (action == ACTION_EMAIL_CHANGE) {
                    val email = intent.getStringExtra("email") ?: ""
                    authViewModel.bindEmail(email, codeBuilder.toString())
                }
            }
            return true
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Clears the box just before position, clamped to 0..5: position 3 clears box 2,
            // position 0 clears box 0, and a full row (6) clears box 5.
            findViewById<LinearLayout>(R.id.codes).getChildAt(
                minOf(
                    CODE_LENGTH - 1,
                    maxOf(
                        0,
                        binding.position - 1
                    )
                )
            ).apply {
                (this as TextView).text = ""
            }
            // Position never drops below 0, so repeated deletes on an empty row stay at the first
            // box.
            binding.position = maxOf(0, binding.position - 1)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * The codes layout must have at least this many TextView children; onKeyDown casts and
         * reads exactly these.
         */
        const val CODE_LENGTH = 6
        /**
         * Values of the "action" extra; none of them is 0, which is the default when the extra is
         * absent.
         */
        const val ACTION_PHONE_SIGNUP = 1
        const val ACTION_EMAIL_SIGNUP = 2
        const val ACTION_PHONE_RESET = 3
        const val ACTION_EMAIL_RESET = 4
        const val ACTION_PHONE_BIND = 5
        const val ACTION_EMAIL_BIND = 6
        const val ACTION_EMAIL_CHANGE = 7
    }
}
