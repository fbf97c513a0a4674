/*
 * Receives pay and share calls from page JavaScript, parses each JSON argument with Gson into a
 * typed bean and passes it to one shared listener. The listener must be set before the page calls
 * in.
 */
package fennonex.ui.web

import android.annotation.SuppressLint
import android.text.TextUtils
import android.webkit.JavascriptInterface
import fennonex.network.bean.PayDataBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@SuppressLint("JavascriptInterface")
object WebJavaScriptInterface {

    /**
     * One global slot for every WebView this object is added to, so the last assignment receives
     * all calls.
     */
    @JvmField
    var listener: WebJavaScriptListener? = null

    @JavascriptInterface
    fun pay(json: String?) {
        // Empty or null input, a null parse result and any parse exception all end the call
        // without notifying the listener.
        if (TextUtils.isEmpty(json)) {
            return
        }
        try {
            val bean  = Gson().fromJson<PayDataBean.DataBean>(json,object:TypeToken<PayDataBean.DataBean>(){}.type)
            bean?: return
            listener?.onPay(bean)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun share(json: String?) {
        if (TextUtils.isEmpty(json)) {
            return
        }
        try {
            val bean  = Gson().fromJson<ShareBean>(json,object:TypeToken<ShareBean>(){}.type)
            bean?: return
            listener?.onShare(bean)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

}
