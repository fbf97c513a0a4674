/*
 * Provides a lazily built paged list of paid orders from Api2. It is cached with the application
 * context and parsed through a TypeToken for BaseListBean<OrderBean>. The request ignores its
 * third argument, and each order is keyed by its order_id parsed as an Int.
 */
package app.certificate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.Api2
import app.paging.BasePagedBuilder
import app.paging.IdentifiedItem
import app.paging.Identifiable as ListItem
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.OrderBean
import com.google.gson.reflect.TypeToken

class OrderListViewModel(application: Application) : AndroidViewModel(application) {
    val loadState = MutableLiveData<Int>()
    /**
     * The builder is created on the first read of orders, not when the view model is constructed.
     */
    val orders by lazy {
        BasePagedBuilder({ page: Int, size: Int, _: Int? ->
            Api2.apiService.getMyPaidOpernList(page, size)
        }, { _: Int, data: BaseListBean<OrderBean>?, _: Boolean ->
            data?.list?.map<OrderBean, ListItem> { order ->
                IdentifiedItem(order, order.order_id.toIntOrNull() ?: 0)
            }
        }).apply {
            useCacheWith(application.applicationContext)
            setType(object : TypeToken<BaseListBean<OrderBean>>() {}.type)
            setReadCache(true)
            setTrigger(loadState)
        }.build()
    }

}
