/*
 * Shows a bottom-anchored picker with four priced recharge options, loaded from the balance list
 * API, and hands the chosen one to ConfirmRechargeActivity. The launching intent sets the selected
 * index first, and the API response then fills the binding and sets the title and balanceId from
 * that index. Option taps keep the selected index, title and balanceId in step. Confirm logs an
 * analytics event and starts the confirmation screen for a result. A matching result closes this
 * screen with RESULT_OK.
 */
package fennonex.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.api.Api2
import app.common.TextFormatter
import app.common.hide
import app.common.setThrottledClickListener
import app.common.show
import app.databinding.ChargeSelectBinding
import app.paging.doRequestWithCallbacks
import fennonex.R
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent

class BalanceRechargeActivity : AppCompatActivity() {


    private lateinit var binding: ChargeSelectBinding


    /**
     * Stays null until the list loads or an option is tapped, and confirm starts nothing while it
     * is null.
     */
    private var balanceId: String? = null
    /**
     * Read from the "score_id" extra and forwarded to the confirmation screen under "opern_id".
     */
    private var scoreId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.fennonex.gqjianpu.R.layout.activity_balance_recharge)
        // Full width with content height, combined with bottom gravity, makes the window sit as a
        // panel along the screen's bottom edge.
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
        window.setGravity(Gravity.BOTTOM)
        show(findViewById(R.id.loading))
        val intent = intent
        // Must run before the request completes, because the success callback reads
        // binding.selectedIndex to choose the initial title and balanceId.
        handleIntent(intent)
        (Api2.apiService.getBalanceList())
            .doRequestWithCallbacks(
                onSuccess = {
                    hide(findViewById(R.id.loading))
                    it?.let {
                        val list = it.list.list_balance
                        // With fewer than four entries the options stay unbound and balanceId
                        // stays null; the spinner is already hidden above.
                        if (list.size < 4) {
                            return@doRequestWithCallbacks
                        }
                        binding.setMonthCharge(list[0])
                        binding.setYearCharge(list[1])
                        binding.setLifetimeCharge(list[2])
                        binding.setTrialCharge(list[3])
                        // For example, a deep link ending in 2 selects index 2, so the title shows
                        // list[2]'s formatted money and balanceId becomes list[2]'s id.
                        binding.setTitle(
                            TextFormatter.formatMoney(list[binding.selectedIndex ?: 0].money))
                        balanceId = list[binding.selectedIndex ?: 0].balance_id
                    }
                },
                onError = { _, _, message ->
                    hide(findViewById(R.id.loading))
                    message?.let {
                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                    }
                }
            )
        setupClickListeners()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new one. handleIntent then
        // updates only the index and scoreId, and the title and balanceId keep their values until
        // an option is tapped.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9998 is the request code passed when confirm starts ConfirmRechargeActivity; only the
        // result code 9999 from it closes this picker.
        if (requestCode == 9998 && resultCode == 9999) {
            setResult(Activity.RESULT_OK)
            supportFinishAfterTransition()
        }
    }

    // A "ccpiano" deep link selects the option by its last path segment; otherwise the "index" extra is used
    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        val index = if (Intent.ACTION_VIEW == action) {
            when (data?.scheme) {
                "ccpiano" -> {
                    data.lastPathSegment?.toIntOrNull() ?: 0
                }

                else -> 0
            }
        } else {
            intent.getIntExtra("index", 0)
        }
        scoreId = intent.getStringExtra("score_id")
        // Clamps the upper bound, so an index of 7 selects option 3.
        binding.setSelectedIndex(if (index < 4) {
            index
        } else {
            3
        })
    }

    private fun setupClickListeners() {
        binding.monthOption.setOnClickListener {
            if (binding.selectedIndex != 0) {
                binding.setSelectedIndex(0)
                binding.setTitle(TextFormatter.formatMoney(binding.monthCharge?.money))
                // If the list has not loaded, the charge is null and balanceId becomes "" rather
                // than null, so confirm can still proceed.
                balanceId = binding.monthCharge?.balance_id ?: ""
            }
        }
        binding.yearOption.setOnClickListener {
            if (binding.selectedIndex != 1) {
                binding.setSelectedIndex(1)
                binding.setTitle(TextFormatter.formatMoney(binding.yearCharge?.money))
                balanceId = binding.yearCharge?.balance_id ?: ""
            }
        }
        binding.lifetimeOption.setOnClickListener {
            if (binding.selectedIndex != 2) {
                binding.setSelectedIndex(2)
                binding.setTitle(TextFormatter.formatMoney(binding.lifetimeCharge?.money))
                balanceId = binding.lifetimeCharge?.balance_id ?: ""
            }
        }
        binding.trialOption.setOnClickListener {
            if (binding.selectedIndex != 3) {
                binding.setSelectedIndex(3)
                binding.setTitle(TextFormatter.formatMoney(binding.trialCharge?.money))
                balanceId = binding.trialCharge?.balance_id ?: ""
            }
        }
        binding.confirmButton.setThrottledClickListener {
            // The event is logged before the null check, so the "ID" value may be null.
            MobclickAgent.onEvent(
                Bugly.applicationContext,
                "changepage_click_topay",
                mapOf("ID" to balanceId)
            )
           val id = balanceId
                if (id!=null){
                    val params = Bundle()
                    params.putString("balance_id", id)
                    val scoreId=scoreId
                    if (scoreId!=null){
                        params.putString("opern_id", scoreId)
                    }
                    // The same bundle serves as the intent extras and as the options argument.
                    startActivityForResult(
                    Intent(this, ConfirmRechargeActivity::class.java).putExtras(params),
                    9998,
                    params
                )}

        }
    }
}
