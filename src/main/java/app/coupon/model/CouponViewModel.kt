/*
 * Pages through coupons, passing the request's third argument as the state for getCoupons. It also
 * sends a code to createCouponByCode and posts the response to couponResult. Pages are cached with
 * the application context and parsed through a TypeToken for MyCouponBean.
 */
package app.coupon.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BasePagedBuilder
import app.paging.IdentifiedItem
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.FindCouponBean
import fennonex.network.bean.MyCouponBean
import com.google.gson.reflect.TypeToken

class CouponViewModel(application: Application) : AndroidViewModel(application) {
    val pageState = MutableLiveData<Int>()
    val keyword = MutableLiveData<String>()
    val coupons = BasePagedBuilder({ page: Int, size: Int, state: Int? ->
        Api.api.getCoupons(state, null, null, page, size)
    }, { _: Int, data: MyCouponBean?, _: Boolean ->
        data?.datas?.list?.map {
            // A missing or non-numeric id gives -1, so "7" gives key 7 while null and "x" both
            // give -1 and share one key.
            IdentifiedItem(it, it.id?.toIntOrNull() ?: -1)
        }
    }).apply {
        setReadCache(true)
        useCacheWith(application.applicationContext)
        setType(object : TypeToken<MyCouponBean>() {}.type)
        setTrigger(pageState)
    }.build()
    val couponResult = MutableLiveData<ResponseData<BaseWrapperBean<FindCouponBean>>>()

    fun searchCoupons(code: String) {
        Api.api.createCouponByCode(code).doRequestToLiveData(couponResult)
    }
}
