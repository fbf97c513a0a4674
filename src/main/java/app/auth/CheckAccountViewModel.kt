/*
 * Asks the server whether an e-mail address or a phone number is already known. Both checks
 * publish into the single checkResult, so observers see whichever result was written last.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.CheckAccountBean

class CheckAccountViewModel : ViewModel() {
    val checkResult = MutableLiveData<ResponseData<CheckAccountBean>>()
    fun checkEmail(email: String) {
        Api.api
            .authCheckAccount("email", null, null, email)
            .doRequestToLiveData(checkResult)
    }

    fun checkPhone(country: String, phone: String) {
        Api.api
            .authCheckAccount(
                vtype = "phone",
                areaCode = country,
                phone = phone
            )
            .doRequestToLiveData(checkResult)
    }
}
