/*
 * Submits a verification code together with a new password, either by e-mail or by phone with area
 * code, and publishes the server response to registerResult. Both paths share that LiveData, so
 * one observer covers either flow.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.SimpleBean

class RegisterViewModel : ViewModel() {
    val registerResult = MutableLiveData<ResponseData<SimpleBean>>()
    fun registerByEmail(email: String, password: String, code: String) {
        Api.api.setFindPasswordEmailCode(
            email = email,
            password = password,
            code = code
        ).doRequestToLiveData(registerResult)
    }

    fun registerByPhone(country: String, phone: String, password: String, code: String) {
        Api.api.resetPassword(
            areaCode = country,
            phone = phone,
            password = password,
            code = code
        ).doRequestToLiveData(registerResult)
    }
}
