/*
 * Drives sign-in and account linking through an external QQ, WeChat or Weibo authorization. login
 * authorizes with the platform and, on success, signs in on the server with the returned social
 * info, publishing to loginResult. authorize either links the platform to the current user with
 * the returned info, or revokes the platform authorization and then asks the server to unlink the
 * stored id, publishing to bindResult. Each ShareUtil callback is a fixed listener field that
 * routes into loginWithThirdParty or bindThirdParty.
 */
package app.auth

import android.app.Activity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.common.PreferenceProvider
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging2.DataState
import fennonex.network.bean.AuthUserInfo
import fennonex.network.bean.SimpleBean
import share.ShareUtil

class ThirdPartyLoginViewModel : ViewModel() {
    val loginResult = MutableLiveData<ResponseData<AuthUserInfo>>()
    val bindResult = MediatorLiveData<ResponseData<SimpleBean>>()

    private val loginShareListener = object : ShareUtil.ShareCallback {
        override fun onResult(
            share_media: ShareUtil.Platform,
            result: Boolean,
            info: ShareUtil.SocialInfo?
        ) {
            // A missing info object counts as failure even when result is true; the error state
            // uses code 0.
            if (result && info != null) {
                loginWithThirdParty(share_media, info)
            } else {
                loginResult.value = ResponseData(DataState.createError(0, 0, "授权失败"), null)
            }
        }
    }

    private val bindShareListener = object : ShareUtil.ShareCallback {
        override fun onResult(
            share_media: ShareUtil.Platform,
            result: Boolean,
            info: ShareUtil.SocialInfo?
        ) {
            if (result && info != null) {
                bindThirdParty(share_media, info)
            } else {
                // postValue can be called from any thread, unlike setting value directly.
                bindResult.postValue(ResponseData(DataState.createError(0, 0, "授权失败"), null))
            }
        }
    }

    private val authShareListener = object : ShareUtil.ShareCallback {
        override fun onResult(
            share_media: ShareUtil.Platform,
            result: Boolean,
            info: ShareUtil.SocialInfo?
        ) {
            // Info is not used here; a successful revocation leads to an unlink request.
            if (result) {
                bindThirdParty(share_media, null)
            }
        }
    }

    /**
     * Shared by linking and unlinking; after either request succeeds, AuthAccount.refreshUserInfo
     * reloads the user so its third_party ids match the server.
     */
    private fun bindThirdParty(type: ShareUtil.Platform, info: ShareUtil.SocialInfo?) {
        // Runs only while a user is loaded; QQ maps to 1, WeChat to 2, Weibo to 3 and anything
        // else to 0, the same numbering loginWithThirdParty uses.
        AuthAccount.userInfoLiveData.value?.run {
            val oldId: String?
            val bindType: Int
            when (type) {
                ShareUtil.Platform.QQ -> {
                    oldId = third_party_qquid
                    bindType = 1
                }

                ShareUtil.Platform.Wechat -> {
                    oldId = third_party_wxuid
                    bindType = 2
                }

                ShareUtil.Platform.Weibo -> {
                    oldId = third_party_wbuid
                    bindType = 3
                }

                else -> {
                    oldId = null
                    bindType = 0
                }
            }
            // Without auth info the existing binding is removed, otherwise a new one is made
            if (info == null) {
                // Action 2 unlinks, sending the user's stored id for that platform with empty
                // profile fields; id and oldId must be non-null or !! throws NullPointerException.
                Api.api.bindLoginInfo(bindType, 2, id!!, oldId!!, "", "", "")
            } else {
                // Action 1 links the new openId, nickname, avatar (empty when missing) and unionId
                // to the user id.
                Api.api.bindLoginInfo(
                    bindType,
                    1,
                    id!!,
                    info.openId,
                    info.nickname,
                    info.avatar ?: "",
                    info.unionId
                )
            }.doRequestToLiveData(bindResult, success = {
                AuthAccount.refreshUserInfo()
            })
        }
    }

    private fun loginWithThirdParty(type: ShareUtil.Platform, info: ShareUtil.SocialInfo) {
        // Example: WeChat gives loginType 2, which on success is stored as "wechat" under
        // lastLoginType in the config preferences.
        val loginType = when (type) {
            ShareUtil.Platform.QQ -> 1
            ShareUtil.Platform.Wechat -> 2
            ShareUtil.Platform.Weibo -> 3
            else -> 0
        }
        Api.api.loginByThirdParty(
            loginType,
            info.openId,
            info.unionId,
            info.nickname,
            info.gender,
            info.avatar ?: ""
        )
            .doRequestToLiveData(loginResult, success = {
                val t = when (loginType) {
                    1 -> "qq"
                    2 -> "wechat"
                    3 -> "weibo"
                    else -> ""
                }
                PreferenceProvider
                    .configPrefs.edit().putString("lastLoginType", t)
                    .apply()
                AuthAccount.saveUserInfo(it?.datas)
            })
    }

    fun login(activity: Activity, type: String) {
        // Loading is published before authorization starts; an unknown type string throws an
        // Exception.
        loginResult.value = ResponseData(DataState.createLoading(0, false), null)
        val platform = when (type) {
            "wechat" -> ShareUtil.Platform.Wechat
            "qq" -> ShareUtil.Platform.QQ
            "weibo" -> ShareUtil.Platform.Weibo
            else -> {
                throw Exception("Unknown")
            }
        }
        ShareUtil.authorize(activity, platform, loginShareListener)
    }

    fun authorize(activity: Activity, type: String, bind: Boolean) {
        bindResult.value = ResponseData(DataState.createLoading(0, false), null)
        val platform = when (type) {
            "wechat" -> ShareUtil.Platform.Wechat
            "qq" -> ShareUtil.Platform.QQ
            "weibo" -> ShareUtil.Platform.Weibo
            else -> {
                throw Exception("Unknown")
            }
        }
        // With bind false the platform authorization is revoked first, and the server unlink
        // follows only after authShareListener reports success.
        if (bind) {
            ShareUtil.authorize(activity, platform, bindShareListener)
        } else {
            ShareUtil.revokeAuthorization(activity, platform, authShareListener)
        }
    }

    fun revokeAuth(activity: Activity, type: String) {
        val platform = when (type) {
            "wechat" -> ShareUtil.Platform.Wechat
            "qq" -> ShareUtil.Platform.QQ
            "weibo" -> ShareUtil.Platform.Weibo
            else -> {
                throw Exception("Unknown")
            }
        }
        // Revokes the platform authorization only; no server request or LiveData update follows.
        ShareUtil.revokeAuthorization(activity, platform, null)
    }
}
