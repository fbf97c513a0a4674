/*
 * Shows a bottom-anchored checkout sheet for buying one score: it reads the score id, order id,
 * name and price from a deep link or from extras, loads the payment types, and starts an order
 * with the chosen method. Control runs from handleIntent to the view model's loadPaymentTypes,
 * then to PaymentTypeObserver, which fetches the user's balance, builds the selectable list and
 * preselects the first entry. Taps on the list write the method into viewModel.payMethod, which
 * the pay button reads when it calls fetchPlaceOrderWith. Results return through the PayListener
 * given to placeOrder, or through onActivityResult for the recharge and PayPal flows. The fields
 * scoreId, orderId, price and balance are shared state that these paths fill in and read.
 */
package fennonex.ui.pay

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import fennonex.R
import fennonex.network.bean.MyAssetBean
import fennonex.network.bean.OrderStateBean
import fennonex.network.bean.PaymentTypeBean

import com.makeramen.roundedimageview.RoundedImageView
import com.umeng.analytics.MobclickAgent

import app.databinding.CheckableItemBinding
import app.databinding.PageLayoutBinding
import app.api.Api2
import app.paging.ResponseData
import app.paging.createLiveData
import app.paging.doRequestWithCallbacks
import app.paging2.LoadState
import fennonex.pay.PayUtil
import app.auth.AuthAccount
import app.binding.BindingAdapters
import app.binding.BindingViewHolder
import app.binding.AppConfig as ConfigRepository
import app.vip.pay.ConfirmOrderScoreItem
import app.vip.pay.PaymentViewModel
import app.vip.pay.PaymentViewModel.PayMethod
import app.common.AppConfig
import app.common.ScreenUtils
import app.common.UrlRouter
import app.common.hide
import app.common.isVisible
import app.common.setThrottledClickListener
import app.common.show

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmOrderScoreActivity : AppCompatActivity() {

    private val viewModel by viewModels<PaymentViewModel>()
    private lateinit var binding: PageLayoutBinding

    /**
     * Set by handleIntent; a deep link whose last path segment is not numeric gives 0 rather than
     * null. The pay button does nothing while this is null.
     */
    private var scoreId: Int? = null
    private var orderId: String? = null
    private var price: String? = null
    /**
     * User balance, overwritten each time PaymentTypeObserver gets the asset response; it stays
     * 0.0 until then or when the response has no balance.
     */
    private var balance = 0.0

    class PaymentMethodViewHolder(parent: ViewGroup) :
        BindingViewHolder<CheckableItemBinding>(parent, com.fennonex.gqjianpu.R.layout.item_confirm_order_score)

    /**
     * Inner so that clicks can write to viewModel and to the button text through binding; the item
     * list is shared, and its check flags are changed in place.
     */
    inner class PaymentMethodAdapter(val items: List<ConfirmOrderScoreItem>) :
        RecyclerView.Adapter<PaymentMethodViewHolder>() {

        /**
         * Ids equal positions, so they only identify a row as long as the list is not reordered.
         */
        override fun getItemId(position: Int) = position.toLong()

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
            holder.binding?.setData(items[position])
            holder.binding?.icon?.setImageDrawable(items[position].drawable)
            // Selecting a row unchecks every other item and rebinds the whole list, which keeps
            // exactly one row checked. The method is then chosen from the item's type number.
            holder.binding?.root?.setOnClickListener {
                items.forEachIndexed { index, paymentMethodItem ->
                    // 目前只会勾上一个
                    paymentMethodItem.check = position == index
                }
                notifyDataSetChanged()
                when (items[position].type) {
                    // The balance case sets its own button text and returns early, so the shared
                    // "pay now" text below is skipped. Example: price "12.5" with balance 10.0
                    // gives 10.0 < 12.5, so the button shows recharge now; with balance 20.0 it
                    // shows pay 12.5. A balance of exactly 0.0 always shows recharge.
                    1 -> {
                        viewModel.payMethod.value = PaymentViewModel.PayMethod.ByBalance
                        if (balance != 0.0 && !(balance < (price?.toDoubleOrNull() ?: 0.0))) {
                            binding.setEmptyText("立即支付${price}元")
                        } else {
                            binding.setEmptyText("立即充值")
                        }
                        return@setOnClickListener
                    }
                    3 -> {
                        viewModel.payMethod.value = PaymentViewModel.PayMethod.ByWexin
                    }
                    1001 -> {
                        viewModel.payMethod.value = PaymentViewModel.PayMethod.ByPayPal
                    }
                    else -> {
                        viewModel.payMethod.value = PaymentViewModel.PayMethod.ByAlipay
                    }
                }
                binding.setEmptyText("立即支付${price}元")
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PaymentMethodViewHolder = PaymentMethodViewHolder(parent)
    }

    /**
     * Ad height follows the screen width. For a width of 1080 it is (1080 *
     * 0.7755102040816326).toInt() = 837. It is computed once, on first use in onCreate.
     */
    private val adHeight: Int by lazy {
        (ScreenUtils.getScreenWidth() * 0.7755102040816326).toInt()
    }


    /**
     * Fills the order state from either a deep link or plain extras, and starts loading payment
     * types. An ACTION_VIEW intent with another scheme, or with no last path segment, changes
     * nothing and loads nothing, so the pay gate stays visible.
     */
    private fun handleIntent(intent: Intent) {
        // The ad picture URL from the remote config is put into the binding before the intent is
        // parsed, and an empty string is used when the config is absent.
        binding.setSubtitleText(ConfigRepository.config?.adv001?.ad_vip_picture ?: "")
        when (intent.action) {
            Intent.ACTION_VIEW -> {
                when (intent.data?.scheme) {
                    "ccpiano" -> {
                        intent.data?.lastPathSegment?.also { id ->
                            scoreId = id.toIntOrNull() ?: 0
                            orderId = intent.data?.getQueryParameter("order_id")
                            val name = intent.data?.getQueryParameter("name")
                            price = intent.data?.getQueryParameter("price")
                            binding.setButtonText(name)
                            binding.setHintText(price)
                            binding.setEmptyText("立即支付${price}元")
                            MobclickAgent.onEvent(
                                applicationContext,
                                "onEnterScoreConfirm",
                                mapOf("ID" to id)
                            )
                            viewModel.loadPaymentTypes()
                        }
                    }
                }
            }
            else -> {
                // Without the extra, scoreId becomes 0, not null, so the analytics event and the
                // pay button still go ahead.
                scoreId = intent.getIntExtra("score_id", 0)
                orderId = intent.getStringExtra("order_id")
                binding.setButtonText(intent.getStringExtra("name"))
                price = intent.getStringExtra("price")
                binding.setEmptyText("立即支付${intent.getStringExtra("price")}元")
                binding.setHintText(intent.getStringExtra("price"))
                scoreId?.also { id ->
                    MobclickAgent.onEvent(
                        applicationContext,
                        "onEnterScoreConfirm",
                        mapOf("ID" to id.toString())
                    )
                }
                viewModel.loadPaymentTypes()
            }
        }
    }

    /**
     * Records which payment method id was sent when the user confirms payment.
     */
    private fun reportPayWay(type: String) {
        MobclickAgent.onEvent(
            applicationContext,
            "ClickImmediatelyToPayBuyOpern",
            mapOf("ways" to type)
        )
    }

    /**
     * The checks run in order, and each handled case returns early. A successful result for
     * request 9999 closes the sheet and passes RESULT_OK on to the caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            supportFinishAfterTransition()
            return
        }
        // 充值页返回后重新加载支付方式
        if (requestCode == 9998 && resultCode == RESULT_OK) {
            // The string is empty only when scoreId is null. In that case there is nothing to
            // reload, so the sheet closes instead.
            if (TextUtils.isEmpty(scoreId?.let { it.toString() } ?: "")) {
                supportFinishAfterTransition()
                return
            }
            // After a successful recharge the types are reloaded, which also fetches the balance
            // again and rebuilds the list.
            viewModel.loadPaymentTypes()
            return
        }
        // Any other result is passed to the PayPal helper. When it accepts the result, the sheet
        // shows loading and blocks outside taps, sends the returned value with orderId to the
        // server, and after 2000 ms posts 1 to PayUtil.payResultLiveData.
        PayUtil.onPayPalActivityResult(requestCode, resultCode, data) {
            findViewById<View>(R.id.loading).show()
            setFinishOnTouchOutside(false)
            Api2.apiService.notifyPaypalReturn(it, orderId ?: "").createLiveData()
            lifecycleScope.launch(Dispatchers.Main) {
                delay(2000L)
                PayUtil.payResultLiveData.postValue(1)
            }
        }
        // Reached for every result that did not return early, including results the PayPal helper
        // did not accept.
        PayUtil.stopPayPalService(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            com.fennonex.gqjianpu.R.layout.activity_confirm_order_score
        )
        // The window fills the width, wraps its content height and sits at the bottom, so the
        // activity shows as a sheet over the previous screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        // Acts as a gate: while it is visible the pay button ignores taps. PaymentTypeObserver
        // hides it once the balance request succeeds or fails.
        binding.mDividerBottom.show()
        // The listener must be registered before any order is placed. Both callbacks hide loading,
        // allow outside taps again and stop the PayPal service. Only success reports the purchase,
        // sets RESULT_OK and closes the sheet; an error shows the message and keeps the sheet
        // open.
        viewModel.placeOrder(
            this, this, this.lifecycleScope,
            object : PaymentViewModel.PayListener {
                override fun onSuccess(order_id: String, orderState: OrderStateBean) {
                    setFinishOnTouchOutside(true)
                    PayUtil.stopPayPalService(this@ConfirmOrderScoreActivity)
                    MobclickAgent.onEvent(
                        this@ConfirmOrderScoreActivity.applicationContext,
                        "onBuyScoreSuccess",
                        mapOf("ID" to scoreId.toString())
                    )
                    findViewById<View>(R.id.loading).hide()
                    Toast.makeText(
                        this@ConfirmOrderScoreActivity.applicationContext,
                        "购买成功",
                        Toast.LENGTH_SHORT
                    ).show()
                    setResult(RESULT_OK)
                    supportFinishAfterTransition()
                }

                override fun onError(msg: String) {
                    findViewById<View>(R.id.loading).hide()
                    Toast.makeText(
                        this@ConfirmOrderScoreActivity.applicationContext,
                        msg,
                        Toast.LENGTH_SHORT
                    ).show()
                    setFinishOnTouchOutside(true)
                    PayUtil.stopPayPalService(this@ConfirmOrderScoreActivity)
                }
            })
        viewModel.payMethod.observe(this, {
            binding.setLoadState(it)
        })
        // Observers are attached here, before handleIntent triggers loadPaymentTypes further down.
        viewModel.paymentTypes.observe(this, PaymentTypeObserver())
        findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        val ok = findViewById<AppCompatButton>(R.id.ok)
        // Repeated taps within 1000 ms are dropped. The click needs a login, a hidden gate, a
        // scoreId and a selected method, and returns silently if any is missing.
        ok.setThrottledClickListener(1000L) {
            if (AuthAccount.requireLogin(this)) {
                if (binding.mDividerBottom.isVisible()) return@setThrottledClickListener
                val id = scoreId ?: return@setThrottledClickListener
                val method = viewModel.payMethod.value ?: return@setThrottledClickListener
                // Loading is shown before the branch, so every branch that does not place an order
                // hides it again.
                findViewById<View>(R.id.loading).show()
                when (method) {
                    PayMethod.ByPayPal -> {
                        reportPayWay(PaymentViewModel.PayMethodIds.paypalId)
                        viewModel.fetchPlaceOrderWith(id)
                    }
                    PayMethod.ByBalance -> {
                        // When the price is above the balance, the recharge screen opens with
                        // request code 9998 instead of an order. Its successful return reloads the
                        // payment types in onActivityResult. A price equal to the balance is
                        // charged directly.
                        val balanceInner = price?.toDoubleOrNull() ?: 0.0
                        if (balanceInner > balance) {
                            MobclickAgent.onEvent(
                                applicationContext,
                                "ClickImmediatelyToRecharge"
                            )
                            val intent =
                                Intent(this, BalanceRechargeActivity::class.java).apply {
                                    putExtra("score_id", (scoreId?.toString() ?: ""))
                                }
                            startActivityForResult(intent, 9998)
                            findViewById<View>(R.id.loading).hide()
                            return@setThrottledClickListener
                        } else {
                            reportPayWay(PaymentViewModel.PayMethodIds.balanceId)
                            viewModel.fetchPlaceOrderWith(id)
                        }
                    }
                    PayMethod.ByWexin -> {
                        reportPayWay(PaymentViewModel.PayMethodIds.weixinId)
                        viewModel.fetchPlaceOrderWith(id)
                    }
                    PayMethod.ByAlipay -> {
                        reportPayWay(PaymentViewModel.PayMethodIds.alipayId)
                        viewModel.fetchPlaceOrderWith(id)
                    }
                    else -> {
                        findViewById<View>(R.id.loading).hide()
                        Toast.makeText(
                            this@ConfirmOrderScoreActivity,
                            "暂未开放这种支付方式",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        // Runs after the binding and listeners exist, because handleIntent writes into the binding
        // and starts the payment type load.
        handleIntent(intent)
        // The rounded ad gets the computed height and loads its image from the binding's title
        // text.
        this.findViewById<RoundedImageView>(R.id.roundedAd).also {
            val layoutParams = it.layoutParams as FrameLayout.LayoutParams
            layoutParams.height = adHeight
            it.layoutParams = layoutParams
            BindingAdapters.loadImageUrl(it, binding.titleText ?: "", null, null, null)
        }
        this.findViewById<AppCompatTextView>(R.id.viewAd).also {
            it.layoutParams = (it.layoutParams as FrameLayout.LayoutParams).apply {
                // Both sizes use integer arithmetic. With adHeight 837, the height is 837 * 99 /
                // 343 = 241. The width is based on getScreenSizeWidth, so a 1080 width gives 311.
                height = adHeight * 99 / 343
                width = ScreenUtils.getScreenSizeWidth() * 99 / 343
            }
            it.setThrottledClickListener {
                // Taps do nothing when the config has no jump URL. Otherwise the score id is
                // appended as an extra query parameter before routing.
                val jurl = ConfigRepository.config?.adv001?.jurl ?: ""
                if (TextUtils.isEmpty(jurl)) {
                    return@setThrottledClickListener
                }
                UrlRouter.instance.handleUrl(
                    this@ConfirmOrderScoreActivity,
                    "$jurl&score_id=$scoreId"
                )
            }

        }
    }

    override fun onDestroy() {
        // Stops the PayPal service when the sheet is destroyed, whichever way the payment flow
        // ended.
        PayUtil.stopPayPalService(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored so later getIntent calls see it, and then the order fields are
        // parsed again.
        this.setIntent(intent)
        handleIntent(intent)
    }

    /**
     * Acts only on a LOADED response with a non-null type list. Any other state leaves the gate
     * visible, so the pay button stays blocked.
     */
    private inner class PaymentTypeObserver : Observer<ResponseData<PaymentTypeBean>> {
        override fun onChanged(it: ResponseData<PaymentTypeBean>) {
            if (it.dataState.status == LoadState.LOADED) {
                val list = it.data?.payment_type_list ?: return
                // The balance is fetched before the adapter is built, because the balance row
                // shows it and the first-row button text compares it with the price.
                doRequestWithCallbacks(
                    Api2.apiService.getBalanceList(), { assets: MyAssetBean? ->
                        balance = assets?.list?.user_balance ?: 0.0
                        val recycler_view =
                            findViewById<RecyclerView>(R.id.recycler_view)
                        recycler_view.adapter = PaymentMethodAdapter(
                            list.filter {
                                // In the isJianpu configuration only code 1 is kept. Otherwise
                                // codes 1, 3 and 2 are kept, in the server's order.
                                if (AppConfig.instance.isJianpu()) {
                                    it == 1
                                } else {
                                    (it == 1 ||
                                            it == 3 ||
                                            it == 2)
                                }
                            }.mapIndexed { index, i ->
                                when (i) {
                                    // In each branch, the item at index 0 is created checked and
                                    // also becomes viewModel.payMethod, so the pay button works
                                    // without a tap.
                                    PaymentViewModel.PayMethod.ByWexin.code -> {
                                        if (index == 0) {
                                            viewModel.payMethod.value =
                                                PaymentViewModel.PayMethod.ByWexin
                                        }
                                        ConfirmOrderScoreItem(
                                            index == 0,
                                            i,
                                            ContextCompat.getDrawable(
                                                this@ConfirmOrderScoreActivity,
                                                com.fennonex.gqjianpu.R.drawable.ic_pay_by_wechat
                                            )!!,
                                            "微信支付",
                                            null,
                                            scoreId,
                                        )
                                    }
                                    PaymentViewModel.PayMethod.ByBalance.code -> {
                                        if (index == 0) {
                                            viewModel.payMethod.value =
                                                PaymentViewModel.PayMethod.ByBalance
                                            // Here the button text uses the parsed Double, so a
                                            // price of "12" is shown as 12.0. The adapter's click
                                            // handler uses the raw string instead.
                                            val balanceInner =
                                                price?.toDoubleOrNull() ?: 0.0
                                            binding.setEmptyText(if (
                                                balance != 0.0 &&
                                                !(balance < balanceInner)
                                            ) {
                                                "立即支付${balanceInner}元"
                                            } else {
                                                "立即充值"
                                            })
                                        }
                                        // Only the balance item carries the balance amount; the
                                        // other items pass null.
                                        ConfirmOrderScoreItem(
                                            index == 0,
                                            i,
                                            ContextCompat.getDrawable(
                                                this@ConfirmOrderScoreActivity,
                                                com.fennonex.gqjianpu.R.drawable.ic_pocket_money
                                            )!!,
                                            "零钱支付",
                                            balance,
                                            scoreId,
                                        )
                                    }
                                    PaymentViewModel.PayMethod.ByAlipay.code -> {
                                        if (index == 0) {
                                            viewModel.payMethod.value =
                                                PaymentViewModel.PayMethod.ByAlipay
                                        }
                                        ConfirmOrderScoreItem(
                                            index == 0,
                                            i,
                                            ContextCompat.getDrawable(
                                                this@ConfirmOrderScoreActivity,
                                                com.fennonex.gqjianpu.R.drawable.ic_pay_by_ali
                                            )!!,
                                            "支付宝支付",
                                            null,
                                            scoreId,
                                        )
                                    }
                                    else -> {
                                        if (index == 0) {
                                            viewModel.payMethod.value =
                                                PaymentViewModel.PayMethod.ByPayPal
                                        }
                                        ConfirmOrderScoreItem(
                                            index == 0,
                                            i,
                                            ContextCompat.getDrawable(
                                                this@ConfirmOrderScoreActivity,
                                                com.fennonex.gqjianpu.R.drawable.ic_pay_paypal
                                            )!!,
                                            "",
                                            null,
                                            scoreId,
                                        )
                                    }
                                }
                            }
                        )
                        // The gate is hidden when the balance request succeeds and also when it
                        // fails. On failure no adapter is set, so no method is selected and the
                        // pay button still returns early.
                        binding.mDividerBottom.hide()
                    }, { _, _, _ -> binding.mDividerBottom.hide() }
                )
            }
        }
    }
}
