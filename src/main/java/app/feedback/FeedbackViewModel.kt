/*
 * Sends user feedback text and contact details to the API and reports the response through the
 * result LiveData.
 */
package app.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.SimpleBean

class FeedbackViewModel : ViewModel() {
    val result: MutableLiveData<ResponseData<SimpleBean>> = MutableLiveData()

    fun submit(content: String, contact: String) {
        doRequestToLiveData(Api.api.submitUserFeedback(content, contact), result)
    }
}
