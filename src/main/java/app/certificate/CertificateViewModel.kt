/*
 * Loads an order's certificate through Api2 and publishes the request's progress and result in the
 * certificate LiveData.
 */
package app.certificate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api2
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.CertificateBean

class CertificateViewModel : ViewModel() {
    val certificate: MutableLiveData<ResponseData<CertificateBean>> = MutableLiveData()

    fun loadCertificate(order_id: String) {
        val callback = Api2.apiService.getOpernCertificate(order_id)
        // doRequestToLiveData writes the result into the same LiveData on every call, so a
        // repeated load replaces the earlier value.
        doRequestToLiveData(callback, certificate)
    }
}
