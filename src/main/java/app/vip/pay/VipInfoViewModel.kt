/*
 * Holds activity-scoped state shared by the VipInfoFragment pages: the plan list and the status
 * LiveData they observe, plus an optional score id that is added to purchase links.
 */
package app.vip.pay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import fennonex.network.bean.BaseListBean
import fennonex.network.bean.VipBean
import fennonex.network.bean.VipStatusBean

class VipInfoViewModel(application: Application) : AndroidViewModel(application) {
    var vipListLiveData = MutableLiveData<BaseListBean<VipBean>>()
    var vipStatusLiveData = MutableLiveData<VipStatusBean>()
    val scoreLiveData = MutableLiveData<Int>()
    var scoreId: String? = null
}
