/*
 * Sends phone SMS codes and e-mail codes, allowing one request per target per minute. The last
 * send time of each target sits in a companion-object map, so the limit spans every instance of
 * this ViewModel within the process, and the getters expose those times for computing the
 * remaining wait. All three send methods publish into smsResult.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.SimpleBean

class SmsCodeViewModel : ViewModel() {
    companion object {
        fun isAvailable(): Boolean {
            return true
        }

        // Last request time per phone number or e-mail, used to allow one request per minute
        private var requestTimes = HashMap<String, Long>()
        /**
         * A target that was never sent to returns 0.
         */
        fun getRequestTimeByEmail(email: String): Long {
            return requestTimes[email] ?: 0
        }

        /**
         * Phone keys join area code and number with no separator, e.g. "44" and "7000000000" give
         * "447000000000".
         */
        fun getRequestTimeByPhone(zone: String, phone: String): Long {
            return requestTimes["$zone$phone"] ?: 0
        }
    }

    val smsResult = MutableLiveData<ResponseData<SimpleBean>>()
    fun sendSmsCode(zone: String, phone: String): Boolean {
        val cur = System.currentTimeMillis()
        val old = requestTimes["$zone$phone"] ?: 0
        // The window is strict: a send at t=0 blocks every request until t=60,001 ms, since
        // exactly 60,000 ms still fails the check.
        if (cur - old > 60 * 1000) {
            Api.api
                .sendSmsCode(
                    areaCode = zone,
                    userPhone = phone
                )
                .doRequestToLiveData(smsResult)
            // Recorded when the request starts, not when it succeeds, so a failed send still
            // blocks retries for a minute.
            requestTimes["$zone$phone"] = cur
            return true
        }
        // False means nothing was sent and smsResult is unchanged.
        return false
    }

    fun sendPasswordRequest(email: String, password: String): Boolean {
        val cur = System.currentTimeMillis()
        // Uses the same plain e-mail key as sendEmailCode, so both kinds of request to one address
        // share a single one-minute window.
        val old = requestTimes[email] ?: 0
        if (cur - old > 60 * 1000) {
            Api.api
                .getEmailCode(
                    email = email,
                    password = password
                )
                .doRequestToLiveData(smsResult)
            requestTimes[email] = cur
            return true
        }
        return false

    }

    fun sendEmailCode(email: String): Boolean {
        val cur = System.currentTimeMillis()
        val old = requestTimes[email] ?: 0
        if (cur - old > 60 * 1000) {
            Api.api
                .sendEmailCode(email = email)
                .doRequestToLiveData(smsResult)
            requestTimes[email] = cur
            return true
        }
        return false
    }
}
