/*
 * Sends account verification, binding and login requests and publishes each response through one
 * of two LiveData fields. Every public method passes one Api call, a target LiveData and a
 * stateless callback to doRequestToLiveData. Login results go to authLiveData and all other
 * results go to simpleLiveData. Every callback refreshes the user info, and the two login
 * callbacks save the returned datas first.
 */
package app.auth

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import fennonex.network.bean.AuthUserInfo
import fennonex.network.bean.SimpleBean

import app.api.Api
import app.paging.ResponseData
import app.paging.doRequestToLiveData

class VerifyCodeViewModel : ViewModel() {

    val authLiveData = MediatorLiveData<ResponseData<AuthUserInfo>>()
    /**
     * Shared by verifyEmailCode, verifyPhoneCode and bindEmail, so an observer cannot tell from
     * the value alone which request it answers.
     */
    val simpleLiveData = MediatorLiveData<ResponseData<SimpleBean>>()

    fun verifyEmailCode(email: String, code: String) {
        doRequestToLiveData(
            Api.api.bindEmail(email, code),
            simpleLiveData,
            EmailVerifyCallback
        )
    }

    /**
     * As a nested object, this callback holds no reference to the ViewModel instance.
     */
    private object EmailVerifyCallback : (SimpleBean?) -> Unit {
        override fun invoke(bean: SimpleBean?) {
            AuthAccount.refreshUserInfo()
        }
    }

    fun verifyPhoneCode(zone: String, phone: String, code: String) {
        doRequestToLiveData(
            Api.api.bindPhone(zone, phone, code),
            simpleLiveData,
            PhoneVerifyCallback
        )
    }

    private object PhoneVerifyCallback : (SimpleBean?) -> Unit {
        override fun invoke(bean: SimpleBean?) {
            AuthAccount.refreshUserInfo()
        }
    }

    fun loginByPhone(zone: String, phone: String, code: String) {
        doRequestToLiveData(
            Api.api.loginByCode(zone, phone, code),
            authLiveData,
            PhoneLoginCallback
        )
    }

    /**
     * Saves first and then refreshes. On a null response, info?.datas passes null to saveUserInfo.
     */
    private object PhoneLoginCallback : (AuthUserInfo?) -> Unit {
        override fun invoke(info: AuthUserInfo?) {
            AuthAccount.saveUserInfo(info?.datas)
            AuthAccount.refreshUserInfo()
        }
    }

    fun loginByEmail(email: String, code: String) {
        doRequestToLiveData(
            Api.api.registerByEmail(email, code),
            authLiveData,
            EmailLoginCallback
        )
    }

    private object EmailLoginCallback : (AuthUserInfo?) -> Unit {
        override fun invoke(info: AuthUserInfo?) {
            AuthAccount.saveUserInfo(info?.datas)
            AuthAccount.refreshUserInfo()
        }
    }

    /**
     * Calls the checkEmailCode endpoint on the Api; verifyEmailCode is the method that calls
     * bindEmail on the Api.
     */
    fun bindEmail(email: String, code: String) {
        doRequestToLiveData(
            Api.api.checkEmailCode(email, code),
            simpleLiveData,
            BindEmailCallback
        )
    }

    private object BindEmailCallback : (SimpleBean?) -> Unit {
        override fun invoke(bean: SimpleBean?) {
            AuthAccount.refreshUserInfo()
        }
    }
}
