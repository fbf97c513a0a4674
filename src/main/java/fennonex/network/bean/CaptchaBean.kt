/*
 * Response carrying a nullable captcha image string in returnImg, plus status fields.
 */
package fennonex.network.bean

data class CaptchaBean(val returnImg: String?) : BaseBean()
