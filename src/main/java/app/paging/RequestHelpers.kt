package app.paging

import androidx.lifecycle.MutableLiveData
import fennonex.network.bean.BaseBean
import retrofit2.Call

/**
 * Posts the request's states to [liveData]; [success] runs on Main with the body of a successful
 * response only.
 */
fun <T : BaseBean> Call<T>.doRequestToLiveData(
    liveData: MutableLiveData<ResponseData<T>>? = null,
    success: ((T) -> Unit)? = null
) = doRequest(liveData, success)

@JvmName("doRequestToLiveDataOf")
fun <T : BaseBean> doRequestToLiveData(
    request: Call<T>,
    liveData: MutableLiveData<ResponseData<T>>? = null,
    onSuccess: ((T) -> Unit)? = null
) = request.doRequest(liveData, onSuccess)

fun <T : BaseBean> doRequest(
    request: Call<T>,
    liveData: MutableLiveData<ResponseData<T>>? = null,
    successCallback: ((T) -> Unit)? = null
) = request.doRequest(liveData, successCallback)

/**
 * [onError] gets (isHttp, code, message) as [doRequest] reports them.
 */
fun <T : BaseBean> Call<T>.doRequestWithCallbacks(
    onSuccess: (T) -> Unit,
    onError: ((isHttp: Boolean, code: Int, message: String?) -> Unit)? = null
) = doRequest(onSuccess, onError)

fun <T : BaseBean> Call<T>.doRequestWithCallbacks(onSuccess: ((T) -> Unit)? = null) =
    doRequest(null, onSuccess)

@JvmName("doRequestWithCallbacksOf")
fun <T : BaseBean> doRequestWithCallbacks(
    request: Call<T>,
    onSuccess: (T) -> Unit = {},
    onError: ((isHttp: Boolean, code: Int, message: String?) -> Unit)? = null
) = request.doRequest(onSuccess, onError)
