/*
 * Sends profile changes (an avatar upload, a nickname or a signature) to the API, and all of them
 * report into one result LiveData. A permanent observer watches that LiveData so the cached
 * account info is refreshed after each successful change. The observer is attached in init and
 * removed in onCleared.
 */
package app.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.api.Api
import app.auth.AuthAccount
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging2.LoadState
import fennonex.network.bean.SimpleBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ProfileViewModel : ViewModel() {
    val result: MutableLiveData<ResponseData<SimpleBean>> = MutableLiveData()

    // Refreshes the account info after any successful profile change
    object LoadedObserver : Observer<ResponseData<SimpleBean>> {
        override fun onChanged(m: ResponseData<SimpleBean>?) {
            val status = m?.dataState?.status
            if (status == LoadState.LOADED) {
                AuthAccount.refreshUserInfo()
            }
        }

    }

    /**
     * One shared singleton observer; it has to be the same instance in observeForever and
     * removeObserver for the removal to match.
     */
    private val observer = LoadedObserver;

    init {
        // observeForever has no lifecycle owner, so this observer would stay registered without
        // the removal in onCleared.
        result.observeForever(observer)
    }

    fun uploadAvatar(face: File) {
        val pic = MultipartBody.Part.createFormData(
            "pic",
            face.name,
            face.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        doRequestToLiveData(Api.api.uploadPortraitImage(pic), result)
    }

    fun updateNickname(nickname: String) {
        val api = Api.api
        val call = api.modifyUserInfo(nickname)
        doRequestToLiveData(call, result)
    }

    fun updateSignature(signature: String) {
        val api = Api.api
        // Only personal_profile is given by name, so the nickname parameter keeps its default.
        val call = api.modifyUserInfo(personal_profile = signature)
        doRequestToLiveData(call, result)
    }

    override fun onCleared() {
        result.removeObserver(observer)
    }
}
