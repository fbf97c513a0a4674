/*
 * Loads the recommend tab's customized list, page by page, through the inherited list model, and
 * keeps the competition sign-up status in a separate LiveData. The status is fetched only when
 * loadCompetitionStatus is called.
 */
package app.home.tabs

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.api.Api2
import app.paging.doRequestWithCallbacks
import app.customized.list.CustomizedListViewModel
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.CompetitionStatusBean

class CompetitionViewModel(application: Application) : CustomizedListViewModel(
    { index: Int, page: Int -> Api2.apiService.getCustomizedHome(page) },
    application
) {
    val competitionStatus = MutableLiveData<CompetitionStatusBean>()

    fun loadCompetitionStatus() {
        // If the response or its datas is null, nothing is posted, so observers keep the last
        // status.
        Api.api.getEventSignUpStatus().doRequestWithCallbacks { it: BaseWrapperBean<CompetitionStatusBean>? ->
            it?.datas?.let { bean ->
                competitionStatus.postValue(bean)
            }
        }
    }
}
