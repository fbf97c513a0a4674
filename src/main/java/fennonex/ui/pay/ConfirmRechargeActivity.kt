/*
 * Shows the top-up as a sheet pinned to the bottom of the screen and lets the user pick how to
 * pay. Two requests run at start: the balance list fills in the price of the chosen option, and
 * the payment type list decides which method rows appear and which one is preselected. Confirm
 * asks the view model for a recharge order, and the listener given to placeOrder finishes the
 * screen or reports the error. The divider view doubles as a busy marker: confirm shows it, and
 * every outcome hides it again, so an order can't be placed twice at once.
 */
package fennonex.ui.pay

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.api.Api2
import app.common.TextFormatter
import app.common.hide
import app.common.isVisible
import app.common.setThrottledClickListener
import app.common.show
import app.databinding.ActivityConfirmRechargeScoreBinding
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging.doRequestWithCallbacks
import app.paging2.LoadState
import app.vip.pay.PaymentViewModel
import app.vip.pay.PaymentViewModel.PayMethod
import fennonex.network.bean.MyAssetBean
import fennonex.network.bean.OrderStateBean
import fennonex.network.bean.PaymentTypeBean
import fennonex.pay.PayUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Tops up the balance by the option balance_id; opern_id names the score the top-up is for. A paid
 * top-up finishes with result code 9999.
 */
class ConfirmRechargeActivity : AppCompatActivity() {

    /**
     * Holds the chosen payMethod, the paymentTypes answer and the orderId that the PayPal return
     * is reported against.
     */
    private val viewModel by viewModels<PaymentViewModel>()
    private lateinit var binding: ActivityConfirmRechargeScoreBinding

    /**
     * When the extra is missing this stays null and the confirm button does nothing.
     */
    private var balanceId: String? = null
    private var scoreId: String? = null

    /**
     * selectedIndex 0, 1 and 2 check choiceThree, choiceOne and choiceTwo.
     */
    private val choices by lazy {
        // The order of this list decides the default: the first entry the server offers gets
        // selected, so WeChat wins over Alipay, and Alipay over PayPal.
        listOf(
            Triple(binding.choiceThree, PayMethod.ByWexin, "微信支付"),
            Triple(binding.choiceOne, PayMethod.ByAlipay, "支付宝支付"),
            Triple(binding.choiceTwo, PayMethod.ByPayPal, "PayPal")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.fennonex.gqjianpu.R.layout.activity_confirm_recharge_score)
        // The window is as wide as the screen and as tall as its content, so together with the
        // bottom gravity the activity looks like a bottom sheet.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)

        balanceId = intent.getStringExtra("balance_id")
        scoreId = intent.getStringExtra("opern_id")

        choices.forEachIndexed { index, (view, method, label) ->
            view.text = label
            // Every row starts hidden; only the methods named in the payment type answer are shown
            // again.
            view.hide()
            view.setThrottledClickListener {
                binding.selectedIndex = index
                viewModel.payMethod.value = method
            }
        }

        // The listener is registered before any order exists, so that the later fetchRechargeOrder
        // call reports back here.
        viewModel.placeOrder(this, this, lifecycleScope, object : PaymentViewModel.PayListener {
            override fun onSuccess(orderId: String, orderState: OrderStateBean) {
                PayUtil.stopPayPalService(this@ConfirmRechargeActivity)
                binding.divider.hide()
                Toast.makeText(applicationContext, "充值成功", Toast.LENGTH_SHORT).show()
                setResult(9999)
                supportFinishAfterTransition()
            }

            override fun onError(message: String) {
                PayUtil.stopPayPalService(this@ConfirmRechargeActivity)
                binding.divider.hide()
                // Undoes the lock set while a PayPal result is being confirmed, so the user can
                // dismiss the sheet after a failure.
                setFinishOnTouchOutside(true)
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.paymentTypes.observe(this, Observer<ResponseData<PaymentTypeBean>> {
            // Loading and failed answers are ignored; if the types never load, no row shows,
            // payMethod stays null and confirm stays inert.
            if (it.dataState.status != LoadState.LOADED) return@Observer
            val types = it.data?.payment_type_list ?: return@Observer
            // Keeps the original indexes. If the list holds only the Alipay and PayPal codes, the
            // offered entries are 1 and 2, so index 1 (Alipay) is preselected.
            val offered = choices.withIndex().filter { (_, choice) -> choice.second.code in types }
            offered.forEach { (_, choice) -> choice.first.show() }
            offered.firstOrNull()?.let { (index, choice) ->
                binding.selectedIndex = index
                viewModel.payMethod.value = choice.second
            }
            // Clears the busy marker, because confirm refuses to act while the divider is visible.
            binding.divider.hide()
        })

        Api2.apiService.getBalanceList().doRequestWithCallbacks({ assets: MyAssetBean? ->
            assets?.list?.list_balance?.firstOrNull { it.balance_id == balanceId }?.let {
                binding.hintText.text = "¥${TextFormatter.formatMoney(it.money)}"
            }
        })
        // The "rechange" answer lands in paymentTypes, which the observer above turns into visible
        // rows.
        Api2.apiService.getPaymentTypeList("rechange").doRequestToLiveData(viewModel.paymentTypes)

        // The 1000 ms throttle and the divider check together keep a double tap from placing two
        // orders.
        binding.confirmButton.setThrottledClickListener(1000L) {
            val id = balanceId ?: return@setThrottledClickListener
            if (binding.divider.isVisible() || viewModel.payMethod.value == null) return@setThrottledClickListener
            binding.divider.show()
            viewModel.fetchRechargeOrder(id, scoreId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The block receives the value that is passed on to notifyPaypalReturn. An unknown orderId
        // is sent as an empty string. Outside touches are locked so the sheet stays open while the
        // payment is being confirmed.
        PayUtil.onPayPalActivityResult(requestCode, resultCode, data) {
            setFinishOnTouchOutside(false)
            Api2.apiService.notifyPaypalReturn(it, viewModel.orderId ?: "").doRequestToLiveData()
            lifecycleScope.launch(Dispatchers.Main) {
                // Waits 2 seconds after sending the notification before publishing 1 on
                // PayUtil.payResultLiveData.
                delay(2000L)
                PayUtil.payResultLiveData.value = 1
            }
        }
        // Runs for every result, including those the block above did not handle.
        PayUtil.stopPayPalService(this)
    }

    override fun onDestroy() {
        PayUtil.stopPayPalService(this)
        super.onDestroy()
    }
}
