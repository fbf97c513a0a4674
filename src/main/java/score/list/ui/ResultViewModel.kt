/*
 * Sends a new description for a short video by its id and publishes the request's outcome to
 * observers through the result LiveData.
 */
package score.list.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.SimpleBean

class ResultViewModel : ViewModel() {

    val result = MutableLiveData<ResponseData<SimpleBean>>()

    fun submit(id : Int, desc : String) {
        Api.api.editShortVideo(id, desc).doRequestToLiveData(result)
    }
}
