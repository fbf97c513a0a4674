/*
 * Routes app links and web urls to the screen or action they name, and builds web urls carrying
 * account, app and device query parameters. handleUrl is the entry point: it handles the update,
 * close and logout hosts itself, opens http and https urls in WebActivity, and hands other links
 * to handleCommonUrl, or to handleFlutterUrl for the flutter host. Both handlers can put a link
 * behind a login check and can choose a result or refresh request code. When they find no
 * activity, they restart the app through a start link that carries the original url in a "jumpUrl"
 * extra.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.auth.AuthAccount
import app.binding.CurrentActivity
import app.binding.findActivity
import fennonex.pay.ProtocolPayUtil
import app.upgrade.UpgradeManager
import app.common.PreferenceProvider as AppConfig
import fennonex.network.bean.OrderStateBean
import fennonex.ui.start.StartActivity
import fennonex.ui.web.WebActivity
import fennonex.ui.web.WebUtils
import java.net.URLDecoder
import java.util.Locale

object UrlRouter {
  /**
   * Returns the object itself, so callers can reach the singleton through an instance property.
   */
  val instance: UrlRouter get() = this

  var lastUrl: String? = null

  /**
   * Acts only when the activity is the first one in its task; otherwise nothing is started.
   */
  fun openStartIfRoot(activity: Activity) {
    if (activity.isTaskRoot) {
      val startActivityIntent = Intent(activity, StartActivity::class.java)
      activity.startActivity(startActivityIntent)
    }
  }

  // Decodes the url and appends account, app and device query parameters
  fun appendCommonParams(url: String?): String? {
    try {
      // URLDecoder throws on a null url or a malformed percent escape, so such input ends in the
      // catch and the method returns null.
      var relOperaUrl = URLDecoder.decode(url?.trim(), WebUtils.ENCODING)
      // The first added parameter starts with '?' when the decoded url has no query yet, and with
      // '&' otherwise; all later ones use '&'.
      relOperaUrl += if (relOperaUrl?.indexOf('?') == -1) "?service_type=ccgq"
      else "&service_type=ccgq"
      (AuthAccount.userInfoLiveData.value)?.let { userInfo ->
        userInfo.service_key?.let { relOperaUrl += "&service_key=" + it }
        // Each user field is appended only when it is non-null, and no user fields are added when
        // no user info is loaded.
        userInfo.service_uid?.let { relOperaUrl += "&service_uid=" + it }
        userInfo.uid?.let { relOperaUrl += "&uid=" + it }
      }
      AuthAccount.sessionId?.let { relOperaUrl += "&PHPSESSID=" + it }
      relOperaUrl += "&version=3.0.3"
      relOperaUrl += "&build=3000300"
      relOperaUrl += "&platform=android"
      relOperaUrl += "&channel=" + AppConfig.channel
      relOperaUrl += "&eqid=" + DeviceUtils.getDeviceIdCached()
      relOperaUrl += "&sdkversion=" + Build.VERSION.SDK_INT.toString()
      relOperaUrl += "&brand=" + Build.BRAND
      relOperaUrl += "&model=" + Build.MODEL
      relOperaUrl += "&osversion=" + Build.VERSION.RELEASE
      relOperaUrl += "&language=" + Locale.getDefault().language
      if (Uri.parse(relOperaUrl).scheme == null) {
        relOperaUrl = "http://$relOperaUrl"
      }
      return relOperaUrl
    } catch (e: Exception) {
      return null
    }
  }

  fun appendOperatorParams(
    url: String?,
    operatorId: String?,
    fromPage: String
  ): String? {
    try {
      var relOperaUrl = URLDecoder.decode(url?.trim(), WebUtils.ENCODING)
      // Same steps as appendCommonParams, except that score_id and from_page come before
      // service_type. By string concatenation, a null operatorId is appended as the text "null".
      relOperaUrl += if (relOperaUrl?.indexOf('?') == -1) "?score_id=" + operatorId + "&from_page=" + fromPage + "&service_type=ccgq"
      else "&score_id=" + operatorId + "&from_page=" + fromPage + "&service_type=ccgq"
      (AuthAccount.userInfoLiveData.value)?.let { userInfo ->
        userInfo.service_key?.let { relOperaUrl += "&service_key=" + it }
        userInfo.service_uid?.let { relOperaUrl += "&service_uid=" + it }
        userInfo.uid?.let { relOperaUrl += "&uid=" + it }
      }
      AuthAccount.sessionId?.let { relOperaUrl += "&PHPSESSID=" + it }
      relOperaUrl += "&version=3.0.3"
      relOperaUrl += "&build=3000300"
      relOperaUrl += "&platform=android"
      relOperaUrl += "&channel=" + AppConfig.channel
      relOperaUrl += "&eqid=" + DeviceUtils.getDeviceIdCached()
      relOperaUrl += "&sdkversion=" + Build.VERSION.SDK_INT.toString()
      relOperaUrl += "&brand=" + Build.BRAND
      relOperaUrl += "&model=" + Build.MODEL
      relOperaUrl += "&osversion=" + Build.VERSION.RELEASE
      relOperaUrl += "&language=" + Locale.getDefault().language
      if (Uri.parse(relOperaUrl).scheme == null) {
        relOperaUrl = "http://$relOperaUrl"
      }
      return relOperaUrl
    } catch (e: Exception) {
      return null
    }
  }

  fun handleUrl(
    context: Context,
    urlString: String?,
    requireLogin: Boolean? = null,
    requireResult: Boolean? = null,
    requireRefresh: Boolean? = null,
    callback: ((Int) -> Unit)? = null
  ): Boolean {
    if (urlString.isNullOrEmpty()) {
      return false
    }
    val uri: Uri
    try {
      uri = Uri.parse(urlString)
    } catch (e: Exception) {
      e.printStackTrace()
      return false
    }
    if (urlString.isBlank()) {
      return false
    }
    if (uri.host == "update") {
      UpgradeManager.checkUpgrade(context)
      return true
    }
    if (uri.host == "close") {
      CurrentActivity.getActivity()?.finish()
      return true
    }
    if (uri.host == "logout") {
      AuthAccount.logout()
      // A requireResult parameter, even one with an empty value, also finishes the current
      // activity after logout.
      if (null != uri.getQueryParameter("requireResult")) {
        CurrentActivity.getActivity()?.finish()
      }
      return true
    }
    if ((uri.scheme == "http") || (uri.scheme == "https")) {
      openWebPage(context, urlString)
      return true
    }
    // handleCommonUrl returns true unless it throws. The unsupported fallback below is therefore
    // reached for non-flutter links only after an exception, and for flutter links only when
    // handleFlutterUrl returns false.
    if (uri.host != "flutter" && handleCommonUrl(
        context,
        uri,
        requireLogin,
        requireResult,
        requireRefresh,
        callback
      )
    ) {
      return true
    }
    if (uri.host == "flutter") {
      if (handleFlutterUrl(
          context,
          uri,
          requireLogin,
          requireResult,
          requireRefresh
        )
      ) {
        return true
      }
    }
    // Fallback page for schemes this version cannot handle
    uri.getQueryParameter("unsupported")?.let { it ->
      openWebPage(context, it)
      return true
    }
    return false
  }

  fun handleFlutterUrl(
    context: Context,
    uri: Uri,
    requireLogin: Boolean?,
    requireResult: Boolean?,
    requireRefresh: Boolean?
  ): Boolean {
    try {
      if (uri.host == "flutter") {
        // Login is required when the caller asks for it or when the url has a requireLogin
        // parameter.
        if ((requireLogin == true) || (null != uri.getQueryParameter("requireLogin"))) {
          logInfoWithTag("openFlutter", uri.toString())
          if (null != uri.getQueryParameter("requireLogin")) {
            // Part of the url before the "requireLogin" marker
            val unlogUrl = uri.toString();
            val requireLoginUrl = unlogUrl.split("requireLogin")
            if (AuthAccount.requireLogin(context, url = requireLoginUrl[0]) == false) {
              return true
            }
          }
          // A second check with the full url follows. It runs when there is no requireLogin
          // parameter or when the first check did not return false.
          if (AuthAccount.requireLogin(context, url = uri.toString()) == false) {
            return true
          }
        }
        // Drops the leading slash of the path, so "/course/detail" becomes the route
        // "course/detail". A null path skips navigation but the link is still reported as handled.
        val router = uri.path?.substring(1)
        if (router != null) {
          val args: HashMap<String, String> = HashMap()
          // Every query parameter, the control flags included, is forwarded as a route argument,
          // and missing values become empty strings.
          for (name in uri.queryParameterNames) {
            val value = uri.getQueryParameter(name) ?: ""
            args[name] = value
          }
          var activity = context.findActivity()
          if (activity == null) {
            activity = CurrentActivity.getActivity()
          }
          if (activity != null) {
            // Here a url flag counts only when its value is non-empty. In handleCommonUrl, a flag
            // that is present but empty is enough.
            val pickResult = ((requireResult == true) || (uri.getQueryParameter("requireResult").isNullOrEmpty() == false))
            val refresh = ((requireRefresh == true) || (uri.getQueryParameter("requireRefresh").isNullOrEmpty() == false))
            activity.flutterTo(router, args, needResult = pickResult, needAltResult = refresh)
          } else {
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a context that is not
            // an activity.
            context.startActivity(
              Intent(Intent.ACTION_VIEW, Uri.parse("ccpiano://start/")).putExtra("jumpUrl", uri.toString()).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              }
            )
          }
          return true
        }
        return true
      }
    } catch (e: Exception) {
      // Any exception makes the method return false, so handleUrl can try the unsupported
      // fallback.
      e.printStackTrace()
    }
    return false
  }

  fun Fragment.openProtocol(uri: Uri, requireResult: Boolean, requireRefresh: Boolean) {
    // Nothing happens while the fragment is not attached to a context.
    if (context != null) {
      // requireResult takes precedence over requireRefresh. The request codes 0x270F and 0x270E
      // match the ones handleCommonUrl uses for the same two cases.
      if (requireResult) {
        startActivityForResult(Intent(Intent.ACTION_VIEW, uri), 0x270F)
      } else {
        if (requireRefresh) {
          startActivityForResult(Intent(Intent.ACTION_VIEW, uri), 0x270E)
        } else {
          startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
      }
    }
  }

  @JvmName("openProtocolFrom")
  fun openProtocol(fragment: Fragment, uri: Uri, requireResult: Boolean, requireRefresh: Boolean) =
    fragment.openProtocol(uri, requireResult, requireRefresh)

  fun openWebPage(context: Context, url: String) {
    val intent = Intent(context, WebActivity::class.java)
    intent.putExtra("url", url)
    // FLAG_ACTIVITY_NEW_TASK lets this work when the context is not an activity, such as an
    // application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }

  /**
   * Passes payment results back to the link's caller: callback receives 1 on success and 0 on
   * error.
   */
  class PayCallback(
    private val activity: Activity,
    private val callback: ((Int) -> Unit)?,
    private val uri: Uri
  ) : ProtocolPayUtil.PayCallback {
    override fun onSuccess(orderId: String, bean: OrderStateBean) {
      Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show()
      callback?.invoke(1)
      // After a successful payment, the activity is finished with RESULT_OK only when the link has
      // a requireResult parameter.
      if (null != uri.getQueryParameter("requireResult")) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
      }
    }

    override fun onError(errorMsg: String) {
      callback?.invoke(0)
      Toast.makeText(activity, errorMsg ?: "支付失败", Toast.LENGTH_SHORT).show()
    }

  }

  fun handleCommonUrl(
    context: Context,
    uri: Uri,
    requireLogin: Boolean?,
    requireResult: Boolean?,
    requireRefresh: Boolean?,
    callback: ((Int) -> Unit)?
  ): Boolean {
    try {
      // Same login gate as handleFlutterUrl. A false result from either check returns true, so the
      // caller treats the link as handled.
      if ((requireLogin == true) || (null != uri.getQueryParameter("requireLogin"))) {
        if (null != uri.getQueryParameter("requireLogin")) {
          val unlogUrl = uri.toString();
          val requireLoginUrl = unlogUrl.split("requireLogin")
          if (AuthAccount.requireLogin(context, url = requireLoginUrl[0]) == false) {
            return true
          }
        }
        if (AuthAccount.requireLogin(context, url = uri.toString()) == false) {
          return true
        }
      }
      // The view intent is built up front and reused by the launch branches below that are neither
      // share nor pay.
      val intent = Intent(Intent.ACTION_VIEW, uri)
      // An activity found from the context is preferred, with the tracked current activity as the
      // fallback. Share, pay and request-code launches all need one.
      var activity = context.findActivity()
      if (activity == null) {
        activity = CurrentActivity.getActivity()
      }
      // Share and pay need an activity. Without one, the app is started through the start link,
      // with the original url passed as "jumpUrl".
      if (uri.host == "common" && uri.path == "/share") {
        if (activity != null) {
          // The safe cast passes null when the activity is not an AppCompatActivity.
          ShareHelper.share(activity as? AppCompatActivity, uri.getQueryParameter("params"))
        } else {
          context.startActivity((
              if (uri.host == "start" && uri.path == "/") intent else Intent(Intent.ACTION_VIEW, Uri.parse("ccpiano://start/"))
                .putExtra("jumpUrl", uri.toString())
              ).apply {
              this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
          )
        }
        return true
      }
      if (uri.host == "common" && uri.path == "/pay") {
        if (activity != null) {
          ProtocolPayUtil.pay(
            activity as? AppCompatActivity, uri.getQueryParameter("params"),
            PayCallback(activity, callback, uri)
          )
        } else {
          context.startActivity((
              if (uri.host == "start" && uri.path == "/") intent else Intent(Intent.ACTION_VIEW, Uri.parse("ccpiano://start/"))
                .putExtra("jumpUrl", uri.toString())
              ).apply {
              this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
          )
        }
        return true
      }
      // Order matters: a result request uses code 0x270F and wins over refresh (0x270E). For
      // example, "?requireResult&requireRefresh" launches with 0x270F.
      if ((null != activity) && ((requireResult == true) || (null != uri.getQueryParameter("requireResult")))) {
        activity.startActivityForResult(intent, 0x270F)
      } else if ((null != activity) && ((requireRefresh == true) || (null != uri.getQueryParameter("requireRefresh")))) {
        activity.startActivityForResult(intent, 0x270E)
      } else if (null != activity) {
        activity.startActivity(intent)
      } else {
        // From a context that is not an activity, a start link is opened directly. Any other link
        // is wrapped in a start intent that carries it as jumpUrl.
        context.startActivity((
            if (uri.host == "start" && uri.path == "/") intent else Intent(Intent.ACTION_VIEW, Uri.parse("ccpiano://start/"))
              .putExtra("jumpUrl", uri.toString())
            ).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          }
        )
      }
      return true
    } catch (e: Exception) {
      // Exceptions, such as no app being able to handle the view intent, end here, and the method
      // returns false.
      e.printStackTrace()
    }
    return false
  }
}
