/*
 * Provides a cached paged list of CDs fetched with the keyword LiveData as its trigger and query.
 */
package app.album

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.BaseListSource
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.CDBean
import com.google.gson.reflect.TypeToken

class CdListViewModel(application: Application) : AndroidViewModel(application) {
    val keyword = MutableLiveData<String>()

    /**
     * The fetch needs a non-null keyword because of the !! on it, and each CD's id is converted to
     * Int to serve as its key.
     */
    val items = BaseListSource<CDBean, String>(
            { position: Int, pageSize: Int, keyword: String? ->
                Api.api.getCdMoreList(keyword!!, position, pageSize)
            },
            { bean: CDBean ->
                bean.id.toInt()
            }
    ).apply {
        useCacheWith(application.applicationContext)
        // An anonymous TypeToken subclass keeps the CDBean type argument, which a plain class
        // literal would erase.
        setType(object : TypeToken<BaseListBean<CDBean>>() {}.type)
        setTrigger(keyword)
    }.build()
}
