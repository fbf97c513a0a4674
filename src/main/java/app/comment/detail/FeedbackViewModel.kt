/*
 * Turns a feedback request into an API call and delivers the response into the result LiveData.
 */
package app.comment.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.SimpleBean

class FeedbackViewModel : ViewModel() {
    val result = MutableLiveData<ResponseData<SimpleBean>>()

    fun submitFeedback(open_id: String, bean: FeedbackRequest) {
        // Codes 0 and 1 get their own labels. Any other code, for example 5, falls back to the
        // general label.
        val typeName = when (bean.type) {
            0 -> "谱面错误"
            1 -> "音频错误"
            else -> "其他反馈"
        }
        // Null extra or remark values are sent as empty strings.
        Api.api.opernInofFeedBack(open_id, typeName, bean.extra
                ?: "", bean.remark ?: "").doRequestToLiveData(result)
    }
}
