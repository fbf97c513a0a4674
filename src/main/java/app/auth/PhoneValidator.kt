/*
 * Checks phone numbers with libphonenumber and email addresses with a regular expression; both
 * checks return false instead of throwing.
 */
package app.auth

import com.google.i18n.phonenumbers.PhoneNumberUtil

import java.util.regex.Pattern

object PhoneValidator {
    fun isValidPhone(country: String, phone: String): Boolean {
        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            // country is a dialing code such as 86, which becomes a region such as CN. A code that
            // is not numeric throws here, and the method returns false.
            val isoCode = phoneUtil.getRegionCodeForCountryCode(country.toInt())
            val phoneNumber = phoneUtil.parse(phone, isoCode)
            return phoneUtil.getNumberType(phoneNumber) != PhoneNumberUtil.PhoneNumberType.UNKNOWN
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun isValidEmail(email: String): Boolean {
        val p = "^([a-zA-Z0-9_\\.\\-])+\\@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+$"
        return Pattern.matches(p, email)
    }
}
