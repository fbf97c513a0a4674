/*
 * Builds a paged, cached list of orders, with statusFilter registered as the trigger of the
 * BaseListSource. The source fetches each page through getOrderList, passing the mapped status,
 * the page and the page size.
 */
package app.order.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api2
import app.paging.BaseListSource
import app.paging.IdentifiedItem
import app.paging.ResponseData
import app.paging2.PagedResult
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.OrderBean
import fennonex.network.bean.SimpleBean
import com.google.gson.reflect.TypeToken

class OrderViewModel(application: Application) : AndroidViewModel(application) {
    val statusFilter = MutableLiveData<Int>()
    /**
     * Items are keyed by order_id parsed as an Int. An id that is not numeric falls back to 0, so
     * such orders share that key.
     */
    val orderList: LiveData<PagedResult<IdentifiedItem<OrderBean>>> = BaseListSource<OrderBean, Int>(
        { page, per_page, filter ->
            Api2.apiService.getOrderList(
                // maps the filter value to the order status sent to the server
                when (filter) {
                    // Filter 0 and any unlisted value send null, so no status is sent. Filter 1
                    // sends 3 and filter 2 sends 0.
                    0 -> null
                    1 -> 3
                    2 -> 0
                    else -> null
                },
                page, per_page
            )
        },
        { it.order_id.toIntOrNull() ?: 0 },
    ).apply {
        useCacheWith(application.applicationContext)
        setType(object : TypeToken<BaseListBean<OrderBean>>() {}.type)
        setTrigger(statusFilter)
    }.build()

    /**
     * These two fields start empty and are not written anywhere in this class.
     */
    val operationResult = MutableLiveData<ResponseData<SimpleBean>>()
    val confirmResult = MutableLiveData<ResponseData<SimpleBean>>()

}
