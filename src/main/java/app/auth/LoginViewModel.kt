/*
 * Signs in with username and password, publishing the response to loginResult and, on success,
 * handing the returned user to AuthAccount.saveUserInfo so the app-wide session is updated.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.AuthUserInfo

class LoginViewModel : ViewModel() {
    val loginResult = MutableLiveData<ResponseData<AuthUserInfo>>()
    fun login(username: String, password: String) {
        Api.api.loginByUsernamePwd(username, password)
            .doRequestToLiveData(loginResult, success = {
                AuthAccount.saveUserInfo(it?.datas)
            })
    }

    val codeLiveData = MutableLiveData<Int>()

}
