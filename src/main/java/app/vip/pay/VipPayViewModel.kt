/*
 * Drives a VIP purchase screen as one paged list: page 1 loads the VIP details and turns them into
 * a header, payment method rows and a footer, and later pages load coupons. Each new value of page
 * restarts the list through switchMap and is used as the VIP id argument. Page 1 stores the
 * serialized goods in vipBean and posts vipInfo, and the coupon pages read vipBean, so page 1 must
 * complete before any coupon page is requested. loadOrderPrice separately fetches a price for a
 * chosen coupon and goods item.
 */
package app.vip.pay

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.api.Api
import app.api.Api2
import app.binding.AppConfig
import app.common.AppConfig as AppInfo
import app.common.logInfoWithTag
import app.paging.BaseCacheItem
import app.paging.CacheStore
import app.paging.Identifiable
import app.paging.PageLoader
import app.paging.doRequestWithCallbacks
import app.paging2.PagedConfigBuilder
import app.paging2.PagedResult
import fennonex.app.AppApplication
import fennonex.network.bean.ConfirmOrderSvipCouponBean
import fennonex.network.bean.ConfirmOrderSvipMethodBean
import fennonex.network.bean.GoodsBean
import fennonex.network.bean.MyCouponBean
import fennonex.network.bean.OrderPriceBean
import fennonex.network.bean.PagedListBean2
import fennonex.network.bean.VipInfoBean
import fennonex.network.bean.VipInfoDetailBean
import com.fennonex.gqjianpu.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class VipPayViewModel : ViewModel() {
    /**
     * Its value is the VIP id argument, and each new value rebuilds the whole paged list.
     */
    val page = MutableLiveData<Int>()
    val vipInfo = MutableLiveData<VipInfoBean>()
    /**
     * Holds a JSON array with one GoodsBean. It is written when page 1 maps its response and is
     * sent as the goods of every coupon request, and it stays null until then.
     */
    var vipBean: String? = null
    val items = VipItemDataSource(this).createLiveData()

    /**
     * The ordinals of these constants are the view types returned by getItemType, so reordering
     * the constants changes every row's type.
     */
    enum class ItemType {
        Head,
        BuyMethodTitle,
        BuyMethod,
        CouponTitle,
        CouponItem,
        Footer,
    }

    data class Header(
        val price: String?,
        val inline_price: String?,
    ) : BaseCacheItem() {
        override fun getItemType() = ItemType.Head.ordinal

    }

    data class BuyMethodTitle(val data: String) : BaseCacheItem() {
        override fun getItemType() = ItemType.BuyMethodTitle.ordinal
    }

    data class BuyMethod(val data: ConfirmOrderSvipMethodBean) : BaseCacheItem() {
        override fun getItemType() = ItemType.BuyMethod.ordinal
        /**
         * Uses the method bean's id as the sub id, which tells apart rows that share this item
         * type.
         */
        override fun getSubId() = data.id
    }

    data class CouponTitle(val data: String) : BaseCacheItem() {
        override fun getItemType() = ItemType.CouponTitle.ordinal
    }

    data class CouponItem(val data: ConfirmOrderSvipCouponBean) : BaseCacheItem() {
        override fun getItemType() = ItemType.CouponItem.ordinal
        /**
         * A coupon whose id is null or not numeric gets -1, so several such coupons share one sub
         * id.
         */
        override fun getSubId() = data.countBean.id?.toIntOrNull() ?: -1
    }

    data class Footer(val data: String) : BaseCacheItem() {
        override fun getItemType() = ItemType.Footer.ordinal
    }

    class VipItemDataSource(private val viewModel: VipPayViewModel) :
        PageLoader<Identifiable, Int> {
        /**
         * Each page value creates a fresh paged pipeline and drops the earlier paging state. The
         * value is passed as the argument that reaches request as vipId.
         */
        fun createLiveData(): LiveData<PagedResult<Identifiable>> {
            return Transformations.switchMap(viewModel.page) { id ->
                PagedConfigBuilder<Identifiable, Int>()
                    .setRequestFunction { page, limit, argument, success, error, holdOrder ->
                        request(
                            page,
                            limit,
                            argument,
                            success,
                            error,
                            holdOrder
                        )
                    }
                    .setNextPage { page, _, _ ->
                        when (page) {
                            // Page numbers step by one, so page 2 is the first coupon page handled
                            // by request.
                            1 -> 2
                            else -> page + 1
                        }
                    }
                    .setArgument(id)
                    .createPagedList()
            }
        }

        /**
         * Page 1 is the VIP detail request and every other page is a coupon page. Both go through
         * PageLoader.fetchPage with the shared CacheStore and no expire or stale time, and
         * holdOrder is passed as fromCache.
         */
        fun request(
            page: Int,
            pageSize: Int,
            vipId: Int?,
            successBlock: (cache: List<Identifiable>, isFromCache: Boolean, hasNext: Boolean?) -> Unit,
            errorBlock: (code: Int, message: String?) -> Unit,
            holdOrder: Boolean,
        ) {
            when (page) {
                1 -> {
                    // A null vipId becomes the string "null" through toString.
                    val flow = Api2.apiService.getVipInfo(vipId.toString())
                    // The hasMore predicate always returns true, so paging always goes on to the
                    // coupon pages after this detail page.
                    PageLoader.fetchPage(
                        call = flow,
                        cacheStore = CacheStore.getInstance(),
                        expireTime = null,
                        staleTime = null,
                        type = VipInfoDetailBean::class.java,
                        page = page,
                        success = successBlock,
                        error = errorBlock,
                        fromCache = holdOrder,
                        hasMorePredicate = { _, _ -> true },
                        map = { _, response, _ ->
                            mutableListOf<Identifiable>().apply {
                                // If the response or its list is null, page 1 yields an empty list
                                // and leaves vipBean and vipInfo unchanged.
                                response?.let { response ->
                                    response.list?.let { vipInfo ->
                                        viewModel.vipBean =
                                            Gson().toJson(listOf(GoodsBean(vipInfo.vip_id, vipInfo.vtype.toString())))
                                        viewModel.vipInfo.postValue(vipInfo)
                                        // PayPal counts as enabled only when the config flag
                                        // equals 1; a missing config counts as 0.
                                        val payConfig =
                                            (AppConfig.config?.enable_android_paypal_pay ?: 0) == 1
                                        add(
                                            Header(
                                                vipInfo.price,
                                                vipInfo.inline_price
                                            )
                                        )
                                        add(
                                            BuyMethodTitle("")
                                        )
                                        // The WeChat row is added on every build, unlike the two
                                        // rows below.
                                        add(
                                            BuyMethod(
                                                ConfirmOrderSvipMethodBean(
                                                    0,
                                                    R.drawable.ic_pay_by_wechat,
                                                    PaymentViewModel.PayMethod.ByWexin,
                                                    false
                                                )
                                            )
                                        )
                                        // Example: outside isJianpu with payConfig true, Alipay
                                        // gets false and a PayPal row with true follows. With
                                        // payConfig false, Alipay gets true and no PayPal row is
                                        // added. Under isJianpu only the WeChat row remains.
                                        if (!AppInfo.isJianpu()) {
                                            add(
                                                BuyMethod(
                                                    ConfirmOrderSvipMethodBean(
                                                        1,
                                                        R.drawable.ic_pay_by_ali,
                                                        PaymentViewModel.PayMethod.ByAlipay,
                                                        !payConfig
                                                    )
                                                )
                                            )
                                        }
                                        if (payConfig && !AppInfo.isJianpu()) {
                                            add(
                                                BuyMethod(
                                                    ConfirmOrderSvipMethodBean(
                                                        2,
                                                        R.drawable.ic_pay_paypal,
                                                        PaymentViewModel.PayMethod.ByPayPal,
                                                        true
                                                    )
                                                )
                                            )
                                        }
                                        // A missing prevent_refund text still produces a Footer
                                        // row, with empty text.
                                        add(
                                            Footer(
                                                vipInfo.prevent_refund ?: ""
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
                else -> {
                    logInfoWithTag(this, "vipBean", viewModel.vipBean)
                    // Coupon pages are offset by one: page 2 sends pageindex 1, page 3 sends 2,
                    // and so on. The vtype is fixed at 10001.
                    val flow = Api.api.getCoupons(
                        goods = viewModel.vipBean,
                        vtype = 10001,
                        pageindex = page - 1,
                        pagesize = pageSize
                    )
                    // More pages follow while a page returns at least pageSize coupons, and a
                    // shorter or missing list ends paging. Example: with pageSize 20, a page of 20
                    // items leads to the next page, while 12 items stops.
                    PageLoader.fetchPage(
                        call = flow,
                        cacheStore = CacheStore.getInstance(),
                        expireTime = null,
                        staleTime = null,
                        type = object : TypeToken<MyCouponBean>() {}.type,
                        page = page,
                        success = successBlock,
                        error = errorBlock,
                        fromCache = holdOrder,
                        hasMorePredicate = { _, r -> (r?.datas?.list?.size ?: 0) >= pageSize },
                        map = { _, response, _ ->
                            mutableListOf<Identifiable>().apply {
                                response?.datas?.list?.let { items ->
                                    if (page == 2 && items.isNotEmpty()) {
                                        add(CouponTitle(""))
                                    }
                                    // The second argument marks the last coupon of this page, not
                                    // of the whole list.
                                    items.forEachIndexed { index, item ->
                                        add(
                                            CouponItem(
                                                ConfirmOrderSvipCouponBean(
                                                    item,
                                                    index == items.size - 1
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            }

        }
    }


    /**
     * Requests the price for one coupon and one goods item, which is serialized as a one-element
     * JSON array.
     */
    fun loadOrderPrice(
        couponId: String,
        goodsBean: GoodsBean,
        callback: (OrderPriceBean.PriceBean?) -> Unit,
    ) {
        val flow = Api2.apiService.getOrderPrice(
            couponId,
            Gson().toJson(listOf(goodsBean))
        )
        // On success the callback runs only when data and its list are both non-null, so a null
        // response never calls it. On error the message is shown in a toast, as the text "null" if
        // it is missing, and the callback gets null.
        flow.doRequestWithCallbacks(
            onSuccess = { data ->
                data ?: return@doRequestWithCallbacks
                data.list?.run {
                    callback(this)
                }
            },
            onError = { error, code, message ->
                Toast.makeText(AppApplication.appContext, "$message", Toast.LENGTH_SHORT).show()
                callback(null)
            }
        )

    }
}
