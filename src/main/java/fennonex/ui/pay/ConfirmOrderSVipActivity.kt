/*
 * Shows a bottom-anchored confirmation window for buying a VIP product and starts its payment.
 * handleIntent reads the product id, plus optional order and score ids, from a deep link or from
 * extras. It writes the id into VipPayViewModel.page; that view model then supplies the info
 * object and a list of header, pay-method, coupon and footer rows. The inner adapter shares
 * mutable selection state with the activity: the chosen pay method, the coupon id, their row
 * positions and the base price. backgroundView acts as a busy overlay: it is shown while a payment
 * or a coupon price request runs, and buy taps are ignored while it is visible.
 */
package fennonex.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.common.hide
import app.common.isVisible
import app.common.setThrottledClickListener
import app.common.show
import app.api.Api2
import app.paging.Identifiable
import app.paging.doRequestToLiveData
import app.databinding.AbstractProductPriceBinding
import app.databinding.ContainerBinding3
import app.databinding.DividerBinding
import app.databinding.SingleViewBinding
import app.databinding.SvipCouponBinding
import app.databinding.SvipMethodItemBinding
import app.databinding.VipInfoBinding
import fennonex.pay.PayUtil
import app.paging2.retry
import app.auth.AuthAccount
import app.binding.BindingViewHolder
import app.binding.ListPagingAdapter
import app.binding.observeRecyclerView
import app.vip.pay.PaymentViewModel
import app.vip.pay.PaymentViewModel.PayMethod
import app.vip.pay.PaymentViewModel.PayMethodIds
import app.vip.pay.VipPayViewModel
import app.vip.pay.VipPayViewModel.BuyMethod as BuyMethodItem
import app.vip.pay.VipPayViewModel.CouponItem
import app.vip.pay.VipPayViewModel.Footer as FooterItem
import app.vip.pay.VipPayViewModel.Header as HeadItem
import app.vip.pay.VipPayViewModel.ItemType
import fennonex.R
import fennonex.network.bean.GoodsBean
import fennonex.network.bean.OrderStateBean
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmOrderSVipActivity : AppCompatActivity() {
    
    /**
     * Product id, taken from the link's last path segment or from an extra; it is also sent with
     * analytics events and with the payment request.
     */
    private var vipId: String? = null
    /**
     * Passed to startPaymentWithExtra and to the PayPal return notification; it becomes "" there
     * when null.
     */
    private var orderId: String? = null
    private var scoreId: String? = null
    /**
     * Base price from the latest non-null vipInfo emission, restored whenever a coupon is
     * deselected.
     */
    private var price: String? = null
    
    private lateinit var binding: VipInfoBinding
    
    /**
     * No coupon is selected when this is null or "", because binding compares it as couponId ?:
     * "". It is set to a coupon id only after that coupon's price request returns a non-null bean.
     */
    private var couponId: String? = null
    /**
     * Adapter position of the coupon row last bound as checked, so the old row can be refreshed
     * when the choice moves.
     */
    private var couponIndex: Int = 0
    /**
     * Local choice that drives which method row is checked; orderViewModel.payMethod is only
     * written when a row is tapped.
     */
    private var selectedPayMethod: PayMethod = PayMethod.ByWexin
    private var selectedPayIndex: Int = 0
    
    /**
     * Writes fields only when the intent matches: a VIEW intent with scheme SCHEME and a last path
     * segment, or a non-VIEW intent carrying the vip id extra. A link path ending in "12" with
     * ?order_id=5 gives vipId "12", orderId "5" and page 12. A non-numeric id such as "abc" gives
     * page 0.
     */
    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val uri = intent.data
        if (Intent.ACTION_VIEW == action) {
            if (uri != null) {
                when (uri.scheme) {
                    SCHEME -> {
                        uri.lastPathSegment?.let {
                            vipId = it
                            orderId = uri.getQueryParameter("order_id")
                            scoreId = uri.getQueryParameter("score_id")
                            vipInfoViewModel.page.value = vipId?.toIntOrNull() ?: 0
                            MobclickAgent.onEvent(applicationContext, "onEnterSVipConfirm", mapOf("vip_id" to it))
                        }
                    }
                }
            }
        } else {
            // Unlike the link branch, orderId and scoreId are overwritten even when the vip id
            // extra is missing, becoming null if absent.
            vipId = intent.getStringExtra(EXTRA_VIP_ID)
            orderId = intent.getStringExtra(EXTRA_ORDER_ID)
            scoreId = intent.getStringExtra(EXTRA_SCORE_ID)
            vipId?.let {
                vipInfoViewModel.page.value = it.toIntOrNull() ?: 0
                MobclickAgent.onEvent(applicationContext, "onEnterSVipConfirm", mapOf("vip_id" to vipId))
            }
        }
        
    }
    
    /**
     * Mutates the bound info object and reassigns it so the layout re-reads the price; null
     * becomes "0". When binding.vipInfo is null the chain stops and nothing happens.
     */
    private fun updateVipPrice(price: String?) {
        binding.vipInfo?.apply { this.price = price ?: "0" }?.let { binding.vipInfo = it }
    }
    
    private val orderViewModel: PaymentViewModel by viewModels()
    private val vipInfoViewModel: VipPayViewModel by viewModels()
    
    /**
     * Id of the current method for analytics events; an unset value falls to the else branch and
     * reports weixinId.
     */
    private fun selectedPayWay(): String = when (orderViewModel.payMethod.value) {
        PayMethod.ByWexin -> PayMethodIds.weixinId
        PayMethod.ByPayPal -> PayMethodIds.paypalId
        PayMethod.ByAlipay -> PayMethodIds.alipayId
        else -> PayMethodIds.weixinId
    }
    
    /**
     * PayUtil only invokes the lambda for a PayPal result. It shows the loading view, stops
     * outside taps from closing the window, and posts the returned value with orderId to the
     * server. Two seconds later it posts 1 to payResultLiveData from an IO coroutine, which is why
     * postValue is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        PayUtil.onPayPalActivityResult(requestCode, resultCode, data) {
            findViewById<View>(R.id.loading).show()
            setFinishOnTouchOutside(false)
            
            Api2.apiService.notifyPaypalReturn(it, orderId ?: "").doRequestToLiveData()
            
            lifecycleScope.launch(Dispatchers.IO) {
                delay(2000)
                PayUtil.payResultLiveData.postValue(1)
            }
        }
        // Runs for every activity result, whether or not the PayPal lambda ran.
        PayUtil.stopPayPalService(this@ConfirmOrderSVipActivity)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = DataBindingUtil.setContentView(this, com.fennonex.gqjianpu.R.layout.activity_confirm_order_svip)
        
        // Full width and wrap-content height, pinned to the bottom, give the window its sheet-like
        // placement.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        
        // binding
        val rvBenefitList = binding.benefitList
        rvBenefitList.setHasFixedSize(true)
        
        val adapter = OrderItemAdapter()
        rvBenefitList.adapter = adapter
        
        // data
        vipInfoViewModel.items.observeRecyclerView(this,
            findViewById(R.id.rv_content),
            findViewById(R.id.loading),
            null,
            null,
            findViewById(R.id.empty)
        )
        
        // order
        orderViewModel.placeSVipOrder(this, this, lifecycleScope, object : PaymentViewModel.PayListener {
            // Undoes the busy state from the buy button and PayPal return, then returns RESULT_OK
            // to the caller and closes.
            override fun onSuccess(order_id: String, orderState: OrderStateBean) {
                PayUtil.stopPayPalService(this@ConfirmOrderSVipActivity)
                setFinishOnTouchOutside(true)
                binding.backgroundView.visibility = View.GONE
                
                MobclickAgent.onEvent(applicationContext, "onBuySVipSuccess", mapOf("vip_id" to vipId))
                MobclickAgent.onEvent(applicationContext, "show_vip_tabpage_topay_ok", mapOf("ID" to vipId, "ways" to selectedPayWay()))
                
                Toast.makeText(applicationContext, "支付成功", Toast.LENGTH_SHORT).show()
                setResult(Activity.RESULT_OK)
                supportFinishAfterTransition()
            }
            
            // Same cleanup as success, but the window stays open; hiding the overlay lets the buy
            // button work again.
            override fun onError(msg: String) {
                PayUtil.stopPayPalService(this@ConfirmOrderSVipActivity)
                setFinishOnTouchOutside(true)
                binding.backgroundView.visibility = View.GONE
                
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
                MobclickAgent.onEvent(applicationContext, "show_vip_tabpage_topay_faliure", mapOf("ID" to vipId, "ways" to selectedPayWay()))
            }
        })
        
        // The overlay is hidden for every emission, including null. Only a non-null info object is
        // bound and has its price saved.
        vipInfoViewModel.vipInfo.observe(this, Observer {
            binding.backgroundView.visibility = View.GONE
            it?.let {
                binding.vipInfo = it
                price = it.price
            }
        })
        
        orderViewModel.payMethod.observe(this, Observer {
            binding.setPlayState(it)
        })
        
        // UI
        binding.buyButton.setThrottledClickListener(1000) {
            if (!AuthAccount.requireLogin(this@ConfirmOrderSVipActivity) || binding.backgroundView.isVisible()) return@setThrottledClickListener
            
            MobclickAgent.onEvent(Bugly.applicationContext, "show_vip_tabpage_payalter_topay", mapOf("ID" to vipId, "ways" to selectedPayWay()))
            
            binding.backgroundView.visibility = View.VISIBLE
            orderViewModel.startPaymentWithExtra(vipId, orderId, scoreId, couponId)
            
        }
        
        // Runs last so the observers above are already attached when page is set.
        intent.let(::handleIntent)
    }
    
    override fun onDestroy() {
        PayUtil.stopPayPalService(this)
        // The shared info object outlives a configuration change, so it gets the saved base
        // price back, since couponId is not kept.
        if (isChangingConfigurations) updateVipPrice(price)
        super.onDestroy()
    }
    
    /**
     * setIntent makes later getIntent calls return this intent; the ids are parsed again from it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.let(::handleIntent)
    }
    
    /**
     * Binds rows by their ItemType ordinal and reads and updates the activity's selection fields
     * from the click handlers.
     */
    inner class OrderItemAdapter : ListPagingAdapter() {
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Identifiable) {
            when (getItemViewType(position)) {
                ItemType.Head.ordinal -> (item as HeadItem).let {
                    (holder as HeadViewHolder).binding?.countText?.text = "¥" + it.price
                    // start is 0 in a fresh builder, so the strikethrough covers the label and
                    // inline_price. A null inline_price leaves only the label struck through. The
                    // result is copied into an immutable SpannedString.
                    holder.binding?.subtitleText?.text = SpannableStringBuilder().run {
                        val sps = StrikethroughSpan()
                        val start = length
                        append("原价").append(it.inline_price ?: "")
                        setSpan(sps, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        SpannedString(this)
                    }
                }
                ItemType.BuyMethodTitle.ordinal -> {}
                ItemType.BuyMethod.ordinal ->
                    ((holder as BuyMethodViewHolder).binding)?.let {
                        it.setMethod((item as BuyMethodItem).data)
                        it.selectedText.apply {
                            // A row is checked when its method equals selectedPayMethod, and
                            // binding that row records its position as selectedPayIndex.
                            isChecked = selectedPayMethod == ((item as BuyMethodItem).data.payMethod)
                            if (selectedPayMethod == ((item as BuyMethodItem).data.payMethod)) selectedPayIndex = position
                            // Only the two listed codes get a label; any other method, PayPal
                            // included, gets "".
                            val text = when (item.data.payMethod.code) {
                                PayMethod.ByWexin.code -> "微信支付"
                                PayMethod.ByAlipay.code -> "支付宝支付"
                                else -> ""
                            }
                            setText(text)
                            setCompoundDrawablesWithIntrinsicBounds(item.data.icon, 0, com.fennonex.gqjianpu.R.drawable.selector_pay_check, 0)
                            // A tap on an unchecked row switches the method and refreshes the
                            // previously checked row, which unchecks, and this row, which checks.
                            // A stored index outside the adapter's range aborts the switch.
                            setThrottledClickListener {
                                if (isChecked) return@setThrottledClickListener
                                if (selectedPayIndex < 0 || selectedPayIndex >= itemCount) return@setThrottledClickListener
                                
                                selectedPayMethod = (item as BuyMethodItem).data.payMethod
                                orderViewModel.payMethod.value = selectedPayMethod
                                
                                notifyItemChanged(selectedPayIndex)
                                notifyItemChanged(position)
                            }
                        }
                        
                    }
                ItemType.CouponTitle.ordinal -> {}
                ItemType.CouponItem.ordinal ->
                    ((holder as CouponViewHolder).binding)?.let {
                        it.setCoupon((item as CouponItem).data)
                        it.checkbox.apply {
                            val mCouponId = couponId ?: ""
                            // The check compares couponId and the coupon id with null treated as
                            // "". Binding the checked row records its position as couponIndex.
                            if (mCouponId == (item as CouponItem).data.countBean.id ?: "") {
                                isChecked = true
                                couponIndex = position
                            } else {
                                isChecked = false
                            }
                            
                            setThrottledClickListener {
                                // Only coupons whose state is 0 react to taps. Tapping the checked
                                // coupon clears the choice and restores the base price.
                                if ((item as CouponItem).data.countBean.state != 0) return@setThrottledClickListener
                                if (isChecked) {
                                    couponId = ""
                                    notifyItemChanged(position)
                                    updateVipPrice(price)
                                    return@setThrottledClickListener
                                }
                                
                                if (couponIndex < 0 || couponIndex >= itemCount) return@setThrottledClickListener
                                
                                binding.backgroundView.show()
                                
                                // Requests the price with this coupon for the product id and the
                                // bound vtype. The overlay is hidden whatever the answer; a null
                                // bean leaves the old choice in place.
                                vipInfoViewModel.loadOrderPrice(
                                    (item as CouponItem).data.countBean.id ?: "",
                                    GoodsBean(
                                        vipId ?: "",
                                        binding.vipInfo?.vtype?.toString() ?: ""
                                    )
                                ) { bean ->
                                    binding.backgroundView.hide()
                                    bean?.let {
                                        couponId = (item as CouponItem).data.countBean.id ?: ""
                                        // Example: coupon at 5 is checked and 6 is tapped.
                                        // Refreshing 5 unchecks it, and rebinding 6 checks it and
                                        // sets couponIndex to 6.
                                        notifyItemChanged(couponIndex)
                                        notifyItemChanged(position)
                                        updateVipPrice(bean.order_price)
                                    }
                                }
                            }
                        }
                    }
                ItemType.Footer.ordinal -> {
                    (holder as FooterViewHolder).binding?.setTitle((item as FooterItem).data)
                }
            }
            
            
        }
        
        /**
         * Each ItemType gets its own holder, and any other view type throws.
         */
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
            ItemType.Head.ordinal -> HeadViewHolder(parent)
            ItemType.BuyMethodTitle.ordinal -> BuyMethodTitleViewHolder(parent)
            ItemType.BuyMethod.ordinal -> BuyMethodViewHolder(parent)
            ItemType.CouponTitle.ordinal -> CouponTitleViewHolder(parent)
            ItemType.CouponItem.ordinal -> CouponViewHolder(parent)
            ItemType.Footer.ordinal -> FooterViewHolder(parent)
            
            else -> throw Exception("wrong viewType")
        }
        
        /**
         * Retries loading the view model's item list.
         */
        override fun onRetry() {
            vipInfoViewModel.items.retry()
        }
        
        /**
         * Each holder inflates its row layout into the typed binding used by bindItem.
         */
        inner class HeadViewHolder(parent: ViewGroup) :
            BindingViewHolder<AbstractProductPriceBinding>(parent, com.fennonex.gqjianpu.R.layout.item_confirm_order_svip_head)
        
        inner class BuyMethodTitleViewHolder(parent: ViewGroup) :
            BindingViewHolder<ContainerBinding3>(parent, com.fennonex.gqjianpu.R.layout.item_confirm_order_svip_buy_method_title)
        
        inner class BuyMethodViewHolder(parent: ViewGroup) :
            BindingViewHolder<SvipMethodItemBinding>(parent, com.fennonex.gqjianpu.R.layout.item_confirm_order_svip_buy_method)
        
        inner class CouponTitleViewHolder(parent: ViewGroup) :
            BindingViewHolder<DividerBinding>(parent, com.fennonex.gqjianpu.R.layout.item_confirm_order_svip_coupon_title)
        
        inner class CouponViewHolder(parent: ViewGroup) :
            BindingViewHolder<SvipCouponBinding>(parent, com.fennonex.gqjianpu.R.layout.item_confirm_order_svip_coupon)
        
        inner class FooterViewHolder(parent: ViewGroup) :
            BindingViewHolder<SingleViewBinding>(parent, com.fennonex.gqjianpu.R.layout.item_confirm_order_svip_footer)
    }
    
    /**
     * Extra keys read by handleIntent for non-VIEW intents; SCHEME is matched against deep-link
     * schemes.
     */
    companion object {
        const val EXTRA_VIP_ID = "vip_id"
        const val EXTRA_ORDER_ID = "order_id"
        const val EXTRA_SCORE_ID = "score_id"
        private const val SCHEME = "ccpiano"
    }
}
